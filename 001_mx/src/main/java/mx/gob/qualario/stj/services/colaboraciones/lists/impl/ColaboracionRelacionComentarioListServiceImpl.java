/*
 * Spring service that lists comment relations by pairing the generic ListBaseServiceImpl with a
 * concrete repository and mapper. The two getters hand the injected beans to the inherited listing
 * code. findByColaboracionId bypasses that code: it calls the repository's own query directly and
 * converts the entities with the same mapper. Both read hooks are empty, so this class adds no
 * steps of its own before or after a read.
 */
package mx.gob.qualario.stj.services.colaboraciones.lists.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.ListBaseServiceImpl;

import java.util.List;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionComentarioDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionComentario;
import mx.gob.qualario.stj.mappers.colaboraciones.ColaboracionRelacionComentarioMapperService;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionComentarioRepository;
import mx.gob.qualario.stj.services.colaboraciones.lists.ColaboracionRelacionComentarioListService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class ColaboracionRelacionComentarioListServiceImpl  extends ListBaseServiceImpl<ColaboracionRelacionComentarioDTO, ColaboracionRelacionComentario>
    implements ColaboracionRelacionComentarioListService {

    /**
     * Field injection fills this after construction; the getter and the custom finder both read
     * it.
     */
    @Autowired
    private ColaboracionRelacionComentarioRepository colaboracionComentarioRepository;

    @Autowired
    private ColaboracionRelacionComentarioMapperService colaboracionComentarioMapperService;

    /**
     * The wildcard id type lets the base class take the repository whatever its key type is.
     */
    @Override
    public JpaRepository<ColaboracionRelacionComentario, ?> getJpaRepository() {
        return colaboracionComentarioRepository;
    }

    @Override
    public BaseMapper<ColaboracionRelacionComentarioDTO, ColaboracionRelacionComentario> getMapperService() {
        return colaboracionComentarioMapperService;
    }

    /**
     * Empty override: this service runs nothing before a read.
     */
    @Override
    public void beforeRead() throws GlobalException {

    }

    /**
     * Empty override: this service runs nothing after a read.
     */
    @Override
    public void afterRead() throws GlobalException {

    }

    @Override
    public List<ColaboracionRelacionComentarioDTO> findByColaboracionId(Long idColaboracion) throws GlobalException {
        // Uses the same mapper bean that getMapperService exposes, so DTOs here are built the same
        // way as in the inherited listings.
        return colaboracionComentarioMapperService.entityListToDtoList(colaboracionComentarioRepository.findByColaboracionId(idColaboracion));
    }
}
