/*
 * Serves lookups of oral-proceedings judges by plugging a repository and a mapper into the generic
 * show service, and adds a search by name. Spring fills both fields through setter injection, and
 * the two getters hand those same instances to the inherited show logic. The before and after
 * hooks do nothing. obtenerJuez runs the repository's name query and turns the resulting entities
 * into DTOs. Every method that reads the fields needs injection to have finished first, because
 * both fields stay null until their setters run.
 */
package mx.gob.gartalin.services.shows.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.generic.mappers.BaseGenericMapper;
import com.drarenor.generic.service.impl.ShowGenericServiceImpl;

import java.util.List;

import mx.gob.gartalin.dtos.JuezOralDTO;
import mx.gob.gartalin.entities.JuezOral;
import mx.gob.gartalin.mappers.JuezOralMapperService;
import mx.gob.gartalin.repositories.JuezOralRepository;
import mx.gob.gartalin.services.shows.JuezOralidadShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Looks up oral-proceedings judges through JuezOralRepository and maps them with
 * JuezOralMapperService.
 */
@Service
public class JuezOralidadShowServiceImpl extends ShowGenericServiceImpl<JuezOralDTO, Long, JuezOral>
        implements JuezOralidadShowService {

    /**
     * getJpaRepository returns this same instance, so the inherited logic and obtenerJuez query
     * through one repository.
     */
    private JuezOralRepository juezOralRepository;
    /**
     * The mapper is shared in the same way, through getMapperService and obtenerJuez.
     */
    private JuezOralMapperService juezOralMapperService;

    @Autowired
    public void setJuezOralRepository(JuezOralRepository juezOralRepository) {
        this.juezOralRepository = juezOralRepository;
    }

    @Autowired
    public void setJuezOralMapperService(JuezOralMapperService juezOralMapperService) {
        this.juezOralMapperService = juezOralMapperService;
    }

    @Override
    public JpaRepository<JuezOral, Long> getJpaRepository() {
        return juezOralRepository;
    }

    @Override
    public BaseGenericMapper<JuezOralDTO, JuezOral> getMapperService() {
        return juezOralMapperService;
    }

    /**
     * This hook is left empty, so no check or preparation runs before an id is shown.
     */
    @Override
    public void beforeShow(Long id) throws GlobalException {
    }

    /**
     * This hook is left empty, so the mapped DTO goes out unchanged.
     */
    @Override
    public void afterShow(JuezOralDTO dto) throws GlobalException {
    }

    @Override
    public OrderEnum getOrdenamiento() {
        return null;
    }

    /**
     * The three name parts go unchanged to getJuezOralByName, and the mapper converts the whole
     * entity list to DTOs; how null or empty parts match depends on that query.
     */
    @Override
    public List<JuezOralDTO> obtenerJuez(String nombre, String primerApellido, String segundoApellido) {
        return juezOralMapperService.entityListToDtoList(
                juezOralRepository.getJuezOralByName(nombre, primerApellido, segundoApellido));
    }
}
