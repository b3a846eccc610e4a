package app.json.bind;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.cfg.MapperConfig;
import com.fasterxml.jackson.databind.introspect.BasicBeanDescription;

import java.util.Collections;

/**
 * The description of one bean type that app.json.deser.BeanDeserializerBuilder builds from: its
 * type, its class annotations and the format they ask for. The builder collects the properties
 * itself, so none are listed here.
 */
public final class BeanDescriptor extends BasicBeanDescription {

    public final JavaType type;

    public BeanDescriptor(MapperConfig<?> config, JavaType type) {
        super(config, type, config.introspectClassAnnotations(type).getClassInfo(), Collections.emptyList());
        this.type = type;
    }

    /** The format the type's annotations and the per-type config ask for; never null. */
    public JsonFormat.Value getFormat() {
        return findExpectedFormat(JsonFormat.Value.empty());
    }
}
