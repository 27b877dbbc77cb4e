/*
 * Spring service that lists Stj relations by giving ListBaseServiceImpl an injected repository and
 * mapper through its two getters. No custom query is declared here, so every listing comes from
 * the inherited code. The read hooks are empty and add no work around reads.
 */
package mx.gob.qualario.stj.services.colaboraciones.lists.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.ListBaseServiceImpl;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionStjDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionStj;
import mx.gob.qualario.stj.mappers.colaboraciones.ColaboracionRelacionStjMapperService;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionStjRepository;
import mx.gob.qualario.stj.services.colaboraciones.lists.ColaboracionRelacionStjListService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class ColaboracionRelacionStjListServiceImpl extends ListBaseServiceImpl<ColaboracionRelacionStjDTO, ColaboracionRelacionStj>
        implements ColaboracionRelacionStjListService {

    /**
     * Despite its shorter name, this field holds the ColaboracionRelacionStjRepository, the
     * repository returned by getJpaRepository.
     */
    @Autowired
    private ColaboracionRelacionStjRepository colaboracionRelacionRepository;

    @Autowired
    private ColaboracionRelacionStjMapperService colaboracionRelacionMapperService;


    @Override
    public JpaRepository<ColaboracionRelacionStj, ?> getJpaRepository() {
        return colaboracionRelacionRepository;
    }

    /**
     * Returns the injected Stj relation mapper used to turn entities into DTOs.
     */
    @Override
    public BaseMapper<ColaboracionRelacionStjDTO, ColaboracionRelacionStj> getMapperService() {
        return colaboracionRelacionMapperService;
    }

    /**
     * Nothing runs before or after Stj relation reads; both hooks are empty.
     */
    @Override
    public void beforeRead() throws GlobalException {

    }

    @Override
    public void afterRead() throws GlobalException {

    }
}
