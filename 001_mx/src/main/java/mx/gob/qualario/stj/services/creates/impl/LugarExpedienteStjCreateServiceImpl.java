/*
 * Creates LugarExpedienteStj records from DTOs. beforeSave fills catalog DTOs from their id fields
 * and defaults activo to true. save then maps the DTO to an entity, clears every catalog or
 * location reference whose id is null, writes with saveAndFlush and maps the stored entity back.
 * PersonaExpedienteStjCreateServiceImpl calls save for each place attached to a person.
 */
package mx.gob.qualario.stj.services.creates.impl;

import com.drarenor.enumerations.ErrorResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.catalogos_dtos.CatalogoValorDTO;
import com.drarenor.seaged.dtos.catalogos_dtos.PaisDTO;
import com.drarenor.services.impl.CreateBaseServiceImpl;

import mx.gob.qualario.stj.dtos.LugarExpedienteStjDTO;
import mx.gob.qualario.stj.entities.LugarExpedienteStj;
import mx.gob.qualario.stj.mappers.detalles.LugarExpedienteStjMapperService;
import mx.gob.qualario.stj.repositories.LugarExpedienteStjRepository;
import mx.gob.qualario.stj.services.creates.LugarExpedienteStjCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class LugarExpedienteStjCreateServiceImpl extends CreateBaseServiceImpl<LugarExpedienteStjDTO, LugarExpedienteStj>
        implements LugarExpedienteStjCreateService {

    @Autowired
    private LugarExpedienteStjRepository lugarExpedienteStjRepository;

    @Autowired
    private LugarExpedienteStjMapperService lugarExpedienteStjMapperService;

    @Override
    public JpaRepository<LugarExpedienteStj, ?> getJpaRepository() {
        return lugarExpedienteStjRepository;
    }

    @Override
    public BaseMapper<LugarExpedienteStjDTO, LugarExpedienteStj> getMapperService() {
        return lugarExpedienteStjMapperService;
    }

    @Override
    public void beforeSave(LugarExpedienteStjDTO input) throws GlobalException {
        // Each catalog DTO is rebuilt from its id only when that id is present. Otherwise the
        // value the DTO already held is kept and is checked again in save.
        if (input.getIdTipoDomicilio() != null)
            input.setTipoDomicilio(new CatalogoValorDTO(input.getIdTipoDomicilio()));
        // This fills tipoResidenciaStj from its own id, apart from the domicile type.
        if (input.getIdTipoResidenciaStj() != null)
            input.setTipoResidenciaStj(new CatalogoValorDTO(input.getIdTipoResidenciaStj()));
        // Runs only when pais is already set, and then replaces it with a PaisDTO built from
        // idPais.
        if (input.getPais() != null)
            input.setPais(new PaisDTO(input.getIdPais()));
        // A missing activo means an active record, and an explicit false is kept.
        if (input.getActivo() == null) {
            input.setActivo(true);
        }
    }

    @Override
    public void afterSave(LugarExpedienteStjDTO input) throws GlobalException {
    }

    @Override
    public LugarExpedienteStjDTO save(LugarExpedienteStjDTO dto) throws GlobalException {
        beforeSave(dto);
        try {

            LugarExpedienteStj entity = getMapperService().dtoToEntity(dto);

            // tipoResidenciaStj, tipoDomicilio and convivencia are read without a null check, so
            // the mapper must supply an object for each. A null one throws here and leaves save
            // through the catch as a SAVE TransaccionalException.
            if (entity.getTipoResidenciaStj().getId() == null) {
                entity.setTipoResidenciaStj(null);
            }

            if (entity.getTipoDomicilio().getId() == null) {
                entity.setTipoDomicilio(null);
            }

            if (entity.getConvivencia().getId() == null) {
                entity.setConvivencia(null);
            }
            // estado, municipio, colonia and pais may be absent. Each is cleared only when it is
            // present with a null id, so the row stores no reference for it.
            if (entity.getEstado() != null) {
                if (entity.getEstado().getId() == null) {
                    entity.setEstado(null);
                }
            }

            if (entity.getMunicipio() != null) {
                if (entity.getMunicipio().getId() == null) {
                    entity.setMunicipio(null);
                }
            }

            if (entity.getColonia() != null) {
                if (entity.getColonia().getId() == null) {
                    entity.setColonia(null);
                }
            }

            if (entity.getPais() != null) {
                if (entity.getPais().getId() == null) {
                    entity.setPais(null);
                }
            }

            entity = getJpaRepository().saveAndFlush(entity);
            dto = getMapperService().entityToDto(entity);

        } catch (Exception ex) {
            // The message is ex.getMessage() alone, with no SAVE message prefix, while the code is
            // still the SAVE code.
            throw new TransaccionalException(ErrorResponseEnum.SAVE.getCodigo(), ex.getMessage());
        }
        // afterSave is empty here, so the returned DTO is exactly the one mapped from the flushed
        // entity.
        afterSave(dto);
        return dto;
    }
}
