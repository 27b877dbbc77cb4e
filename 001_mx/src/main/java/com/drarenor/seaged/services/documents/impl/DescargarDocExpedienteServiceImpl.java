package com.drarenor.seaged.services.documents.impl;

import com.drarenor.seaged.services.documents.DescargarDocExpedienteService;
import com.drarenor.services.impl.BaseService;

import org.springframework.stereotype.Service;

/**
 * Download service for the documents of case files.
 */
@Service
public class DescargarDocExpedienteServiceImpl extends BaseService implements DescargarDocExpedienteService {
}
