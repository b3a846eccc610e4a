/*
 * Tests SerializationTypeResolver against a real Jackson introspection of small beans: each
 * BeanDescription is wrapped in BeanMetadata, and the resolver is asked about class-level
 * inclusion and about each property's serialization type. Each resolve call gets a
 * PropertyAccessor, the caller's static-typing choice, and the declared type.
 */
package serializer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationConfig;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.introspect.BeanPropertyDefinition;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import beans.BeanMetadata;
import members.PropertyAccessor;

/** The serialization type and inclusion rules, through the resolver's own public calls. */
public class SerializationTypeResolverTest {

    /**
     * This class-level NON_DEFAULT is what the test expects to see in nonDefaultInclusion and
     * defaultInclusion; Plain, with no annotation, is the contrast.
     */
    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    public static class Order {
        @JsonSerialize(as = ArrayList.class)
        public List<String> images;
        /**
         * Same ArrayList refinement as images but with DYNAMIC typing, so the outcome differs only
         * by the typing mode.
         */
        @JsonSerialize(as = ArrayList.class, typing = JsonSerialize.Typing.DYNAMIC)
        public List<String> tags;
        public List<String> notes;
    }

    public static class Plain {
        public String name;
    }

    private final ObjectMapper mapper = new ObjectMapper();

    /**
     * Finds the property by its Jackson name and wraps its accessor; an unknown name fails the
     * test with that name instead of passing on a null accessor.
     */
    private static PropertyAccessor accessor(BeanDescription description, String name) {
        for (BeanPropertyDefinition property : description.findProperties()) {
            if (property.getName().equals(name)) {
                return new PropertyAccessor(property.getAccessor());
            }
        }
        throw new AssertionError(name);
    }

    @Test
    public void resolvesStaticTypesAndInclusion() throws Exception {
        SerializationConfig config = mapper.getSerializationConfig();
        BeanDescription description = config.introspect(mapper.constructType(Order.class));
        SerializationTypeResolver resolver = new SerializationTypeResolver(config, new BeanMetadata(description));
        assertTrue(resolver.nonDefaultInclusion);
        assertEquals(JsonInclude.Include.NON_DEFAULT, resolver.defaultInclusion.getValueInclusion());
        assertFalse(new SerializationTypeResolver(config, new BeanMetadata(config.introspect(mapper.constructType(Plain.class)))).nonDefaultInclusion);

        // Every property is resolved against this one declared List<String>, so the annotation and
        // the flag are the only differences between cases.
        JavaType list = mapper.getTypeFactory().constructCollectionType(List.class, String.class);
        // a refined type is used statically, unless the property asks for dynamic typing
        JavaType images = resolver.resolveSerializationType(accessor(description, "images"), false, list);
        assertEquals(ArrayList.class, images.getRawClass());
        assertTrue(images.useStaticType());
        // Even with the caller asking for static typing (true), the DYNAMIC property yields null.
        assertNull(resolver.resolveSerializationType(accessor(description, "tags"), true, list));
        // with no annotation the caller's choice stands
        assertNull(resolver.resolveSerializationType(accessor(description, "notes"), false, list));
        // For notes, asking for static typing gives back the declared List type unrefined.
        assertEquals(List.class, resolver.resolveSerializationType(accessor(description, "notes"), true, list).getRawClass());
    }
}
