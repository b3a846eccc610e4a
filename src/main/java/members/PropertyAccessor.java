/*
 * Wraps a Jackson AnnotatedMember and delegates its name, types, declaring class, reflected
 * member, annotated element and value access to it, so the wrapper can stand in wherever an
 * AnnotatedMember is expected. Equality and hashing follow the wrapped member, so two wrappers
 * around equal members are equal.
 */
package members;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.introspect.Annotated;
import com.fasterxml.jackson.databind.introspect.AnnotatedMember;
import com.fasterxml.jackson.databind.introspect.AnnotationMap;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Member;

/**
 * The field or getter through which a bean property is read, with its annotations, as
 * serializer.SerializationTypeResolver passes it to the annotation introspector.
 */
public final class PropertyAccessor extends AnnotatedMember {

    public final AnnotatedMember member;

    public PropertyAccessor(AnnotatedMember member) {
        // Passing the member to super lets the base class take its state from the wrapped member.
        super(member);
        this.member = member;
    }

    @Override
    public String getName() {
        return member.getName();
    }

    @Override
    public Annotated withAnnotations(AnnotationMap fallback) {
        // Rewrapping the merged result keeps callers holding a PropertyAccessor after annotations
        // are merged.
        return new PropertyAccessor((AnnotatedMember) member.withAnnotations(fallback));
    }

    @Override
    public Class<?> getDeclaringClass() {
        return member.getDeclaringClass();
    }

    @Override
    public Member getMember() {
        return member.getMember();
    }

    @Override
    public void setValue(Object pojo, Object value) {
        member.setValue(pojo, value);
    }

    @Override
    public Object getValue(Object pojo) {
        return member.getValue(pojo);
    }

    @Override
    public AnnotatedElement getAnnotated() {
        return member.getAnnotated();
    }

    @Override
    protected int getModifiers() {
        // Modifiers are read from the reflected member, so getMember() must not return null here.
        return member.getMember().getModifiers();
    }

    @Override
    public JavaType getType() {
        return member.getType();
    }

    @Override
    public Class<?> getRawType() {
        return member.getRawType();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PropertyAccessor && member.equals(((PropertyAccessor) o).member);
    }

    @Override
    public int hashCode() {
        return member.hashCode();
    }

    @Override
    public String toString() {
        return member.toString();
    }
}
