/*
 * Spring service that lists status relations on top of ListBaseServiceImpl. The class only
 * supplies the two collaborators the base type asks for, an injected repository and an injected
 * mapper, and leaves listing logic to the inherited code. Its before and after read hooks are
 * empty, so no checks or post-processing are added around reads.
 */
package mx.gob.qualario.stj.services.colaboraciones.lists.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.ListBaseServiceImpl;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionEstatusDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionEstatus;
import mx.gob.qualario.stj.mappers.colaboraciones.ColaboracionRelacionEstatusMapperService;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionEstatusRepository;
import mx.gob.qualario.stj.services.colaboraciones.lists.ColaboracionRelacionEstatusListService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class ColaboracionRelacionEstatusListServiceImpl extends ListBaseServiceImpl<ColaboracionRelacionEstatusDTO, ColaboracionRelacionEstatus>
    implements ColaboracionRelacionEstatusListService {

    @Autowired
    private ColaboracionRelacionEstatusRepository colaboracionEstatusRepository;

    @Autowired
    private ColaboracionRelacionEstatusMapperService colaboracionEstatusMapperService;


    /**
     * Hands over the injected repository; the wildcard means the base class does not depend on the
     * entity's id type.
     */
    @Override
    public JpaRepository<ColaboracionRelacionEstatus, ?> getJpaRepository() {
        return colaboracionEstatusRepository;
    }

    /**
     * Same mapper instance on every call, since it is a single injected field.
     */
    @Override
    public BaseMapper<ColaboracionRelacionEstatusDTO, ColaboracionRelacionEstatus> getMapperService() {
        return colaboracionEstatusMapperService;
    }

    /**
     * Intentionally empty body: nothing runs before a status read here.
     */
    @Override
    public void beforeRead() throws GlobalException {

    }

    /**
     * Empty body: nothing runs after a status read either.
     */
    @Override
    public void afterRead() throws GlobalException {

    }
}
