/*
 * Saves an accused-victim record of a case file relation, then its crime and place links. save
 * reads the link lists from the incoming DTO and lets CreateBaseServiceImpl store the record. It
 * then sends each link to its own create service, carrying the relation id and the new record's
 * id, and puts the saved links on the answer. The record is mapped by a nested mapper that refers
 * to the relations it joins only by id. All of this runs in one transaction that is rolled back on
 * GlobalException.
 */
package com.drarenor.seaged.services.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.relaciones.RelacionDelitoExpedienteDTO;
import com.drarenor.seaged.dtos.relaciones.RelacionExpedienteVictimaDTO;
import com.drarenor.seaged.dtos.relaciones.RelacionLugarExpedienteDTO;
import com.drarenor.seaged.entities.detalles.RelacionExpediente;
import com.drarenor.seaged.entities.relaciones.RelacionExpedienteVictima;
import com.drarenor.seaged.repositories.RelacionExpedienteVictimaRepository;
import com.drarenor.seaged.services.creates.RelacionDelitoExpedienteCreateService;
import com.drarenor.seaged.services.creates.RelacionExpedienteVictimaCreateService;
import com.drarenor.seaged.services.creates.RelacionLugarExpedienteCreateService;
import com.drarenor.services.impl.CreateBaseServiceImpl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Creates the accused-victim record of a case file relation (with the accused-defender and
 * victim-adviser relations it joins) and then the crime and place links it carries, each tied to
 * the relation and to the new record.
 */
@Service
public class RelacionExpedienteVictimaCreateServiceImpl
        extends CreateBaseServiceImpl<RelacionExpedienteVictimaDTO, RelacionExpedienteVictima>
        implements RelacionExpedienteVictimaCreateService {

    /**
     * Given to the base class through getJpaRepository.
     */
    private RelacionExpedienteVictimaRepository relacionExpedienteVictimaRepository;
    /**
     * The two link services are separate beans, so each link is stored by that service's own save.
     */
    private RelacionDelitoExpedienteCreateService relacionDelitoExpedienteCreateService;
    private RelacionLugarExpedienteCreateService relacionLugarExpedienteCreateService;
    /**
     * Built here rather than injected: a private mapper with no dependencies, one per service
     * instance.
     */
    private final BaseMapper<RelacionExpedienteVictimaDTO, RelacionExpedienteVictima> mapper = new RelacionExpedienteVictimaMapper();

    @Autowired
    public void setRelacionExpedienteVictimaRepository(RelacionExpedienteVictimaRepository relacionExpedienteVictimaRepository) {
        this.relacionExpedienteVictimaRepository = relacionExpedienteVictimaRepository;
    }

    @Autowired
    public void setRelacionDelitoExpedienteCreateService(RelacionDelitoExpedienteCreateService relacionDelitoExpedienteCreateService) {
        this.relacionDelitoExpedienteCreateService = relacionDelitoExpedienteCreateService;
    }

    @Autowired
    public void setRelacionLugarExpedienteCreateService(RelacionLugarExpedienteCreateService relacionLugarExpedienteCreateService) {
        this.relacionLugarExpedienteCreateService = relacionLugarExpedienteCreateService;
    }

    @Override
    public JpaRepository<RelacionExpedienteVictima, ?> getJpaRepository() {
        return relacionExpedienteVictimaRepository;
    }

    @Override
    public BaseMapper<RelacionExpedienteVictimaDTO, RelacionExpedienteVictima> getMapperService() {
        return mapper;
    }

    /**
     * The record is always new; an id in the DTO is not kept.
     */
    @Override
    public void beforeSave(RelacionExpedienteVictimaDTO dto) throws GlobalException {
        // Clearing the id makes each call store a new record instead of writing over the record
        // with that id.
        dto.setId(null);
        // Uses the current time only when none was sent.
        if (dto.getCreated() == null) {
            dto.setCreated(new Date());
        }
        // A null activo becomes true; false is kept.
        if (dto.getActivo() == null) {
            dto.setActivo(true);
        }
    }

    /**
     * Empty; the links are saved in save after the base flow has returned.
     */
    @Override
    public void afterSave(RelacionExpedienteVictimaDTO dto) throws GlobalException {
    }

    /**
     * Saves the record, then each crime and place link of the DTO against the relation and the new
     * record; the answer carries the saved links.
     */
    @Override
    @Transactional(rollbackFor = GlobalException.class)
    public RelacionExpedienteVictimaDTO save(RelacionExpedienteVictimaDTO dto) throws GlobalException {
        // Read before super.save, because the nested mapper copies no link lists, so the links
        // must come from the caller's DTO.
        List<RelacionDelitoExpedienteDTO> delitos = dto.getRelacionDelitoExpediente();
        List<RelacionLugarExpedienteDTO> lugares = dto.getRelacionLugarExpediente();
        // Stores the record itself; the links below need its new id.
        RelacionExpedienteVictimaDTO saved = super.save(dto);
        List<RelacionDelitoExpedienteDTO> delitosGuardados = new ArrayList<>();
        // A null list stores nothing and leaves an empty list on the answer.
        if (delitos != null) {
            for (RelacionDelitoExpedienteDTO delito : delitos) {
                // Each link is inserted anew, even if it came with an id.
                delito.setId(null);
                delito.setIdRelacionExpediente(saved.getIdRelacionExpediente());
                // Example: with relation 7 and a new record 42, each crime link gets relation 7
                // and record 42.
                delito.setIdRelDelitoExpediente(saved.getId());
                // A GlobalException here leaves save, and under rollbackFor the transaction is
                // rolled back, the record included.
                delitosGuardados.add(relacionDelitoExpedienteCreateService.save(delito));
            }
        }
        List<RelacionLugarExpedienteDTO> lugaresGuardados = new ArrayList<>();
        if (lugares != null) {
            for (RelacionLugarExpedienteDTO lugar : lugares) {
                // Handled the same way as the crimes: the id is cleared and the relation and new
                // record ids are set.
                lugar.setId(null);
                lugar.setIdRelacionExpediente(saved.getIdRelacionExpediente());
                lugar.setIdRelLugarExpediente(saved.getId());
                lugaresGuardados.add(relacionLugarExpedienteCreateService.save(lugar));
            }
        }
        // The answer's lists hold the saved links in input order, and are empty rather than null
        // when none were sent.
        saved.setRelacionDelitoExpediente(delitosGuardados);
        saved.setRelacionLugarExpediente(lugaresGuardados);
        return saved;
    }

    /**
     * Copies the record's own fields; the relations it joins are referred to by id.
     */
    private static class RelacionExpedienteVictimaMapper implements BaseMapper<RelacionExpedienteVictimaDTO, RelacionExpedienteVictima> {

        /**
         * A null entity gives null; of each related relation only its id is copied.
         */
        @Override
        public RelacionExpedienteVictimaDTO entityToDto(RelacionExpedienteVictima entity) {
            if (entity == null) {
                return null;
            }
            RelacionExpedienteVictimaDTO dto = new RelacionExpedienteVictimaDTO();
            dto.setId(entity.getIdRelacionExpedienteVictimas());
            dto.setIdRelacionExpediente(id(entity.getRelacionExpediente()));
            // idExpediente is read through the relation, so it is null when the relation is
            // absent.
            dto.setIdExpediente(entity.getRelacionExpediente() == null ? null : entity.getRelacionExpediente().getIdExpediente());
            dto.setIdRelacionExpedienteImputadoDefensor(id(entity.getRelacionExpedienteImputadoDefensor()));
            dto.setIdRelacionExpedienteVictimaAsesor(id(entity.getRelacionExpedienteVictimaAsesor()));
            dto.setActivo(entity.getActivo());
            dto.setCreated(entity.getCreated());
            dto.setUpdated(entity.getUpdated());
            dto.setCreatedBy(entity.getCreatedBy());
            dto.setUpdatedBy(entity.getUpdatedBy());
            return dto;
        }

        /**
         * A null DTO gives null. idExpediente is not copied, because the entity holds it only
         * through its relation.
         */
        @Override
        public RelacionExpedienteVictima dtoToEntity(RelacionExpedienteVictimaDTO dto) {
            if (dto == null) {
                return null;
            }
            RelacionExpedienteVictima entity = new RelacionExpedienteVictima();
            entity.setIdRelacionExpedienteVictimas(dto.getId());
            // referencia builds a RelacionExpediente holding just the id, so no database lookup is
            // made while mapping.
            entity.setRelacionExpediente(referencia(dto.getIdRelacionExpediente()));
            entity.setRelacionExpedienteImputadoDefensor(referencia(dto.getIdRelacionExpedienteImputadoDefensor()));
            entity.setRelacionExpedienteVictimaAsesor(referencia(dto.getIdRelacionExpedienteVictimaAsesor()));
            entity.setActivo(dto.getActivo());
            entity.setCreated(dto.getCreated());
            entity.setUpdated(dto.getUpdated());
            entity.setCreatedBy(dto.getCreatedBy());
            entity.setUpdatedBy(dto.getUpdatedBy());
            return entity;
        }

        /**
         * A null list gives null; elements are mapped in order, and null elements become null.
         */
        @Override
        public List<RelacionExpedienteVictimaDTO> entityListToDtoList(List<RelacionExpedienteVictima> entityList) {
            if (entityList == null) {
                return null;
            }
            List<RelacionExpedienteVictimaDTO> list = new ArrayList<>();
            for (RelacionExpedienteVictima entity : entityList) {
                list.add(entityToDto(entity));
            }
            return list;
        }

        /**
         * Mirrors entityListToDtoList: null stays null and the order is kept.
         */
        @Override
        public List<RelacionExpedienteVictima> dtoListToEntityList(List<RelacionExpedienteVictimaDTO> dtoList) {
            if (dtoList == null) {
                return null;
            }
            List<RelacionExpedienteVictima> list = new ArrayList<>();
            for (RelacionExpedienteVictimaDTO dto : dtoList) {
                list.add(dtoToEntity(dto));
            }
            return list;
        }

        /**
         * Reads the id without failing on null; used for each of the three relations.
         */
        private static Long id(RelacionExpediente relacionExpediente) {
            return relacionExpediente == null ? null : relacionExpediente.getId();
        }

        /**
         * A null id gives null, so an absent relation stays unset on the entity.
         */
        private static RelacionExpediente referencia(Long id) {
            if (id == null) {
                return null;
            }
            RelacionExpediente relacionExpediente = new RelacionExpediente();
            relacionExpediente.setId(id);
            return relacionExpediente;
        }
    }
}
