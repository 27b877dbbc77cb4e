/*
 * Spring service that lists emitter relations by giving ListBaseServiceImpl a repository and a
 * mapper through its two abstract getters. Both beans are field-injected, and no query beyond the
 * inherited ones is declared here. The read hooks have empty bodies, so nothing extra happens
 * before or after a read.
 */
package mx.gob.qualario.stj.services.colaboraciones.lists.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.ListBaseServiceImpl;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionEmisorDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionEmisor;
import mx.gob.qualario.stj.mappers.colaboraciones.ColaboracionRelacionEmisorMapperService;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionEmisorRepository;
import mx.gob.qualario.stj.services.colaboraciones.lists.ColaboracionRelacionEmisorListService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class ColaboracionRelacionEmisorListServiceImpl extends ListBaseServiceImpl<ColaboracionRelacionEmisorDTO, ColaboracionRelacionEmisor>
    implements ColaboracionRelacionEmisorListService {

    /**
     * Injected by Spring and returned unchanged by getJpaRepository.
     */
    @Autowired
    private ColaboracionRelacionEmisorRepository colaboracionEmisorRepository;

    @Autowired
    private ColaboracionRelacionEmisorMapperService colaboracionEmisorMapperService;


    @Override
    public JpaRepository<ColaboracionRelacionEmisor, ?> getJpaRepository() {
        return colaboracionEmisorRepository;
    }

    /**
     * The mapper converts between ColaboracionRelacionEmisor entities and their DTOs for the
     * inherited code.
     */
    @Override
    public BaseMapper<ColaboracionRelacionEmisorDTO, ColaboracionRelacionEmisor> getMapperService() {
        return colaboracionEmisorMapperService;
    }

    /**
     * Both hooks below are empty; reads pass through without extra work.
     */
    @Override
    public void beforeRead() throws GlobalException {

    }

    @Override
    public void afterRead() throws GlobalException {

    }
}
