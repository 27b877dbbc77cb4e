/*
 * Applies a response to a UEMCSA request by finishing diligencias, based on the screen the parent
 * request came from and the response's estatusFinalizado flag. processBusiness reads the screen
 * for the parent request id and the flag from the message body. It then calls
 * actualizaEstatusDiligenciasIOUEMSA, which chooses which parent ids to mark FINALIZADA.
 */
package mx.gob.qualario.stj.services.io.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.dtos.io.MensajeIODTO;
import com.fasterxml.jackson.databind.ObjectMapper;

import enumerations.EstatusDiligencia;
import enumerations.PantallasEnum;

import java.util.Map;

import mx.gob.qualario.stj.repositories.DiligenciaStjRepository;
import mx.gob.qualario.stj.services.io.creates.CarpetaIOCreateService;
import mx.gob.qualario.stj.services.io.creates.ProcesarRespuestaSolicitudesUEMCSAService;
import mx.gob.qualario.stj.services.shows.DatoDiligenciaStjShowService;
import mx.gob.qualario.stj.services.updates.DiligenciaUpdateStjService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ProcesarRespuestaSolicitudesUEMCSAServiceImpl implements ProcesarRespuestaSolicitudesUEMCSAService {


    @Autowired
    DiligenciaStjRepository diligenciaStjRepository;

    @Autowired
    DiligenciaUpdateStjService diligenciaUpdateStjService;

    @Autowired
    DatoDiligenciaStjShowService datoDiligenciaStjShowService;

    CarpetaIOCreateService carpetaIOCreateService;


    @Autowired
    public void setCarpetaIOCreateService(CarpetaIOCreateService carpetaIOCreateService) {
        this.carpetaIOCreateService = carpetaIOCreateService;
    }

    @Override
    public MensajeIODTO processBusiness(MensajeIODTO mensajeIODTO) throws GlobalException {
        String idSolicitudPadre = mensajeIODTO.getIdSolicitudPadre();
        String pantalla = datoDiligenciaStjShowService.getPantallaIO(idSolicitudPadre);
        boolean expedienteUEMSAFinalizado = getexpedienteUEMSAFinalizado(mensajeIODTO);
        actualizaEstatusDiligenciasIOUEMSA(idSolicitudPadre, expedienteUEMSAFinalizado, pantalla);
        return mensajeIODTO;
    }

    public void actualizaEstatusDiligenciasIOUEMSA(String idSolicitudPadre, boolean expedienteUEMSAFinalizado, String pantalla) throws GlobalException {
        // Cases: on the general UEMCSA screen and not finished, the parent request is finalized.
        // On the general screen and finished, the diligencia found as that request's parent is
        // finalized too. On the UEMCSA screen and finished, only the parent request is finalized.
        // On the UEMCSA screen and not finished, or on any other screen, nothing changes. pantalla
        // must not be null, since equals is called on it.
        if(pantalla.equals(PantallasEnum.SOLICITUD_GENERAL_UEMCSA.getIdPantalla()) && !expedienteUEMSAFinalizado){

            diligenciaUpdateStjService.actualizarEstatusSolicitudIOForIdSolicitudPadre(idSolicitudPadre, EstatusDiligencia.FINALIZADA.getId().toString());
        }

        if(pantalla.equals(PantallasEnum.SOLICITUD_GENERAL_UEMCSA.getIdPantalla()) && expedienteUEMSAFinalizado){
            String idDiligenciaPadreIO = datoDiligenciaStjShowService.getIdDiligenciaSolicitudPadreIOUEMCSA(idSolicitudPadre);
            diligenciaUpdateStjService.actualizarEstatusSolicitudIOForIdSolicitudPadre(idSolicitudPadre, EstatusDiligencia.FINALIZADA.getId().toString());
            diligenciaUpdateStjService.actualizarEstatusSolicitudIOForIdSolicitudPadre(idDiligenciaPadreIO, EstatusDiligencia.FINALIZADA.getId().toString());
        }


        if(pantalla.equals(PantallasEnum.UEMCSA.getIdPantalla()) && expedienteUEMSAFinalizado){
            diligenciaUpdateStjService.actualizarEstatusSolicitudIOForIdSolicitudPadre(idSolicitudPadre, EstatusDiligencia.FINALIZADA.getId().toString());
        }

    }

    /**
     * Converts the message body to a map and parses its estatusFinalizado value.
     * Boolean.parseBoolean gives true only for the text true, ignoring case, so any other value
     * gives false. A null body gives false, but a body without that key throws
     * NullPointerException on toString.
     */
    public boolean getexpedienteUEMSAFinalizado(MensajeIODTO mensajeIODTO){
        boolean expFinalizado = false;
        ObjectMapper mapper = new ObjectMapper();
        Map<String,Object> map = mapper.convertValue(mensajeIODTO.getMensaje(), Map.class);
        if(map != null){
            expFinalizado = Boolean.parseBoolean(map.get("estatusFinalizado").toString());
        }
        return expFinalizado;
    }





}
