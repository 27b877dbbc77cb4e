/*
 * Resolves execution-folder identifiers for expediente relations. getCarpetaEjecucion reads the
 * folder number of one relation, falling back to an empty string. getFolioEjecucion first collects
 * the expediente's relation ids of the imputado-víctima-delito type, then reads a single internal
 * folio across all of them. The base-class hooks are empty, and the expediente repository and
 * mapper serve the generic lookups.
 */
package mx.gob.qualario.stj.services.shows.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.ShowBaseServiceImpl;

import enumerations.TipoRelacionEnum;

import java.util.List;

import mx.gob.qualario.stj.dtos.ExpedienteStjDTO;
import mx.gob.qualario.stj.entities.ExpedienteStj;
import mx.gob.qualario.stj.mappers.detalles.ExpedienteStjMapperService;
import mx.gob.qualario.stj.repositories.CarpetaEjecucionRepository;
import mx.gob.qualario.stj.repositories.ExpedienteStjRepository;
import mx.gob.qualario.stj.repositories.RelacionExpedienteSTJRepository;
import mx.gob.qualario.stj.services.shows.CarpetaEjecucionShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Clase de implementación del servicio para obtener el número de carpeta de ejecución.
 */
@Service
public class CarpetaEjecucionShowServiceImpl extends ShowBaseServiceImpl<ExpedienteStjDTO, Long, ExpedienteStj> implements CarpetaEjecucionShowService {
    private ExpedienteStjMapperService expedienteStjMapperService;
    private ExpedienteStjRepository expedienteStjRepository;

    @Autowired
    private RelacionExpedienteSTJRepository relacionExpedienteSTJRepository;
    @Autowired
    private CarpetaEjecucionRepository carpetaEjecucionRepository;

    @Autowired
    public void setExpedienteStjMapperService(ExpedienteStjMapperService expedienteStjMapperService) {
        this.expedienteStjMapperService = expedienteStjMapperService;
    }

    @Autowired
    public void setExpedienteStjRepository(ExpedienteStjRepository expedienteStjRepository) {
        this.expedienteStjRepository = expedienteStjRepository;
    }

    /**
     * Supplies the base class with the expediente repository; the relation and carpeta
     * repositories are used only by getFolioEjecucion.
     */
    public JpaRepository<ExpedienteStj, Long> getJpaRepository() {
        return expedienteStjRepository;
    }

    public BaseMapper<ExpedienteStjDTO, ExpedienteStj> getMapperService() {
        return expedienteStjMapperService;
    }

    @Override
    public void beforeShow(Long aLong) throws GlobalException {

    }

    @Override
    public void afterShow(ExpedienteStjDTO expedienteStjDTO) throws GlobalException {

    }

    public OrderEnum getOrdenamiento() {
        return null;
    }

    /**
     * A missing folder number is logged at debug level and returned as an empty string, so callers
     * never receive null from this method.
     */
    @Override
    public String getCarpetaEjecucion(Long idRelacionExpediente) throws GlobalException {
        String carpeta = expedienteStjRepository.findCarpetaEjecucion(idRelacionExpediente);
        if(carpeta == null){
            logger.debug("No se ha encontrado un número de carpeta de ejecución para la relación con id: " + idRelacionExpediente);
            return "";
        }
        return carpeta;
    }

    /**
     * Returns null when the expediente has no relation of the imputado-víctima-delito type,
     * without querying the carpeta repository. Otherwise the whole id list is passed to one query.
     */
    @Override
    public String getFolioEjecucion(Long idExpediente){
        String folioEje = null;
        List<Long> idRelacionList = relacionExpedienteSTJRepository.findAllByRelacionExpedienteIDLong(idExpediente, TipoRelacionEnum.IMPUTADO_VICTIMA_DELITO.getId());
        if(!idRelacionList.isEmpty()){
            folioEje = carpetaEjecucionRepository.findFolioInternoByIdRelacion(idRelacionList);
        }
        return folioEje;
    }
}
