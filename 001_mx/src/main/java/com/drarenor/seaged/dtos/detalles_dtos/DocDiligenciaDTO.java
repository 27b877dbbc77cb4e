/*
 * Adds to the document fields inherited from DocumentoDTO only the diligencia the document belongs
 * to, kept as a nested DiligenciaDTO.
 */
package com.drarenor.seaged.dtos.detalles_dtos;

import com.drarenor.seaged.dtos.bases_dtos.DocumentoDTO;

/**
 * Transfer object of a document attached to a diligencia.
 */
public class DocDiligenciaDTO extends DocumentoDTO {

    private static final long serialVersionUID = 1L;

    private DiligenciaDTO diligencia;

    public DiligenciaDTO getDiligencia() {
        return diligencia;
    }

    public void setDiligencia(DiligenciaDTO diligencia) {
        this.diligencia = diligencia;
    }
}
