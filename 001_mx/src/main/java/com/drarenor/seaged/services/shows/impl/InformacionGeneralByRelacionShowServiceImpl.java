/*
 * Builds an InformacionGeneralDTO for one relation of a case file: it loads the RelacionExpediente
 * by id, maps it, then follows its idExpediente to load and map the Expediente. The two lookups
 * happen in that order because the case file id is read from the relation. The bean is registered
 * under the explicit name "informacionGeneralByRelacionStjShowServiceImpl", which callers that
 * inject by name must use.
 */
package com.drarenor.seaged.services.shows.impl;

import com.drarenor.seaged.dtos.detalles_dtos.InformacionGeneralDTO;
import com.drarenor.seaged.entities.detalles.RelacionExpediente;
import com.drarenor.seaged.mappers.detalles.ExpedienteMapperService;
import com.drarenor.seaged.mappers.detalles.RelacionExpedienteMapperService;
import com.drarenor.seaged.repositories.ExpedienteRepository;
import com.drarenor.seaged.repositories.RelacionExpedienteRepository;
import com.drarenor.seaged.services.shows.InformacionGeneralByRelacionShowService;
import com.drarenor.services.impl.BaseService;

import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * General information of a relation of an STJ case file: the relation and its case file.
 */
@Service("informacionGeneralByRelacionStjShowServiceImpl")
public class InformacionGeneralByRelacionShowServiceImpl extends BaseService implements InformacionGeneralByRelacionShowService {

    private RelacionExpedienteRepository relacionExpedienteRepository;
    private RelacionExpedienteMapperService relacionExpedienteMapperService;
    private ExpedienteRepository expedienteRepository;
    private ExpedienteMapperService expedienteMapperService;

    @Autowired
    public void setRelacionExpedienteRepository(RelacionExpedienteRepository relacionExpedienteRepository) {
        this.relacionExpedienteRepository = relacionExpedienteRepository;
    }

    @Autowired
    public void setRelacionExpedienteMapperService(RelacionExpedienteMapperService relacionExpedienteMapperService) {
        this.relacionExpedienteMapperService = relacionExpedienteMapperService;
    }

    @Autowired
    public void setExpedienteRepository(ExpedienteRepository expedienteRepository) {
        this.expedienteRepository = expedienteRepository;
    }

    @Autowired
    public void setExpedienteMapperService(ExpedienteMapperService expedienteMapperService) {
        this.expedienteMapperService = expedienteMapperService;
    }

    @Override
    public InformacionGeneralDTO findInformacionByIdRelacion(Long idRelacion) {
        // A null id is turned into an empty Optional so findById is never called with null.
        Optional<RelacionExpediente> relacion = idRelacion == null ? Optional.empty() : relacionExpedienteRepository.findById(idRelacion);
        // No relation means no result at all: the caller receives null, not an empty DTO.
        if (!relacion.isPresent()) {
            return null;
        }
        InformacionGeneralDTO dto = new InformacionGeneralDTO();
        // The id stored is the one asked for, which matches the relation found since the lookup
        // was by that id.
        dto.setIdRelacion(idRelacion);
        dto.setRelacionExpediente(relacionExpedienteMapperService.entityToDto(relacion.get()));
        Long idExpediente = relacion.get().getIdExpediente();
        // A relation without a case file id still yields a DTO, with only the relation filled in.
        if (idExpediente != null) {
            // If the case file row is missing, the expediente field is simply left unset; for
            // example a relation whose idExpediente points to a removed row returns a DTO with a
            // relation and no expediente.
            expedienteRepository.findById(idExpediente)
                    .ifPresent(expediente -> dto.setExpediente(expedienteMapperService.entityToDto(expediente)));
        }
        return dto;
    }
}
