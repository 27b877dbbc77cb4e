/*
 * Serves read-only lookups of DiligenciaValor records and converts them to DiligenciaValorDTO. It
 * plugs into ShowBaseServiceImpl by handing it the DiligenciaValor repository and mapper, leaves
 * both show hooks empty and supplies no ordering. Each custom method runs one repository query, or
 * two chained queries, keyed by expediente, relation, diligencia or solicitud ids, often together
 * with a screen or screen-attribute id. Found entities pass through the shared mapper. List
 * lookups return an empty list, never null, when nothing matches, while the two single-value
 * lookups differ: one throws and one returns null. The remaining methods hand back raw ids,
 * strings or a boolean taken straight from repository queries.
 */
package mx.gob.qualario.stj.services.shows.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.DrarenorException;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.configuraciones_dtos.DiligenciaValorDTO;
import com.drarenor.seaged.entities.configuraciones.DiligenciaValor;
import com.drarenor.seaged.mappers.configuraciones.DiligenciaValorMapperService;
import com.drarenor.services.impl.ShowBaseServiceImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import mx.gob.qualario.stj.repositories.DatoDiligenciaByRelacionRepository;
import mx.gob.qualario.stj.repositories.DatoDiligenciaStjRepository;
import mx.gob.qualario.stj.repositories.DiligenciaStjRepository;
import mx.gob.qualario.stj.services.shows.DatoDiligenciaStjShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class DatoDiligenciaStjShowServiceImpl extends ShowBaseServiceImpl<DiligenciaValorDTO, Long, DiligenciaValor>
        implements DatoDiligenciaStjShowService {

    /**
     * Backs the base class's generic show and most of the custom queries below.
     */
    @Autowired
    DatoDiligenciaStjRepository datoDiligenciaStjRepository;

    @Autowired
    DatoDiligenciaByRelacionRepository datoDiligenciaByRelacionRepository;

    @Autowired
    DiligenciaValorMapperService diligenciaValorMapperService;

    @Autowired
    DiligenciaStjRepository diligenciaStjRepository;

    /**
     * The base class runs its generic show through this repository, so its entity and id types
     * must match the class's DiligenciaValor/Long type parameters.
     */
    @Override
    public JpaRepository<DiligenciaValor, Long> getJpaRepository() {
        return datoDiligenciaStjRepository;
    }


    @Override
    public BaseMapper<DiligenciaValorDTO, DiligenciaValor> getMapperService() {
        return diligenciaValorMapperService;
    }

    @Override
    public void beforeShow(Long id) throws GlobalException {

    }

    @Override
    public void afterShow(DiligenciaValorDTO dto) throws GlobalException {

    }

    /**
     * A null return means no OrderEnum is supplied to the base class.
     */
    @Override
    public OrderEnum getOrdenamiento() {
        return null;
    }

    /**
     * A missing value counts as an error here: an empty Optional raises DrarenorException with
     * code "500" and the attribute id in the message.
     */
    @Override
    public DiligenciaValorDTO findAllByDatoDiligencia(Long idExpediente, String idPantallaAtributo) throws DrarenorException {

        Optional<DiligenciaValor> diligenciaValorOptional = datoDiligenciaStjRepository.findBy(idExpediente, idPantallaAtributo);
        if(diligenciaValorOptional.isPresent()){
            return diligenciaValorMapperService.entityToDto(diligenciaValorOptional.get());
        }

        throw new DrarenorException("500","No existe el atributo pantalla "+idPantallaAtributo);

    }

    /**
     * The empty-list check only skips the mapper call; either way a non-null list comes back, so
     * callers can iterate without a null check.
     */
    @Override
    public List<DiligenciaValorDTO> findAllBy(Long idExpediente, String idPantallaAtributo) {

        List<DiligenciaValorDTO> diligenciaValorDTOList = new ArrayList<>() ;
        List<DiligenciaValor> diligenciaValors = datoDiligenciaStjRepository.findAllBy(idExpediente, idPantallaAtributo);
        if (!diligenciaValors.isEmpty()){
            diligenciaValorDTOList = diligenciaValorMapperService.entityListToDtoList(diligenciaValors);
            return diligenciaValorDTOList;
        }
        return diligenciaValorDTOList;
    }

    /**
     * Although DrarenorException is declared, a missing row does not throw; the method returns
     * null, so callers must check for null.
     */
    @Override
    public DiligenciaValorDTO findAllByDatoDiligenciaValor(Long idRelacion, String idPantallaAtributo) throws DrarenorException {
        DiligenciaValor  diligenciaValorOptional = datoDiligenciaStjRepository.findDatoBy(idRelacion, idPantallaAtributo);
        if(diligenciaValorOptional != null){
            return diligenciaValorMapperService.entityToDto(diligenciaValorOptional);
        }
        return null;
    }

    /**
     * Same empty-list-instead-of-null contract as findAllBy, keyed by relation and screen id.
     */
    @Override
    public List<DiligenciaValorDTO> findAllByDiligencia(Long idRelacion, String idPantalla) {
        List<DiligenciaValorDTO> diligenciaValorDTOList = new ArrayList<>() ;
        List<DiligenciaValor> diligenciaValors = datoDiligenciaStjRepository.findAllDiligenciaValorsBy(idRelacion, idPantalla);

        if (!diligenciaValors.isEmpty()){
            diligenciaValorDTOList = diligenciaValorMapperService.entityListToDtoList(diligenciaValors);
            return diligenciaValorDTOList;
        }


        return diligenciaValorDTOList;
    }

    @Override
    public List<Long> findIdAudienciaByDiligencia(Long idRelacion) {
        return datoDiligenciaStjRepository.findIdAudienciaDiligencia(idRelacion);
    }

    /**
     * Queries the by-relation repository rather than datoDiligenciaStjRepository, keyed only by
     * diligencia id.
     */
    @Override
    public List<DiligenciaValorDTO> obtenerDiligenciaValor(Long idDiligencia) {

        List<DiligenciaValorDTO> diligenciaValorDTOList = new ArrayList<>();
        List<DiligenciaValor> diligenciaValors = datoDiligenciaByRelacionRepository.findByDiligencia(idDiligencia);

        if (!diligenciaValors.isEmpty()){
            diligenciaValorDTOList = diligenciaValorMapperService.entityListToDtoList(diligenciaValors);
            return diligenciaValorDTOList;
        }

        return diligenciaValorDTOList;
    }

    /**
     * Same mapping pattern as the other list lookups, fed by the findFechaMinutaInicial query for
     * one expediente.
     */
    @Override
    public List<DiligenciaValorDTO> obtenerDiligenciaValorFecha(Long id_expediente) {

        List<DiligenciaValorDTO> diligenciaValorDTOList = new ArrayList<>();

        List<DiligenciaValor> diligenciaValors = datoDiligenciaStjRepository.findFechaMinutaInicial(id_expediente);

        if (!diligenciaValors.isEmpty()){
            diligenciaValorDTOList = diligenciaValorMapperService.entityListToDtoList(diligenciaValors);
            return diligenciaValorDTOList;
        }


        return diligenciaValorDTOList;

    }

    /**
     * The ArrayList created first is replaced by the repository's list. When the query finds
     * nothing, 0L is appended to that list, so callers always receive at least one element: no
     * match yields [0], and callers must read 0 as "none found".
     */
    @Override
    public List<Long> rutaMinuta(String idColaboracion) {

        List<Long> idDiligencia = new ArrayList<>();
        idDiligencia = datoDiligenciaStjRepository.findByIdRutaMinutaInicial(idColaboracion);
        if(idDiligencia.isEmpty()){
            idDiligencia.add(0L);
        }
        return idDiligencia;

    }

    /**
     * Existence is judged only by whether the repository returns a non-null id. Any id at all
     * gives true; null gives false.
     */
    @Override
    public boolean findExisteAutoInicial(String idSolicitud) {

        Long id = datoDiligenciaByRelacionRepository.findExisteAcuerdoIncio(idSolicitud);
        boolean existe;

        if (id != null){
            existe = true;
        } else{
            existe = false;
        }
         return  existe;
    }

    @Override
    public String getPantallaIO(String idSolicitudPadre)throws GlobalException {
        String pantalla;
        pantalla=diligenciaStjRepository.idPantallaIO(idSolicitudPadre);
        return pantalla;
    }

    /**
     * Two chained lookups: the first returns the diligencia id for the parent request, which is
     * converted with Long.valueOf and then keys the second query that yields the returned string.
     */
    @Override
    public String getIdDiligenciaSolicitudPadreIOUEMCSA(String idSolicitudPadre) throws GlobalException {
        Long idDiligencia =Long.valueOf(diligenciaStjRepository.idDiligenciaSolicitudPadreIOUEMCSA(idSolicitudPadre));
        String idDiligenciaPadreIOUEMSA = diligenciaStjRepository.idSolicitudPadreIOUEMCSA(idDiligencia);
        return idDiligenciaPadreIOUEMSA;

    }

    /**
     * The screen ids STJPAN00066 and STJPAN00067 are checked against the defensor query, and every
     * other screen against the asesor query. The result is true when the chosen query returns at
     * least one id. idPantalla must not be null, because equals is called on it.
     */
    @Override
    public boolean existeSolicitudenProceso(String idPantalla,Long  idPersona){
        boolean existe = false;
        List<Long> list;
        if(idPantalla.equals("STJPAN00066") || idPantalla.equals("STJPAN00067")){
            list = diligenciaStjRepository.findSolicitudIODefensor(idPantalla,idPersona);
        }
        else{
             list = diligenciaStjRepository.findSolicitudIOAsesor(idPantalla,idPersona);
        }
        if (!list.isEmpty())
            existe = true;
        return existe;
    }

    /**
     * Passes the repository result through unchanged, so it may be null if the query finds
     * nothing.
     */
    @Override
    public String getSolicitudIO(Long idExpediente, Long idRelacion) {
        String idSolicitud = diligenciaStjRepository.getSolicitudIO(idExpediente,idRelacion);
        return idSolicitud;
    }
}
