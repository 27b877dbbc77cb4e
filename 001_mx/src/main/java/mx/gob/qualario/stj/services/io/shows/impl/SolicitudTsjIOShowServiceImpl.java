/*
 * Loads a stored IO message by id and turns it into a DTO that carries its parent id, its JSON
 * body parsed into a map and an internal folio. It also builds an adviser-assignment history for a
 * case file. showIt runs beforeShow, the lookup, the mapping and then afterShow in that order. The
 * history method calls showIt for each matching message and reads the assignment details from that
 * message's child replies, so a missing row aborts the whole history with the not-found error.
 */
package mx.gob.qualario.stj.services.io.shows.impl;

import com.drarenor.enumerations.ErrorResponseEnum;
import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.entities.io.MensajeIO;
import com.drarenor.seaged.enumerations.EstatusRespuestaIOEnum;
import com.drarenor.seaged.repositories.io.SolicitudIORepository;
import com.drarenor.services.impl.ShowBaseServiceImpl;
import com.fasterxml.jackson.databind.ObjectMapper;

import enumerations.io.TipoSolicituIOToCatalogoTSJEnum;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import mx.gob.qualario.stj.io.dtos.AsignacionAsesorDTO;
import mx.gob.qualario.stj.io.dtos.MensajeTsjIODTO;
import mx.gob.qualario.stj.mappers.io.SolicitudTsjIOMapperService;
import mx.gob.qualario.stj.repositories.io.MensajeIOSTJRepository;
import mx.gob.qualario.stj.services.io.shows.SolicitudTsjIOShowService;
import mx.gob.qualario.stj.utils.IOUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

@Service
public class SolicitudTsjIOShowServiceImpl extends ShowBaseServiceImpl<MensajeTsjIODTO, String, MensajeIO> implements SolicitudTsjIOShowService {

    /**
     * Constructor-injected; serves both the id lookup in showIt and the child-reply search in
     * obtenerDatosSolicitudRespuesta.
     */
    private SolicitudIORepository solicitudIORepository;
    private SolicitudTsjIOMapperService solicitudTsjIOMapperService;
    /**
     * Used by showIt to turn the stored JSON text into the DTO's mensaje map and by afterShow to
     * set the internal folio.
     */
    private IOUtils ioUtils;

    /**
     * Field-injected, so it is set only after construction; within this class it serves only the
     * filtered query in obtenerHistoricoAsignacionesAsesor.
     */
    @Autowired
    MensajeIOSTJRepository mensajeIORepository;

    /**
     * Inyección de dependencias
     *
     * @param solicitudIORepository
     * @param solicitudTsjIOMapperService
     * @param ioUtils
     */
    @Autowired
    public SolicitudTsjIOShowServiceImpl(SolicitudIORepository solicitudIORepository
        , SolicitudTsjIOMapperService solicitudTsjIOMapperService, IOUtils ioUtils) {
        this.solicitudIORepository = solicitudIORepository;
        this.solicitudTsjIOMapperService = solicitudTsjIOMapperService;
        this.ioUtils = ioUtils;
    }

    /**
     * Exposes the constructor-injected repository, the same one showIt queries directly.
     */
    public JpaRepository<MensajeIO, String> getJpaRepository() {
        return solicitudIORepository;
    }

    public BaseMapper<MensajeTsjIODTO, MensajeIO> getMapperService() {
        return solicitudTsjIOMapperService;
    }

    /**
     * Empty hook; showIt calls it before the lookup, so checks added here run before any database
     * access.
     */
    @Override
    public void beforeShow(String id) throws GlobalException {

    }

    @Override
    public MensajeTsjIODTO showIt(String id) throws GlobalException, IOException {
        // When no row matches the id, a not-found error is thrown before the mapping below.
        MensajeIO data = null;
        beforeShow(id);
        Optional<MensajeIO> object = solicitudIORepository.findById(id);
        if (object.isPresent()) {
            data = object.get();
        } else {
            throw new GlobalException(ErrorResponseEnum.NOT_FOUND.getCodigo(), ErrorResponseEnum.NOT_FOUND.getMensaje() + id);
        }
        MensajeTsjIODTO dto = getMapperService().entityToDto(data);
        // A message with no parent is a top-level request; obtenerHistoricoAsignacionesAsesor
        // relies on this null to tell requests from replies.
        dto.setIdSolicitudPadre(ObjectUtils.isEmpty(data.getMensajeIO()) ? null : data.getMensajeIO().getId());
        assert data != null;
        // The raw JSON body becomes a map, so callers such as the history method can read keys
        // like motivo.
        Map<String, Object> mensaje= ioUtils.stringToMap(data.getJsonMensaje());
        dto.setMensaje(mensaje);
        // Runs last so the folio is added to the fully built DTO; its IOException is handled
        // inside afterShow and never reaches the caller.
        afterShow(dto);
        return dto;
    }

    @Override
    public void afterShow(MensajeTsjIODTO dto) throws GlobalException {

        // A failure to add the folio is logged with the message id and swallowed, so the DTO is
        // still returned without it.
        try {
            ioUtils.setFolioInterno(dto);

        } catch (IOException ioException) {
            logger.error("Hubo un error al intentar agregar folio interno para la solicitud IO con id: " + dto.getId());
            logger.error(ioException.getMessage());
        }

    }

    public OrderEnum getOrdenamiento() {
        return null;
    }

    @Override
    public List<AsignacionAsesorDTO> obtenerHistoricoAsignacionesAsesor(Long idExpediente, Long idVictima)
            throws GlobalException, IOException {
        // Catalog ids of the three adviser request types; the repository query returns only
        // messages of these types for the given case file.
        List<Long> tipoSolicitudes = new  ArrayList<>();
        tipoSolicitudes.add(TipoSolicituIOToCatalogoTSJEnum.REASIGNAR_ASESOR.getIdCatalogoTsj());
        tipoSolicitudes.add(TipoSolicituIOToCatalogoTSJEnum.SOLICITUD_DE_ASESOR_JURIDICO.getIdCatalogoTsj());
        tipoSolicitudes.add(TipoSolicituIOToCatalogoTSJEnum.REVOCAR_ASESOR.getIdCatalogoTsj());
        List<MensajeIO> solicitudes = mensajeIORepository.obtenerSolicitudesPorExpedienteYTipo(idExpediente, tipoSolicitudes);
        List<AsignacionAsesorDTO> asignaciones = new ArrayList<>();
        for(MensajeIO solicitud: solicitudes) {
            // Each message is reloaded through showIt to get its parsed body and parent id; a
            // message deleted between the query and this call throws not-found and ends the whole
            // history.
            MensajeTsjIODTO solicitudIO = this.showIt(solicitud.getId());
            // Maps the catalog id back to the enum constant that drives the switch.
            TipoSolicituIOToCatalogoTSJEnum tipoSolicitud = TipoSolicituIOToCatalogoTSJEnum.getByIdTsjCatalogo(solicitudIO.getTipoSolicitud().getId());
            switch(tipoSolicitud) {
                case SOLICITUD_DE_ASESOR_JURIDICO:
                    // Only messages with no parent are requests; replies are their children and
                    // are read inside obtenerDatosSolicitudRespuesta instead.
                    if(ObjectUtils.isEmpty(solicitudIO.getIdSolicitudPadre())) {
                        AsignacionAsesorDTO aa = new AsignacionAsesorDTO();
                        aa = this.obtenerDatosSolicitudRespuesta(solicitudIO.getId(), aa, tipoSolicitud);
                        //TODO:PROVISIONAL, SI EL PO QUIERE MOSTRAR EL MOTIVOO EXISTE PERO NO LO DEFINIO
                        //quitar de aqui y anexar en este if al inicio
                        aa.setMotivo("Soy pobre y requiero asesoría gratis. Este mensaje existe porque mi PO quiere mostrar este dato pero no lo definió en el mensaje de solicitud");
                        asignaciones.add(aa);
                    }
                    break;
                case REASIGNAR_ASESOR:
                    if(ObjectUtils.isEmpty(solicitudIO.getIdSolicitudPadre())) {
                        AsignacionAsesorDTO aa = new AsignacionAsesorDTO();
                        aa = this.obtenerDatosSolicitudRespuesta(solicitudIO.getId(), aa, tipoSolicitud);
                        // motivo is read straight from the request body; a missing key yields
                        // null, and a non-string value throws ClassCastException.
                        aa.setMotivo((String) solicitudIO.getMensaje().get("motivo"));
                        asignaciones.add(aa);
                    }
                    break;
                case REVOCAR_ASESOR:
                    if(ObjectUtils.isEmpty(solicitudIO.getIdSolicitudPadre())) {
                        AsignacionAsesorDTO aa = new AsignacionAsesorDTO();
                        aa = this.obtenerDatosSolicitudRespuesta(solicitudIO.getId(), aa,tipoSolicitud);
                        aa.setMotivo((String) solicitudIO.getMensaje().get("motivo"));
                        asignaciones.add(aa);
                    }
                    break;
            }
        }
        // One entry per top-level adviser request, in the order the query returns them.
        return asignaciones;
    }

    /**
     * Scans the request's child messages in repository order and copies data from the first whose
     * estatus equals the RESPONDIDA value. For a revocation only fechaAsignacion is filled, taken
     * from fechaDeshabilitacion; otherwise cedula, defensor and fechaAsignacion come from the
     * reply. With no answered child, aa comes back unchanged. Example: a first child with another
     * estatus is skipped, and the second, answered one fills the DTO.
     */
    private AsignacionAsesorDTO obtenerDatosSolicitudRespuesta(String idIO, AsignacionAsesorDTO aa, TipoSolicituIOToCatalogoTSJEnum tipoSolicitud) {
        List<MensajeIO> solicitudesHijas = solicitudIORepository.findByMensajeIOId(idIO);
        for(MensajeIO mensaje: solicitudesHijas) {
            ObjectMapper mapper = new ObjectMapper();
            try {
                // A child whose JSON fails to parse has its stack trace printed and the loop moves
                // on to the next child.
                Map<String, Object> map  = mapper.readValue(mensaje.getJsonMensaje(), Map.class);
                // Children without an estatus key are skipped as well.
                if(map.containsKey("estatus")) {
                    if(((String) map.get("estatus")).contentEquals(EstatusRespuestaIOEnum.RESPONDIDA.getValue())) {
                        if(tipoSolicitud.equals(TipoSolicituIOToCatalogoTSJEnum.REVOCAR_ASESOR)) {
                            aa.setFechaAsignacion((String)map.get("fechaDeshabilitacion"));
                        } else {
                            String strDate = (String)map.get("fechaAsignacion");
                            Map<String, Object> mapaAsesor = (Map) map.get("asesor");
                            String nombre = (String)mapaAsesor.get("nombre");
                            String primerApellido = (String)mapaAsesor.get("primerApellido");
                            String cedulaProfesional = (String)mapaAsesor.get("cedulaProfesional");
                            aa.setCedula(cedulaProfesional);
                            // Missing name parts appear as the text null: a reply with nombre X
                            // and no primerApellido gives "X null".
                            aa.setDefensor(nombre + " "+primerApellido);
                            aa.setFechaAsignacion(strDate);
                        }
                        // Stops at the first answered child, so later answered replies never
                        // overwrite these fields.
                        break;
                    } else {
                        continue;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return aa;
    }

}
