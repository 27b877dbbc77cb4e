package mx.gob.qualario.stj.filters;

import java.util.List;

/**
 * Diligence filter of the extended diligence page: adds a list of screens, the expedient and the
 * victim or imputado whose adviser or defender history is wanted.
 */
public class ExtraDiligenciaFiltro extends DiligenciaStjFiltro {

    private static final long serialVersionUID = 1L;

    /**
     * Screen ids whose diligences are listed.
     */
    private List<String> pantallas;
    private Long idVictima;
    private Long idImputado;

    public List<String> getPantallas() {
        return pantallas;
    }

    public void setPantallas(List<String> pantallas) {
        this.pantallas = pantallas;
    }

    public Long getIdVictima() {
        return idVictima;
    }

    public void setIdVictima(Long idVictima) {
        this.idVictima = idVictima;
    }

    public Long getIdImputado() {
        return idImputado;
    }

    public void setIdImputado(Long idImputado) {
        this.idImputado = idImputado;
    }

    /**
     * The screen ids of the diligences to list; the same list as pantallas.
     */
    public List<String> getDiligencias() {
        // Both names read and write the same field, so setting diligencias replaces pantallas and
        // the other way round.
        return pantallas;
    }

    public void setDiligencias(List<String> diligencias) {
        this.pantallas = diligencias;
    }

    /**
     * The expedient id, the same value as getExpedietneId.
     */
    public Long getExpedienteId() {
        // Pairs with the inherited setExpedienteId, so bean tools see expedienteId as a read-write
        // property.
        return getExpedietneId();
    }

}
