package com.drarenor.seaged.services.lists;

/**
 * List service for the metadata of the diligencia forms.
 */
public interface MetadataFormListService {
}
