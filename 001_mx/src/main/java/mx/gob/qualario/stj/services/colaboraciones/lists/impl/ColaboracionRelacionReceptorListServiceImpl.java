/*
 * Spring service that lists receptor relations by supplying an injected repository and mapper to
 * ListBaseServiceImpl. findByEmisor adds one query that selects relations by the emitter role's
 * name and converts the rows through the same mapper the base class receives. The read hooks are
 * empty, so inherited reads run with no extra steps.
 */
package mx.gob.qualario.stj.services.colaboraciones.lists.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.ListBaseServiceImpl;

import java.util.List;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionReceptorDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionReceptor;
import mx.gob.qualario.stj.mappers.colaboraciones.ColaboracionRelacionReceptorMapperService;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionReceptorRepository;
import mx.gob.qualario.stj.services.colaboraciones.lists.ColaboracionRelacionReceptorListService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class ColaboracionRelacionReceptorListServiceImpl extends ListBaseServiceImpl<ColaboracionRelacionReceptorDTO, ColaboracionRelacionReceptor>
        implements ColaboracionRelacionReceptorListService
{

    @Autowired
    private ColaboracionRelacionReceptorRepository colaboracionReceptorRepository;

    /**
     * Shared by findByEmisor and getMapperService, so both paths produce DTOs the same way.
     */
    @Autowired
    private ColaboracionRelacionReceptorMapperService colaboracionReceptorMapperService;
    /**
     * Like the movement service, this override omits the interface's throws clause, which Java
     * permits for an implementation.
     */
    @Override
    public List<ColaboracionRelacionReceptorDTO> findByEmisor(String nameRolEmisor) {
        // The string goes straight to the repository's findByRolEmisorName query; the entity list
        // it returns is converted to DTOs by the injected mapper.
        return colaboracionReceptorMapperService.entityListToDtoList(colaboracionReceptorRepository.findByRolEmisorName(nameRolEmisor));
    }

    @Override
    public JpaRepository<ColaboracionRelacionReceptor, ?> getJpaRepository() {
        return colaboracionReceptorRepository;
    }

    @Override
    public BaseMapper<ColaboracionRelacionReceptorDTO, ColaboracionRelacionReceptor> getMapperService() {
        return colaboracionReceptorMapperService;
    }

    /**
     * Empty: no step runs before a receptor read.
     */
    @Override
    public void beforeRead() throws GlobalException {

    }

    /**
     * Empty: no step runs after a receptor read.
     */
    @Override
    public void afterRead() throws GlobalException {

    }
}
