/*
 * Creates PersonaExpedienteStj records together with their places. beforeSave fills defaults. save
 * sets the DTO's place list aside, maps and cleans the entity, flushes it and maps it back.
 * afterSave then saves each place through LugarExpedienteStjCreateService, stamped with the new
 * person's id and the expediente id. validateCatalogo does the cleanup step: it drops catalog
 * references whose id is null, using property paths that BeanUtil resolves.
 */
package mx.gob.qualario.stj.services.creates.impl;

import com.drarenor.enumerations.ErrorResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.detalles_dtos.ExpedienteDTO;
import com.drarenor.services.impl.CreateBaseServiceImpl;
import com.drarenor.utilities.BeanUtil;

import enumerations.PersonaExpedienteStjErrorEnum;

import java.util.Arrays;
import java.util.List;

import mx.gob.qualario.stj.dtos.LugarExpedienteStjDTO;
import mx.gob.qualario.stj.dtos.PersonaExpedienteStjDTO;
import mx.gob.qualario.stj.entities.PersonaExpedienteStj;
import mx.gob.qualario.stj.mappers.detalles.PersonaExpedienteStjMapperService;
import mx.gob.qualario.stj.repositories.PersonaExpedienteStjRepository;
import mx.gob.qualario.stj.services.creates.LugarExpedienteStjCreateService;
import mx.gob.qualario.stj.services.creates.PersonaExpedienteStjCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

@Service
public class PersonaExpedienteStjCreateServiceImpl extends CreateBaseServiceImpl<PersonaExpedienteStjDTO, PersonaExpedienteStj> implements PersonaExpedienteStjCreateService {

    @Autowired
    private PersonaExpedienteStjRepository personaExpedienteStjRepository;

    @Autowired
    private PersonaExpedienteStjMapperService personaExpedienteStjMapperService;

    @Autowired
    private LugarExpedienteStjCreateService lugarExpedienteStjCreateService;

    @Autowired
    private BeanUtil beanUtil;


    @Override
    public JpaRepository<PersonaExpedienteStj, ?> getJpaRepository() {
        return  personaExpedienteStjRepository;
    }

    @Override
    public BaseMapper<PersonaExpedienteStjDTO, PersonaExpedienteStj> getMapperService() {
        return personaExpedienteStjMapperService;
    }

    @Override
    public void beforeSave(PersonaExpedienteStjDTO input) throws GlobalException {
        try{
            // Defaults for activo and vigente apply only when idExpediente is present. The id is
            // passed through an ExpedienteDTO and set back unchanged.
            if(input.getIdExpediente()!=null) {
                ExpedienteDTO expedienteDTO = new ExpedienteDTO();
                expedienteDTO.setId(input.getIdExpediente());
                input.setIdExpediente(expedienteDTO.getId());
                if(input.getActivo() == null){input.setActivo(true);}
                if(input.getVigente() == null){input.setVigente(true);}
            }
        }catch(Exception e){
           // Errors here are only logged, so save goes on with the DTO as it stands.
           logger.error(e.getMessage());
        }
    }

    @Override
    public void afterSave(PersonaExpedienteStjDTO input) throws GlobalException {
        try{
            if(input.getLugarExpedienteStj()!=null){
                for (LugarExpedienteStjDTO lugarExpedienteStjDTO:
                     input.getLugarExpedienteStj()) {

                    // Each place is tied to the saved person through input.getId(). That id is set
                    // because save passes afterSave the DTO mapped from the flushed entity.
                    lugarExpedienteStjDTO.setIdExpediente(input.getIdExpediente());
                    lugarExpedienteStjDTO.setIdPersonaExpediente(input.getId());
                    lugarExpedienteStjCreateService.save(lugarExpedienteStjDTO);

                }
            }
        }catch(Exception e){
            // Any failure from a place save, including its own TransaccionalException, is wrapped
            // again with the SAVE code and its message.
            throw new TransaccionalException(ErrorResponseEnum.SAVE.getCodigo(), e.getMessage());
        }
    }

    @Override
    public PersonaExpedienteStjDTO save(PersonaExpedienteStjDTO dto) throws GlobalException {
        beforeSave(dto);
        try {
            // The list is read before mapping and put back on the result, because afterSave
            // receives the DTO from entityToDto and needs the places to save them.
            List<LugarExpedienteStjDTO> lugarExpedienteStjDTOS = dto.getLugarExpedienteStj();
            PersonaExpedienteStj entity = getMapperService().dtoToEntity(dto);
            // Set again on the entity because beforeSave defaults activo only when idExpediente is
            // present. ObjectUtils.isEmpty counts null as empty, so a null becomes true.
            entity.setActivo(ObjectUtils.isEmpty(dto.getActivo())?true:dto.getActivo());
            validateCatalogo(entity);
            entity = personaExpedienteStjRepository.saveAndFlush(entity);
            dto = getMapperService().entityToDto(entity);
            dto.setLugarExpedienteStj(lugarExpedienteStjDTOS);
        } catch (Exception e) {
            // Uses the cause of the cause when both levels exist, and otherwise e itself. If e
            // wraps A and A wraps B, B is reported. If e wraps only A, e is reported.
            throw new TransaccionalException(ErrorResponseEnum.SAVE.getCodigo(),
                    ErrorResponseEnum.SAVE.getMensaje() + (e.getCause() != null && e.getCause().getCause() != null
                            ? e.getCause().getCause().toString() : e.toString()));

        }
        afterSave(dto);
        return dto;
    }

    /**
     * Each listed path names the id of a catalog association. A read or write failure stops the
     * loop and is thrown again with the CATALOGO_VALOR code and message.
     */
    public void validateCatalogo(PersonaExpedienteStj entity) throws TransaccionalException {
        List<String> catalogos = Arrays.asList("religion.id", "familiaLinguistica.id", "lenguaIndigena.id",
                "hablaEspaniol.id", "identificacion.id", "nacionalidad.id", "paisNacimiento.id",
                "estadoNacimiento.id", "municipioNacimiento.id", "interprete.id", "sexo.id",
                "escolaridad.id", "ocupacion.id", "estadoCivil.id", "grupoEtnico.id", "alfabetismo.id", "adiccion.id",
                "estadoPsicofisico.id", "tipoInterviniente.id", "tipoDetencion.id", "tipoReincidencia.id", "cereso.id");
        for(String catalogo: catalogos){
            try {
                Object value = beanUtil.getPropertyValue(entity, catalogo);
                // A null id clears the whole reference. For religion.id the path becomes religion,
                // so religion is set to null. replace removes every .id in the string, which in
                // these paths is only the suffix.
                if(value == null){
                    beanUtil.setPropertyValue(entity, catalogo.replace(".id", ""), null);
                }
            } catch (Exception e) {
                throw new TransaccionalException(PersonaExpedienteStjErrorEnum.CATALOGO_VALOR.getCodigo(),
                        PersonaExpedienteStjErrorEnum.CATALOGO_VALOR.getMensaje() + e.getMessage());
            }
        }
    }

}
