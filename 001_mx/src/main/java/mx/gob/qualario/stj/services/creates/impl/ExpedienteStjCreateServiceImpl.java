/*
 * Creates an expediente in three steps. It assigns a folio interno from a yearly per-classifier
 * sequence, persists the entity, then creates its Alfresco folder, stores the folder path and
 * records an initial asignación for the owner. The consecutivo field carries the sequence key from
 * generateNumeroInterno to afterSave within one save call. beforeSave clears it first, and save is
 * synchronized so concurrent calls on this shared instance do not mix keys. Every failure in
 * afterSave surfaces as a TransaccionalException with code "500".
 */
package mx.gob.qualario.stj.services.creates.impl;

import com.drarenor.ecm.AlfrescoFolderService;
import com.drarenor.enumerations.ErrorResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.asignaciones_dtos.AsignacionDTO;
import com.drarenor.seaged.dtos.login_dtos.RolDTO;
import com.drarenor.seaged.entities.bases.Consecutivo;
import com.drarenor.seaged.entities.bases.ConsecutivoPk;
import com.drarenor.seaged.entities.login.Rol;
import com.drarenor.seaged.entities.login.Usuario;
import com.drarenor.seaged.mappers.login.RolMapperService;
import com.drarenor.seaged.repositories.UsuarioRepository;
import com.drarenor.seaged.services.creates.AsignacionCreateService;
import com.drarenor.seaged.services.shows.ConsecutivoShowService;
import com.drarenor.seaged.services.updates.ConsecutivoUpdateService;
import com.drarenor.services.impl.CreateBaseServiceImpl;
import com.drarenor.utilities.JsonUtil;

import enumerations.TipoCarpetaEnum;

import java.util.Calendar;
import java.util.Date;
import java.util.Optional;

import mx.gob.qualario.stj.dtos.ExpedienteStjDTO;
import mx.gob.qualario.stj.entities.ExpedienteStj;
import mx.gob.qualario.stj.mappers.detalles.ExpedienteStjMapperService;
import mx.gob.qualario.stj.repositories.ExpedienteStjRepository;
import mx.gob.qualario.stj.services.creates.ExpedienteStjCreateService;

import org.apache.chemistry.opencmis.client.api.Folder;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Implementación del servicio a utilizar para la entidad {@link ExpedienteStj} y las acciones de tipo {@link ExpedienteStjCreateService}
 */
@Service
public class ExpedienteStjCreateServiceImpl extends CreateBaseServiceImpl<ExpedienteStjDTO, ExpedienteStj> implements ExpedienteStjCreateService {

    @Autowired
    private ExpedienteStjRepository expedienteStjRepository;
    @Autowired
    private ExpedienteStjMapperService expedienteStjMapperService;

    @Autowired
    private ConsecutivoShowService consecutivoShowService;

    @Autowired
    private ConsecutivoUpdateService consecutivoUpdateService;

    @Autowired
    private AlfrescoFolderService alfrescoFolderService;

    @Autowired
    private UsuarioRepository usuarioRepository;

    @Autowired
    private RolMapperService rolMapperService;

    @Autowired
    private AsignacionCreateService asignacionCreateService;

    /**
     * Holds the sequence key of the folio generated in the current save; it is null when the
     * caller supplied its own folio.
     */
    private Consecutivo consecutivo;

    private JsonUtil jsonUtil;

    @Override
    public JpaRepository<ExpedienteStj, ?> getJpaRepository() {
        return expedienteStjRepository;
    }

    @Override
    public BaseMapper<ExpedienteStjDTO, ExpedienteStj> getMapperService() {
        return expedienteStjMapperService;
    }

    /**
     * Any value set from outside before save is discarded, because beforeSave resets the field at
     * the start of every save.
     */
    public Consecutivo getConsecutivo() {
        return consecutivo;
    }

    public void setConsecutivo(Consecutivo consecutivo) {
        this.consecutivo = consecutivo;
    }

    @Autowired
    public void setJsonUtil(JsonUtil jsonUtil) {
        this.jsonUtil = jsonUtil;
    }

    @Override
    public void beforeSave(ExpedienteStjDTO expedienteStjDTO) throws GlobalException {
        logger.info("ExpedienteStjCreateServiceImpl@beforeSave =====  Valor actual del consecutivo:: "
                + jsonUtil.toJsonString(consecutivo));
        // Clearing the key here keeps one from an earlier expediente from being attached to this
        // one when no folio is generated.
        this.setConsecutivo(null);
        logger.info("ExpedienteStjCreateServiceImpl@beforeSave =====  Reiniciando consecutivo con valor: "
                + jsonUtil.toJsonString(consecutivo));
    }

    @Override
    public void afterSave(ExpedienteStjDTO expedienteStjDTO) throws GlobalException {
        try{

            // For an expediente with id 15 the folder is "Expediente_15", created under the root
            // parent folder. This needs the id assigned by the earlier saveAndFlush.
            String nombreFolderEcm = "Expediente_"+expedienteStjDTO.getId();
            Folder expediente = alfrescoFolderService.createFolder(nombreFolderEcm,alfrescoFolderService.getRootParentFolder());
            if(expediente.getPath().isEmpty()){
                throw new TransaccionalException("500","Ocurrió un problema al generar el path de folder alfresco");
            }
            expedienteStjDTO.setPathEcm(expediente.getPath());
            // Saves a second time so that the stored row gets the pathEcm.
            expedienteStjRepository.save(expedienteStjMapperService.dtoToEntity(expedienteStjDTO));

            // The value of getIdRolPropietario is used here as a Usuario id.
            Optional<Usuario> propietario  = usuarioRepository.findById(expedienteStjDTO.getIdRolPropietario());
            if(!propietario.isPresent()){
                throw new TransaccionalException("500","No se ha localizado un usuario propietario con el id "+ expedienteStjDTO.getIdRolPropietario());
            }

            // Crea la Asignación inicial
            AsignacionDTO asignacionDTO = new AsignacionDTO();
            // Takes the user's first role. A user with no roles throws, and the catch below turns
            // that into a TransaccionalException.
            Rol rol = propietario.get().getRoles().get(0);
            RolDTO rolDTO= rolMapperService.entityToDto(rol);
            asignacionDTO.setUsuarioPropietario(propietario.get().getUsername());
            asignacionDTO.setFechaAsignacion(new Date());
            asignacionDTO.setRolPropietario(rolDTO);
            asignacionDTO.setActivo(true);
            asignacionDTO.setVigente(true);
            asignacionDTO.setIdExpediente(expedienteStjDTO.getId());
            asignacionDTO.setCreated(new Date());
            asignacionCreateService.save(asignacionDTO);

            // Actualiza el consecutivo del expediente
            if (esConsecutivoCompleto(this.consecutivo)) {
                // Reached only when generateNumeroInterno produced a key in this call; it links
                // that sequence number to the new expediente id.
                logger.info("ExpedienteStjCreateServiceImpl@afterSave =====  Entra a ACTUALIZA EXPEDIENTE");
                consecutivoUpdateService.updateExpeienteId(
                        this.consecutivo.getId().getConsecutivo(),
                        this.consecutivo.getId().getPeriodo(),
                        this.consecutivo.getId().getClasificador(),
                        expedienteStjDTO.getId());
            }
        }catch (Exception e) {
            // Wraps every exception, including the ones thrown above, into a
            // TransaccionalException that keeps only the message.
            throw new TransaccionalException("500",e.getMessage());
        }

    }

    /**
     * True only when a key exists with both periodo and clasificador set; getId() is not
     * null-checked because generateNumeroInterno always sets it.
     */
    private boolean esConsecutivoCompleto(Consecutivo consecutivo) {
        logger.info("ExpedienteStjCreateServiceImpl@actualizaExpediente " + jsonUtil.toJsonString(consecutivo));
        return consecutivo != null && consecutivo.getId().getPeriodo() != null
                && consecutivo.getId().getClasificador() != null;
    }

    /**
     * Synchronized because beforeSave, generateNumeroInterno and afterSave share the consecutivo
     * field during the call.
     */
    @Override
    public synchronized ExpedienteStjDTO save(ExpedienteStjDTO expedienteStjDTO) throws GlobalException {
        beforeSave(expedienteStjDTO);
        // A folio provided by the caller is kept, and no sequence number is consumed.
        if(expedienteStjDTO.getFolioInterno() == null){
            expedienteStjDTO.setFolioInterno(generateNumeroInterno(expedienteStjDTO));
        }
        // Kept aside and restored after the entity round trip, so afterSave gets the caller's
        // owner id whatever the mapper returns.
        Long idRol = expedienteStjDTO.getIdRolPropietario();

        try {
            ExpedienteStj entity = getMapperService().dtoToEntity(expedienteStjDTO);
            // saveAndFlush writes immediately, so the generated id is available to afterSave.
            entity = expedienteStjRepository.saveAndFlush(entity);
            expedienteStjDTO = getMapperService().entityToDto(entity);
        } catch (Exception e) {
            // Mapping or persistence failures become a SAVE error with the cause's message
            // appended.
            throw new TransaccionalException(ErrorResponseEnum.SAVE.getCodigo(),
                    ErrorResponseEnum.SAVE.getMensaje() + e.getMessage());
        }

        expedienteStjDTO.setIdRolPropietario(idRol);
        afterSave(expedienteStjDTO);
        return expedienteStjDTO;
    }

    /**
     * Builds "<carpeta name>/<sequence>/<year>". With sequence 7 the middle part is "0007";
     * leftPad does not shorten longer values, so 12345 stays "12345".
     */
    private String generateNumeroInterno(ExpedienteStjDTO input)
            throws TransaccionalException {

        String nic = "";
        String clasificador = "";

        if (input.getTipoCarpeta() != null) {
            // The enum entry depends on both the carpeta type id and the partido judicial. It
            // supplies the prefix and the sequence name used as clasificador.
            TipoCarpetaEnum tipoCarpetaEnum = TipoCarpetaEnum.getByIdCarpetaAndIdPartido(
                    input.getTipoCarpeta().getId(), input.getIdPartidoJudicial());

            nic = tipoCarpetaEnum.getNombre() + "/";
            clasificador = tipoCarpetaEnum.getSequence();
            Integer anio = Calendar.getInstance().get(Calendar.YEAR);
            // Obtener el consecutivo para la sequence indicada.
            Integer secuencia = consecutivoShowService.getConsecutivo(anio.toString(),clasificador, null);
            if (secuencia == null) {
                throw new TransaccionalException("500",
                        "No se ha localizado nextval() para la sequence " + clasificador + ".");
            }

            nic = nic + StringUtils.leftPad(secuencia.toString(), 4, "0") + "/";
            nic = nic + anio;

            // Inserta el consecutivo - se utiliza a nivel general por si necesita ser
            // actualizado.
            this.consecutivo = new Consecutivo();
            // The key stored here is what afterSave uses to update the consecutivo with the
            // expediente id.
            ConsecutivoPk pk = new ConsecutivoPk(secuencia, anio.toString(), clasificador);
            this.consecutivo.setId(pk);
        } else {
            throw new TransaccionalException("500", "El expediente no cuenta con un tipo de carpeta.");
        }

        return nic;
    }
}
