/*
 * Updates place records (LugarExpedienteStj) of a case and soft-deletes them by case id. update
 * runs beforeUpdate, which forces the place active and builds the two catalog objects from their
 * loose ids. It then maps to an entity, drops catalog references whose id is null, saves with
 * flush, maps back and calls the empty afterUpdate. bajaLogica marks every place of a case as
 * inactive and saves them in one batch.
 */
package mx.gob.qualario.stj.services.updates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.catalogos_dtos.CatalogoValorDTO;
import com.drarenor.services.impl.UpdateBaseService;
import com.drarenor.utilities.BeanUtil;

import java.util.List;

import mx.gob.qualario.stj.dtos.LugarExpedienteStjDTO;
import mx.gob.qualario.stj.entities.LugarExpedienteStj;
import mx.gob.qualario.stj.mappers.detalles.LugarExpedienteStjMapperService;
import mx.gob.qualario.stj.repositories.LugarExpedienteStjRepository;
import mx.gob.qualario.stj.services.updates.LugarExpedienteStjUpdateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class LugarExpedienteStjUpdateServiceImpl extends UpdateBaseService<LugarExpedienteStjDTO, LugarExpedienteStj>
        implements LugarExpedienteStjUpdateService {

    @Autowired
    private LugarExpedienteStjRepository lugarExpedienteStjRepository;
    @Autowired
    private LugarExpedienteStjMapperService lugarExpedienteStjMapperService;

    @Autowired
    private BeanUtil beanUtil;

    public JpaRepository<LugarExpedienteStj, ?> getJpaRepository() {
        return lugarExpedienteStjRepository;
    }

    public BaseMapper<LugarExpedienteStjDTO, LugarExpedienteStj> getMapperService() {
        return lugarExpedienteStjMapperService;
    }

    /**
     * Forces activo to true, so an update also reactivates a place that bajaLogica had switched
     * off. A non-null idTipoDomicilio, say 5, replaces any nested tipoDomicilio with a new
     * CatalogoValorDTO holding id 5. When the loose id is null, whatever nested object the caller
     * sent is kept. tipoResidenciaStj follows the same rule.
     */
    @Override
    public void beforeUpdate(LugarExpedienteStjDTO input) throws GlobalException {
        // Este método se llama antes de realizar la operación de actualización
        input.setActivo(true);
        if (input.getIdTipoDomicilio() != null) {
            input.setTipoDomicilio(new CatalogoValorDTO(input.getIdTipoDomicilio()));
        }
        if (input.getIdTipoResidenciaStj() != null){
            input.setTipoResidenciaStj(new CatalogoValorDTO(input.getIdTipoResidenciaStj()));
        }
    }

    @Override
    public void afterUpdate(LugarExpedienteStjDTO input) throws GlobalException {
        // Este método se llama después de realizar la operación de actualización
    }

    /**
     * Loads every place of the case whether active or not, sets activo false and writes them back
     * with saveAll. An empty result skips the write, and no rows are removed.
     */
    @Override
    public void bajaLogica(Long idExpediente) {
        // Buscar los lugares con el id del expediente dado
        List<LugarExpedienteStj> personaExpedienteList = lugarExpedienteStjRepository.findByIdExpediente(idExpediente);
        if (!personaExpedienteList.isEmpty()) {
            personaExpedienteList.stream().forEach(persona -> persona.setActivo(false));
            lugarExpedienteStjRepository.saveAll(personaExpedienteList);
        }
    }

    @Override
    public LugarExpedienteStjDTO update(LugarExpedienteStjDTO dto) throws GlobalException {

        // After mapping, tipoResidenciaStj, tipoDomicilio and convivencia are dereferenced with no
        // null check, so the mapped entity must hold an object for each of them. Estado,
        // municipio, colonia and pais are checked for null first. In every case, a catalog whose
        // id is null is replaced by null before saving.
        beforeUpdate(dto);
        // Convertir DTO a entidad
        LugarExpedienteStj entity = getMapperService().dtoToEntity(dto);

        // Se quitan los catálogos que traen el id nulo
        if (entity.getTipoResidenciaStj().getId() == null) {
            entity.setTipoResidenciaStj(null);
        }
        if (entity.getTipoDomicilio().getId() == null) {
            entity.setTipoDomicilio(null);
        }
        if (entity.getConvivencia().getId() == null) {
            entity.setConvivencia(null);
        }
        if (entity.getEstado() != null && entity.getEstado().getId() == null) {
            entity.setEstado(null);
        }
        if (entity.getMunicipio() != null && entity.getMunicipio().getId() == null) {
            entity.setMunicipio(null);
        }

        if (entity.getColonia() != null && entity.getColonia().getId() == null) {
            entity.setColonia(null);
        }
        if (entity.getPais() != null && entity.getPais().getId() == null) {
            entity.setPais(null);
        }

        // Guardar la entidad y hacer flush para asegurarte de que los cambios se aplican
        // antes de que se recupere el registro guardado.
        entity = lugarExpedienteStjRepository.saveAndFlush(entity);

        // Convertir entidad a DTO
        dto = getMapperService().entityToDto(entity);

        // afterUpdate receives the DTO mapped from the saved entity, not the caller's input, so it
        // sees values the database assigned.
        afterUpdate(dto);

        return dto;

    }

}
