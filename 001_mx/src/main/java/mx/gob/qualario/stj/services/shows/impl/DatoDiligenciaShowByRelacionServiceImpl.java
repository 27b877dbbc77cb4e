/*
 * Reads diligencia value records for a relation and screen attribute, and checks whether an
 * in-progress diligencia exists for a parent solicitud. Both methods go straight to one custom
 * repository. The same repository and the injected mapper are given to the base class for its
 * generic lookups, whose hooks do nothing here.
 */
package mx.gob.qualario.stj.services.shows.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.configuraciones_dtos.DiligenciaValorDTO;
import com.drarenor.seaged.entities.configuraciones.DiligenciaValor;
import com.drarenor.seaged.mappers.configuraciones.DiligenciaValorMapperService;
import com.drarenor.services.impl.ShowBaseServiceImpl;

import enumerations.EstatusDiligenciaEnum;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.stj.repositories.DatoDiligenciaByRelacionRepository;
import mx.gob.qualario.stj.services.shows.DatoDiligenciaShowByRelacionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class DatoDiligenciaShowByRelacionServiceImpl extends ShowBaseServiceImpl<DiligenciaValorDTO, Long, DiligenciaValor> implements DatoDiligenciaShowByRelacionService {

    @Autowired
    private DatoDiligenciaByRelacionRepository datoDiligenciaByRelacionRepository;

    @Autowired
    DiligenciaValorMapperService diligenciaValorMapperService;

    /**
     * Returns an empty list when no value matches the relation and screen attribute; the mapper is
     * only called when rows exist.
     */
    @Override
    public List<DiligenciaValorDTO> findByIdRelacionAndIdPantallaAtributo(Long idRelacion, String idPantallaAtributo) {
        List<DiligenciaValorDTO> diligenciaValorDTOList = new ArrayList<>();
        List<DiligenciaValor> diligenciaValors = datoDiligenciaByRelacionRepository.findByRelacionIdAndPantallaAtributoId(idRelacion, idPantallaAtributo);
        if(!diligenciaValors.isEmpty()){
            diligenciaValorDTOList = diligenciaValorMapperService.entityListToDtoList(diligenciaValors);
            return diligenciaValorDTOList;
        }
        return diligenciaValorDTOList;
    }

    public JpaRepository<DiligenciaValor, Long> getJpaRepository() {
        return datoDiligenciaByRelacionRepository;
    }

    public BaseMapper<DiligenciaValorDTO, DiligenciaValor> getMapperService() {
        // The raw BaseMapper cast returns the injected mapper as the generic type the base class
        // asks for; the compiler does not check its type arguments.
        return (BaseMapper) diligenciaValorMapperService;
    }

    @Override
    public void beforeShow(Long aLong) throws GlobalException {

    }

    @Override
    public void afterShow(DiligenciaValorDTO diligenciaValorDTO) throws GlobalException {

    }

    public OrderEnum getOrdenamiento() {
        return null;
    }

    /**
     * Returns true only when the repository finds a diligencia id for the parent solicitud whose
     * status is EN_PROCESO. No match, or a match in any other status, gives false. The id itself
     * is discarded.
     */
    @Override
    public boolean optenerIdDiligenciaPorSolicitudPadre(String idSolicitudPadre) {

        boolean existe = false;
        Long idDiligencia = datoDiligenciaByRelacionRepository.optenerIdDiligenciaPorSolicitudPadre(idSolicitudPadre, EstatusDiligenciaEnum.EN_PROCESO.getId());
        if(idDiligencia != null){
            existe = true;
        }else {
            existe = false;
        }
        return existe;
    }
}
