package com.fenrevio.basementortools.tools.reflections;

import com.fenrevio.basementorexceptions.exceptions.impl.reflection.ExceptionReflection;

import java.lang.annotation.Annotation;
import java.util.Set;

import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.core.type.filter.AnnotationTypeFilter;
import org.springframework.util.ClassUtils;

/**
 * Stand-in for the maker's tools library: finds classes by scanning the class path with Spring.
 */
public class ToolReflections {

    /**
     * The classes under the package (and its subpackages) that carry the annotation.
     */
    public static Class<?>[] getClasses(String pack, Class<? extends Annotation> annotation) throws ExceptionReflection {
        ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(false);
        scanner.addIncludeFilter(new AnnotationTypeFilter(annotation));
        Set<BeanDefinition> found = scanner.findCandidateComponents(pack);
        Class<?>[] ret = new Class<?>[found.size()];
        int i = 0;
        try {
            for (BeanDefinition definition : found) {
                ret[i++] = ClassUtils.forName(definition.getBeanClassName(), ToolReflections.class.getClassLoader());
            }
        } catch (ClassNotFoundException | LinkageError e) {
            throw new ExceptionReflection(e);
        }
        return ret;
    }
}
