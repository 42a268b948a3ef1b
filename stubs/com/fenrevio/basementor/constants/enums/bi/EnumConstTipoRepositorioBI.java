package com.fenrevio.basementor.constants.enums.bi;

/**
 * Stand-in for the maker's constants library: the kind of BI repository an image belongs to. The
 * project names none of the real constants, so these two are placeholders.
 */
public enum EnumConstTipoRepositorioBI {
    DASHBOARD((short) 1),
    RELATORIO((short) 2);

    private final Short value;

    EnumConstTipoRepositorioBI(Short value) {
        this.value = value;
    }

    public Short getValue() {
        return value;
    }
}
