package mx.gob.gartalin.mappers;

import com.drarenor.generic.mappers.BaseGenericMapper;

import mx.gob.gartalin.dtos.AmparoDTO;
import mx.gob.gartalin.entities.Amparo;

import org.mapstruct.Mapper;

/**
 * The listed mappers cover the nested parent document, challenged act, federal state and court;
 * AmparoMapperServiceImpl implements it.
 */
@Mapper(componentModel = "spring", uses = {DocumentoPadreMapperService.class, ActoReclamadoMapperService.class,
                            EntidadFederativaMapperService.class, OrganoJurisdiccionalMapperService.class})
public interface AmparoMapperService extends BaseGenericMapper<AmparoDTO, Amparo> {
}
