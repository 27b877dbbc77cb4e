package enumerations;

/**
 * Statuses of a diligencia with their names, by the id that sdt_diligencia.estatus_diligencia
 * holds as text: a new diligencia is pending, one sent through interoperability is in process
 * until its answer arrives, and a closed one is finished.
 */
public enum EstatusDiligencia {
    /**
     * The ids 2 and 3 must stay equal to those of EstatusDiligenciaEnum, which holds the same
     * statuses as the strings "2" and "3".
     */
    PENDIENTE(1, "Pendiente"),
    EN_PROCESO(2, "En proceso"),
    FINALIZADA(3, "Finalizada");

    private final Integer id;
    private final String nombre;

    EstatusDiligencia(Integer id, String nombre) {
        this.id = id;
        this.nombre = nombre;
    }

    public Integer getId() {
        return id;
    }

    public String getNombre() {
        return nombre;
    }

    /**
     * The status with the given id as text, such as "3", or null when there is none.
     */
    public static EstatusDiligencia getById(String id) {
        for (EstatusDiligencia estatus : values()) {
            // The id is compared as its decimal text, so "03" or " 3" gives null, and null gives
            // null.
            if (estatus.id.toString().equals(id)) {
                return estatus;
            }
        }
        return null;
    }
}
