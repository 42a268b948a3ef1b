package com.fenrevio.basementortools.tools.methods;

import com.fenrevio.basementor.constants.enums.EnumConstantsMentorSimNao;

import java.util.Collection;
import java.util.Objects;

/**
 * Stand-in for the maker's tools library: null, equality and content checks.
 */
public class ToolMethods {

    public static boolean isNull(Object value) {
        return value == null;
    }

    public static boolean isNotNull(Object value) {
        return value != null;
    }

    public static boolean isEquals(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /**
     * True for a collection that holds at least one element.
     */
    public static boolean isWithData(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }

    /**
     * True for a string that holds more than white space.
     */
    public static boolean isStrWithData(String value) {
        return value != null && !value.trim().isEmpty();
    }

    /**
     * True for the value of EnumConstantsMentorSimNao.SIM.
     */
    public static boolean isAffirmative(Short value) {
        return EnumConstantsMentorSimNao.SIM.getValue().equals(value);
    }
}
