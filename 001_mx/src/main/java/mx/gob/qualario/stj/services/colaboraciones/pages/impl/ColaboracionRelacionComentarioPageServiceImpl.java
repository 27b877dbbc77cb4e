/*
 * Pages ColaboracionRelacionComentario records with no custom constraints or post-processing: the
 * class only supplies the comment repository and mapper through getJpaRepository and
 * getMapperService and leaves both paging hooks empty.
 */
package mx.gob.qualario.stj.services.colaboraciones.pages.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.PageBaseServiceImpl;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionComentarioDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionComentario;
import mx.gob.qualario.stj.filters.colaboraciones.ColaboracionRelacionComentarioFiltro;
import mx.gob.qualario.stj.mappers.colaboraciones.ColaboracionRelacionComentarioMapperService;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionComentarioRepository;
import mx.gob.qualario.stj.services.colaboraciones.pages.ColaboracionRelacionComentarioPageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Service;

/**
 * Implementación del servicio de paginadores para comentarios de colaboraciones
 *
 * */

@Service
public class ColaboracionRelacionComentarioPageServiceImpl extends PageBaseServiceImpl<ColaboracionRelacionComentarioDTO, ColaboracionRelacionComentarioFiltro, ColaboracionRelacionComentario> implements ColaboracionRelacionComentarioPageService{

    /**
     * Injected by field rather than by setter, unlike the other page services here; until
     * injection has happened getJpaRepository returns null.
     */
    @Autowired
    private ColaboracionRelacionComentarioRepository colaboracionComentarioRepository;

    @Autowired
    private ColaboracionRelacionComentarioMapperService colaboracionComentarioMapperService;

    /**
     * Returns the comment repository as the specification executor against which the filter's
     * constraints are applied.
     */
    @Override
    public JpaSpecificationExecutor<ColaboracionRelacionComentario> getJpaRepository() {
        return colaboracionComentarioRepository;
    }

    @Override
    public BaseMapper<ColaboracionRelacionComentarioDTO, ColaboracionRelacionComentario> getMapperService() {
        return colaboracionComentarioMapperService;
    }

    /**
     * Both hooks do nothing, so a returned page is exactly what the repository query and the
     * comment mapper produce.
     */
    @Override
    public void beforePage() throws GlobalException {

    }

    @Override
    public void afterPage(Page<ColaboracionRelacionComentario> page) throws GlobalException {

    }


}
