/*
 * Validates and stores one link between a case file and an interoperability request id. save opens
 * a transaction that rolls back on GlobalException and hands off to the inherited create logic.
 * That logic uses the lazily built repository and the private field-by-field mapper, and
 * beforeSave rejects a link missing either id and fills created and activo when absent. The
 * repository is a SimpleJpaRepository over GenericRepository's entity manager. The list service of
 * these links reaches this bean's repository and mapper through its getters, so both beans work on
 * the same instances.
 */
package com.drarenor.seaged.services.io.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.io.ExpedienteInteroperDTO;
import com.drarenor.seaged.entities.io.ExpedienteInteroper;
import com.drarenor.seaged.services.creates.GenericRepository;
import com.drarenor.seaged.services.io.creates.ExpedienteInteroperCreateService;
import com.drarenor.services.impl.CreateBaseServiceImpl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.support.SimpleJpaRepository;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Records that a case file came from (or is known under) an interoperability request id, in
 * sdt_expediente_interoper.
 */
@Service
public class ExpedienteInteroperCreateServiceImpl extends CreateBaseServiceImpl<ExpedienteInteroperDTO, ExpedienteInteroper>
        implements ExpedienteInteroperCreateService {

    private GenericRepository genericRepository;
    /**
     * Created on the first call of getJpaRepository and kept from then on, including when the list
     * service asks for it.
     */
    private JpaRepository<ExpedienteInteroper, Long> expedienteInteroperRepository;
    /**
     * Holds no state, so this one instance serves every mapping call of the bean.
     */
    private final BaseMapper<ExpedienteInteroperDTO, ExpedienteInteroper> mapper = new ExpedienteInteroperMapper();

    @Autowired
    public void setGenericRepository(GenericRepository genericRepository) {
        this.genericRepository = genericRepository;
    }

    @Override
    public JpaRepository<ExpedienteInteroper, ?> getJpaRepository() {
        // Needs genericRepository already injected; the first call builds the repository and every
        // later call returns it.
        if (expedienteInteroperRepository == null) {
            expedienteInteroperRepository = new SimpleJpaRepository<>(ExpedienteInteroper.class, genericRepository.getEntityManager());
        }
        return expedienteInteroperRepository;
    }

    @Override
    public BaseMapper<ExpedienteInteroperDTO, ExpedienteInteroper> getMapperService() {
        return mapper;
    }

    @Override
    public void beforeSave(ExpedienteInteroperDTO dto) throws GlobalException {
        // Both ids are required. A link with only one of them fails with a TransaccionalException
        // coded "500" before any default is set.
        if (dto.getIdExpediente() == null || dto.getIdIo() == null) {
            throw new TransaccionalException("500", "Se requieren el expediente y el id de interoperabilidad");
        }
        // Defaults apply only to null values; for example a DTO with activo=false keeps false, and
        // one with activo=null is stored as true.
        if (dto.getCreated() == null) {
            dto.setCreated(new Date());
        }
        if (dto.getActivo() == null) {
            dto.setActivo(true);
        }
    }

    @Override
    public void afterSave(ExpedienteInteroperDTO dto) throws GlobalException {
    }

    /**
     * Overridden only to wrap the inherited save in a transaction that rolls back when a
     * GlobalException escapes, such as the one raised for missing ids.
     */
    @Override
    @Transactional(rollbackFor = GlobalException.class)
    public ExpedienteInteroperDTO save(ExpedienteInteroperDTO dto) throws GlobalException {
        return super.save(dto);
    }

    /**
     * Field-by-field copy between the link and its DTO.
     */
    private static class ExpedienteInteroperMapper implements BaseMapper<ExpedienteInteroperDTO, ExpedienteInteroper> {

        @Override
        public ExpedienteInteroperDTO entityToDto(ExpedienteInteroper entity) {
            // Null maps to null; otherwise every field, the id and the audit fields (created,
            // updated, createdBy, updatedBy) included, is copied unchanged.
            if (entity == null) {
                return null;
            }
            ExpedienteInteroperDTO dto = new ExpedienteInteroperDTO();
            dto.setId(entity.getId());
            dto.setIdExpediente(entity.getIdExpediente());
            dto.setIdIo(entity.getIdIo());
            dto.setActivo(entity.getActivo());
            dto.setCreated(entity.getCreated());
            dto.setUpdated(entity.getUpdated());
            dto.setCreatedBy(entity.getCreatedBy());
            dto.setUpdatedBy(entity.getUpdatedBy());
            return dto;
        }

        @Override
        public ExpedienteInteroper dtoToEntity(ExpedienteInteroperDTO dto) {
            if (dto == null) {
                return null;
            }
            ExpedienteInteroper entity = new ExpedienteInteroper();
            // The id is taken from the DTO as is, so a DTO that already carries an id maps to an
            // entity with that same id.
            entity.setId(dto.getId());
            entity.setIdExpediente(dto.getIdExpediente());
            entity.setIdIo(dto.getIdIo());
            entity.setActivo(dto.getActivo());
            entity.setCreated(dto.getCreated());
            entity.setUpdated(dto.getUpdated());
            entity.setCreatedBy(dto.getCreatedBy());
            entity.setUpdatedBy(dto.getUpdatedBy());
            return entity;
        }

        @Override
        public List<ExpedienteInteroperDTO> entityListToDtoList(List<ExpedienteInteroper> entityList) {
            // A null list maps to null and an empty list to a new empty list; a null element
            // becomes a null entry because entityToDto passes null through.
            if (entityList == null) {
                return null;
            }
            List<ExpedienteInteroperDTO> list = new ArrayList<>();
            for (ExpedienteInteroper entity : entityList) {
                list.add(entityToDto(entity));
            }
            return list;
        }

        @Override
        public List<ExpedienteInteroper> dtoListToEntityList(List<ExpedienteInteroperDTO> dtoList) {
            // Same rules as the other direction: null gives null, and each element goes through
            // dtoToEntity in order.
            if (dtoList == null) {
                return null;
            }
            List<ExpedienteInteroper> list = new ArrayList<>();
            for (ExpedienteInteroperDTO dto : dtoList) {
                list.add(dtoToEntity(dto));
            }
            return list;
        }
    }
}
