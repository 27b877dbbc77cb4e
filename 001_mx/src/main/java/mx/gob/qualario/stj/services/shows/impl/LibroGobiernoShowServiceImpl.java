/*
 * Serves libro de gobierno entries as DTOs, either by their own id through the inherited
 * ShowBaseServiceImpl contract or by relation id. The overrides hand the injected repository and
 * mapper to that contract. The beforeShow and afterShow hooks are empty and getOrdenamiento
 * returns null, so nothing is added around a plain load. findByIdRelacion bypasses the inherited
 * path and goes straight to the repository and the mapper.
 */
package mx.gob.qualario.stj.services.shows.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.ShowBaseServiceImpl;

import mx.gob.qualario.stj.dtos.LibroGobiernoDTO;
import mx.gob.qualario.stj.entities.LibroGobierno;
import mx.gob.qualario.stj.mappers.detalles.LibroGobiernoMapperService;
import mx.gob.qualario.stj.repositories.LibroGobiernoRepository;
import mx.gob.qualario.stj.services.shows.LibroGobiernoShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Show service for libro de gobierno entries, by their own id or by the id of their relation.
 */
@Service
public class LibroGobiernoShowServiceImpl extends ShowBaseServiceImpl<LibroGobiernoDTO, Long, LibroGobierno>
        implements LibroGobiernoShowService {

    private LibroGobiernoRepository libroGobiernoRepository;
    private LibroGobiernoMapperService libroGobiernoMapperService;

    /**
     * Setter injection: the field stays null until Spring calls this, so an instance built by hand
     * returns null from getJpaRepository.
     */
    @Autowired
    public void setLibroGobiernoRepository(LibroGobiernoRepository libroGobiernoRepository) {
        this.libroGobiernoRepository = libroGobiernoRepository;
    }

    @Autowired
    public void setLibroGobiernoMapperService(LibroGobiernoMapperService libroGobiernoMapperService) {
        this.libroGobiernoMapperService = libroGobiernoMapperService;
    }

    @Override
    public JpaRepository<LibroGobierno, Long> getJpaRepository() {
        return libroGobiernoRepository;
    }

    @Override
    public BaseMapper<LibroGobiernoDTO, LibroGobierno> getMapperService() {
        return libroGobiernoMapperService;
    }

    /**
     * Empty hook: no check runs before an entry is loaded.
     */
    @Override
    public void beforeShow(Long id) throws GlobalException {

    }

    /**
     * Empty hook: the mapped DTO is returned without extra data.
     */
    @Override
    public void afterShow(LibroGobiernoDTO dto) throws GlobalException {

    }

    @Override
    public OrderEnum getOrdenamiento() {
        return null;
    }

    /**
     * The entry of the relation, or null when the relation has none (callers test for null).
     */
    @Override
    public LibroGobiernoDTO findByIdRelacion(Long idRelacion) throws GlobalException {
        // The repository's Optional is unwrapped to null when no entry matches, so what the caller
        // gets in that case depends on how entityToDto treats a null entity.
        return libroGobiernoMapperService.entityToDto(
                libroGobiernoRepository.findByRelacionExpedienteId(idRelacion).orElse(null));
    }
}
