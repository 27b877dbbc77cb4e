/*
 * Creates LibroLibertad records and, for certain release types, sets the linked folder state. save
 * maps the DTO to an entity, drops catalog references that carry no id, writes the row with
 * saveAndFlush and maps the result back. Only after that succeeds does afterSave compare
 * idTipoLibertad with the two catalog ids. When one matches and idRelacion is set, it asks
 * LibroGobiernoUpdateService to set the folder state to Concluido.
 */
package mx.gob.qualario.stj.services.creates.impl;

import com.drarenor.enumerations.ErrorResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.CreateBaseServiceImpl;

import mx.gob.qualario.stj.dtos.LibroLibertadDTO;
import mx.gob.qualario.stj.entities.LibroLibertad;
import mx.gob.qualario.stj.mappers.detalles.LibroLibertadMapperService;
import mx.gob.qualario.stj.repositories.LibroLibertadRepository;
import mx.gob.qualario.stj.services.creates.LibroLibertadCreateService;
import mx.gob.qualario.stj.services.updates.LibroGobiernoUpdateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class LibroLibertadCreateServiceImpl extends CreateBaseServiceImpl<LibroLibertadDTO, LibroLibertad> implements LibroLibertadCreateService {

    private LibroLibertadRepository libroLibertadRepository;
    private LibroLibertadMapperService libroLibertadMapperService;
    private LibroGobiernoUpdateService libroGobiernoUpdateService;
    /**
     * afterSave compares these catalog ids against the DTO's idTipoLibertad, and ESTADO_CONCLUIDO
     * is the state text it passes on a match.
     */
    private static final Long INMEDIATA = 2728L;
    private static final Long DEFINITIVA = 2727L;
    private static final String ESTADO_CONCLUIDO = "Concluido";

    @Autowired
    public void setLibroLibertadMapperService(LibroLibertadMapperService libroLibertadMapperService) {
        this.libroLibertadMapperService = libroLibertadMapperService;
    }

    @Autowired
    public void setLibroLibertadRepository(LibroLibertadRepository libroLibertadRepository) {
        this.libroLibertadRepository = libroLibertadRepository;
    }

    @Autowired
    public void setLibroGobiernoUpdateService(LibroGobiernoUpdateService libroGobiernoUpdateService) {
        this.libroGobiernoUpdateService = libroGobiernoUpdateService;
    }

    @Override
    public JpaRepository<LibroLibertad, ?> getJpaRepository() {
        return libroLibertadRepository;
    }

    @Override
    public BaseMapper<LibroLibertadDTO, LibroLibertad> getMapperService() {
        return libroLibertadMapperService;
    }

    @Override
    public void beforeSave(LibroLibertadDTO input) throws GlobalException {
    }

    @Override
    public void afterSave(LibroLibertadDTO input) throws GlobalException {
        Long idTipoLibertad = input.getIdTipoLibertad();
        // Both a matching type and a non-null idRelacion are needed. For example, idTipoLibertad
        // 2727 with idRelacion null saves the record but leaves the folder state as it was.
        if((INMEDIATA.equals(idTipoLibertad) || DEFINITIVA.equals(idTipoLibertad)) && input.getIdRelacion() != null){
            libroGobiernoUpdateService.updateEstadoCarpeta(input.getIdRelacion(), ESTADO_CONCLUIDO);
        }
    }

    @Override
    public LibroLibertadDTO save(LibroLibertadDTO dto) throws GlobalException {
        beforeSave(dto);
        LibroLibertadDTO result;
        try {
            LibroLibertad entity = getMapperService().dtoToEntity(dto);
            validatePartialEntity(entity);
            // saveAndFlush sends the insert at once, so database errors surface inside this try
            // and are wrapped here instead of appearing later.
            entity = libroLibertadRepository.saveAndFlush(entity);
            result = getMapperService().entityToDto(entity);
        } catch (Exception e) {
            // Reports the deepest of up to two nested causes. If e wraps A and A wraps B, the
            // result is B. If e wraps only A, the result is A. An unwrapped e gives e itself.
            Throwable causa = e.getCause() == null ? e
                    : (e.getCause().getCause() == null ? e.getCause() : e.getCause().getCause());
            throw new TransaccionalException(ErrorResponseEnum.SAVE.getCodigo(),
                    ErrorResponseEnum.SAVE.getMensaje() + causa.toString());
        }
        // This call is outside the try, so a failure in the folder update reaches the caller as
        // the update service threw it, after the row has already been flushed.
        afterSave(result);
        return result;
    }

    /**
     * Sets centroReclusion and tipoLibertad to null when the mapper produced an object with a null
     * id, so no reference without an id goes to saveAndFlush. References that have an id, and
     * absent ones, are left as they are.
     */
    private void validatePartialEntity(LibroLibertad entity) {
        if (entity.getCentroReclusion() != null && entity.getCentroReclusion().getId() == null) {
            entity.setCentroReclusion(null);
        }
        if (entity.getTipoLibertad() != null && entity.getTipoLibertad().getId() == null) {
            entity.setTipoLibertad(null);
        }
    }

}
