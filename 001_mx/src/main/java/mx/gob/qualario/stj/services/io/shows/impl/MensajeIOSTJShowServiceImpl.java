/*
 * Service whose one query, obtenerIdMensajeIO, forwards idDiligencia to MensajeIOSTJRepository and
 * returns that repository's String result unchanged, with no mapping step.
 */
package mx.gob.qualario.stj.services.io.shows.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.io.MensajeIODTO;
import com.drarenor.seaged.entities.io.MensajeIO;
import com.drarenor.services.impl.ShowBaseServiceImpl;

import mx.gob.qualario.stj.repositories.io.MensajeIOSTJRepository;
import mx.gob.qualario.stj.services.io.shows.MensajeIOSTJShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class MensajeIOSTJShowServiceImpl  extends
        ShowBaseServiceImpl<MensajeIODTO, Long, MensajeIO> implements MensajeIOSTJShowService {

    /**
     * Field injection means Spring sets this reference after construction, so it is null if the
     * class is created by hand outside the container.
     */
    @Autowired
    private MensajeIOSTJRepository mensajeIOSTJRepository;

    @Override
    public JpaRepository<MensajeIO, Long> getJpaRepository() {
        return null;
    }

    @Override
    public BaseMapper<MensajeIODTO, MensajeIO> getMapperService() {
        return null;
    }

    @Override
    public void beforeShow(Long aLong) throws GlobalException {

    }

    @Override
    public void afterShow(MensajeIODTO mensajeIO) throws GlobalException {

    }

    @Override
    public OrderEnum getOrdenamiento() {
        return null;
    }

    @Override
    public String obtenerIdMensajeIO(Long idDiligencia) {
        // There is no null check or conversion here, so whatever the repository query yields,
        // including null, goes back to the caller as is.
        return mensajeIOSTJRepository.obtenerIdMensajeIO(idDiligencia);
    }
}
