package com.drarenor.seaged.services.documents.impl;

import com.drarenor.seaged.services.documents.DescargarDocService;
import com.drarenor.services.impl.BaseService;

import org.springframework.stereotype.Service;

/**
 * Download service for the documents of diligencias.
 */
@Service
public class DescargarDocServiceImpl extends BaseService implements DescargarDocService {
}
