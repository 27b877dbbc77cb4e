package enumerations;

import java.util.Arrays;
import java.util.List;

/**
 * Stage (estatus etapa) of an agenda by the type of its hearing: the hearings of control and
 * intermediate stage, of the oral trial, and of execution. The hearing types are the catalogue
 * values of OtrasAudienciasEnum, plus the two kinds of initial hearing (1875, 1876).
 */
public enum TipoAudienciaEnum {
    /**
     * An id listed under two constants would yield the first one's stage, so each hearing-type id
     * belongs under one constant only.
     */
    INICIAL_O_INTERMEDIA("Inicial o Intermedia", 1853L, 1854L, 1858L, 1859L, 1860L, 1861L, 1862L, 1863L,
            1864L, 1865L, 1866L, 1867L, 1868L, 1869L, 1870L, 1871L, 1872L, 1873L, 1874L, 1875L, 1876L,
            1881L, 1885L, 1886L, 1887L, 1888L),
    JUICIO_ORAL("Juicio Oral", 1855L, 1856L, 1857L),
    EJECUCION("Ejecución", 2900L, 2901L, 2902L, 2903L, 2904L, 2905L, 2906L, 2907L, 2908L, 2909L, 2910L,
            2911L);

    private final String estatus;
    private final List<Long> idsTipoAudiencia;

    TipoAudienciaEnum(String estatus, Long... idsTipoAudiencia) {
        this.estatus = estatus;
        // Arrays.asList gives a fixed-size list, and its contains uses Long.equals, so boxed ids
        // compare by value.
        this.idsTipoAudiencia = Arrays.asList(idsTipoAudiencia);
    }

    /**
     * The stage of the given hearing type id (as text), or null when the type is not listed.
     */
    public static String obtenerEstatus(String idTipoAudiencia) {
        // Null, empty or non-numeric text throws NumberFormatException here instead of returning
        // null. For example, "1856" gives "Juicio Oral".
        Long id = Long.valueOf(idTipoAudiencia);
        for (TipoAudienciaEnum tipo : values()) {
            if (tipo.idsTipoAudiencia.contains(id)) {
                return tipo.estatus;
            }
        }
        return null;
    }
}
