package mx.gob.qualario.stj.dtos;

/**
 * Body of the partial updates of a hearing room agenda entry (room, status, judge, start, end,
 * reclassification, pause, resume); it carries the same fields as a room board row.
 */
public class AgendaSalaPartialDTO extends AgendaSalaDTO {

    private static final long serialVersionUID = 1L;


    /**
     * Adds no fields; every property comes from AgendaSalaDTO.
     */
    public AgendaSalaPartialDTO() {
    }
}
