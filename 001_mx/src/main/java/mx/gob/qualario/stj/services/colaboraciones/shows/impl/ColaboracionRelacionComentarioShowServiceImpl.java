/*
 * Plugs a ColaboracionRelacionComentario repository and mapper into the inherited
 * ShowBaseServiceImpl, keyed by Long. Spring fills both fields through the @Autowired setters, and
 * the two getter overrides then hand them to the base class. The beforeShow and afterShow hooks
 * are left empty, and getOrdenamiento supplies no ordering. The getters return null if the object
 * is built outside Spring, because nothing else assigns the fields.
 */
package mx.gob.qualario.stj.services.colaboraciones.shows.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.ShowBaseServiceImpl;

import mx.gob.qualario.stj.dtos.ColaboracionRelacionComentarioDTO;
import mx.gob.qualario.stj.entities.ColaboracionRelacionComentario;
import mx.gob.qualario.stj.mappers.colaboraciones.ColaboracionRelacionComentarioMapperService;
import mx.gob.qualario.stj.repositories.colaboraciones.ColaboracionRelacionComentarioRepository;
import mx.gob.qualario.stj.services.colaboraciones.shows.ColaboracionRelacionComentarioShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class ColaboracionRelacionComentarioShowServiceImpl extends ShowBaseServiceImpl<ColaboracionRelacionComentarioDTO, Long, ColaboracionRelacionComentario> implements ColaboracionRelacionComentarioShowService {

    /**
     * Assigned only by the setter below, never in a constructor, so it stays null until Spring
     * injects it.
     */
    private ColaboracionRelacionComentarioRepository colaboracionComentarioRepository;
    private ColaboracionRelacionComentarioMapperService colaboracionComentarioMapperService;


    @Autowired
    public void setColaboracionComentarioRepository(ColaboracionRelacionComentarioRepository colaboracionComentarioRepository) {
        this.colaboracionComentarioRepository = colaboracionComentarioRepository;
    }

    @Autowired
    public void setColaboracionComentarioMapperService(ColaboracionRelacionComentarioMapperService colaboracionComentarioMapperService) {
        this.colaboracionComentarioMapperService = colaboracionComentarioMapperService;
    }

    /**
     * Exposes the field as the JpaRepository type the overridden base method declares.
     */
    @Override
    public JpaRepository<ColaboracionRelacionComentario, Long> getJpaRepository() {
        return colaboracionComentarioRepository;
    }

    @Override
    public BaseMapper<ColaboracionRelacionComentarioDTO, ColaboracionRelacionComentario> getMapperService() {
        return colaboracionComentarioMapperService;
    }

    /**
     * Empty hook: the id is ignored and no GlobalException is thrown here.
     */
    @Override
    public void beforeShow(Long id) throws GlobalException {

    }

    @Override
    public void afterShow(ColaboracionRelacionComentarioDTO dto) throws GlobalException {

    }

    /**
     * Returns null, so this service supplies no OrderEnum value.
     */
    @Override
    public OrderEnum getOrdenamiento() {
        return null;
    }
}
