/*
 * Updates and reads the status records of IO requests through a repository whose queries do the
 * work. Both dependencies come in by setter injection, and the two getters hand them back as this
 * service's repository and mapper. The before and after hooks are empty, so updateEstatusEnvio is
 * the only method that adds a rule of its own.
 */
package mx.gob.qualario.stj.services.io.updates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.UpdateBaseService;

import mx.gob.qualario.stj.entities.io.EstatusSolicitudIO;
import mx.gob.qualario.stj.io.dtos.EstatusSolicitudIODTO;
import mx.gob.qualario.stj.mappers.io.EstatusSolicitudIOMapperService;
import mx.gob.qualario.stj.repositories.io.EstatusSolicitudIORepository;
import mx.gob.qualario.stj.services.io.updates.EstatusSolicitudIOUpdateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class EstatusSolicitudIOUpdateServiceImpl extends UpdateBaseService<EstatusSolicitudIODTO, EstatusSolicitudIO> implements EstatusSolicitudIOUpdateService {

    /**
     * Set by setter injection after construction, so it stays null until the container calls the
     * setter.
     */
    private EstatusSolicitudIORepository estatusSolicitudIORepository;

    private EstatusSolicitudIOMapperService estatusSolicitudIOMapperService;

    /**
     * Inyección de dependencias
     *
     * @param estatusSolicitudIORepository
     */
    @Autowired
    public void setEstatusSolicitudIORepository(EstatusSolicitudIORepository estatusSolicitudIORepository) {
        this.estatusSolicitudIORepository = estatusSolicitudIORepository;
    }

    /**
     * Inyección de dependencias
     *
     * @param estatusSolicitudIOMapperService
     */
    @Autowired
    public void setEstatusSolicitudIOMapperService(EstatusSolicitudIOMapperService estatusSolicitudIOMapperService) {
        this.estatusSolicitudIOMapperService = estatusSolicitudIOMapperService;
    }

    public JpaRepository<EstatusSolicitudIO, ?> getJpaRepository() {
        return estatusSolicitudIORepository;
    }

    public BaseMapper<EstatusSolicitudIODTO, EstatusSolicitudIO> getMapperService() {
        return estatusSolicitudIOMapperService;
    }

    /**
     * Empty hooks: nothing is checked before an update or done after it.
     */
    @Override
    public void beforeUpdate(EstatusSolicitudIODTO input) throws GlobalException {

    }

    @Override
    public void afterUpdate(EstatusSolicitudIODTO input) throws GlobalException {

    }

    /**
     * Passes both values to the repository's update query. A count of zero, when no row was
     * changed, becomes an error with code 500; any positive count is returned unchanged, for
     * example 1 for a single updated row.
     */
    @Override
    public Integer updateEstatusEnvio(Long idEstatus, String estatus) throws GlobalException {
        Integer rowsUpdated = estatusSolicitudIORepository.updateEstatusEnvio(idEstatus, estatus);
        if(rowsUpdated == 0) {
            throw new GlobalException("500", "No se ha podido actualizar el estatus de la solicitud IO");
        }
        return rowsUpdated;
    }

    @Override
    public String getEstatusSolicitudIO(String idSolicitud) {
        // No not-found check here, unlike updateEstatusEnvio; the repository's result is returned
        // as is.
        return estatusSolicitudIORepository.getEstatusSolicitudIO(idSolicitud);
    }
}
