package com.drarenor.seaged.enumerations;

/**
 * Institutions (operators) that exchange interoperability messages, with the ids that the messages
 * carry as origin and destination: FGE, the prosecutor's office; PJEA, this court; IDAPEA, the
 * public defender; ODAJAVOD, the victims' legal aid; UMECAS, the precautionary measures unit. The
 * constant name is also the prefix of the interoperability ids built for persons.
 */
public enum OperadoresEnum {
    /**
     * These ids also serve as catalogue value ids: registrar stores origin and destination as
     * references to the catalogue values with these ids.
     */
    FGE(1L),
    PJEA(2L),
    IDAPEA(3L),
    ODAJAVOD(4L),
    UMECAS(5L);

    private final Long id;

    OperadoresEnum(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }
}
