/*
 * Converts Amparo entities to AmparoDTO objects and back, field by field, and converts lists by
 * applying the single-object method to each element. The id, the two number-and-year pairs and
 * procedenca are copied directly. Each of the four nested references is handed to its own injected
 * mapper, in the same direction. Apart from those Spring-injected mappers the class holds no
 * state, so it has to be obtained from Spring before use.
 */
package mx.gob.gartalin.mappers;

import java.util.ArrayList;
import java.util.List;

import mx.gob.gartalin.dtos.AmparoDTO;
import mx.gob.gartalin.entities.Amparo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AmparoMapperServiceImpl implements AmparoMapperService {

  /**
   * Field-injected, like the three fields below. On an instance made with new, all four stay null,
   * and converting any non-null Amparo throws NullPointerException at the first nested call.
   */
  @Autowired
  private DocumentoPadreMapperService documentoPadreMapperService;

  @Autowired
  private ActoReclamadoMapperService actoReclamadoMapperService;

  @Autowired
  private EntidadFederativaMapperService entidadFederativaMapperService;

  @Autowired
  private OrganoJurisdiccionalMapperService organoJurisdiccionalMapperService;



  @Override
  public AmparoDTO entityToDto(Amparo entity) {
    if ( entity == null ) {
      return null;
    }

    AmparoDTO amparoDTO = new AmparoDTO();

    amparoDTO.setAmparoID( entity.getAmparoID() );
    // The delegate mapper, not this method, decides how an absent nested object is treated.
    amparoDTO.setDocumentoPadre( documentoPadreMapperService.entityToDto( entity.getDocumentoPadre() ) );
    amparoDTO.setActoReclamado( actoReclamadoMapperService.entityToDto( entity.getActoReclamado() ) );
    amparoDTO.setEntidadFederativa( entidadFederativaMapperService.entityToDto( entity.getEntidadFederativa() ) );
    amparoDTO.setOrganoJurisdiccional( organoJurisdiccionalMapperService.entityToDto( entity.getOrganoJurisdiccional() ) );
    amparoDTO.setNumeroAmparoConsecutivo( entity.getNumeroAmparoConsecutivo() );
    amparoDTO.setNumeroAmparoAnio( entity.getNumeroAmparoAnio() );
    amparoDTO.setExpedienteConsecutivo( entity.getExpedienteConsecutivo() );
    amparoDTO.setExpedienteAnio( entity.getExpedienteAnio() );
    amparoDTO.setProcedenca( entity.getProcedenca() );

    return amparoDTO;
  }

  @Override
  public Amparo dtoToEntity(AmparoDTO dto) {
    if ( dto == null ) {
      return null;
    }

    Amparo amparo = new Amparo();

    amparo.setAmparoID( dto.getAmparoID() );
    amparo.setDocumentoPadre( documentoPadreMapperService.dtoToEntity( dto.getDocumentoPadre() ) );
    amparo.setActoReclamado( actoReclamadoMapperService.dtoToEntity( dto.getActoReclamado() ) );
    amparo.setEntidadFederativa( entidadFederativaMapperService.dtoToEntity( dto.getEntidadFederativa() ) );
    amparo.setOrganoJurisdiccional( organoJurisdiccionalMapperService.dtoToEntity( dto.getOrganoJurisdiccional() ) );
    amparo.setNumeroAmparoConsecutivo( dto.getNumeroAmparoConsecutivo() );
    amparo.setNumeroAmparoAnio( dto.getNumeroAmparoAnio() );
    amparo.setExpedienteConsecutivo( dto.getExpedienteConsecutivo() );
    amparo.setExpedienteAnio( dto.getExpedienteAnio() );
    amparo.setProcedenca( dto.getProcedenca() );

    return amparo;
  }

  @Override
  public List<AmparoDTO> entityListToDtoList(List<Amparo> entity) {
    // A null list gives null, and an empty list gives a new empty ArrayList. Otherwise size and
    // order are kept: [a, null] becomes [entityToDto(a), null], because entityToDto maps null to
    // null.
    if ( entity == null ) {
      return null;
    }

    List<AmparoDTO> list = new ArrayList<AmparoDTO>();
    for ( Amparo amparo : entity ) {
      list.add( entityToDto( amparo ) );
    }

    return list;
  }

  @Override
  public List<Amparo> dtoListToEntityList(List<AmparoDTO> dto) {
    if ( dto == null ) {
      return null;
    }

    List<Amparo> list = new ArrayList<Amparo>();
    for ( AmparoDTO amparoDTO : dto ) {
      list.add( dtoToEntity( amparoDTO ) );
    }

    return list;
  }
}
