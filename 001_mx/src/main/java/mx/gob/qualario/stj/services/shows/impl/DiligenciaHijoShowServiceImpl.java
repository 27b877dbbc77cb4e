/*
 * Builds the value map of a child diligencia as a MapDTO. getMapDiligenciaValorHijo first finds
 * the child Diligencia by relation-expediente id and parent diligencia id. If a child exists, it
 * delegates to DiligenciaValorShowService for the child's value map; if not, it returns a MapDTO
 * that carries only the relation id. Both collaborators come in through setter injection at the
 * end of the class. The base-class repository and mapper accessors return null.
 */
package mx.gob.qualario.stj.services.shows.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.detalles_dtos.MapDTO;
import com.drarenor.seaged.entities.bases.DiligenciaValorPk;
import com.drarenor.seaged.entities.configuraciones.DiligenciaValor;
import com.drarenor.seaged.entities.detalles.Diligencia;
import com.drarenor.seaged.repositories.DiligenciaRepository;
import com.drarenor.seaged.services.shows.DiligenciaValorShowService;
import com.drarenor.services.impl.ShowBaseServiceImpl;

import java.util.HashMap;

import mx.gob.qualario.stj.services.shows.DiligenciaHijoShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class DiligenciaHijoShowServiceImpl extends ShowBaseServiceImpl<MapDTO, DiligenciaValorPk, DiligenciaValor> implements DiligenciaHijoShowService {


    DiligenciaValorShowService diligenciaValorShowService;

    DiligenciaRepository diligenciaRepository;

    @Override
    public MapDTO getMapDiligenciaValorHijo(Long idRelacion, Long idDiligencia) throws GlobalException {
        MapDTO mapDTO = new MapDTO();
        Diligencia diligencia = diligenciaRepository.findByRelacionExpedienteIdAndDiligenciaPadreId(idRelacion,idDiligencia);
        if (diligencia != null){
            // getMapDiligenciaValor is called twice with the same arguments, once for the null
            // test and once for the value. The result is that map or null, so a found child can
            // still produce a null return. A change to either call's arguments must be made in
            // both.
            mapDTO = diligenciaValorShowService.getMapDiligenciaValor(diligencia.getId(), false)!=null ? diligenciaValorShowService.getMapDiligenciaValor(diligencia.getId(), false): null;

        }else {
            // With no child diligencia, the returned MapDTO's data holds a single entry,
            // idRelacionExpediente, set to the given relation id.
            HashMap<String, Object> data = new HashMap<>();
            data.put("idRelacionExpediente",idRelacion);
            mapDTO.setData(data);

        }
        return mapDTO;
    }

    @Override
    public JpaRepository<DiligenciaValor, DiligenciaValorPk> getJpaRepository() {
        return null;
    }

    @Override
    public BaseMapper<MapDTO, DiligenciaValor> getMapperService() {
        return null;
    }

    @Override
    public void beforeShow(DiligenciaValorPk id) throws GlobalException {

    }

    @Override
    public void afterShow(MapDTO dto) throws GlobalException {

    }

    /**
     * Setter injection fills the fields declared above; the lookup method needs both to be set.
     */
    @Autowired
    public void setDiligenciaValorShowService(DiligenciaValorShowService diligenciaValorShowService) {
        this.diligenciaValorShowService = diligenciaValorShowService;
    }
    @Autowired
    public void setDiligenciaRepository(DiligenciaRepository diligenciaRepository) {
        this.diligenciaRepository = diligenciaRepository;
    }

    @Override
    public OrderEnum getOrdenamiento() {
        return null;
    }

}
