/*
 * Serves paged DisparadorRelacion records with no extra filtering of its own; query, filtering and
 * mapping come from the inherited page logic, using the repository and mapper this class returns.
 */
package mx.gob.qualario.stj.services.colaboraciones.pages.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.PageBaseServiceImpl;

import mx.gob.qualario.stj.dtos.DisparadorRelacionDTO;
import mx.gob.qualario.stj.entities.DisparadorRelacion;
import mx.gob.qualario.stj.filters.colaboraciones.DisparadorRelacionFiltro;
import mx.gob.qualario.stj.mappers.colaboraciones.DisparadorRelacionMapperService;
import mx.gob.qualario.stj.repositories.colaboraciones.DisparadorRelacionRepository;
import mx.gob.qualario.stj.services.colaboraciones.pages.DisparadorRelacionPageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Service;

@Service
public class DisparadorRelacionPageServiceImpl extends PageBaseServiceImpl<
        DisparadorRelacionDTO
        , DisparadorRelacionFiltro
        , DisparadorRelacion>
        implements DisparadorRelacionPageService {
    /**
     * Both dependencies are field-injected; they are the repository and mapper handed to the
     * inherited paging through the two getters below.
     */
    @Autowired
    private DisparadorRelacionRepository disparadorRelacionRepository;
    @Autowired private DisparadorRelacionMapperService disparadorRelacionMapperService;

    @Override
    public JpaSpecificationExecutor<DisparadorRelacion> getJpaRepository() {
        return disparadorRelacionRepository;
    }

    @Override
    public BaseMapper<DisparadorRelacionDTO, DisparadorRelacion> getMapperService() {
        return disparadorRelacionMapperService;
    }

    /**
     * Both hooks do nothing here, so neither one changes the query or the returned page.
     */
    @Override
    public void beforePage() throws GlobalException {

    }

    @Override
    public void afterPage(Page<DisparadorRelacion> page) throws GlobalException {

    }

}
