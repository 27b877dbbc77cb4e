/*
 * Records reclassified offenses (DelitoReclasificado) from a list of screen maps.
 * validaDelitoReclasificado first checks that, in every map, key STJPAT01833 (read as a delito id)
 * is present exactly when flag STJPAT01877 is true; generaDTOs acts only if all maps pass. For
 * each flagged map, it finds or creates the expediente's DelitoExpediente, points the relation's
 * first RelacionDelitoExpediente at it and updates the relation. It then calls eliminaRepetido and
 * saves the DelitoReclasificado through the inherited save.
 */
package mx.gob.qualario.stj.services.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.catalogos_dtos.DelitoDTO;
import com.drarenor.seaged.dtos.detalles_dtos.DelitoExpedienteDTO;
import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;
import com.drarenor.seaged.dtos.relaciones.RelacionDelitoExpedienteDTO;
import com.drarenor.seaged.mappers.catalogos.DelitoMapperService;
import com.drarenor.seaged.mappers.detalles.DelitoExpedienteMapperService;
import com.drarenor.services.impl.CreateBaseServiceImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mx.gob.qualario.stj.dtos.DelitoExpedienteStjDTO;
import mx.gob.qualario.stj.dtos.DelitoReclasificadoDTO;
import mx.gob.qualario.stj.entities.DelitoReclasificado;
import mx.gob.qualario.stj.mappers.detalles.DelitoReclasificadoMapperService;
import mx.gob.qualario.stj.repositories.DelitoExpedienteStjRepository;
import mx.gob.qualario.stj.repositories.DelitoReclasificadoRepository;
import mx.gob.qualario.stj.repositories.DelitoStjRepository;
import mx.gob.qualario.stj.repositories.RelacionExpedienteSTJRepository;
import mx.gob.qualario.stj.services.creates.DelitoExpedienteStjCreateService;
import mx.gob.qualario.stj.services.creates.DelitoReclasificadoCreateService;
import mx.gob.qualario.stj.services.shows.RelacionExpedienteStjShowService;
import mx.gob.qualario.stj.services.updates.RelacionExpedienteStjUpdateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class DelitoReclasificadoCreateServiceImpl extends CreateBaseServiceImpl<DelitoReclasificadoDTO, DelitoReclasificado> implements
        DelitoReclasificadoCreateService {

    @Autowired
    private DelitoReclasificadoRepository delitoReclasificadoRepository;
    @Autowired
    private DelitoStjRepository delitoStjRepository;
    @Autowired
    private RelacionExpedienteSTJRepository relacionExpedienteSTJRepository;
    @Autowired
    private DelitoExpedienteStjRepository delitoExpedienteStjRepository;
    @Autowired
    private DelitoReclasificadoMapperService delitoReclasificadoMapperService;

    @Autowired
    private DelitoMapperService delitoMapperService;

    @Autowired
    private DelitoExpedienteMapperService delitoExpedienteMapperService;
    @Autowired
    private DelitoExpedienteStjCreateService delitoExpedienteStjCreateService;
    @Autowired
    private RelacionExpedienteStjShowService relacionExpedienteStjShowService;
    @Autowired
    private RelacionExpedienteStjUpdateService relacionExpedienteStjUpdateService;

    @Autowired
    public void setDelitoReclasificadoRepository(DelitoReclasificadoRepository delitoReclasificadoRepository) {
        this.delitoReclasificadoRepository = delitoReclasificadoRepository;
    }

    @Autowired
    public void setDelitoReclasificadoMapperService(DelitoReclasificadoMapperService delitoReclasificadoMapperService) {
        this.delitoReclasificadoMapperService = delitoReclasificadoMapperService;
    }

    public JpaRepository<DelitoReclasificado, ?> getJpaRepository() {
        return delitoReclasificadoRepository;
    }

    public BaseMapper<DelitoReclasificadoDTO, DelitoReclasificado> getMapperService() {
        return delitoReclasificadoMapperService;
    }

    @Override
    public void beforeSave(DelitoReclasificadoDTO delitoReclasificadoDTO) throws GlobalException {
    }

    @Override
    public void afterSave(DelitoReclasificadoDTO delitoReclasificadoDTO) throws GlobalException {
    }

    @Override
    public void guardarDelitoReclasificatorio(List<DelitoReclasificadoDTO> delitoReclasificadoDTOList) throws GlobalException {

       // Each DTO is saved through the inherited save in list order; an exception stops the loop
       // after earlier items were already passed to save.
       for (DelitoReclasificadoDTO delitoReclasificadoDTO : delitoReclasificadoDTOList)  {

           save(delitoReclasificadoDTO);
       }

    }

    public void eliminaDelitoReclasificatorio(List<DelitoReclasificadoDTO> delitoReclasificadoDTOList) throws GlobalException {
        for (DelitoReclasificadoDTO delitoReclasificadoDTO : delitoReclasificadoDTOList)  {
            delitoReclasificadoRepository.eliminaRepetido(delitoReclasificadoDTO.getIdRelacion(),delitoReclasificadoDTO.getIdDelitoExpediente());
        }
    }


    /**
     * Metodo que valida que cada subpantalla con delito reclasificado tenga marcada la casilla de
     * reclasificacion y viceversa; si todas son validas genera los registros
     */
    @Override
    public boolean validaDelitoReclasificado(ArrayList<Object> subPantallas,boolean isCreate) throws GlobalException {
        // An empty list returns false without generating anything.
        boolean valido = false;
        int cont = 0;
        if (!subPantallas.isEmpty()) {
            for (Object elemento : subPantallas) {

                // Every element must be a Map with String keys; anything else fails the cast.
                Map<String, Object> pantalla = (Map<String, Object>) elemento;
                // Maps with neither key set are skipped and count as valid.
                if (pantalla.get("STJPAT01833") != null || pantalla.get("STJPAT01877") != null )
                {
                    // The flag counts as true for Boolean true or the string "true"; any other
                    // value, including null, counts as false.
                    boolean checkBox = pantalla.get("STJPAT01877")!=null && (pantalla.get("STJPAT01877").equals(true)
                            || pantalla.get("STJPAT01877").equals("true"));

                    // A mismatch is either a flag set without an id or an id without a flag. For
                    // example, STJPAT01833 = 5 with STJPAT01877 = "false" raises cont to 1, and
                    // the whole list is rejected.
                    if(pantalla.get("STJPAT01833")==null && checkBox) {
                        cont++;
                    }
                    else if (pantalla.get("STJPAT01833")!=null && !checkBox){
                        cont++;
                    }

                }
            }
            // Generation happens only when no map mismatches, so one bad map blocks every map in
            // the list.
            if (cont == 0) {
                generaDTOs(subPantallas,isCreate);
                valido = true;

            } else {
                valido = false;
            }
        }

        return  valido;
    }

    public void generaDTOs(ArrayList<Object> subPantallas,boolean isCreate) throws GlobalException {
        for (Object elemento : subPantallas) {
            List<DelitoReclasificadoDTO> delitoReclasificadoDTOList = new ArrayList<>();
            List<DelitoExpedienteStjDTO> delitoExpedienteStjDTOList = new ArrayList<>();
            List<DelitoExpedienteDTO> delitoExpedienteDTOList = new ArrayList<>();
            Map<String, Object> pantalla = (Map<String, Object>) elemento;
            // When called through validaDelitoReclasificado, a non-null STJPAT01833 already
            // implies a true flag, so the equals call here never sees a null flag.
            if(pantalla.get("STJPAT01833")!=null
                    && (pantalla.get("STJPAT01877").equals(true)
                    || pantalla.get("STJPAT01877").equals("true"))) {

                // On create, the expediente id comes straight from the map's expediente key;
                // otherwise it is looked up from the relation id. Both values are parsed with
                // Long.valueOf on toString, so a non-numeric value fails with
                // NumberFormatException.
                Long idExpediente = !isCreate ?relacionExpedienteSTJRepository.findIdExpedienteByIdRelacion(Long.valueOf(pantalla.get("idRelacionExpediente").toString())): Long.valueOf(pantalla.get("expediente").toString()) ;
                DelitoExpedienteDTO aux = delitoExpedienteMapperService.entityToDto( delitoExpedienteStjRepository.
                        findDelitoExpedienteByIdExpedienteAndIdDelito(idExpediente, Long.valueOf(pantalla.get("STJPAT01833").toString())));
                // si el delito no existe en el expediente se registra antes de reclasificar
                if (aux == null) {

                    // The new DelitoExpediente is built with bandera true, so saveList stores it
                    // as non-principal, and saveList's result replaces the empty list.
                    delitoExpedienteStjDTOList.add(getDelitoExpedienteStjDTO(idExpediente, Long.valueOf(pantalla.get("STJPAT01833").toString())));
                    delitoExpedienteDTOList = delitoExpedienteStjCreateService.saveList(delitoExpedienteStjDTOList);
                }else {
                    delitoExpedienteDTOList.add(aux);
                }
                // The relation keeps a single RelacionDelitoExpediente, now pointing at the first
                // entry of delitoExpedienteDTOList.
                RelacionExpedienteDTO relacionExpedienteDTO = getRelacionExpedienteDTO(Long.valueOf(pantalla.get("idRelacionExpediente").toString()),delitoExpedienteDTOList);
                RelacionExpedienteDTO dto= relacionExpedienteStjUpdateService.update(relacionExpedienteDTO);
                // The record is built from the relation returned by the update, not from the local
                // copy.
                delitoReclasificadoDTOList.add(getDelitoReclasificadoDTO(dto));

                if (!delitoReclasificadoDTOList.isEmpty()) {
                    // Deletion runs before the save, with the same relation and delito-expediente
                    // ids that the new row carries.
                    eliminaDelitoReclasificatorio(delitoReclasificadoDTOList);
                    guardarDelitoReclasificatorio(delitoReclasificadoDTOList);
                }
            }
        }
    }

    public DelitoExpedienteStjDTO getDelitoExpedienteStjDTO(Long idExpediente,Long idDelito){
        DelitoExpedienteStjDTO delitoExpedienteStjDTO = new  DelitoExpedienteStjDTO();
        List<DelitoExpedienteStjDTO> delitoExpedienteStjDTOList = new ArrayList<>();
        // The delito found for idDelito supplies both the delito and the id of the new DTO.
        DelitoDTO delitoDTO = delitoMapperService.entityToDto(delitoStjRepository.findByIdDelito(idDelito));
        delitoExpedienteStjDTO.setPrincipal(false);
        delitoExpedienteStjDTO.setDelito(delitoDTO);
        delitoExpedienteStjDTO.setIdExpediente(idExpediente);
        delitoExpedienteStjDTO.setId(delitoDTO.getId());
        // A true bandera makes setDelitos in DelitoExpedienteStjCreateServiceImpl force principal
        // to false.
        delitoExpedienteStjDTO.setBandera(true);
        return  delitoExpedienteStjDTO;
    }

    public RelacionExpedienteDTO getRelacionExpedienteDTO(Long idRelacion,List<DelitoExpedienteDTO> delitoExpedienteDTOList) throws GlobalException {
        RelacionExpedienteDTO relacionExpedienteDTO = new RelacionExpedienteDTO();
        RelacionDelitoExpedienteDTO relacionDelitoExpedienteDTO = new RelacionDelitoExpedienteDTO();
        List<RelacionDelitoExpedienteDTO> relacionDelitoExpedienteDTOList = new ArrayList<>();
        try {
            relacionExpedienteDTO = relacionExpedienteStjShowService.findById(idRelacion);
            // Only the first RelacionDelitoExpediente is kept and reused. The relation must
            // already have at least one, and delitoExpedienteDTOList must be non-empty, or get(0)
            // throws IndexOutOfBoundsException.
            relacionDelitoExpedienteDTO = relacionExpedienteDTO.getRelacionDelitoExpediente().get(0);
            relacionDelitoExpedienteDTO.setDelitoExpediente(delitoExpedienteDTOList.get(0));
            relacionDelitoExpedienteDTO.setIdDelitoExpediente(delitoExpedienteDTOList.get(0).getId());
            relacionDelitoExpedienteDTOList.add(relacionDelitoExpedienteDTO);
            // Any other entries of the relation are dropped from the DTO sent to the update.
            relacionExpedienteDTO.setRelacionDelitoExpediente(relacionDelitoExpedienteDTOList);
        } catch (GlobalException e) {
            // A lookup failure is printed and raised, so no empty DTO reaches the update.
            e.printStackTrace();
            throw e;
        }

        return relacionExpedienteDTO;
    }

    public DelitoReclasificadoDTO getDelitoReclasificadoDTO(RelacionExpedienteDTO dto){

        DelitoReclasificadoDTO delitoReclasificadoDTO = new DelitoReclasificadoDTO();
        // Both the delito-expediente id and the offense name come from the relation's first
        // RelacionDelitoExpediente, which getRelacionExpedienteDTO set.
        delitoReclasificadoDTO.setIdRelacion(dto.getId());
        delitoReclasificadoDTO.setIdDelitoExpediente(dto.getRelacionDelitoExpediente().get(0).getDelitoExpediente().getId());
        delitoReclasificadoDTO.setNombreDelito(dto.getRelacionDelitoExpediente().get(0).getDelitoExpediente().getDelito().getNombre());
        // Every record built here is flagged as a reclassification.
        delitoReclasificadoDTO.setDelitoReclasificacion(true);
        return delitoReclasificadoDTO;
    }
}
