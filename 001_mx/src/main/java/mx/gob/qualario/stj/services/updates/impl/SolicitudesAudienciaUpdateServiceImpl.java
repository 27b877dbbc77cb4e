/*
 * After a diligencia is saved, afterUpdate takes the diligencia id from the "id" entry of the
 * input map and looks up its agenda. It reads the tipo de audiencia from one of two fixed keys,
 * first as an Integer and then as text, and writes it to that agenda. It fails when no type can be
 * read or when no agenda row changes. It then resolves the "pantalla" entry to a
 * PantallaArbolMajat. When that matches, it reloads the diligencia and its relation ids and passes
 * them, with the input map, to the create service.
 */
package mx.gob.qualario.stj.services.updates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.seaged.dtos.detalles_dtos.DiligenciaDTO;
import com.drarenor.seaged.dtos.detalles_dtos.MapDTO;
import com.drarenor.seaged.services.shows.DiligenciaShowService;
import com.drarenor.seaged.services.updates.impl.DiligenciaUpdateServiceImpl;

import enumerations.PantallaArbolMajat;
import enumerations.SolicitudesAudienciaErrorEnum;

import java.util.List;

import mx.gob.qualario.stj.dtos.ArbolGartalinDTO;
import mx.gob.qualario.stj.entities.Agenda;
import mx.gob.qualario.stj.repositories.AgendaRepository;
import mx.gob.qualario.stj.repositories.RelacionExpedienteSTJRepository;
import mx.gob.qualario.stj.services.creates.DiligenciasCreateStjServices;
import mx.gob.qualario.stj.services.updates.SolicitudesAudienciaUpdateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Extends the diligencia update so that, after saving, it syncs the agenda's tipo de audiencia and
 * records the arbol gartalin entry.
 */
@Service("solicitudesAudienciaUpdate")
public class SolicitudesAudienciaUpdateServiceImpl extends DiligenciaUpdateServiceImpl implements SolicitudesAudienciaUpdateService {

    private AgendaRepository agendaRepository;

    @Autowired
    private RelacionExpedienteSTJRepository relacionExpedienteSTJRepository;

    @Autowired
    private DiligenciaShowService diligenciaShowService;

    @Autowired
    private DiligenciasCreateStjServices diligenciasCreateStjServices;

    @Autowired
    public void setAgendaRepository(AgendaRepository agendaRepository) {
        this.agendaRepository = agendaRepository;
    }

    @Override
    public void afterUpdate(MapDTO input) throws GlobalException {

        // The first key is checked first, so when both keys are present the value under the second
        // key is ignored.
        String ID_PAT_TIPO_AUDIENCIA_AP =  "STJPAT01727";
        String ID_PAT_TIPO_AUDIENCIA_EJECUCION = "STJPAT01751";

        // The id is cast to Integer, so a map holding a Long or String id throws
        // ClassCastException here, and a missing id throws NullPointerException.
        Agenda agenda = agendaRepository.findAgendaByDiligenciaId(((Integer)input.getData().get("id")).longValue());
        if(agenda!=null){
            Long tipoAudienciaPAT = null;
            // This first attempt expects an Integer. A String value raises ClassCastException,
            // which is caught and printed and leaves tipoAudienciaPAT null. The not-found
            // exception thrown inside is also caught by the same handler.
            try {
                if (input.getData().containsKey(ID_PAT_TIPO_AUDIENCIA_AP)) {
                    Integer tipo = (Integer)input.getData().get(ID_PAT_TIPO_AUDIENCIA_AP);
                    tipoAudienciaPAT = tipo.longValue();
                }else {
                    if(input.getData().containsKey(ID_PAT_TIPO_AUDIENCIA_EJECUCION)){
                        Integer tipo = (Integer)input.getData().get(ID_PAT_TIPO_AUDIENCIA_EJECUCION);
                        tipoAudienciaPAT = tipo.longValue();
                    }
                    else {
                        throw new TransaccionalException(SolicitudesAudienciaErrorEnum.TIPO_AUDIENCIA_NOT_FOUND.getCode(),SolicitudesAudienciaErrorEnum.TIPO_AUDIENCIA_NOT_FOUND.getMessage() );
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }finally {
                // si el tipo no llego como numero, se intenta leer como texto
                if (tipoAudienciaPAT==null){
                    // This second attempt parses the value as text, so a String "12" that failed
                    // the Integer cast above becomes 12. A missing key or text that is not a
                    // number is swallowed here too, which leaves the check below to throw
                    // TIPO_AUDIENCIA_NOT_FOUND.
                    try {
                        if (input.getData().containsKey(ID_PAT_TIPO_AUDIENCIA_AP)) {
                            String tipo = (String)input.getData().get(ID_PAT_TIPO_AUDIENCIA_AP);
                            tipoAudienciaPAT = new Long(tipo);
                        }else {
                            if(input.getData().containsKey(ID_PAT_TIPO_AUDIENCIA_EJECUCION)){
                                String tipo = (String)input.getData().get(ID_PAT_TIPO_AUDIENCIA_EJECUCION);
                                tipoAudienciaPAT = new Long(tipo);
                            }
                            else {
                                throw new TransaccionalException(SolicitudesAudienciaErrorEnum.TIPO_AUDIENCIA_NOT_FOUND.getCode(),SolicitudesAudienciaErrorEnum.TIPO_AUDIENCIA_NOT_FOUND.getMessage() );
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            if (tipoAudienciaPAT==null){
                throw new TransaccionalException(SolicitudesAudienciaErrorEnum.TIPO_AUDIENCIA_NOT_FOUND.getCode(),SolicitudesAudienciaErrorEnum.TIPO_AUDIENCIA_NOT_FOUND.getMessage() );
            }

            // updateTipoAudiencia returns the number of rows changed, and zero fails with
            // CANNOT_UPDATE_AGENDA.
            int updated = agendaRepository.updateTipoAudiencia(tipoAudienciaPAT,agenda.getId());
            if(updated<1){
                throw new TransaccionalException(SolicitudesAudienciaErrorEnum.CANNOT_UPDATE_AGENDA.getCode(),SolicitudesAudienciaErrorEnum.CANNOT_UPDATE_AGENDA.getMessage() );
            }
        }
        else {
            // With no agenda the tipo de audiencia is neither read nor checked, and the method
            // goes on to the arbol step.
            logger.debug(SolicitudesAudienciaErrorEnum.AGENDA_NOT_FOUND.getMessage()+input.getData().get("id"));
        }

        // obtiene pantalla, diligencia y relaciones de expediente
        PantallaArbolMajat pantallas = PantallaArbolMajat.getByIdPantalla(
                (String) input.getData().get("pantalla"));
        ArbolGartalinDTO arbolGartalinDTO = new ArbolGartalinDTO();

        /**
         * Agrega a la tabla arbol_gartalin
         */
        if(pantallas!=null) {
            // A pantalla value that resolves to null records nothing. Otherwise the diligencia is
            // reloaded, and its id drives the lookup of the relation ids stored with the entry.
            DiligenciaDTO diligenciaDTO = diligenciaShowService.findById(Long.valueOf(input.getData().get("id").toString()));
            List<Integer> list = relacionExpedienteSTJRepository.findAllByIdDiligencia(diligenciaDTO.getId());
            arbolGartalinDTO.setDiligencia(diligenciaDTO);
            arbolGartalinDTO.setIdRelaciones(list);
            arbolGartalinDTO.setDiligenciaValor(input);
            diligenciasCreateStjServices.gurdaAbolGartalin(arbolGartalinDTO, pantallas);
        }
    }
}
