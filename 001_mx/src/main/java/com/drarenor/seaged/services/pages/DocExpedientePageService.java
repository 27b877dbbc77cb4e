package com.drarenor.seaged.services.pages;

import com.drarenor.seaged.dtos.detalles_dtos.DocExpedienteDTO;
import com.drarenor.seaged.entities.detalles.DocExpediente;
import com.drarenor.seaged.filters.detalles.DocExpedienteFiltro;
import com.drarenor.services.PageService;

/**
 * Page service for the documents of case files.
 */
public interface DocExpedientePageService extends PageService<DocExpedienteDTO, DocExpedienteFiltro, DocExpediente> {
}
