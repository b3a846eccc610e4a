package app.json.bind;

import com.fasterxml.jackson.databind.deser.BeanDeserializer;
import com.fasterxml.jackson.databind.deser.SettableBeanProperty;
import com.fasterxml.jackson.databind.deser.impl.BeanPropertyMap;

import java.util.HashSet;
import java.util.Map;

import app.json.deser.BeanDeserializerBuilder;

/**
 * The bean deserializer that app.json.deser.BeanDeserializerBuilder builds: Jackson's
 * BeanDeserializer, fed the value instantiator, any-setter, injectables and object id reader the
 * builder collected.
 */
public class Deserializer<T> extends BeanDeserializer {

    public Deserializer(BeanDeserializerBuilder builder, BeanDescriptor beanDesc, BeanPropertyMap properties,
                        Map<String, SettableBeanProperty> backRefs, HashSet<String> ignorableProps,
                        boolean ignoreAllUnknown, HashSet<String> includableProps, boolean hasViews) {
        super(settings(builder), beanDesc, properties, backRefs, ignorableProps, ignoreAllUnknown, includableProps, hasViews);
    }

    /** Jackson's own builder, holding what BeanDeserializer reads from a builder. */
    private static com.fasterxml.jackson.databind.deser.BeanDeserializerBuilder settings(final BeanDeserializerBuilder builder) {
        return new com.fasterxml.jackson.databind.deser.BeanDeserializerBuilder(builder.beanDescription, builder.deserContext) {
            {
                _valueInstantiator = builder.valueInstantiator;
                _anySetter = builder.anySetter;
                _injectables = builder.extraProperties;
                _objectIdReader = builder.objectIdReader;
            }
        };
    }
}
