package com.drarenor.seaged.services.lists.impl;

import com.drarenor.seaged.services.lists.MetadataFormListService;
import com.drarenor.services.impl.BaseService;

import org.springframework.stereotype.Service;

/**
 * List service for the metadata of the diligencia forms.
 */
@Service
public class MetadataFormListServiceImpl extends BaseService implements MetadataFormListService {
}
