package com.drarenor.seaged.services.documents;

/**
 * Download service for the documents of diligencias.
 */
public interface DescargarDocService {
}
