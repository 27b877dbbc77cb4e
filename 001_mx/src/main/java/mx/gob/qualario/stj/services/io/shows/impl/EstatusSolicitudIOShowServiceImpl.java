/*
 * Read-only service over EstatusSolicitudIO that supplies its repository and mapper to
 * ShowBaseServiceImpl and adds a lookup by request id string. Both collaborators arrive through
 * @Autowired setters, and getJpaRepository and getMapperService return them to the base class. The
 * show hooks have empty bodies, and getOrdenamiento returns null.
 */
package mx.gob.qualario.stj.services.io.shows.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.ShowBaseServiceImpl;

import java.util.Optional;

import mx.gob.qualario.stj.entities.io.EstatusSolicitudIO;
import mx.gob.qualario.stj.io.dtos.EstatusSolicitudIODTO;
import mx.gob.qualario.stj.mappers.io.EstatusSolicitudIOMapperService;
import mx.gob.qualario.stj.repositories.io.EstatusSolicitudIORepository;
import mx.gob.qualario.stj.services.io.shows.EstatusSolicitudIOShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class EstatusSolicitudIOShowServiceImpl extends
        ShowBaseServiceImpl<EstatusSolicitudIODTO, Long, EstatusSolicitudIO> implements
        EstatusSolicitudIOShowService {

    private EstatusSolicitudIORepository estatusSolicitudIORepository;
    private EstatusSolicitudIOMapperService estatusSolicitudIOMapperService;

    @Autowired
    public void setEstatusSolicitudIORepository(EstatusSolicitudIORepository estatusSolicitudIORepository) {
        this.estatusSolicitudIORepository = estatusSolicitudIORepository;
    }

    @Autowired
    public void setEstatusSolicitudIOMapperService(EstatusSolicitudIOMapperService estatusSolicitudIOMapperService) {
        this.estatusSolicitudIOMapperService = estatusSolicitudIOMapperService;
    }

    @Override
    public JpaRepository<EstatusSolicitudIO, Long> getJpaRepository() {
        return estatusSolicitudIORepository;
    }

    @Override
    public BaseMapper<EstatusSolicitudIODTO, EstatusSolicitudIO> getMapperService() {
        return estatusSolicitudIOMapperService;
    }

    /**
     * Empty body, so no per-id work is done for this entity.
     */
    @Override
    public void beforeShow(Long aLong) throws GlobalException {

    }

    @Override
    public void afterShow(EstatusSolicitudIODTO estatusSolicitudIODTO) throws GlobalException {

    }

    @Override
    public OrderEnum getOrdenamiento() {
        return null;
    }
    @Override
    public EstatusSolicitudIODTO findByIdSolicitudIo(String idSolicitudIo) {
        // The repository returns an Optional, so a missing row arrives as an empty Optional rather
        // than as null.
        Optional<EstatusSolicitudIO> optional = estatusSolicitudIORepository.findEstatusSolicitudIOByIdSolicitudIo(idSolicitudIo);
        // The mapper runs only when a row exists. For a request id with no saved status, the
        // method skips mapping and falls through to the null return.
        if (optional.isPresent()){
            EstatusSolicitudIO estatusSolicitudIO =optional.get();
            return estatusSolicitudIOMapperService.entityToDto(estatusSolicitudIO);
        }
        // Callers must null-check the result, because an unknown idSolicitudIo comes back as null
        // and not as an exception or an empty DTO.
        return null;
    }
}
