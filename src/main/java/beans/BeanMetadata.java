package beans;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.BeanDescription;

/**
 * What serializer.SerializationTypeResolver reads of a bean type: its class and the inclusion its
 * annotations ask for.
 */
public final class BeanMetadata {

    public final BeanDescription description;

    public BeanMetadata(BeanDescription description) {
        this.description = description;
    }

    public Class<?> getBeanClass() {
        return description.getBeanClass();
    }

    /** The bean's own inclusion, over defValue where the bean leaves a part unset. */
    public JsonInclude.Value findInclusion(JsonInclude.Value defValue) {
        return description.findPropertyInclusion(defValue);
    }
}
