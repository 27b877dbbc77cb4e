/*
 * Spring service that supplies ShowBaseServiceImpl with the transfer-relation repository and
 * mapper, both set by setter injection. The two getters are how this subclass hands those beans
 * over, and they return null until Spring has injected them. Its beforeShow and afterShow hooks
 * are empty and getOrdenamiento returns null, so this class adds no behaviour of its own.
 */
package mx.gob.qualario.stj.services.colaboraciones.shows.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.ShowBaseServiceImpl;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionTransferenciaDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionTransferencia;
import mx.gob.qualario.stj.mappers.colaboraciones.ColaboracionRelacionTransferenciaMapperService;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionTransferenciaRepository;
import mx.gob.qualario.stj.services.colaboraciones.shows.ColaboracionRelacionTransferenciaShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Long-keyed show service for transfer relations; it only plugs the repository and mapper into
 * ShowBaseServiceImpl.
 */
@Service
public class ColaboracionRelacionTransferenciaShowServiceImpl
        extends ShowBaseServiceImpl<ColaboracionRelacionTransferenciaDTO, Long, ColaboracionRelacionTransferencia>
        implements ColaboracionRelacionTransferenciaShowService {

    private ColaboracionRelacionTransferenciaRepository colaboracionTransferenciaRepository;
    private ColaboracionRelacionTransferenciaMapperService colaboracionTransferenciaMapperService;

    @Autowired
    public void setColaboracionTransferenciaRepository(ColaboracionRelacionTransferenciaRepository colaboracionTransferenciaRepository) {
        this.colaboracionTransferenciaRepository = colaboracionTransferenciaRepository;
    }

    @Autowired
    public void setColaboracionTransferenciaMapperService(ColaboracionRelacionTransferenciaMapperService colaboracionTransferenciaMapperService) {
        this.colaboracionTransferenciaMapperService = colaboracionTransferenciaMapperService;
    }

    /**
     * Returns the injected repository unchanged; null if called before injection.
     */
    @Override
    public JpaRepository<ColaboracionRelacionTransferencia, Long> getJpaRepository() {
        return colaboracionTransferenciaRepository;
    }

    /**
     * Returns the injected mapper unchanged; null if called before injection.
     */
    @Override
    public BaseMapper<ColaboracionRelacionTransferenciaDTO, ColaboracionRelacionTransferencia> getMapperService() {
        return colaboracionTransferenciaMapperService;
    }

    /**
     * Empty: this class adds no check on the id.
     */
    @Override
    public void beforeShow(Long id) throws GlobalException {

    }

    /**
     * Empty: the DTO is passed on unaltered.
     */
    @Override
    public void afterShow(ColaboracionRelacionTransferenciaDTO dto) throws GlobalException {

    }

    /**
     * Returns null instead of an OrderEnum constant.
     */
    @Override
    public OrderEnum getOrdenamiento() {
        return null;
    }
}
