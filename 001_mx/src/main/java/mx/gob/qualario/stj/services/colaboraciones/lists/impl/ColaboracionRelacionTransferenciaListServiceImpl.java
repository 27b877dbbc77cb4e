/*
 * Spring service that lists transfer relations by pairing ListBaseServiceImpl with a
 * field-injected repository and mapper. The class defines no query of its own; the two getters are
 * its only working members and simply return those beans. Both read hooks are overridden empty, so
 * inherited reads proceed with no steps added before or after.
 */
package mx.gob.qualario.stj.services.colaboraciones.lists.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.ListBaseServiceImpl;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionTransferenciaDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionTransferencia;
import mx.gob.qualario.stj.mappers.colaboraciones.ColaboracionRelacionTransferenciaMapperService;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionTransferenciaRepository;
import mx.gob.qualario.stj.services.colaboraciones.lists.ColaboracionRelacionTransferenciaListService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class ColaboracionRelacionTransferenciaListServiceImpl extends ListBaseServiceImpl<ColaboracionRelacionTransferenciaDTO, ColaboracionRelacionTransferencia>
    implements ColaboracionRelacionTransferenciaListService {

    /**
     * Set by Spring through field injection and handed out unchanged by getJpaRepository.
     */
    @Autowired
    private ColaboracionRelacionTransferenciaRepository colaboracionTransferenciaRepository;

    @Autowired
    private ColaboracionRelacionTransferenciaMapperService colaboracionTransferenciaMapperService;

    @Override
    public JpaRepository<ColaboracionRelacionTransferencia, ?> getJpaRepository() {
        return colaboracionTransferenciaRepository;
    }

    /**
     * The mapper returned here converts ColaboracionRelacionTransferencia entities and their DTOs
     * for the inherited listing code.
     */
    @Override
    public BaseMapper<ColaboracionRelacionTransferenciaDTO, ColaboracionRelacionTransferencia> getMapperService() {
        return colaboracionTransferenciaMapperService;
    }

    /**
     * Empty hook: no extra step before a transfer read.
     */
    @Override
    public void beforeRead() throws GlobalException {

    }

    /**
     * Empty hook: no extra step after a transfer read.
     */
    @Override
    public void afterRead() throws GlobalException {

    }
}
