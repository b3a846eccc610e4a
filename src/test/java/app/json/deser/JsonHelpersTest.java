/*
 * Tests the app's BeanDeserializerBuilder and FormatMatcher by calling them directly instead of
 * through ObjectMapper's own deserializer lookup. The first test builds a deserializer by hand. It
 * introspects Card, adds one FieldProperty per property with its value deserializer already
 * resolved, marks "extra" as ignorable, and feeds JSON through read, which makes a fresh
 * parser-bound context for each call. The second test wraps a single ObjectReader in a
 * FormatMatcher and checks the MatchResult for input that matches and input that does not.
 */
package app.json.deser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.format.MatchStrength;
import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.deser.DefaultDeserializationContext;
import com.fasterxml.jackson.databind.deser.SettableBeanProperty;
import com.fasterxml.jackson.databind.deser.impl.FieldProperty;
import com.fasterxml.jackson.databind.introspect.AnnotatedField;
import com.fasterxml.jackson.databind.introspect.BeanPropertyDefinition;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import app.json.bind.BeanDescriptor;
import app.json.bind.Deserializer;

/** The JSON helpers, through their own public calls (no screen uses them). */
public class JsonHelpersTest {

    /**
     * The class-level case-insensitive feature is what lets "NAME" bind to name in the first test,
     * and the alias is what lets "title" bind to label.
     */
    @JsonFormat(with = JsonFormat.Feature.ACCEPT_CASE_INSENSITIVE_PROPERTIES)
    public static class Card {
        public String name;
        @JsonAlias("title")
        public String label;
    }

    /**
     * JUnit creates a new test instance for each test method, so each test gets its own mapper and
     * config.
     */
    private final ObjectMapper mapper = new ObjectMapper();

    /**
     * A deserializer needs a context tied to the parser it reads, so each call makes one with
     * createInstance. nextToken then moves the parser onto the opening brace, because Jackson
     * deserializers expect to start at the value's first token.
     */
    private Card read(Deserializer<?> deserializer, String json) throws Exception {
        DeserializationConfig config = mapper.getDeserializationConfig();
        JsonParser parser = mapper.createParser(json);
        DeserializationContext ctxt = ((DefaultDeserializationContext) mapper.getDeserializationContext()).createInstance(config, parser, null);
        parser.nextToken();
        return (Card) deserializer.deserialize(parser, ctxt);
    }

    @Test
    public void builderMakesADeserializerOfTheCollectedProperties() throws Exception {
        DeserializationConfig config = mapper.getDeserializationConfig();
        // A dummy context has no parser, which is enough for finding the instantiator and value
        // deserializers while building.
        DeserializationContext ctxt = ((DefaultDeserializationContext) mapper.getDeserializationContext()).createDummyInstance(config);
        JavaType type = mapper.constructType(Card.class);
        BeanDescription description = config.introspect(type);
        BeanDeserializerBuilder builder = new BeanDeserializerBuilder(new BeanDescriptor(config, type), ctxt);
        // The builder field is set directly to the instantiator the factory finds for Card's
        // implicit no-argument constructor.
        builder.valueInstantiator = ctxt.getFactory().findValueInstantiator(ctxt, description);
        // Introspection yields name and label, and each becomes a FieldProperty that writes
        // straight to the public field, with a String deserializer resolved from the field's type.
        for (BeanPropertyDefinition property : description.findProperties()) {
            AnnotatedField field = property.getField();
            builder.addProperty(new FieldProperty(property, field.getType(), null, description.getClassAnnotations(), field)
                    .withValueDeserializer(ctxt.findRootValueDeserializer(field.getType())));
        }
        // "extra" is skipped when read, but "other" on the assert below is neither a property nor
        // ignorable, so reading it fails with JsonMappingException.
        builder.addIgnorable("extra");

        // aliases, the type's case-insensitive format and the ignored name all take effect
        Deserializer<?> deserializer = builder.build();
        // "NAME" matches name case-insensitively, "title" reaches label through the alias, and
        // "extra" is dropped, giving Steam and Gift.
        Card card = read(deserializer, "{\"NAME\":\"Steam\",\"title\":\"Gift\",\"extra\":1}");
        assertEquals("Steam", card.name);
        assertEquals("Gift", card.label);
        assertThrows(JsonMappingException.class, () -> read(deserializer, "{\"other\":1}"));

        // a second, different property under a taken name is refused
        SettableBeanProperty label = (SettableBeanProperty) builder.properties.get("label");
        // Adding the very property already stored under "label" is accepted without an exception.
        builder.addProperty(label);
        // withSimpleName gives a different property whose name "name" is already taken, so the
        // builder throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> builder.addProperty(label.withSimpleName("name")));
    }

    @Test
    public void matcherPicksTheReaderAndReplaysThePeekedBytes() throws Exception {
        ObjectReader json = mapper.readerFor(Card.class);
        // The last argument, 4, is the number of bytes peeked from the input, as the comment at
        // the read below relies on.
        FormatMatcher matcher = new FormatMatcher(new ObjectReader[]{json}, MatchStrength.SOLID_MATCH, MatchStrength.WEAK_MATCH, 4);
        String text = "{\"name\":\"Steam\",\"label\":\"Gift\"}";

        FormatMatcher.MatchResult match = matcher.matchInput(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
        // only 4 bytes were peeked; the parser gets them back ahead of the rest of the stream
        Card card = json.readValue(match.createParser());
        assertEquals("Steam", card.name);
        assertEquals("Gift", card.label);

        // "<card/>" does not start like JSON, so no reader matches, and the result gives back no
        // parser; callers must check hasMatch before reading.
        FormatMatcher.MatchResult none = matcher.matchInput(new ByteArrayInputStream("<card/>".getBytes(StandardCharsets.UTF_8)));
        assertFalse(none.hasMatch());
        assertNull(none.createParser());
    }
}
