package enumerations;

/**
 * Municipalities of the state (estado 1), by their id in the municipality catalogue (the
 * state's official municipality numbers).
 */
public enum MunicipioAgsEnum {
    /**
     * There is no lookup by id. Compare getIdMunicipio() with a Long, because Long.equals of an
     * Integer is false even for the same number.
     */
    AGUASCALIENTES(1L),
    ASIENTOS(2L),
    CALVILLO(3L),
    COSIO(4L),
    JESUS_MARIA(5L),
    PABELLON_DE_ARTEAGA(6L),
    RINCON_DE_ROMOS(7L),
    SAN_JOSE_DE_GRACIA(8L),
    TEPEZALA(9L),
    EL_LLANO(10L),
    SAN_FRANCISCO_DE_LOS_ROMO(11L);

    private final Long idMunicipio;

    MunicipioAgsEnum(Long idMunicipio) {
        this.idMunicipio = idMunicipio;
    }

    public Long getIdMunicipio() {
        return idMunicipio;
    }
}
