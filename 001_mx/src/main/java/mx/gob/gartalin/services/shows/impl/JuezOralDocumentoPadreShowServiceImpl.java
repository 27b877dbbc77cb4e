/*
 * Serves assignments of oral-proceedings judges to parent documents two ways: by Integer id
 * through the generic show base, and by the pair of parent document id and judge id through its
 * own finder. Both paths share one repository and one mapper, set through setters. The show hooks
 * are empty and no ordering is supplied.
 */
package mx.gob.gartalin.services.shows.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.generic.mappers.BaseGenericMapper;
import com.drarenor.generic.service.impl.ShowGenericServiceImpl;

import mx.gob.gartalin.dtos.JuezOralDocumentoPadreDTO;
import mx.gob.gartalin.entities.JuezOralDocumentoPadre;
import mx.gob.gartalin.mappers.JuezOralDocumentoPadreMapperService;
import mx.gob.gartalin.repositories.JuezOralDocumentoPadreRepository;
import mx.gob.gartalin.services.shows.JuezOralDocumentoPadreShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Looks up judge assignments through JuezOralDocumentoPadreRepository and maps them with
 * JuezOralDocumentoPadreMapperService.
 */
@Service
public class JuezOralDocumentoPadreShowServiceImpl extends ShowGenericServiceImpl<JuezOralDocumentoPadreDTO, Integer, JuezOralDocumentoPadre>
        implements JuezOralDocumentoPadreShowService {

    /**
     * These fields remain null until Spring calls the setters below; every getter and the finder
     * depend on them.
     */
    private JuezOralDocumentoPadreRepository juezOralDocumentoPadreRepository;
    private JuezOralDocumentoPadreMapperService juezOralDocumentoPadreMapperService;

    /**
     * Spring calls this setter during injection. Calling it again later would change what both
     * getJpaRepository and the finder query.
     */
    @Autowired
    public void setJuezOralDocumentoPadreRepository(JuezOralDocumentoPadreRepository juezOralDocumentoPadreRepository) {
        this.juezOralDocumentoPadreRepository = juezOralDocumentoPadreRepository;
    }

    @Autowired
    public void setJuezOralDocumentoPadreMapperService(JuezOralDocumentoPadreMapperService juezOralDocumentoPadreMapperService) {
        this.juezOralDocumentoPadreMapperService = juezOralDocumentoPadreMapperService;
    }

    @Override
    public JpaRepository<JuezOralDocumentoPadre, Integer> getJpaRepository() {
        return juezOralDocumentoPadreRepository;
    }

    @Override
    public BaseGenericMapper<JuezOralDocumentoPadreDTO, JuezOralDocumentoPadre> getMapperService() {
        return juezOralDocumentoPadreMapperService;
    }

    /**
     * The id is an Integer, and nothing runs for any value of it; afterShow below is also empty.
     */
    @Override
    public void beforeShow(Integer id) throws GlobalException {
    }

    @Override
    public void afterShow(JuezOralDocumentoPadreDTO dto) throws GlobalException {
    }

    @Override
    public OrderEnum getOrdenamiento() {
        // Returns null, so no OrderEnum value is offered.
        return null;
    }

    @Override
    public JuezOralDocumentoPadreDTO findByDocumentoPadreIdAndJuezOralId(Integer documentoPadreId, Integer juezOralId) {
        // The parent document id and the judge id go to the repository unchanged and in that
        // order, and the single entity it returns is converted by the mapper. An unknown pair
        // gives whatever the mapper returns for the repository's result.
        return juezOralDocumentoPadreMapperService.entityToDto(
                juezOralDocumentoPadreRepository.findByDocumentoPadreIdAndJuezOralId(documentoPadreId, juezOralId));
    }
}
