/*
 * Updates a person linked to a case together with that person's places, and passes name changes on
 * to related relation records. update defaults activo, maps the DTO, nulls empty catalog
 * references by property path, and saves the person with flush. It then reconciles the incoming
 * place list against the stored places by position: it reuses stored ids, adds extra places and
 * deletes surplus ones. afterUpdate then looks up relations of type
 * ID_TIPO_RELACION_IMPUTADO_VICTIMA and sends the person's full name to libroGobiernoUpdateService
 * for each one it finds. updateVigente and bajaLogica are separate single-purpose writes on the
 * person table.
 */
package mx.gob.qualario.stj.services.updates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.SeagedException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.entities.detalles.RelacionExpediente;
import com.drarenor.seaged.repositories.RelacionExpedienteRepository;
import com.drarenor.seaged.services.deletes.LugarExpedienteDeleteService;
import com.drarenor.services.impl.UpdateBaseService;
import com.drarenor.utilities.BeanUtil;

import enumerations.PersonaExpedienteStjErrorEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mx.gob.qualario.stj.dtos.LugarExpedienteStjDTO;
import mx.gob.qualario.stj.dtos.PersonaExpedienteStjDTO;
import mx.gob.qualario.stj.entities.LugarExpedienteStj;
import mx.gob.qualario.stj.entities.PersonaExpedienteStj;
import mx.gob.qualario.stj.mappers.detalles.LugarExpedienteStjMapperService;
import mx.gob.qualario.stj.mappers.detalles.PersonaExpedienteStjMapperService;
import mx.gob.qualario.stj.repositories.LugarExpedienteStjRepository;
import mx.gob.qualario.stj.repositories.PersonaExpedienteStjRepository;
import mx.gob.qualario.stj.repositories.RelacionExpedienteSTJRepository;
import mx.gob.qualario.stj.services.creates.LugarExpedienteStjCreateService;
import mx.gob.qualario.stj.services.updates.PersonaExpedienteStjUpdateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class PersonaExpedienteStjUpdateServiceImpl
        extends UpdateBaseService<PersonaExpedienteStjDTO, PersonaExpedienteStj>
        implements PersonaExpedienteStjUpdateService {

    /**
     * Relation type id used by both lookups in afterUpdate; only the repository method differs
     * between them.
     */
    private static final Long ID_TIPO_RELACION_IMPUTADO_VICTIMA = new Long(1486);
    @Autowired
    private PersonaExpedienteStjRepository personaExpedienteStjRepository;
    @Autowired
    private PersonaExpedienteStjMapperService personaExpedienteStjMapperService;
    @Autowired
    private LugarExpedienteStjCreateService lugarExpedienteStjCreateService;
    @Autowired
    private LugarExpedienteStjRepository lugarExpedienteStjRepository;
    @Autowired
    private LugarExpedienteStjMapperService lugarExpedienteStjMapperService;
    @Autowired
    private LugarExpedienteDeleteService lugarExpedienteDeleteService;
    @Autowired
    private BeanUtil beanUtil;
    @Autowired
    private RelacionExpedienteRepository relacionExpedienteRepository;
    @Autowired
    private RelacionExpedienteSTJRepository relacionExpedienteSTJRepository;
    /**
     * Injected through the setter below as the concrete implementation class, which is what
     * provides findRealcion and the two name-update methods.
     */
    private LibroGobiernoUpdateServiceImpl libroGobiernoUpdateService;

    public JpaRepository<PersonaExpedienteStj, ?> getJpaRepository() {
        return personaExpedienteStjRepository;
    }

    @Autowired
    public void setLibroGobiernoUpdateService(LibroGobiernoUpdateServiceImpl libroGobiernoUpdateService) {
        this.libroGobiernoUpdateService = libroGobiernoUpdateService;
    }

    public BaseMapper<PersonaExpedienteStjDTO, PersonaExpedienteStj> getMapperService() {
        return personaExpedienteStjMapperService;
    }

    /**
     * Defaults activo to TRUE only when it is null, so an explicit false from the caller is stored
     * as false.
     */
    @Override
    public void beforeUpdate(final PersonaExpedienteStjDTO input) throws GlobalException {

        if (input.getActivo() == null) {
            input.setActivo(Boolean.TRUE);
        }
    }

    @Override
    public void afterUpdate(PersonaExpedienteStjDTO input) throws GlobalException {
        // When tipoInterviniente is present, its id must be non-null, because equals is called on
        // it. An id of 9 searches relations by this person's id. An id of 10 or 11 searches
        // relations where the person is the related party. Any other id, or a null
        // tipoInterviniente, does nothing.
        if (input.getTipoInterviniente() != null) {
            if (input.getTipoInterviniente().getId().equals(9L)) {
                List<RelacionExpediente> relacionesImputado = relacionExpedienteRepository
                        .findByPersonaIdAndTipoRelacionId(input.getId(),
                                ID_TIPO_RELACION_IMPUTADO_VICTIMA);
                if (!relacionesImputado.isEmpty()) {
                    for (RelacionExpediente relacion : relacionesImputado) {
                        // Relations for which findRealcion returns null are skipped silently; only
                        // those it finds get the name update.
                        Long idexiste = libroGobiernoUpdateService.findRealcion(relacion.getId());
                        if (idexiste != null) {
                            Integer info = libroGobiernoUpdateService
                                    .updateImputadoRelacionExpediente(input.getNombreCompleto(), relacion.getId());
                            // A zero row count throws SeagedException and stops the loop, so later
                            // relations in the list are not processed by this call.
                            if (info == 0) {
                                throw new SeagedException("500", "Error al actualizar el registro");
                            }
                            logger.info("Se ha actualizado el registro de la relación " + relacion.getId());
                        }
                    }
                }
            } else if (input.getTipoInterviniente().getId().equals(10L)
                    || input.getTipoInterviniente().getId().equals(11L)) {
                List<RelacionExpediente> relacionesVictima = relacionExpedienteSTJRepository.findRelacionPersonaRelacionada(
                        input.getId(), ID_TIPO_RELACION_IMPUTADO_VICTIMA);
                if (!relacionesVictima.isEmpty()) {
                    for (RelacionExpediente relacion : relacionesVictima) {
                        Long idexiste = libroGobiernoUpdateService.findRealcion(relacion.getId());
                        if (idexiste != null) {
                            Integer info = libroGobiernoUpdateService
                                    .updateVictimaRelacionExpediente(input.getNombreCompleto(), relacion.getId());
                            if (info == 0) {
                                throw new SeagedException("500", "Error al actualizar el registro");
                            }
                            logger.info("Se ha actualizado el registro de la relación " + relacion.getId());
                        }
                    }
                }
            }
        }
    }

    /**
     * Order matters. The incoming place list is read before dto is replaced by the DTO mapped from
     * the saved person. The saved DTO then supplies the idExpediente and id used to find and link
     * places. afterUpdate runs last, on the DTO that carries the reconciled places.
     */
    @Override
    public PersonaExpedienteStjDTO update(PersonaExpedienteStjDTO dto) throws GlobalException {

        this.beforeUpdate(dto);
        //Se convierte el DTO a entidad
        PersonaExpedienteStj entity = getMapperService().dtoToEntity(dto);

        //Ajuste para setear en null los catálogos si traen el id como null
        validateCatalogo(entity);

        // Lugares recibidos con las modificaciones que se hayan hecho
        List<LugarExpedienteStjDTO> updatedLugares = dto.getLugarExpedienteStj();

        //Se guarda la persona expediente
        entity = personaExpedienteStjRepository.saveAndFlush(entity);

        //Se convierte la entidad a dto
        dto = getMapperService().entityToDto(entity);

        // Obtiene todos los lugares que ya existen de la persona
        List<LugarExpedienteStjDTO> savedLugares = findLugaresInPersona(dto);

        // Verifica los cambios entre los lugares recibidos y los que se guardaron previamente
        List<LugarExpedienteStjDTO> lugaresUpdated = checkAndSaveLugares(updatedLugares, savedLugares,
                dto.getIdExpediente(), dto.getId());
        // The DTO returned to the caller carries the list produced by checkAndSaveLugares, which
        // is the DTOs that were passed to save.
        dto.setLugarExpedienteStj(lugaresUpdated);

        // Llama a afterUpdate() para realizar cualquier acción posterior al guardado
        this.afterUpdate(dto);

        // Si todo sale bien, el método regresa el DTO actualizado.
        return dto;
    }

    /**
     * Returns the number of rows putVigente changed. A count of 0 means no person matched the id,
     * and it is reported as a TransaccionalException.
     */
    @Override
    public int updateVigente(Long id, Boolean vigente) throws TransaccionalException {
        // Actualiza el registro con el id especificado
        int rowsUpdated = personaExpedienteStjRepository.putVigente(id, vigente);
        if (rowsUpdated == 0){
            throw new TransaccionalException("500","No se ha encontrado una persona con el id "+ id);
        }
        return rowsUpdated;
    }

    /**
     * Loads stored places by both case id and person id and maps each one to a DTO. The stored
     * order decides which incoming place pairs with which id in checkAndSaveLugares.
     */
    private List<LugarExpedienteStjDTO> findLugaresInPersona(PersonaExpedienteStjDTO persona) {
        List<LugarExpedienteStjDTO> foundDTO = new ArrayList<>();
        List<LugarExpedienteStj> found = lugarExpedienteStjRepository.findAllByIdExpedienteAndIdPersonaExpediente(
                persona.getIdExpediente(), persona.getId());
        for (LugarExpedienteStj lugar : found) {
            LugarExpedienteStjDTO lugarDto = lugarExpedienteStjMapperService.entityToDto(lugar);
            foundDTO.add(lugarDto);
        }
        return foundDTO;
    }

    /**
     * Pairs places by index, not by content. With stored ids [7, 8, 9] and two incoming places,
     * those places get ids 7 and 8 and the place with id 9 is deleted. With four incoming places,
     * the first three get 7, 8 and 9 and the fourth keeps whatever id it was sent with. Every kept
     * or added item is saved through the create service. The list of DTOs that were passed to save
     * is returned.
     */
    private List<LugarExpedienteStjDTO> checkAndSaveLugares(List<LugarExpedienteStjDTO> updated,
            List<LugarExpedienteStjDTO> saved, Long idExpediente, Long idPersona) throws GlobalException {

        List<LugarExpedienteStjDTO> updatedItems = new ArrayList<>();
        List<LugarExpedienteStjDTO> savedItems = new ArrayList<>();
        List<Long> ids = getSavedPlacesIds(saved);
        // A GlobalException from saving or deleting is rethrown as TransaccionalException with the
        // same code and message.
        try {
            if (updated != null && !updated.isEmpty()) {

                //Sobreescribir los valores recibidos a los guardados inicialmente
                for (int i = 0; i < saved.size(); i++) {
                    // Stops overwriting once the incoming list runs out, so stored places beyond
                    // it are left for deleteUnderflowedPlaces.
                    if (i < updated.size()) {
                        LugarExpedienteStjDTO lugar = updated.get(i);
                        lugar.setId(ids.get(i));
                        lugar.setIdExpediente(idExpediente);
                        lugar.setIdPersonaExpediente(idPersona);
                        updatedItems.add(lugar);
                    }
                }

                //Si se reciben mas lugares objetos
                if (updated.size() > saved.size()) {
                    addOverflowedPlaces(updated, saved, idExpediente, idPersona, updatedItems);
                }

                //Si se reciben menos lugares objetos
                if (updated.size() < saved.size()) {
                    deleteUnderflowedPlaces(updated, saved);
                }

                for (LugarExpedienteStjDTO dto : updatedItems) {
                    savedItems.add(lugarExpedienteStjCreateService.save(dto));
                }
            }else if (updated == null || updated.isEmpty()) {
                deleteUnderflowedPlaces(updated, saved);
            }
        } catch (GlobalException e) {
            throw new TransaccionalException(e.getCode(), e.getMessage());
        }
        return updatedItems;
    }

    /**
     * Appends incoming places past the stored count. It links each one to the case and person but
     * does not set its id.
     */
    private void addOverflowedPlaces(List<LugarExpedienteStjDTO> updated, List<LugarExpedienteStjDTO> saved,
            Long idExpediente, Long idPersona, List<LugarExpedienteStjDTO> updatedItems) {
        for (int i = saved.size(); i < updated.size(); i++) {
            LugarExpedienteStjDTO lugar = updated.get(i);
            lugar.setIdExpediente(idExpediente);
            lugar.setIdPersonaExpediente(idPersona);
            updatedItems.add(lugar);
        }
    }

    /**
     * Deletes stored places from index updated.size() to the end, or every stored place when
     * updated is null or empty. A failure is rethrown with code "500" and the original message.
     */
    private void deleteUnderflowedPlaces(List<LugarExpedienteStjDTO> updated, List<LugarExpedienteStjDTO> saved)
            throws GlobalException {
        try {
            Integer start;
            if (updated != null && !updated.isEmpty()) {
                start = updated.size();
            } else {
                start = 0;
            }
            for (int i = start; i < saved.size(); i++) {
                LugarExpedienteStjDTO lugar = saved.get(i);
                lugarExpedienteDeleteService.deleteById(lugar.getId());
            }
        } catch (GlobalException e) {
            throw new TransaccionalException("500", e.getMessage());
        }

    }

    /**
     * Ids are collected in the same order as saved, so ids.get(i) matches saved.get(i).
     */
    private List<Long> getSavedPlacesIds(List<LugarExpedienteStjDTO> saved) {
        List<Long> ids = new ArrayList<>();
        for (LugarExpedienteStjDTO lugar : saved) {
            ids.add(lugar.getId());
        }
        return ids;
    }

    /**
     * Unlike the place version, this touches only persons that are still active. Each one is set
     * inactive and saved in one batch; an empty result writes nothing.
     */
    @Override
    public void bajaLogica(Long idExpediente) {
        // Buscar las personas activas del expediente dado
        List<PersonaExpedienteStj> personaExpedienteList = personaExpedienteStjRepository.findByIdExpedienteAndActivoTrue(
                idExpediente);
        if (!personaExpedienteList.isEmpty()) {
            personaExpedienteList.stream().forEach(persona -> persona.setActivo(false));
            personaExpedienteStjRepository.saveAll(personaExpedienteList);
        }
    }

    /**
     * Each entry is a property path ending in ".id". When that value is null, the parent property
     * is set to null. For example, "religion.id" being null clears religion. Any exception from
     * reading or writing a path becomes a TransaccionalException with the CATALOGO_VALOR code, and
     * the cause's message is appended to the enum message.
     */
    public void validateCatalogo(PersonaExpedienteStj entity) throws TransaccionalException{
        List<String> catalogos = Arrays.asList("religion.id", "familiaLinguistica.id", "lenguaIndigena.id",
                "hablaEspaniol.id", "identificacion.id", "nacionalidad.id", "paisNacimiento.id", "estadoNacimiento.id",
                "municipioNacimiento.id", "interprete.id", "sexo.id", "escolaridad.id", "ocupacion.id", "estadoCivil.id",
                "grupoEtnico.id", "alfabetismo.id", "adiccion.id","estadoPsicofisico.id","tipoInterviniente.id","tipoDetencion.id","tipoReincidencia.id","cereso.id");

        for (String catalogo : catalogos) {
            try {
                if (beanUtil.getPropertyValue(entity, catalogo) == null) {
                    beanUtil.setPropertyValue(entity, catalogo.replace(".id", ""), null);
                }
            }catch (Exception e){
                throw new TransaccionalException(PersonaExpedienteStjErrorEnum.CATALOGO_VALOR.getCodigo(),PersonaExpedienteStjErrorEnum.CATALOGO_VALOR.getMensaje() + e.getMessage());
            }

        }
    }
}
