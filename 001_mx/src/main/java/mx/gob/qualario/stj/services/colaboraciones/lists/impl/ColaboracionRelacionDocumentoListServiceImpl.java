/*
 * Spring service that lists document relations by plugging an injected repository and mapper into
 * ListBaseServiceImpl. It declares no queries of its own; its only job is to return those two
 * beans through the getters the base type requires. The before and after read hooks are overridden
 * with empty bodies, so inherited reads run with no added steps.
 */
package mx.gob.qualario.stj.services.colaboraciones.lists.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.ListBaseServiceImpl;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionDocumentoDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionDocumento;
import mx.gob.qualario.stj.mappers.colaboraciones.ColaboracionRelacionDocumentoMapperService;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionDocumentoRepository;
import mx.gob.qualario.stj.services.colaboraciones.lists.ColaboracionRelacionDocumentoListService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class ColaboracionRelacionDocumentoListServiceImpl extends ListBaseServiceImpl<ColaboracionRelacionDocumentoDTO, ColaboracionRelacionDocumento>
    implements ColaboracionRelacionDocumentoListService {

    @Autowired
    private ColaboracionRelacionDocumentoRepository colaboracionDocumentoRepository;

    @Autowired
    private ColaboracionRelacionDocumentoMapperService colaboracionDocumentoMapperService;

    /**
     * Returns the injected repository as the data source; its id type is left open by the
     * wildcard.
     */
    @Override
    public JpaRepository<ColaboracionRelacionDocumento, ?> getJpaRepository() {
        return colaboracionDocumentoRepository;
    }

    @Override
    public BaseMapper<ColaboracionRelacionDocumentoDTO, ColaboracionRelacionDocumento> getMapperService() {
        return colaboracionDocumentoMapperService;
    }

    /**
     * No step is added before reads of document relations.
     */
    @Override
    public void beforeRead() throws GlobalException {

    }

    /**
     * No step is added after reads of document relations.
     */
    @Override
    public void afterRead() throws GlobalException {

    }
}
