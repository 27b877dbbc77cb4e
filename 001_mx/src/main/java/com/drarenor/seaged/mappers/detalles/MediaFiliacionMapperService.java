package com.drarenor.seaged.mappers.detalles;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.detalles_dtos.MediaFiliacionDTO;
import com.drarenor.seaged.entities.detalles.MediaFiliacion;

/**
 * Converts physical descriptions of people of a case between MediaFiliacionDTO and the MediaFiliacion entity, one at a time or as lists.
 */
public interface MediaFiliacionMapperService extends BaseMapper<MediaFiliacionDTO, MediaFiliacion> {
}
