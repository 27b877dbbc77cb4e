package com.drarenor.seaged.services.documents;

/**
 * Download service for the documents of case files.
 */
public interface DescargarDocExpedienteService {
}
