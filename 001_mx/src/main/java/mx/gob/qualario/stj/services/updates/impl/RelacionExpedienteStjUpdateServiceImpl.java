/*
 * Updates a relation between an expediente and its parties, then saves its delito and lugar rows
 * again. update runs beforeUpdate to normalize activo and attach the tipo de relación, maps the
 * DTO to an entity and saves it, maps the saved entity back, puts back the delito and lugar lists
 * taken from the incoming DTO, and ends in afterUpdate. afterUpdate matches each delito and lugar
 * by position to the rows already stored for the relation. The status methods load a relation
 * through the show service, change estatus judicial or subestatus and go through that same update.
 * bajaLogica instead deactivates every relation of an expediente in one bulk save.
 */
package mx.gob.qualario.stj.services.updates.impl;

import com.drarenor.enumerations.ErrorResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.catalogos_dtos.CatalogoValorDTO;
import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;
import com.drarenor.seaged.dtos.relaciones.RelacionDelitoExpedienteDTO;
import com.drarenor.seaged.dtos.relaciones.RelacionLugarExpedienteDTO;
import com.drarenor.seaged.entities.detalles.RelacionExpediente;
import com.drarenor.seaged.entities.relaciones.RelacionDelitoExpediente;
import com.drarenor.seaged.entities.relaciones.RelacionExpedienteVictima;
import com.drarenor.seaged.entities.relaciones.RelacionLugarExpediente;
import com.drarenor.seaged.mappers.detalles.RelacionExpedienteMapperService;
import com.drarenor.seaged.repositories.RelacionDelitoExpedienteRepository;
import com.drarenor.seaged.repositories.RelacionExpedienteAsesorDefensorRepository;
import com.drarenor.seaged.repositories.RelacionExpedienteRepository;
import com.drarenor.seaged.repositories.RelacionExpedienteVictimaRepository;
import com.drarenor.seaged.repositories.RelacionLugarExpedienteRepository;
import com.drarenor.seaged.services.creates.RelacionDelitoExpedienteCreateService;
import com.drarenor.seaged.services.creates.RelacionLugarExpedienteCreateService;
import com.drarenor.seaged.services.updates.RelacionDelitoExpedienteUpdateService;
import com.drarenor.services.impl.UpdateBaseService;
import com.drarenor.utilities.BeanUtil;

import java.util.List;

import mx.gob.qualario.stj.services.lists.RelacionVictimaExpedienteListService;
import mx.gob.qualario.stj.services.shows.RelacionExpedienteStjShowService;
import mx.gob.qualario.stj.services.updates.ExpedienteStjUpdateService;
import mx.gob.qualario.stj.services.updates.RelacionExpedienteStjUpdateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class RelacionExpedienteStjUpdateServiceImpl extends UpdateBaseService<RelacionExpedienteDTO, RelacionExpediente> implements RelacionExpedienteStjUpdateService {

    private static final Long ID_TIPO_RELACION_IMPUTADO_DEFENSOR = new Long(1485);
    private static final Long ID_TIPO_RELACION_VICTIMA_ASESOR  = new Long(1484);
    private static final Long ID_TIPO_RELACION_IMPUTADO_VICTIMA = new Long(1486);
    private RelacionVictimaExpedienteListService relacionVictimaExpedienteListService;


    @Autowired
    private RelacionExpedienteRepository relacionExpedienteRepository;
    @Autowired
    private RelacionExpedienteMapperService relacionExpedienteMapperService;
    @Autowired
    private RelacionExpedienteVictimaRepository relacionExpedienteVictimaRepository;
    @Autowired
    private RelacionDelitoExpedienteCreateService relacionDelitoExpedienteCreateService;
    @Autowired
    private RelacionLugarExpedienteCreateService relacionLugarExpedienteCreateService;
    @Autowired
    RelacionDelitoExpedienteUpdateService relacionDelitoExpedienteUpdateService;
    @Autowired
    RelacionDelitoExpedienteRepository relacionDelitoExpedienteRepository;
    @Autowired
    RelacionLugarExpedienteRepository relacionLugarExpedienteRepository;
    @Autowired
    RelacionExpedienteStjShowService relacionExpedienteStjShowService;
    @Autowired
    ExpedienteStjUpdateService expedienteStjUpdateService;
    @Autowired
    private RelacionExpedienteAsesorDefensorRepository relacionExpedienteAsesorDefensorRepository;
    @Autowired
    private BeanUtil beanUtil;

    /**
     * Supplies the repository that update uses for saveAndFlush and that bajaLogica uses for
     * saveAll.
     */
    @Override
    public JpaRepository<RelacionExpediente, ?> getJpaRepository() {
        return relacionExpedienteRepository;
    }

    @Autowired
    public void setRelacionVictimaExpedienteListService(RelacionVictimaExpedienteListService relacionVictimaExpedienteListService) {
        this.relacionVictimaExpedienteListService = relacionVictimaExpedienteListService;
    }

    /**
     * Supplies the mapper that update uses to turn the DTO into an entity and the saved entity
     * back into a DTO.
     */
    @Override
    public BaseMapper<RelacionExpedienteDTO, RelacionExpediente> getMapperService() {
        return relacionExpedienteMapperService;
    }

    //Validar que el estatus no sea null
    @Override
    public void beforeUpdate(RelacionExpedienteDTO input) throws GlobalException {
        // A null activo counts as active, and any other value is kept, so an update never stores a
        // null activo.
        if(input.getActivo() == null){
            input.setActivo(true);
        }else if(input.getActivo()){
            input.setActivo(true);
        }else{
            input.setActivo(false);
        }

        // Only the id is wrapped in a catalog DTO so the mapper can link the tipo de relación. Any
        // exception here is dropped and the update goes on without it.
        try {
            if(input.getIdTipoRelacion()!=null){
                input.setTipoRelacion(new CatalogoValorDTO(input.getIdTipoRelacion()));
            }
        }catch (Exception e){
            e.getMessage();
        }
    }

    //Guardar los delitos y lugares de la relacion
    @Override
    public void afterUpdate(RelacionExpedienteDTO input) throws GlobalException {

        //delitos  y lugares
        try {


            //delito
            if(input.getRelacionDelitoExpediente() != null && input.getRelacionDelitoExpediente().size()>0) {
                // Each delito in the list takes the id of the existing RelacionDelitoExpediente row
                // at the same position for this relation. Delitos beyond the existing rows create
                // new rows.
                List<RelacionDelitoExpediente> relacionDelitoExpedientes = relacionDelitoExpedienteRepository.findAllByIdRelacionExpediente(input.getId());
                // For example, with 2 stored rows and 3 delitos in the input, delitos 0 and 1 take
                // the stored ids and overwrite those rows. Delito 2 keeps whatever id it came
                // with. Stored rows past the input length are not touched. The match depends on
                // the order in which the repository returns the rows.
                int indiceDelito = 0;
                for (RelacionDelitoExpedienteDTO delito : input.getRelacionDelitoExpediente()) {
                    // Every delito is tied to this relation, whatever relation id it arrived with.
                    delito.setIdRelacionExpediente(input.getId());

                    if (relacionDelitoExpedientes.size() > indiceDelito) {
                        RelacionDelitoExpediente relacionDelitoExpediente = relacionDelitoExpedientes.get(indiceDelito);
                        delito.setId(relacionDelitoExpediente.getId());
                        RelacionExpedienteVictima rev = relacionDelitoExpediente.getRelacionExpedienteVictima();
                        // The victim link is only copied when the stored row has one.
                        if (rev != null) {
                            delito.setIdRelDelitoExpediente(rev.getIdRelacionExpedienteVictimas());
                        }

                    }
                    indiceDelito++;
                    // Save is called for every delito, whether or not a stored row matched it,
                    // with the id set above when there was one.
                    relacionDelitoExpedienteCreateService.save(delito);
                }
            }//fin validacion delitos

            //lugares
            if(input.getRelacionLugarExpediente() != null && input.getRelacionLugarExpediente().size()>0) {
                // Lugares follow the same rule as delitos: each lugar reuses the id of the existing
                // lugar row at the same position for this relation.
                List<RelacionLugarExpediente> relacionLugarExpedientes = relacionLugarExpedienteRepository.findAllByIdRelacionExpediente(input.getId());
                int indiceLugar = 0;
                for (RelacionLugarExpedienteDTO lugar : input.getRelacionLugarExpediente()) {
                    // Every lugar is tied to this relation, and the lugar at index i takes the id
                    // of stored row i when that row exists.
                    lugar.setIdRelacionExpediente(input.getId());

                    if (relacionLugarExpedientes.size() > indiceLugar) {
                        RelacionLugarExpediente relacionLugarExpediente = relacionLugarExpedientes.get(indiceLugar);
                        lugar.setId(relacionLugarExpediente.getId());
                        RelacionExpedienteVictima rev = relacionLugarExpediente.getRelacionExpedienteVictima();
                        if (rev != null) {
                            lugar.setIdRelLugarExpediente(rev.getIdRelacionExpedienteVictimas());
                        }

                    }
                    indiceLugar++;
                    relacionLugarExpedienteCreateService.save(lugar);
                }
            }//fin lugares


        }catch (Exception e){
            // Any failure in either loop, including one raised by a save, is rethrown as a
            // TransaccionalException with the SAVE code and the cause's message appended.
            throw new TransaccionalException(ErrorResponseEnum.SAVE.getCodigo(),
                    ErrorResponseEnum.SAVE.getMensaje()+ e.getMessage());
        }//fin delitos y lugares
    }

    /**
     * Changes only estatus judicial, but goes through the full update, so beforeUpdate and
     * afterUpdate run as well. Any delito and lugar lists on the loaded DTO are saved again.
     */
    public void updateEstatus(Long idRelacionExpediente, String estatus) throws GlobalException {
        RelacionExpedienteDTO relacionExpedienteDTO = relacionExpedienteStjShowService.findById(idRelacionExpediente);
        relacionExpedienteDTO.setEstatusJudicial(estatus);
        update(relacionExpedienteDTO);
    }

    @Override
    public RelacionExpedienteDTO update(RelacionExpedienteDTO dto) throws GlobalException{

        // This must run before mapping so that the normalized activo and the wrapped tipo de
        // relación reach the entity.
        beforeUpdate(dto);

        // The lists are taken now because dto is replaced by the DTO mapped from the saved entity.
        // They are set on that new DTO before afterUpdate.
        List<RelacionDelitoExpedienteDTO> relacionDelitoExpedienteDTOS = dto.getRelacionDelitoExpediente();
        List<RelacionLugarExpedienteDTO> relacionLugarExpedienteDTOS = dto.getRelacionLugarExpediente();
        try {
            RelacionExpediente entity = getMapperService().dtoToEntity(dto);
            // saveAndFlush writes at once, so mapping errors and database errors show up inside
            // this try and become a TransaccionalException with the SAVE code.
            entity = getJpaRepository().saveAndFlush(entity);
            dto = getMapperService().entityToDto(entity);
        }
        catch(Exception e){
            throw new TransaccionalException(ErrorResponseEnum.SAVE.getCodigo(),
                    ErrorResponseEnum.SAVE.getMensaje()+ e.getMessage());
        }

        dto.setRelacionDelitoExpediente(relacionDelitoExpedienteDTOS);
        dto.setRelacionLugarExpediente(relacionLugarExpedienteDTOS);

        // afterUpdate gets the saved DTO, whose id links each delito and lugar row to this
        // relation.
        afterUpdate(dto);
        return dto;
    }

    @Override
    public void updateEstatus(Long idRelacionExpediente, String estatus, String subEstatus) throws GlobalException {
        // Like the single-status version, but estatus judicial and subestatus are written in the
        // same save.
        RelacionExpedienteDTO relacionExpedienteDTO = relacionExpedienteStjShowService.findById(idRelacionExpediente);
        relacionExpedienteDTO.setEstatusJudicial(estatus);
        relacionExpedienteDTO.setSubEstatus(subEstatus);
        update(relacionExpedienteDTO);
    }

    @Override
    public void updateSubEstatus(Long idRelacionExpediente, String subEstatus) throws GlobalException {
        // Changes only subestatus and leaves estatus judicial as loaded, still through the full
        // update path.
        RelacionExpedienteDTO relacionExpedienteDTO = relacionExpedienteStjShowService.findById(idRelacionExpediente);
        relacionExpedienteDTO.setSubEstatus(subEstatus);
        update(relacionExpedienteDTO);
    }

    @Override
    public List<RelacionExpedienteDTO> bajaLogica(Long idExpediente) {
        // Every relation of the expediente gets activo false and estatus judicial "Inactiva". This
        // bypasses update, so neither hook runs and no delito or lugar rows are touched.
        List<RelacionExpediente> personaExpedienteList = relacionExpedienteRepository.findByIdExpediente(idExpediente);

        if (!personaExpedienteList.isEmpty()) {
            personaExpedienteList.stream().forEach(persona -> {
                persona.setActivo(false);
                persona.setEstatusJudicial("Inactiva");
            });
        }
        // When the expediente has no relations, saveAll receives an empty list.
        getJpaRepository().saveAll(personaExpedienteList);
        return relacionExpedienteMapperService.entityListToDtoList(personaExpedienteList);
    }

    @Override
    public int updateEstatusJuicioOral(Long idRelacionExpediente,String estatus,String subEstatus) throws GlobalException {
        RelacionExpedienteDTO relacionExpedienteDTO = relacionExpedienteStjShowService.findById(idRelacionExpediente);
        relacionExpedienteDTO.setEstatusJudicial(estatus);
        relacionExpedienteDTO.setSubEstatus(subEstatus);
        // Returns 0 once the expediente's juicio oral folio has been refreshed, and 1 when update
        // returns null. Failures inside update throw instead of returning 1.
        if(update(relacionExpedienteDTO)!=null){
            expedienteStjUpdateService.updateFolioJuicioOral(relacionExpedienteDTO.getIdExpediente());
        }else return 1;
        return 0;
    }
}
