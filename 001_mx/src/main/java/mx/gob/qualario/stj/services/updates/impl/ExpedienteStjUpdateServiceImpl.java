/*
 * Handles updates to ExpedienteStj records: it supplies UpdateBaseService with the repository and
 * mapper it works with, leaves both update hooks empty, and adds targeted repository updates plus
 * a bajaLogica operation. bajaLogica is the involved path. It checks the DTO's activo flag, then
 * the diligencias, asignaciones and colaboración transfers for the same expediente id. Only when
 * every check passes does it save the expediente as inactive and pass its id to the persona,
 * lugar, delito and relación services. It then passes each returned relación id to the relación
 * delito and relación lugar services. All collaborators arrive through setter injection.
 */
package mx.gob.qualario.stj.services.updates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;
import com.drarenor.seaged.repositories.AsignacionRepository;
import com.drarenor.seaged.repositories.DiligenciaRepository;
import com.drarenor.seaged.services.updates.DelitoExpedienteUpdateService;
import com.drarenor.seaged.services.updates.RelacionDelitoExpedienteUpdateService;
import com.drarenor.seaged.services.updates.RelacionLugarExpedienteUpdateService;
import com.drarenor.services.impl.UpdateBaseService;

import java.util.List;

import mx.gob.qualario.stj.dtos.ExpedienteStjDTO;
import mx.gob.qualario.stj.entities.ExpedienteStj;
import mx.gob.qualario.stj.mappers.detalles.ExpedienteStjMapperService;
import mx.gob.qualario.stj.repositories.ExpedienteStjRepository;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionTransferenciaRepository;
import mx.gob.qualario.stj.services.updates.ExpedienteStjUpdateService;
import mx.gob.qualario.stj.services.updates.LugarExpedienteStjUpdateService;
import mx.gob.qualario.stj.services.updates.PersonaExpedienteStjUpdateService;
import mx.gob.qualario.stj.services.updates.RelacionExpedienteStjUpdateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class ExpedienteStjUpdateServiceImpl extends UpdateBaseService<ExpedienteStjDTO, ExpedienteStj> implements ExpedienteStjUpdateService {

    private ExpedienteStjRepository expedienteStjRepository;
    private ColaboracionRelacionTransferenciaRepository colaboracionRelacionTransferenciaRepository;
    private ExpedienteStjMapperService expedienteStjMapperService;
    private DiligenciaRepository diligenciaRepository;
    private PersonaExpedienteStjUpdateService personaExpedienteStjUpdateService;
    private DelitoExpedienteUpdateService delitoUpdateService;
    private LugarExpedienteStjUpdateService lugarExpedienteStjService;
    private RelacionExpedienteStjUpdateService relacionExpedienteService;
    private RelacionDelitoExpedienteUpdateService relacionDelitoExpedienteUpdateService;
    private RelacionLugarExpedienteUpdateService relacionLugarExpedienteUpdateService;
    private AsignacionRepository asignacionRepository;

    @Autowired
    public void setColaboracionRelacionTransferenciaRepository(ColaboracionRelacionTransferenciaRepository colaboracionRelacionTransferenciaRepository) {
        this.colaboracionRelacionTransferenciaRepository = colaboracionRelacionTransferenciaRepository;
    }

    @Autowired
    public void setPersonaExpedienteStjUpdateService(PersonaExpedienteStjUpdateService personaExpedienteStjUpdateService) {
        this.personaExpedienteStjUpdateService = personaExpedienteStjUpdateService;
    }

    @Autowired
    public void setAsignacionRepository(AsignacionRepository asignacionRepository) {
        this.asignacionRepository = asignacionRepository;
    }

    @Autowired
    public void setDelitoUpdateService(DelitoExpedienteUpdateService delitoUpdateService) {
        this.delitoUpdateService = delitoUpdateService;
    }

    @Autowired
    public void setLugarExpedienteStjService(LugarExpedienteStjUpdateService lugarExpedienteStjService) {
        this.lugarExpedienteStjService = lugarExpedienteStjService;
    }

    @Autowired
    public void setRelacionExpedienteService(RelacionExpedienteStjUpdateService relacionExpedienteService) {
        this.relacionExpedienteService = relacionExpedienteService;
    }

    @Autowired
    public void setExpedienteStjRepository(ExpedienteStjRepository expedienteStjRepository) {
        this.expedienteStjRepository = expedienteStjRepository;
    }

    @Autowired
    public void setDiligenciaRepository(DiligenciaRepository diligenciaRepository) {
        this.diligenciaRepository = diligenciaRepository;
    }

    @Autowired
    public void setExpedienteStjMapperService(ExpedienteStjMapperService expedienteStjMapperService) {
        this.expedienteStjMapperService = expedienteStjMapperService;
    }

    @Autowired
    public void setRelacionDelitoExpedienteUpdateService(RelacionDelitoExpedienteUpdateService relacionDelitoExpedienteUpdateService) {
        this.relacionDelitoExpedienteUpdateService = relacionDelitoExpedienteUpdateService;
    }

    @Autowired
    public void setRelacionLugarExpedienteUpdateService(RelacionLugarExpedienteUpdateService relacionLugarExpedienteUpdateService) {
        this.relacionLugarExpedienteUpdateService = relacionLugarExpedienteUpdateService;
    }

    /**
     * Supplies UpdateBaseService with the repository its inherited logic works against, paired
     * with the mapper returned below.
     */
    @Override
    public JpaRepository<ExpedienteStj, ?> getJpaRepository() {
        return expedienteStjRepository;
    }

    @Override
    public BaseMapper<ExpedienteStjDTO, ExpedienteStj> getMapperService() {
        return expedienteStjMapperService;
    }

    /**
     * No preparation is done before an inherited update of an expediente, and afterUpdate below is
     * likewise a no-op.
     */
    @Override
    public void beforeUpdate(ExpedienteStjDTO expedienteDTO) throws GlobalException {
        //Vacio
    }

    @Override
    public void afterUpdate(ExpedienteStjDTO expedienteDTO) throws GlobalException {
        //Vacio
    }

    /**
     * Delegates to the repository query for this id and ignores how many rows it changed, unlike
     * updateCentroReclusionYDocumento.
     */
    @Override
    public void updateFolioJuicioOral(Long idExpediente) throws GlobalException {
        expedienteStjRepository.updateFolioJuicioOral(idExpediente);
    }

    @Override
    public Integer updateCentroReclusionYDocumento(ExpedienteStjDTO data) throws TransaccionalException {
        // Writes only centroReclusion and documentoRecibido for the DTO's id; the Integer returned
        // is the count of rows changed.
        Integer updated= expedienteStjRepository.updateCentroYDocumento(data.getCentroReclusion(),data.getDocumentoRecibido(),data.getId());
        // Zero rows means no expediente matched data.getId(), and this is raised as a
        // TransaccionalException with code 500 rather than returned; any positive count is passed
        // back to the caller.
        if(updated==0){
            throw new TransaccionalException("500","No se ha podido actualizar el expediente con id: "+ data.getId());
        }
        return updated;
    }

    @Override
    public ExpedienteStjDTO bajaLogica(ExpedienteStjDTO expedienteStjDTO) throws GlobalException{
        // The guards run in a fixed order and each throws a 403 GlobalException: already inactive,
        // then any diligencia linked to the expediente, then the transfer counts. The first guard
        // that fails decides the message.
        if(!expedienteStjDTO.getActivo()){
            throw new GlobalException("403","Error, el expediente ya ha sido dado de baja con anterioridad");
        }
        else if(diligenciaRepository.findByExpedienteId(expedienteStjDTO.getId()).isEmpty()){
            // At most one asignación and fewer than two colaboración transfer rows are allowed.
            // For example, 1 and 1 passes, while 2 asignaciones or 2 transfers lead to the
            // "transferido" error below.
            if(asignacionRepository.findByExpedienteId(expedienteStjDTO.getId()).size()<=1 && colaboracionRelacionTransferenciaRepository.findByExpedienteId(expedienteStjDTO.getId()).size()<2){
                // The caller's DTO is changed here, so it reads inactive even if a later step
                // throws.
                expedienteStjDTO.setActivo(false);
                ExpedienteStj expedienteStj =expedienteStjMapperService.dtoToEntity(expedienteStjDTO);
                // The saved entity is kept and its id drives the cascade, so related records are
                // only touched after the expediente itself has been written.
                expedienteStj = expedienteStjRepository.save(expedienteStj);

                personaExpedienteStjUpdateService.bajaLogica(expedienteStj.getId());
                lugarExpedienteStjService.bajaLogica(expedienteStj.getId());
                delitoUpdateService.bajaLogica(expedienteStj.getId());
                // The relación service returns the relations it processed. Their ids, not the
                // expediente id, drive the delito and lugar calls below, and an empty list skips
                // them.
                List<RelacionExpedienteDTO> relacionExpedienteDTOList = relacionExpedienteService.bajaLogica(expedienteStj.getId());
                if(!relacionExpedienteDTOList.isEmpty()){
                    for (RelacionExpedienteDTO relacionExpedienteDTO : relacionExpedienteDTOList) {
                        relacionDelitoExpedienteUpdateService.bajaLogica(relacionExpedienteDTO.getId());
                        relacionLugarExpedienteUpdateService.bajaLogica(relacionExpedienteDTO.getId());
                    }
                }
                // The result is mapped from the saved entity, not from the incoming DTO, so it
                // reflects what the repository returned.
                return getMapperService().entityToDto(expedienteStj);
            }
            else{
                throw new GlobalException("403","El expediente no puede ser dado de baja puesto que ya ha sido transferido");
            }
        }
        else{
            throw new GlobalException("403","El expediente no puede ser dado de baja puesto que ya contiene promociones registradas");
        }
    }
}
