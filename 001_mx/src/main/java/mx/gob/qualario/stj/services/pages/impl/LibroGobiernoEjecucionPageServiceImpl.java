/*
 * Serves paged queries over LibroGobiernoEjecucion rows by giving the base page service its
 * repository and mapper, which arrive through autowired setters. After a page is fetched, it fills
 * each row's execution court name from ExpedienteStjRepository.
 */
package mx.gob.qualario.stj.services.pages.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.PageBaseServiceImpl;

import mx.gob.qualario.stj.dtos.LibroGobiernoEjecucionDTO;
import mx.gob.qualario.stj.entities.LibroGobiernoEjecucion;
import mx.gob.qualario.stj.filters.LibroGobiernoEjecucionFiltro;
import mx.gob.qualario.stj.mappers.detalles.LibroGobiernoEjecucionMapperService;
import mx.gob.qualario.stj.repositories.ExpedienteStjRepository;
import mx.gob.qualario.stj.repositories.LibroGobiernoEjecucionRepository;
import mx.gob.qualario.stj.services.pages.LibroGobiernoEjecucionPageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Service;

@Service
public class LibroGobiernoEjecucionPageServiceImpl extends PageBaseServiceImpl<LibroGobiernoEjecucionDTO, LibroGobiernoEjecucionFiltro,
        LibroGobiernoEjecucion> implements LibroGobiernoEjecucionPageService {
	
	private LibroGobiernoEjecucionRepository libroGobiernoEjecucionRepository;
	private LibroGobiernoEjecucionMapperService libroGobiernoEjecucionMapperService;
	private ExpedienteStjRepository expedienteStjRepository;
	
	@Autowired
	public void setExpedienteStjRepository(ExpedienteStjRepository expedienteStjRepository) {
		this.expedienteStjRepository = expedienteStjRepository;
	}

	@Autowired
    public void setLibroGobiernoEjecucionRepository(LibroGobiernoEjecucionRepository libroGobiernoEjecucionRepository) {
        this.libroGobiernoEjecucionRepository = libroGobiernoEjecucionRepository;
    }

    @Autowired
    public void setLibroGobiernoEjecucionMapperService(LibroGobiernoEjecucionMapperService libroGobiernoEjecucionMapperService) {
        this.libroGobiernoEjecucionMapperService = libroGobiernoEjecucionMapperService;
    }

    @Override
    public JpaSpecificationExecutor<LibroGobiernoEjecucion> getJpaRepository() {
        return libroGobiernoEjecucionRepository;
    }

    @Override
    public BaseMapper<LibroGobiernoEjecucionDTO, LibroGobiernoEjecucion> getMapperService() {
        return libroGobiernoEjecucionMapperService;
    }

    @Override
    public void beforePage() throws GlobalException {

    }


    /**
     * Makes one repository query per row, keyed by the id of the row's RelacionExpediente, and
     * changes rows in place. An empty page runs no queries. A null result leaves the row's
     * existing juzgadoEjecucion unchanged.
     */
    @Override
    public void afterPage(Page<LibroGobiernoEjecucion> page) throws GlobalException {
    	if(!page.isEmpty()) {
    		page.getContent().forEach(libro -> {
    			String juzgado = expedienteStjRepository.getJuzgadoEjecucionByRelacion(libro.getRelacionExpediente().getId());
    			if(juzgado != null)
    				libro.setJuzgadoEjecucion(juzgado);
    		});
    	}
    }
}
