/*
 * Connects a ColaboracionRelacionDocumento repository and mapper to the inherited
 * ShowBaseServiceImpl for Long-keyed lookups. Spring injects both collaborators through the
 * @Autowired setters, and getJpaRepository and getMapperService return them to the base class. The
 * beforeShow and afterShow hooks have no body, and getOrdenamiento returns no OrderEnum. Nothing
 * but the setters writes the fields, so the getters yield null until injection has happened.
 */
package mx.gob.qualario.stj.services.colaboraciones.shows.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.ShowBaseServiceImpl;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionDocumentoDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionDocumento;
import mx.gob.qualario.stj.mappers.colaboraciones.ColaboracionRelacionDocumentoMapperService;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionDocumentoRepository;
import mx.gob.qualario.stj.services.colaboraciones.shows.ColaboracionRelacionDocumentoShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class ColaboracionRelacionDocumentoShowServiceImpl extends ShowBaseServiceImpl<ColaboracionRelacionDocumentoDTO, Long, ColaboracionRelacionDocumento> implements ColaboracionRelacionDocumentoShowService {

    /**
     * Written only by its setter; a constructor never sets it.
     */
    private ColaboracionRelacionDocumentoRepository colaboracionDocumentoRepository;
    private ColaboracionRelacionDocumentoMapperService colaboracionDocumentoMapperService;

    /**
     * Spring calls this setter while creating the bean, so the repository is present before the
     * service is used through the container.
     */
    @Autowired
    public void setColaboracionDocumentoRepository(ColaboracionRelacionDocumentoRepository colaboracionDocumentoRepository) {
        this.colaboracionDocumentoRepository = colaboracionDocumentoRepository;
    }

    @Autowired
    public void setColaboracionDocumentoMapperService(ColaboracionRelacionDocumentoMapperService colaboracionDocumentoMapperService) {
        this.colaboracionDocumentoMapperService = colaboracionDocumentoMapperService;
    }

    /**
     * Widens the concrete repository to the JpaRepository type the overridden base method expects,
     * with a Long id.
     */
    @Override
    public JpaRepository<ColaboracionRelacionDocumento, Long> getJpaRepository() {
        return colaboracionDocumentoRepository;
    }

    @Override
    public BaseMapper<ColaboracionRelacionDocumentoDTO, ColaboracionRelacionDocumento> getMapperService() {
        return colaboracionDocumentoMapperService;
    }

    /**
     * Intentionally empty: the received id causes no check and no GlobalException.
     */
    @Override
    public void beforeShow(Long id) throws GlobalException {

    }

    @Override
    public void afterShow(ColaboracionRelacionDocumentoDTO dto) throws GlobalException {

    }

    /**
     * Returns null, so no OrderEnum ordering is provided by this subclass.
     */
    @Override
    public OrderEnum getOrdenamiento() {
        return null;
    }
}
