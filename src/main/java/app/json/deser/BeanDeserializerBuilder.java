/*
 * Collects the parts of a bean deserializer for one type and assembles them into a Deserializer.
 * Callers register properties with addProperty and names to skip with addIgnorable. They set the
 * public fields for back references, included names, value instantiator, object id reader,
 * any-setter and annotated setter, then call build. build makes members accessible and folds the
 * properties, their aliases and the case-insensitivity choice into a BeanPropertyMap. It then
 * decides whether view handling is needed, appends an object id property when an ObjectIdReader is
 * set, and passes everything, with the builder itself, to the Deserializer constructor.
 */
package app.json.deser;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.AnnotationIntrospector;
import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.PropertyMetadata;
import com.fasterxml.jackson.databind.PropertyName;
import com.fasterxml.jackson.databind.deser.BeanDeserializer;
import com.fasterxml.jackson.databind.deser.SettableAnyProperty;
import com.fasterxml.jackson.databind.deser.SettableBeanProperty;
import com.fasterxml.jackson.databind.deser.ValueInstantiator;
import com.fasterxml.jackson.databind.deser.impl.BeanPropertyMap;
import com.fasterxml.jackson.databind.deser.impl.ObjectIdReader;
import com.fasterxml.jackson.databind.deser.impl.ObjectIdValueProperty;
import com.fasterxml.jackson.databind.introspect.AnnotatedMethod;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.json.bind.BeanDescriptor;
import app.json.bind.Deserializer;

public final class BeanDeserializerBuilder
{
    public final BeanDescriptor beanDescription;
    public final DeserializationContext deserContext;
    public final DeserializationConfig config;
    /**
     * Properties keyed by name in insertion order; build hands them to BeanPropertyMap in this
     * order.
     */
    public final LinkedHashMap properties = new LinkedHashMap<>();
    public HashMap<String, SettableBeanProperty> backReferences;
    /**
     * Created on the first addIgnorable call, so it stays null if no name was ever added, and is
     * passed to the Deserializer as it is.
     */
    public HashSet<String> ignorableNames;
    public HashSet<String> includableNames;
    public ArrayList extraProperties;
    public ValueInstantiator valueInstantiator;
    public ObjectIdReader objectIdReader;
    public SettableAnyProperty anySetter;
    public boolean ignoreAllUnknown;
    public AnnotatedMethod annotatedSetter;

    public BeanDeserializerBuilder(BeanDescriptor beandesc, DeserializationContext ctxt) {
        beanDescription = beandesc;
        deserContext = ctxt;
        config = ctxt.getConfig();
    }

    public final void addIgnorable(String propertyName) {
        if (ignorableNames == null) {
            ignorableNames = new HashSet<>();
        }
        ignorableNames.add(propertyName);
    }

    public final void addProperty(SettableBeanProperty prop) {
        // The new property is stored before the check, so after a duplicate error the map already
        // holds the new one; adding the very same instance twice is accepted.
        SettableBeanProperty old = (SettableBeanProperty) properties.put(prop.getName(), prop);
        if (old != null && old != prop) {
            throw new IllegalArgumentException("Duplicate property '"+prop.getName()+"' for "+beanDescription.type);
        }
    }

    public final Deserializer<?> build()
    {
        Collection<SettableBeanProperty> props = properties.values();
        // Access is adjusted before the property map is built from the same collection.
        fixAccess(props);
        BeanPropertyMap propMap = BeanPropertyMap.construct(config, props, collectAliases(props),
                acceptsCaseInsensitive());
        propMap.assignIndexes();

        // With DEFAULT_VIEW_INCLUSION disabled, view handling is switched on without a scan; with
        // it enabled, it is switched on only when at least one property declares views.
        boolean anyViews = !config.isEnabled(MapperFeature.DEFAULT_VIEW_INCLUSION);
        if (!anyViews) {  // non-default; must scan
            for (SettableBeanProperty prop : props) {
                if (prop.hasViews()) {
                    anyViews = true;
                    break;
                }
            }
        }

        if (objectIdReader != null) {
            // The object id property is marked required through STD_REQUIRED and is added after
            // indexes were assigned to the other properties.
            propMap = propMap.withProperty(new ObjectIdValueProperty(objectIdReader, PropertyMetadata.STD_REQUIRED));
        }
        return new Deserializer<>(this, beanDescription, propMap,
            backReferences, ignorableNames, ignoreAllUnknown,
            includableNames, anyViews);
    }

    /**
     * Maps property names to the non-empty alias lists reported by the annotation introspector.
     * Properties without aliases get no entry, and when there is no introspector or no aliases at
     * all, an empty map is returned rather than null.
     */
    public final Map<String, List<PropertyName>> collectAliases(Collection<SettableBeanProperty> props) {
        AnnotationIntrospector ai = config.getAnnotationIntrospector();
        Map<String, List<PropertyName>> mmA = null;
        if (ai != null) {
            for (SettableBeanProperty prop : props) {
                List<PropertyName> aliases = ai.findPropertyAliases(prop.getMember());
                if (aliases != null && !aliases.isEmpty()) {
                    if (mmA == null) {
                        mmA = new HashMap<>();
                    }
                    mmA.put(prop.getName(), aliases);
                }
            }
        }
        if (mmA == null) {
            return Collections.emptyMap();
        }
        return mmA;
    }

    /**
     * A per-type format setting wins over the global feature: if the bean's format says false
     * while ACCEPT_CASE_INSENSITIVE_PROPERTIES is enabled, the result is false. The mapper feature
     * is used only when the format leaves the setting unset (null).
     */
    public final boolean acceptsCaseInsensitive()
    {
        // let's see if there's override for describing this
        Boolean acceptCaseInsensitive = beanDescription.getFormat()
                .getFeature(JsonFormat.Feature.ACCEPT_CASE_INSENSITIVE_PROPERTIES);
        if (acceptCaseInsensitive == null) {
            return config.isEnabled(MapperFeature.ACCEPT_CASE_INSENSITIVE_PROPERTIES);
        }
        return acceptCaseInsensitive.booleanValue();
    }

    /**
     * Regular properties are made accessible only when the config allows overriding access
     * modifiers. The any-setter is asked to fix its access in every case, and the annotated setter
     * receives the OVERRIDE_PUBLIC_ACCESS_MODIFIERS flag.
     */
    public final void fixAccess(Collection<SettableBeanProperty> mainProps) {
        if (config.canOverrideAccessModifiers()) {
            for (SettableBeanProperty prop : mainProps) {
                prop.fixAccess(config);
            }
        }
        if (anySetter != null) {
            anySetter.fixAccess(config);
        }
        if (annotatedSetter != null) {
            annotatedSetter.fixAccess(config.isEnabled(MapperFeature.OVERRIDE_PUBLIC_ACCESS_MODIFIERS));
        }
    }
}
