/*
 * Updates LibroGobiernoEjecucion records with its own update sequence in place of the inherited
 * one. beforeUpdate fills in the related RelacionExpedienteDTO from its id, and the DTO is then
 * mapped to an entity. Empty sentidoResolucion references on apelaciones are cleared, the entity
 * is saved and flushed, and the stored result is mapped back and passed to afterUpdate, which does
 * nothing. A separate method writes the received-document field directly by relación id.
 */
package mx.gob.qualario.stj.services.updates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;
import com.drarenor.seaged.services.shows.RelacionExpedienteShowService;
import com.drarenor.services.impl.UpdateBaseService;

import java.util.List;

import mx.gob.qualario.stj.dtos.LibroGobiernoEjecucionDTO;
import mx.gob.qualario.stj.entities.ApelacionLibroGobierno;
import mx.gob.qualario.stj.entities.LibroGobiernoEjecucion;
import mx.gob.qualario.stj.mappers.detalles.LibroGobiernoEjecucionMapperService;
import mx.gob.qualario.stj.repositories.LibroGobiernoEjecucionRepository;
import mx.gob.qualario.stj.services.updates.LibroGobiernoEjecucionUpdateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class LibroGobiernoEjecucionUpdateServiceImpl
        extends UpdateBaseService<LibroGobiernoEjecucionDTO, LibroGobiernoEjecucion>
        implements LibroGobiernoEjecucionUpdateService {

    private LibroGobiernoEjecucionRepository libroGobiernoEjecucionRepository;
    private LibroGobiernoEjecucionMapperService libroGobiernoEjecucionMapperService;
    private RelacionExpedienteShowService relacionExpedienteShowService;

    @Autowired
    public void setLibroGobiernoEjecucionRepository(LibroGobiernoEjecucionRepository libroGobiernoEjecucionRepository) {
        this.libroGobiernoEjecucionRepository = libroGobiernoEjecucionRepository;
    }

    @Autowired
    public void setLibroGobiernoEjecucionMapperService(LibroGobiernoEjecucionMapperService libroGobiernoEjecucionMapperService) {
        this.libroGobiernoEjecucionMapperService = libroGobiernoEjecucionMapperService;
    }

    @Autowired
    public void setRelacionExpedienteShowService(RelacionExpedienteShowService relacionExpedienteShowService) {
        this.relacionExpedienteShowService = relacionExpedienteShowService;
    }

    @Override
    public JpaRepository<LibroGobiernoEjecucion, ?> getJpaRepository() {
        return libroGobiernoEjecucionRepository;
    }

    @Override
    public BaseMapper<LibroGobiernoEjecucionDTO, LibroGobiernoEjecucion> getMapperService() {
        return libroGobiernoEjecucionMapperService;
    }

    @Override
    public void beforeUpdate(LibroGobiernoEjecucionDTO input) throws GlobalException {
        // The lookup runs only for a non-null idRelacionExpediente; otherwise whatever
        // relacionExpediente the DTO already carries is mapped unchanged.
        if(input.getIdRelacionExpediente()!=null){
            RelacionExpedienteDTO relacionExpedienteDTO = relacionExpedienteShowService.findById(input.getIdRelacionExpediente());
            input.setRelacionExpediente(relacionExpedienteDTO);
        }
    }

    @Override
    public LibroGobiernoEjecucionDTO update(LibroGobiernoEjecucionDTO dto) throws GlobalException {
        beforeUpdate(dto);
        LibroGobiernoEjecucion entity = getMapperService().dtoToEntity(dto);
        // The cleanup runs on the mapped entity before saving, so the incoming DTO keeps its
        // original apelaciones.
        validateEntity(entity);
        // saveAndFlush writes to the database within this call, so constraint errors surface here
        // rather than at commit, and the returned entity is the one mapped back.
        entity = libroGobiernoEjecucionRepository.saveAndFlush(entity);
        dto = getMapperService().entityToDto(entity);
        afterUpdate(dto);
        return dto;
    }

    private void validateEntity(LibroGobiernoEjecucion entity) {
        if(!entity.getApelaciones().isEmpty()){
           List<ApelacionLibroGobierno> apelaciones = entity.getApelaciones();
            for (ApelacionLibroGobierno apelacion : apelaciones) {
              // A sentidoResolucion object with a null id is replaced by null, so the apelación is
              // stored with no sentidoResolucion instead of a reference to no stored row. One that
              // has an id is left as it is.
              if (apelacion.getSentidoResolucion() != null && apelacion.getSentidoResolucion().getId() == null) {
                apelacion.setSentidoResolucion(null);
              }
            }

        }
    }

    @Override
    public void afterUpdate(LibroGobiernoEjecucionDTO input) throws GlobalException {
        //Vacio
    }

    @Override
    public Integer updateDocumentoRecibido(String nombre, Long relacionId) throws GlobalException {
        // Returns the repository's row count; 0 means no row matched relacionId and is returned
        // without an error, unlike the expediente centro update.
        int updatedRows = libroGobiernoEjecucionRepository.updateDocumentoRecibido(nombre, relacionId);
        return updatedRows;
    }
}
