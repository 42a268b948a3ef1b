package com.fenrevio.basementor.constants.enums;

/**
 * Stand-in for the maker's constants library: yes and no as stored in the database.
 */
public enum EnumConstantsMentorSimNao {
    SIM((short) 1),
    NAO((short) 0);

    private final Short value;

    EnumConstantsMentorSimNao(Short value) {
        this.value = value;
    }

    public Short getValue() {
        return value;
    }
}
