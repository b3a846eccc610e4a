/*
 * Resolves, for one bean, merged property-inclusion defaults once at construction and, per
 * property, whether serialization uses a static type. The constructor layers three sources: the
 * bean's own inclusion, then the per-type config override, then the global config default. It also
 * captures the annotation introspector. resolveSerializationType uses that introspector to refine
 * a declared type and to choose static or dynamic typing.
 */
package serializer;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.AnnotationIntrospector;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.SerializationConfig;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import beans.BeanMetadata;
import members.PropertyAccessor;

/**
 * 属性序列化类型与包含策略的解析器。
 */
public final class SerializationTypeResolver {
    /**
     * 序列化配置。
     */
    public final SerializationConfig config;
    /**
     * 序列化实体描述。
     */
    public final BeanMetadata beanDescription;
    /**
     * 默认属性包含策略。
     */
    public final JsonInclude.Value defaultInclusion;

    /**
     * 实体与类型配置的值包含策略是否为 NON_DEFAULT。
     */
    public final boolean nonDefaultInclusion;
    /**
     * 注解内省器。
     */
    public final AnnotationIntrospector annotationIntrospector;
    public Object attachedValue;

    /**
     * 创建一个序列化类型与包含策略的解析器。
     *
     * @param config          Jackson 序列化配置
     * @param beanDescription 序列化实体描述符
     */
    public SerializationTypeResolver(SerializationConfig config, BeanMetadata beanDescription) {
        this.config = config;
        this.beanDescription = beanDescription;

        JsonInclude.Value beanInclusion = beanDescription.findInclusion(JsonInclude.Value.empty());
        // 按实体类型配置的属性包含策略
        final JsonInclude.Value global = config.getDefaultPropertyInclusion(beanDescription.getBeanClass(), JsonInclude.Value.empty());
        // Overrides win on merge. With a bean annotation of NON_EMPTY and the per-type config at
        // USE_DEFAULTS, mergedOverrides stays NON_EMPTY. A per-type NON_NULL would replace it.
        JsonInclude.Value mergedOverrides = JsonInclude.Value.merge(beanInclusion, global);
        // 与配置中的默认属性包含策略合并
        defaultInclusion = JsonInclude.Value.merge(config.getDefaultPropertyInclusion(), mergedOverrides);

        // Only the bean and per-type layers are tested, so a NON_DEFAULT set just as the global
        // default leaves this false.
        this.nonDefaultInclusion = (mergedOverrides.getValueInclusion() == JsonInclude.Include.NON_DEFAULT);

        annotationIntrospector = config.getAnnotationIntrospector();
    }

    /**
     * Returns the declared or refined type marked for static typing, or null otherwise. An
     * annotation refinement forces static typing unless the typing annotation says DYNAMIC.
     */
    public final JavaType resolveSerializationType(PropertyAccessor am, boolean useStaticTyping, JavaType declaredType) throws JsonMappingException {
        // 注解细化后的序列化类型
        JavaType concreteType = annotationIntrospector.refineSerializationType(config, am, declaredType);
        // Reached only when the introspector hands back a different type instance.
        if (concreteType != declaredType) {
            // 细化类型必须与声明类型存在继承关系
            Class<?> rawDeclared = declaredType.getRawClass();
            Class<?> rawConcrete = concreteType.getRawClass();
            // Subtyping in either direction is accepted. Declared Number refined to Integer or to
            // Object passes, but Number refined to String throws.
            if (!rawConcrete.isAssignableFrom(rawDeclared) && !rawDeclared.isAssignableFrom(rawConcrete)) {
                throw new IllegalArgumentException("Illegal concrete-type annotation for method '" + am.getName() + "': class "
                        + rawConcrete.getName() + " not a super-type of (declared) class "
                        + rawDeclared.getName());
            }
            useStaticTyping = true;
            declaredType = concreteType;
        }

        final boolean result;
        final JsonSerialize.Typing t = annotationIntrospector.findSerializationTyping(am);
        // An explicit STATIC or DYNAMIC typing annotation overrides both the caller's flag and the
        // refinement above. DEFAULT_TYPING, or no annotation, keeps the flag.
        if (t != null && t != JsonSerialize.Typing.DEFAULT_TYPING) {
            result = (t == JsonSerialize.Typing.STATIC);
        } else {
            result = useStaticTyping;
        }
        if (result) {
            return declaredType.withStaticTyping();
        }

        return null;
    }
}
