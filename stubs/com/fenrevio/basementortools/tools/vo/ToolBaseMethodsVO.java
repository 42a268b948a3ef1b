package com.fenrevio.basementortools.tools.vo;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Objects;

/**
 * Stand-in for the maker's tools library: equals, toString and hashCode for the entities.
 */
public class ToolBaseMethodsVO {

    /**
     * Equal when both are of the same class and every instance field holds an equal value.
     */
    public static boolean equalsVO(Object a, Object b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null || a.getClass() != b.getClass()) {
            return false;
        }
        try {
            for (Class<?> c = a.getClass(); c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    field.setAccessible(true);
                    if (!Objects.deepEquals(field.get(a), field.get(b))) {
                        return false;
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    /**
     * The pattern with {0}, {1}... replaced by the values.
     */
    public static String toString(String pattern, Object... values) {
        return MessageFormat.format(pattern, values);
    }

    public static int hashCode(Object... values) {
        return Arrays.hashCode(values);
    }
}
