/*
 * Turns a list of DelitoExpedienteStjDTO into DelitoExpedienteDTO records and saves them one by
 * one through DelitoExpedienteCreateService. setDelitos first copies each item, forcing principal
 * to false when its bandera is true. saveList then validates each copy, marks it active and saves
 * it, returning the saved results in input order.
 */
package mx.gob.qualario.stj.services.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.seaged.dtos.detalles_dtos.DelitoExpedienteDTO;
import com.drarenor.seaged.services.creates.DelitoExpedienteCreateService;

import enumerations.DelitoExpedienteErrorEnum;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.stj.dtos.DelitoExpedienteStjDTO;
import mx.gob.qualario.stj.services.creates.DelitoExpedienteStjCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DelitoExpedienteStjCreateServiceImpl implements DelitoExpedienteStjCreateService {

    private DelitoExpedienteCreateService delitoExpedienteCreateService;

    @Autowired
    private void setDelitoExpedienteCreateService(DelitoExpedienteCreateService delitoExpedienteCreateService) {
        this.delitoExpedienteCreateService = delitoExpedienteCreateService;
    }

    @Override
    public List<DelitoExpedienteDTO> saveList(List<DelitoExpedienteStjDTO> delitosStj) throws GlobalException {
        List<DelitoExpedienteDTO> savedEntities = new ArrayList<>();
        List<DelitoExpedienteDTO> delitos = setDelitos(delitosStj);
        try {
            DelitoExpedienteDTO saved;
            // Items are validated and saved in order, so the first invalid item stops the loop
            // after earlier items were already passed to save. This method does not undo those
            // saves.
            for (DelitoExpedienteDTO delito : delitos) {
                checkItemAndThrowErrors(delito);
                delito.setActivo(true);
                saved = delitoExpedienteCreateService.save(delito);
                savedEntities.add(saved);
            }
            return savedEntities;
        } catch (GlobalException e) {
            // Any GlobalException, whether from validation or from the save, is rethrown as a
            // TransaccionalException that keeps its code and message.
            throw new TransaccionalException(e.getCode(), e.getMessage());
        }
    }

    /**
     * Checks run in this order, so an item lacking both the expediente id and the delito reports
     * only the missing expediente id.
     */
    private void checkItemAndThrowErrors(DelitoExpedienteDTO delito) throws TransaccionalException {
        if (delito.getIdExpediente() == null) {
            throw new TransaccionalException(
                    DelitoExpedienteErrorEnum.NOT_FOUND_ID_EXPEDIENTE.getCodigo(),
                    DelitoExpedienteErrorEnum.NOT_FOUND_ID_EXPEDIENTE.getMensaje());
        }
        if (delito.getDelito() == null) {
            throw new TransaccionalException(
                    DelitoExpedienteErrorEnum.NOT_FOUND_DELITO.getCodigo(),
                    DelitoExpedienteErrorEnum.NOT_FOUND_DELITO.getMensaje());
        }
        if (delito.getDelito().getId() == null) {
            throw new TransaccionalException(
                    DelitoExpedienteErrorEnum.NOT_FOUND_ID_DELITO.getCodigo(),
                    DelitoExpedienteErrorEnum.NOT_FOUND_ID_DELITO.getMensaje());
        }
    }

    private List<DelitoExpedienteDTO> setDelitos(List<DelitoExpedienteStjDTO> delitosStj){

        List<DelitoExpedienteDTO> delitos = new ArrayList<>();

        // Each item's bandera must be non-null because equals is called on it, and a null list
        // fails at this loop.
        for(DelitoExpedienteStjDTO delito : delitosStj){

            DelitoExpedienteDTO dto = new DelitoExpedienteDTO();

            if (delito.getBandera().equals(true)){

                // A true bandera marks the offense as non-principal whatever the input says;
                // getDelitoExpedienteStjDTO sets this flag for offenses added during
                // reclassification.
                dto.setPrincipal(false);
                dto.setDelito(delito.getDelito());
                dto.setIdExpediente(delito.getIdExpediente());
                dto.setId(delito.getId());

            }

            if (delito.getBandera().equals(false)){

                // A false bandera keeps the principal value the caller sent.
                dto.setPrincipal(delito.getPrincipal());
                dto.setDelito(delito.getDelito());
                dto.setIdExpediente(delito.getIdExpediente());
                dto.setId(delito.getId());
            }

            delitos.add(dto);
        }

        return delitos;
    }
}
