package com.fenrevio.basementortools.constants;

/**
 * Stand-in for the maker's tools library: the kinds of filter that a DAO turns into a Criterion.
 */
public enum ConstBaseEnumCriteria {
    BETWEEN,
    EQUAL,
    EMPTY,
    GREATER,
    GREATER_EQUAL,
    IS_NOT_NULL,
    IS_NULL,
    LESS,
    LESS_EQUAL,
    LIKE,
    LIKE_RIGHT,
    LIKE_LEFT,
    ILIKE,
    ILIKE_RIGTH,
    ILIKE_LEFT,
    NOT_EMPTY,
    NOT_EQUAL
}
