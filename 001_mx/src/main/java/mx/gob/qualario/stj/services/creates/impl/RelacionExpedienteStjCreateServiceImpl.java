/*
 * Creates expediente relations of three kinds, chosen by idTipoRelacion: imputado-defensor,
 * víctima-asesor and imputado-víctima. save first runs beforeSave, which rejects duplicate
 * relations and, for carpeta types 1 and 0, requires both supporting relations to exist before an
 * imputado-víctima link is accepted. It then dispatches to one private save helper. The
 * imputado-víctima path also does four more things: it records the ids of the persons'
 * imputado-defensor and víctima-asesor relations, may write a libro de gobierno entry, creates the
 * RelacionExpedienteVictima record through afterSave, and stores the first delito as not
 * reclassified.
 */
package mx.gob.qualario.stj.services.creates.impl;

import com.drarenor.enumerations.ErrorResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.catalogos_dtos.CatalogoValorDTO;
import com.drarenor.seaged.dtos.catalogos_dtos.DelitoDTO;
import com.drarenor.seaged.dtos.detalles_dtos.DelitoExpedienteDTO;
import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;
import com.drarenor.seaged.dtos.relaciones.RelacionDelitoExpedienteDTO;
import com.drarenor.seaged.dtos.relaciones.RelacionExpedienteVictimaDTO;
import com.drarenor.seaged.entities.detalles.RelacionExpediente;
import com.drarenor.seaged.entities.relaciones.RelacionExpedienteVictima;
import com.drarenor.seaged.enumerations.RelacionExpedienteErrorEnum;
import com.drarenor.seaged.mappers.detalles.RelacionExpedienteMapperService;
import com.drarenor.seaged.repositories.RelacionExpedienteAsesorDefensorRepository;
import com.drarenor.seaged.repositories.RelacionExpedienteRepository;
import com.drarenor.seaged.repositories.RelacionExpedienteVictimaRepository;
import com.drarenor.seaged.services.catalogos.shows.DelitoShowService;
import com.drarenor.seaged.services.creates.RelacionExpedienteVictimaCreateService;
import com.drarenor.seaged.services.shows.DelitoExpedienteShowService;
import com.drarenor.services.impl.CreateBaseServiceImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import mx.gob.qualario.stj.dtos.DelitoReclasificadoDTO;
import mx.gob.qualario.stj.dtos.LibroGobiernoDTO;
import mx.gob.qualario.stj.dtos.PersonaExpedienteStjDTO;
import mx.gob.qualario.stj.entities.ExpedienteStj;
import mx.gob.qualario.stj.repositories.DelitoExpedienteStjRepository;
import mx.gob.qualario.stj.repositories.ExpedienteStjRepository;
import mx.gob.qualario.stj.services.creates.DelitoReclasificadoCreateService;
import mx.gob.qualario.stj.services.creates.LibroGobiernoCreateService;
import mx.gob.qualario.stj.services.creates.RelacionExpedienteStjCreateService;
import mx.gob.qualario.stj.services.lists.RelacionVictimaExpedienteListService;
import mx.gob.qualario.stj.services.shows.PersonaExpedienteStjShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Isolation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class RelacionExpedienteStjCreateServiceImpl extends CreateBaseServiceImpl<RelacionExpedienteDTO, RelacionExpediente> implements RelacionExpedienteStjCreateService {

    /**
     * Catalog ids compared against idTipoRelacion. Each one picks a validation branch in
     * beforeSave and a save helper in save.
     */
    private final static Long ID_TIPO_RELACION_IMPUTADO_DEFENSOR = new Long(1485);
    private final static Long ID_TIPO_RELACION_VICTIMA_ASESOR = new Long(1484);
    private final static Long ID_TIPO_RELACION_IMPUTADO_VICTIMA = new Long(1486);

    /**
     * Carpeta type assumed when the expediente being related is not found; 0 is also treated like
     * type 1 by the iniciación check.
     */
    private final static Long TIPO_CARPETA_POR_DEFECTO = 0L;

    @Autowired
    private RelacionExpedienteRepository relacionExpedienteRepository;

    @Autowired
    private RelacionExpedienteVictimaRepository relacionExpedienteVictimaRepository;

    @Autowired
    private RelacionExpedienteAsesorDefensorRepository relacionExpedienteAsesorDefensorRepository;

    @Autowired
    private DelitoExpedienteStjRepository delitoExpedienteStjRepository;

    @Autowired
    private RelacionExpedienteMapperService relacionExpedienteMapperService;

    @Autowired
    private DelitoShowService delitoShowService;

    @Autowired
    private DelitoReclasificadoCreateService delitoReclasificadoCreateService;

    @Autowired
    private Environment environment;

    @Autowired
    private ExpedienteStjRepository expedienteStjRepository;

    @Autowired
    private RelacionExpedienteVictimaCreateService relacionExpedienteVictimaCreateService;

    /**
     * These four services are injected through the annotated setters below instead of on the
     * field.
     */
    private RelacionVictimaExpedienteListService relacionVictimaExpedienteListService;

    private LibroGobiernoCreateService libroGobiernoCreateService;

    private DelitoExpedienteShowService delitoExpedienteShowService;

    private PersonaExpedienteStjShowService personaExpedienteStjShowService;

    @Autowired
    public void setLibroGobiernoCreateService(LibroGobiernoCreateService libroGobiernoCreateService) {
        this.libroGobiernoCreateService = libroGobiernoCreateService;
    }

    @Autowired
    public void setRelacionVictimaExpedienteListService(RelacionVictimaExpedienteListService relacionVictimaExpedienteListService) {
        this.relacionVictimaExpedienteListService = relacionVictimaExpedienteListService;
    }

    @Autowired
    public void setDelitoExpedienteShowService(DelitoExpedienteShowService delitoExpedienteShowService) {
        this.delitoExpedienteShowService = delitoExpedienteShowService;
    }

    @Autowired
    public void setPersonaExpedienteStjShowService(PersonaExpedienteStjShowService personaExpedienteStjShowService) {
        this.personaExpedienteStjShowService = personaExpedienteStjShowService;
    }

    @Override
    public JpaRepository<RelacionExpediente, ?> getJpaRepository() {
        return relacionExpedienteRepository;
    }

    @Override
    public BaseMapper<RelacionExpedienteDTO, RelacionExpediente> getMapperService() {
        return relacionExpedienteMapperService;
    }

    /**
     * Returns the id of the expediente's carpeta type, or TIPO_CARPETA_POR_DEFECTO when findById
     * finds no expediente. A missing expediente therefore yields 0, which beforeSave checks like
     * type 1 but the libro gobierno step in saveImputadoVictima skips.
     */
    private Long obtenerTipoCarpeta(Long idExpediente) {
        Optional<ExpedienteStj> expedienteStj = expedienteStjRepository.findById(idExpediente);
        return expedienteStj.isPresent() ? expedienteStj.get().getTipoCarpeta().getId() : TIPO_CARPETA_POR_DEFECTO;
    }

    @Override
    public void beforeSave (RelacionExpedienteDTO input) throws GlobalException {

        //Obtener el tipo de carpeta del expediente
        Long tipoCarpeta = obtenerTipoCarpeta(input.getIdExpediente());

        // VALIDAR IDPERSONA
        if ( input.getIdTipoRelacion().equals(ID_TIPO_RELACION_IMPUTADO_VICTIMA) ) {
            // A duplicate is the same tipo, imputado, víctima and first delito. Only that first
            // delito of the list is considered.
            List<RelacionExpedienteVictima> lista = relacionExpedienteVictimaRepository.findByVictimaImputadoDelito(
                    input.getIdTipoRelacion(), 
                    input.getIdPersona(), 
                    input.getIdPersonaRelacionada(),
                    input.getRelacionDelitoExpediente().get(0).getIdDelitoExpediente());

            if(!lista.isEmpty()){
                throw new TransaccionalException(
                        RelacionExpedienteErrorEnum.FOUND_DUPLICADO_ID_PERSONA_ID_TIPO_RELACION_ID_PERSONA_RELACIONADA.getCodigo(),
                        RelacionExpedienteErrorEnum.FOUND_DUPLICADO_ID_PERSONA_ID_TIPO_RELACION_ID_PERSONA_RELACIONADA.getMensaje());
            }
        }

        if (input.getIdTipoRelacion().equals(ID_TIPO_RELACION_VICTIMA_ASESOR) || input.getIdTipoRelacion().equals(ID_TIPO_RELACION_IMPUTADO_DEFENSOR)){

            // Asesor and defensor duplicates are matched on tipo and both persons only, with no
            // delito involved.
            List<RelacionExpediente> lista2 = relacionExpedienteAsesorDefensorRepository.findByDefensorAsesor(
                    input.getIdTipoRelacion(),
                    input.getIdPersona(),
                    input.getIdPersonaRelacionada()
            );

            if(!lista2.isEmpty()){
                throw new TransaccionalException(
                        RelacionExpedienteErrorEnum.FOUND_DUPLICADO_ID_PERSONA_ID_TIPO_RELACION_ID_PERSONA_RELACIONADA_ASESOR_DEFENSOR.getCodigo(),
                        RelacionExpedienteErrorEnum.FOUND_DUPLICADO_ID_PERSONA_ID_TIPO_RELACION_ID_PERSONA_RELACIONADA_ASESOR_DEFENSOR.getMensaje());
            }
        }

        //VALIDAR TIPO DE RELACION
        try {

            // Fills the tipoRelacion catalog reference from the id so the mapper can build the
            // entity's relation type. Any exception here is discarded and validation continues.
            if(input.getIdTipoRelacion() != null)
                input.setTipoRelacion(new CatalogoValorDTO(input.getIdTipoRelacion()));
        } catch (Exception e) {
            e.getMessage();
        }
        //VALIDACION DE INICIACION CARPETA, LA RELACION DEFENSOR IMPUTADO EN LA ETAPA DE INICIACION
        if (((tipoCarpeta.equals(1L)) || tipoCarpeta.equals(0L)) && input.getIdTipoRelacion().equals(ID_TIPO_RELACION_IMPUTADO_VICTIMA)) {

            List<RelacionExpediente> listaValidacion = relacionExpedienteRepository.findByPersonaIdAndTipoRelacionIdAndIdExpediente(input.getIdPersona(), ID_TIPO_RELACION_IMPUTADO_DEFENSOR, input.getIdExpediente());
            List<RelacionExpediente> listaValidacion2 = relacionExpedienteRepository.findByPersonaIdAndTipoRelacionIdAndIdExpediente(input.getIdPersonaRelacionada(), ID_TIPO_RELACION_VICTIMA_ASESOR, input.getIdExpediente());

            if (listaValidacion.isEmpty() || listaValidacion2.isEmpty()) {

                throw new TransaccionalException(
                        RelacionExpedienteErrorEnum.NOT_FOUND_RELACION_REQUIRED.getCodigo(),
                        RelacionExpedienteErrorEnum.NOT_FOUND_RELACION_REQUIRED.getMensaje());    
            }
        }
    }

    /**
     * saveAndFlush writes immediately, so a generated id or database error appears inside the try.
     * Every exception, including mapping failures, becomes a TransaccionalException whose message
     * is the SAVE text plus the cause's message.
     */
    private RelacionExpedienteDTO saveImputadoDefensor(RelacionExpedienteDTO dto) throws GlobalException {
        try {
            RelacionExpediente entity = getMapperService().dtoToEntity(dto);
            entity.setActivo(true);
            entity = getJpaRepository().saveAndFlush(entity);
            dto = getMapperService().entityToDto(entity);
        } catch (Exception ex) {
            throw  new TransaccionalException(ErrorResponseEnum.SAVE.getCodigo(),
                    ErrorResponseEnum.SAVE.getMensaje()+ex.getMessage());
        }
        return dto;
    }

    /**
     * Same flow as saveImputadoDefensor. The log line reads persona, personaRelacionada and
     * tipoRelacion from the saved entity, and a failure there is also wrapped as a save error.
     */
    private RelacionExpedienteDTO saveVictimaAsesor(RelacionExpedienteDTO dto) throws GlobalException {
        try {
            RelacionExpediente entity = getMapperService().dtoToEntity(dto);
            entity.setActivo(true);
            entity = getJpaRepository().saveAndFlush(entity);
            logger.info("Asesor victima: "+entity.getPersona().getId() + " relacionada: "+entity.getPersonaRelacionada().getId()+" tipo: "+entity.getTipoRelacion().getId());
            dto = getMapperService().entityToDto(entity);
        } catch (Exception ex) {
            throw  new TransaccionalException(ErrorResponseEnum.SAVE.getCodigo(),
                    ErrorResponseEnum.SAVE.getMensaje()+ex.getMessage());
        }
       return dto;
    }

    /**
     * Unlike the other two helpers, the saved entity is not mapped back. Only idExpediente and id
     * are copied onto the incoming dto, which keeps relacionDelitoExpediente, subEstatus and the
     * other input fields for the later steps and for saveDelitoReclasificacion.
     */
    private RelacionExpedienteDTO saveImputadoVictima(RelacionExpedienteDTO dto) throws GlobalException {
        logger.debug("Datos de DTO saveImputadoVictima :::"+dto.toString());
        try {
            RelacionExpediente entity = getMapperService().dtoToEntity(dto);
            entity.setActivo(true);
            entity = getJpaRepository().saveAndFlush(entity);
            dto.setIdExpediente(entity.getIdExpediente());
            dto.setId(entity.getId());
        } catch (Exception ex) {
            throw  new TransaccionalException(ErrorResponseEnum.SAVE.getCodigo(),
                    ErrorResponseEnum.SAVE.getMensaje()+ex.getMessage());
        }

        /*
        * PROCESO DE RELACION VICTIMA EXPEDIENTE
        * INICIA
        * */

        Long idImputado = dto.getIdPersona();
        // The lookup filters by persona and tipo but not by expediente. When several relations
        // match, the first returned is used. When none match, the id stays as the input supplied.
        List<RelacionExpediente> imputados = relacionExpedienteRepository.findByPersonaIdAndTipoRelacionId(idImputado,ID_TIPO_RELACION_IMPUTADO_DEFENSOR );
        if (imputados != null && !imputados.isEmpty()) {
            logger.debug("Si existen relaciones de imputado defensor");

            RelacionExpediente imputado = imputados.get(0);
            Long idRelacionExpedienteImputadoDefensor = imputado.getId();
            dto.setIdRelacionExpedienteImputadoDefensor(idRelacionExpedienteImputadoDefensor);

        }

        Long idVictima = dto.getIdPersonaRelacionada();
        List<RelacionExpediente> victimas = relacionExpedienteRepository.findByPersonaIdAndTipoRelacionId(idVictima, ID_TIPO_RELACION_VICTIMA_ASESOR );
        if (victimas != null && !victimas.isEmpty()) {
            logger.debug("Si existen relaciones de victima asesor");

            RelacionExpediente victima = victimas.get(0);
            Long idRelacionExpedienteVictimaAsesor = victima.getId();
            dto.setIdRelacionExpedienteVictimaAsesor(idRelacionExpedienteVictimaAsesor);
        }
        
        // REGISTRAR RELACION EN LIBRO GOBIERNO
        if(dto.getSubEstatus() == null){
        	
        	if(obtenerTipoCarpeta(dto.getIdExpediente()).equals(1L)) {
                inicializarLibroGobierno(dto);
            }
        	
        } 

        /*
         * PROCESO RELACION VICTIMA EXPEDIENTE
         * TERMINA
         * */

        afterSave(dto);

        return dto;
    }

    @Override
    @Transactional(isolation = Isolation.READ_UNCOMMITTED)
    public RelacionExpedienteDTO save(RelacionExpedienteDTO dto) throws GlobalException {
        beforeSave(dto);
        Long tipoRelacion = dto.getIdTipoRelacion();
        if (tipoRelacion.equals(ID_TIPO_RELACION_IMPUTADO_DEFENSOR)) {
            logger.debug("saveImputadoDefensor");
            dto = saveImputadoDefensor(dto);
        } else if (tipoRelacion.equals(ID_TIPO_RELACION_VICTIMA_ASESOR)) {
            logger.debug("saveVictimaAsesor");
            dto = saveVictimaAsesor(dto);
        } else if (tipoRelacion.equals(ID_TIPO_RELACION_IMPUTADO_VICTIMA)) {
            logger.debug("saveImputadoVictima");
            dto = saveImputadoVictima(dto);

            // Called after saveImputadoVictima so the new relation id is available for the
            // reclassification record.
            saveDelitoReclasificacion(dto);
        }
        return dto;
    }

    @Override
    public void afterSave(RelacionExpedienteDTO input) throws GlobalException {

        logger.debug("afterSave RelacionExpedienteDTO::: "+input);

        try {
            RelacionExpedienteVictimaDTO victima = new RelacionExpedienteVictimaDTO();
            victima.setActivo(true);
            victima.setIdRelacionExpedienteImputadoDefensor(input.getIdRelacionExpedienteImputadoDefensor());
            victima.setIdRelacionExpedienteVictimaAsesor(input.getIdRelacionExpedienteVictimaAsesor());
            victima.setRelacionDelitoExpediente(input.getRelacionDelitoExpediente());
            victima.setIdRelacionDelitoExpediente(input.getIdRelacionDelitoExpediente());
            victima.setIdRelacionLugarExpediente(input.getIdRelacionLugarExpediente());
            victima.setRelacionLugarExpediente(input.getRelacionLugarExpediente());
            victima.setIdExpediente(input.getIdExpediente());
            victima.setId(input.getId());
            victima.setIdRelacionExpediente(input.getId());
            relacionExpedienteVictimaCreateService.save(victima);
        } catch (Exception e) {

            logger.error(e.getMessage());

            throw new TransaccionalException(ErrorResponseEnum.SAVE.getCodigo(),
                                             ErrorResponseEnum.SAVE.getMensaje()+e.getMessage());
        }

    }

    private void refreshStatus (RelacionExpedienteDTO input) throws GlobalException {
        // The relation type to match comes from the property catalogo.tipoRelacion.impVicDel,
        // which must be set to a numeric value for Long.valueOf to parse. Example: with estatus
        // "En proceso" the expediente becomes "Por turnar" and is saved. Any other estatus is left
        // as is.
        if ( input.getIdTipoRelacion()!=null && input.getIdTipoRelacion().equals(Long.valueOf(environment.getProperty("catalogo.tipoRelacion.impVicDel"))) ) {
            Optional<ExpedienteStj> expedienteStj = expedienteStjRepository.findById(input.getIdExpediente());
            // A matching relation whose expediente cannot be found is reported as a 500 error
            // instead of being skipped.
            if ( !expedienteStj.isPresent() ) throw new TransaccionalException("500",
                                                                                "No se ha podido localizar el expediente con id "+input.getIdExpediente()+" al intentar cambiar el estatus");
            String estatus = expedienteStj.get().getEstatus();
            if ( estatus.equals("En proceso") ) {

                try {
                    expedienteStj.get().setEstatus("Por turnar");
                    expedienteStjRepository.save(expedienteStj.get());
                }catch (Exception e){
                    throw new TransaccionalException("500",e.getMessage());
                }
            }
        } else {
            logger.debug("La relación no es de tipo Imputado-víctima-delito");
        }
    }

    /**
     * Plain setter that replaces the field-injected RelacionExpedienteVictimaCreateService.
     */
    public void setRelacionExpedienteVictimaCreateService(RelacionExpedienteVictimaCreateService relacionExpedienteVictimaCreateService) {
        this.relacionExpedienteVictimaCreateService = relacionExpedienteVictimaCreateService;
    }
    
    /**
     * Each lookup fills only its own field. An empty delito list, or a delito, imputado, víctima
     * or expediente that is not found, leaves that part of the entry unset, and the entry is still
     * saved.
     */
    public void inicializarLibroGobierno(RelacionExpedienteDTO dto) throws GlobalException {

        LibroGobiernoDTO libroGobiernoDTO = new LibroGobiernoDTO();
        libroGobiernoDTO.setRelacionExpediente(dto);

        //DELITO RELACION
        List<RelacionDelitoExpedienteDTO> relacionDelitoExpedienteDTOS = dto.getRelacionDelitoExpediente();

        // Only the first relacionDelitoExpediente is used. Its delito-expediente record is
        // resolved to a delito, and that delito's nombre is stored.
        if (!relacionDelitoExpedienteDTOS.isEmpty()) {
            RelacionDelitoExpedienteDTO relacionDelitoExpedienteDTO = relacionDelitoExpedienteDTOS.get(0);
            Long idDelitoExpediente = relacionDelitoExpedienteDTO.getIdDelitoExpediente();

            DelitoExpedienteDTO delitoExpedienteDTO = delitoExpedienteShowService.findById(idDelitoExpediente);

            if (delitoExpedienteDTO != null) {
                DelitoDTO delitoDTO = delitoShowService.findById(delitoExpedienteDTO.getDelito().getId());
                libroGobiernoDTO.setDelitoRelacion(delitoDTO.getNombre());
            }

        }

        //IMPUTADO RELACION
        Long idPersona = dto.getIdPersona();

        PersonaExpedienteStjDTO imputadoDTO = personaExpedienteStjShowService.findById(idPersona);

        if (imputadoDTO != null) {
            libroGobiernoDTO.setImputadoRelacion(imputadoDTO.getNombreCompleto());
        }

        //VICTIMA RELACION
        Long idPersonaRelacionada = dto.getIdPersonaRelacionada();
        PersonaExpedienteStjDTO victimaDTO = personaExpedienteStjShowService.findById(idPersonaRelacionada);

        if (victimaDTO != null) {
            libroGobiernoDTO.setVictimaRelacion(victimaDTO.getNombreCompleto());
        }

        //EXPEDIENTE RELACIONAR
        Optional<ExpedienteStj> expedienteStj = expedienteStjRepository.findById(dto.getIdExpediente());

        // nuc takes the expediente's folioExterno, and noCarpeta takes its folioInterno.
        // partidoJudicial is read through getPartidoJudicial, so the expediente must have one.
        expedienteStj.ifPresent(expedienteStj1 -> {
            libroGobiernoDTO.setNuc(expedienteStj1.getFolioExterno());
            libroGobiernoDTO.setNoCarpeta(expedienteStj1.getFolioInterno());
            libroGobiernoDTO.setPartidoJudicial(expedienteStj1.getPartidoJudicial().getNombre());
        });

        libroGobiernoCreateService.save(libroGobiernoDTO);
    }

    /**
     * Builds a one-element list for the first delito of the relation, marked as not reclassified,
     * with its name read from the repository. relacionDelitoExpediente must be non-empty.
     */
    public void saveDelitoReclasificacion(RelacionExpedienteDTO relacionExpedienteDTO ) {

        List<DelitoReclasificadoDTO> list = new ArrayList<>();
        DelitoReclasificadoDTO dto = new DelitoReclasificadoDTO();
        dto.setIdRelacion(relacionExpedienteDTO.getId());
        dto.setIdDelitoExpediente(relacionExpedienteDTO.getRelacionDelitoExpediente().get(0).getIdDelitoExpediente());
        dto.setNombreDelito(delitoExpedienteStjRepository.getNombreDelito(relacionExpedienteDTO.getRelacionDelitoExpediente().get(0).getIdDelitoExpediente()));
        dto.setDelitoReclasificacion(false);
        list.add(dto);

        // A GlobalException from the reclassification service is printed but not rethrown, so save
        // still returns the dto when this step fails.
        try {
            delitoReclasificadoCreateService.guardarDelitoReclasificatorio(list);
        } catch (GlobalException e) {
            e.printStackTrace();
        }
    }
}
