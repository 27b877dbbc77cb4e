/*
 * Turns a stored STJ publicación into GARTALIN records. The base class save is wrapped in a
 * synchronized method, with beforeSave and afterSave as the hooks around it. beforeSave keeps the
 * tipo acuerdo id in an instance field. afterSave first reads the party, offence, carpeta and file
 * data through native queries. It then finds or creates the carpeta with its DocumentoPadre, judge
 * and stages, then the victim, imputado and offence record, and finally the acuerdo with its own
 * document and archivo, logging bitacora XML on the way. It ends by marking the STJ document
 * published and writing the stored tipo acuerdo id to the publicación and the acuerdo
 * classification.
 */
package mx.gob.qualario.stj.services.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.SeagedException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.catalogos_dtos.CatalogoValorDTO;
import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;
import com.drarenor.seaged.dtos.login_dtos.UsuarioDTO;
import com.drarenor.seaged.entities.detalles.LugarExpediente;
import com.drarenor.seaged.entities.detalles.RelacionExpediente;
import com.drarenor.seaged.entities.relaciones.RelacionDelitoExpediente;
import com.drarenor.seaged.entities.relaciones.RelacionLugarExpediente;
import com.drarenor.seaged.repositories.RelacionDelitoExpedienteRepository;
import com.drarenor.seaged.repositories.RelacionExpedienteRepository;
import com.drarenor.seaged.services.catalogos.shows.CatalogoValorShowService;
import com.drarenor.seaged.services.documents.DescargarDocExpedienteService;
import com.drarenor.seaged.services.documents.DescargarDocService;
import com.drarenor.seaged.services.shows.RelacionExpedienteShowService;
import com.drarenor.services.impl.CreateBaseServiceImpl;
import com.ibm.icu.util.Calendar;

import enumerations.AreaMajatEnum;
import enumerations.ClasificacionEnum;
import enumerations.ConcursoEnum;
import enumerations.ConsumacionEnum;
import enumerations.CredencialEnum;
import enumerations.DelitoOrdenEnum;
import enumerations.ElementoComisionEnum;
import enumerations.EstadoDocumentoMajatEnum;
import enumerations.EstatusCarpetaEnum;
import enumerations.EstatusCarpetaMajatEnum;
import enumerations.EstatusJudicialEnum;
import enumerations.ExtensionEnum;
import enumerations.FormaAccionEnum;
import enumerations.FormaComisionEnum;
import enumerations.MateriaMajatEnum;
import enumerations.ModalidadEnum;
import enumerations.TipoCarpetaEnum;
import enumerations.TipoDocumentoMajatEnum;
import enumerations.TipoElementoEnum;
import enumerations.TipoIntervinienteEnum;
import enumerations.TipoMovimientoEnum;
import enumerations.TipoPersonaFiscalEnum;
import enumerations.TipoPersonalidadMajatEnum;
import enumerations.TipoRelacionEnum;
import enumerations.TipoSexoEnum;
import enumerations.ViaDeTramiteMajatEnum;

import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.sql.Timestamp;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import mx.gob.qualario.stj.dtos.DelitoGartalinStjDTO;
import mx.gob.qualario.stj.dtos.ExpedienteStjDTO;
import mx.gob.qualario.stj.dtos.PublicacionDTO;
import mx.gob.qualario.stj.dtos.PublicacionDatosGartalinDTO;
import mx.gob.qualario.stj.entities.DocumentoStj;
import mx.gob.qualario.stj.entities.Publicacion;
import mx.gob.qualario.stj.mappers.detalles.DelitoGartalinStjMapperService;
import mx.gob.qualario.stj.mappers.detalles.PublicacionMapperService;
import mx.gob.qualario.stj.repositories.DelitoGartalinStjRepository;
import mx.gob.qualario.stj.repositories.DocumentoStjRepository;
import mx.gob.qualario.stj.repositories.PublicacionRepository;
import mx.gob.qualario.stj.services.creates.PublicacionCreateService;
import mx.gob.qualario.stj.services.shows.ExpedienteStjShowService;
import mx.gob.qualario.stj.services.shows.impl.UsuarioStjShowServiceImpl;
import mx.gob.qualario.stj.services.updates.DocumentoStjUpdateService;
import mx.gob.gartalin.dtos.ActoReclamadoDTO;
import mx.gob.gartalin.dtos.AcuerdoArchivoDTO;
import mx.gob.gartalin.dtos.AcuerdoDTO;
import mx.gob.gartalin.dtos.AcuerdoDocumentoPadrePenalPersonalidadDelitoDTO;
import mx.gob.gartalin.dtos.AmparoDTO;
import mx.gob.gartalin.dtos.ArchivoDTO;
import mx.gob.gartalin.dtos.BitacoraDTO;
import mx.gob.gartalin.dtos.CarpetaAdministrativaDTO;
import mx.gob.gartalin.dtos.CarpetaDTO;
import mx.gob.gartalin.dtos.CarpetaDigitalDTO;
import mx.gob.gartalin.dtos.CredencialDTO;
import mx.gob.gartalin.dtos.DocumentoArchivoDTO;
import mx.gob.gartalin.dtos.DocumentoPadreDTO;
import mx.gob.gartalin.dtos.DocumentoPersonalidadDTO;
import mx.gob.gartalin.dtos.DocumentoPersonalidadPenalDelitoDTO;
import mx.gob.gartalin.dtos.ElementoDTO;
import mx.gob.gartalin.dtos.EntidadFederativaDTO;
import mx.gob.gartalin.dtos.EtapaDocumentoPadreDTO;
import mx.gob.gartalin.dtos.ExhortoDTO;
import mx.gob.gartalin.dtos.FisicaDTO;
import mx.gob.gartalin.dtos.JuezOralDTO;
import mx.gob.gartalin.dtos.JuezOralDocumentoPadreDTO;
import mx.gob.gartalin.dtos.MoralDTO;
import mx.gob.gartalin.dtos.OrganoJurisdiccionalDTO;
import mx.gob.gartalin.dtos.PersonaDTO;
import mx.gob.gartalin.dtos.PersonalidadDTO;
import mx.gob.gartalin.dtos.SujetoDTO;
import mx.gob.gartalin.dtos.TipoAcuerdoDTO;
import mx.gob.gartalin.dtos.TipoPersonalidadDTO;
import mx.gob.gartalin.dtos.TipoSexoDTO;
import mx.gob.gartalin.entities.DelitoClasificacion;
import mx.gob.gartalin.entities.DocumentoPersonalidadPenalDelito;
import mx.gob.gartalin.entities.Fisica;
import mx.gob.gartalin.entities.Moral;
import mx.gob.gartalin.entities.Personalidad;
import mx.gob.gartalin.entities.Sujeto;
import mx.gob.gartalin.mappers.DocumentoPersonalidadPenalDelitoMapperService;
import mx.gob.gartalin.mappers.PersonalidadMapperService;
import mx.gob.gartalin.repositories.AcuerdoClasificacionGartalinRepository;
import mx.gob.gartalin.repositories.DelitoClasificacionRepository;
import mx.gob.gartalin.repositories.DocumentoPersonalidadPenalDelitoRepository;
import mx.gob.gartalin.repositories.FisicaRepository;
import mx.gob.gartalin.repositories.MoralRepository;
import mx.gob.gartalin.repositories.PersonalidadRepository;
import mx.gob.gartalin.services.creates.AcuerdoArchivoCreateService;
import mx.gob.gartalin.services.creates.AcuerdoCreateService;
import mx.gob.gartalin.services.creates.AcuerdoDocumentoPadrePersonalidadPenalDelitoCreateService;
import mx.gob.gartalin.services.creates.AmparoCreateService;
import mx.gob.gartalin.services.creates.ArchivoCreateService;
import mx.gob.gartalin.services.creates.BitacoraGartalinCreateService;
import mx.gob.gartalin.services.creates.CarpetaAdministrativaCreateService;
import mx.gob.gartalin.services.creates.CarpetaCreateService;
import mx.gob.gartalin.services.creates.CarpetaDigitalCreateService;
import mx.gob.gartalin.services.creates.DocumentoArchivoCreateService;
import mx.gob.gartalin.services.creates.DocumentoPadreCreateService;
import mx.gob.gartalin.services.creates.DocumentoPersonalidadCreateService;
import mx.gob.gartalin.services.creates.DocumentoPersonalidadPenalDelitoCreateService;
import mx.gob.gartalin.services.creates.EtapaDocumentoPadreCreateService;
import mx.gob.gartalin.services.creates.ExhortoCreateService;
import mx.gob.gartalin.services.creates.FisicaCreateService;
import mx.gob.gartalin.services.creates.JuezOralDocumentoPadreCreateService;
import mx.gob.gartalin.services.creates.MoralCreateService;
import mx.gob.gartalin.services.creates.PersonaCreateService;
import mx.gob.gartalin.services.creates.PersonalidadCreateService;
import mx.gob.gartalin.services.creates.SujetoCreateService;
import mx.gob.gartalin.services.shows.CarpetaAdministrativaShowService;
import mx.gob.gartalin.services.shows.CarpetaAmparoShowService;
import mx.gob.gartalin.services.shows.CarpetaDigitalShowService;
import mx.gob.gartalin.services.shows.CarpetaExhortoShowService;
import mx.gob.gartalin.services.shows.EtapaDocumentoPadreShowService;
import mx.gob.gartalin.services.shows.JuezOralDocumentoPadreShowService;
import mx.gob.gartalin.services.shows.JuezOralidadShowService;

import org.apache.commons.beanutils.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;

/**
 * Publishes a STJ document to the GARTALIN tables. The base class saves the Publicacion; afterSave
 * then creates or reuses the GARTALIN carpeta, the parties, the offence and the acuerdo with its
 * archivo, and writes bitacora rows along the way.
 */
@Service
public class PublicacionCreateServiceImpl extends CreateBaseServiceImpl<PublicacionDTO, Publicacion>
        implements PublicacionCreateService {

    public Long idTipoAcuerdo;

    /**
     * Runs the native queries that feed the put* methods (imputado, victim, offence, carpeta data
     * and NUC) and the updateTipoAudiencia write. getJpaRepository also returns it so the base
     * class can save the Publicacion itself.
     */
    @Autowired
    public PublicacionRepository repository;

    /**
     * Converts between PublicacionDTO and Publicacion for the base class, which obtains it through
     * getMapperService.
     */
    @Autowired
    public PublicacionMapperService mapper;

    /**
     * Read by putDatosDocumento to take the ECM name, path and extension of the published
     * document. It is injected on the field and also through the setter below.
     */
    @Autowired
    private DocumentoStjRepository documentoStjRepository;

    /**
     * Saves GARTALIN document rows held as CarpetaDTO: both the carpeta built by
     * construirCarpetaGartalin and the ACUERDO copy made by guardarDocumentoAcuerdo go through it.
     */
    @Autowired
    private CarpetaCreateService documentoGartalinCreateService;

    @Autowired
    private DocumentoPersonalidadCreateService documentoPersonalidadCreateService;

    @Autowired
    private DocumentoPadreCreateService documentoPadreCreateService;

    @Autowired
    private SujetoCreateService sujetoCreateService;

    @Autowired
    private PersonaCreateService personaCreateService;

    @Autowired
    private FisicaCreateService fisicaCreateService;

    @Autowired
    private MoralCreateService moralCreateService;

    @Autowired
    private PersonalidadCreateService personalidadCreateService;

    @Autowired
    private DocumentoPersonalidadPenalDelitoCreateService documentoPersonalidadPenalDelitoCreateService;

    @Autowired
    private AcuerdoCreateService acuerdoCreateService;

    @Autowired
    private AcuerdoDocumentoPadrePersonalidadPenalDelitoCreateService acuerdoDoctoService;

    @Autowired
    private ArchivoCreateService archivoCreateService;

    @Autowired
    private AcuerdoArchivoCreateService acuerdoArchivoCreateService;

    @Autowired
    private BitacoraGartalinCreateService bitacoraCreateService;

    /**
     * Resolves STJ catalogue ids for acto reclamado, órgano jurisdiccional, and origen and tipo of
     * acuerdo. In each case the returned valor text is parsed as the GARTALIN integer id.
     */
    @Autowired
    private CatalogoValorShowService catalogoValorShowService;

    @Autowired
    private CarpetaDigitalCreateService carpetaDigitalCreateService;

    @Autowired
    private CarpetaAdministrativaCreateService carpetaAdministativaCreateService;

    @Autowired
    private ExhortoCreateService exhortoCreateService;

    @Autowired
    private AmparoCreateService amparoCreateService;

    /**
     * Along with the three show services below, this one looks up an existing carpeta by NUC, or
     * by year, consecutive number and area. guardarDatosDeCarpetaDigital can then reuse the
     * carpeta instead of building a new one.
     */
    @Autowired
    private CarpetaDigitalShowService carpetaDigitalShowService;

    @Autowired
    private CarpetaAdministrativaShowService carpetaAdministrativaShowService;

    @Autowired
    private CarpetaAmparoShowService carpetaAmparoShowService;

    @Autowired
    private CarpetaExhortoShowService carpetaExhortoShowService;

    @Autowired
    private DocumentoStjUpdateService documentoStjUpdateService;

    @Autowired
    JuezOralDocumentoPadreCreateService juezOralDocumentoPadreCreateService;

    /**
     * Declared as the concrete implementation class, not an interface. It loads the publishing
     * user whose name is then matched against the GARTALIN judges.
     */
    @Autowired
    UsuarioStjShowServiceImpl usuarioShowService;

    @Autowired
    JuezOralidadShowService juezOralShowService;

    @Autowired
    RelacionExpedienteShowService relacionExpedienteShowService;

    @Autowired
    EtapaDocumentoPadreCreateService etapaDocumentoPadreCreateService;

    @Autowired
    JuezOralDocumentoPadreShowService juezOralDocumentoPadreShowService;

    @Autowired
    EtapaDocumentoPadreShowService etapaDocumentoPadreShowService;

    @Autowired
    DescargarDocService descargaService;

    @Autowired
    DescargarDocExpedienteService descargaDocExpedienteService;

    @Autowired
    ExpedienteStjShowService expedienteStjShowService;

    @Autowired
    DocumentoArchivoCreateService documentoArchivoCreateService;

    @Autowired
    RelacionExpedienteRepository relacionExpedienteRepository;

    @Autowired
    RelacionDelitoExpedienteRepository relacionDelitoExpedienteRepository;

    @Autowired
    DelitoClasificacionRepository delitoClasificacionrepository;

    /**
     * Used only by updateClasificacionAcuerdo, which inserts the row pairing the new acuerdo with
     * idTipoAcuerdo.
     */
    @Autowired
    AcuerdoClasificacionGartalinRepository acuerdoClasificacionGartalinRepository;

    @Autowired
    FisicaRepository fisicaRepository;

    @Autowired
    MoralRepository moralRepository;

    @Autowired
    PersonalidadRepository personalidadRepository;

    /**
     * Holds the STJ to GARTALIN offence mapping that homologaDelitoStjofGartalin reads.
     */
    @Autowired
    DelitoGartalinStjRepository delitoGartalinStjRepository;

    @Autowired
    PersonalidadMapperService personalidadMapperService;

    /**
     * A repository, not a service: it finds an existing offence record for an exact imputado,
     * victim and offence triple in validaDocumentoPersonalidadPenalDelitoDTO.
     */
    @Autowired
    DocumentoPersonalidadPenalDelitoRepository documentoPersonalidadPenalDelito;

    @Autowired
    DocumentoPersonalidadPenalDelitoMapperService documentoPersonalidadPenalDelitoMapper;

    @Autowired
    DelitoGartalinStjMapperService delitoGartalinStjMapperService;

    /**
     * Setter injection of the same repository type already injected on the field, so callers or
     * tests can replace the repository that putDatosDocumento reads.
     */
    @Autowired
    public void setDocumentoStjRepository(DocumentoStjRepository documentoStjRepository) {
        this.documentoStjRepository = documentoStjRepository;
    }

    /**
     * Hands the base class the Publicacion repository it persists with.
     */
    public JpaRepository<Publicacion, ?> getJpaRepository() {
        return repository;
    }

    /**
     * Hands the base class the mapper it uses to turn the incoming PublicacionDTO into a
     * Publicacion and back.
     */
    public BaseMapper<PublicacionDTO, Publicacion> getMapperService() {
        return mapper;
    }

    /**
     * Synchronized, so that idTipoAcuerdo holds this request's value from beforeSave to afterSave.
     */
    @Override
    public synchronized PublicacionDTO save(PublicacionDTO input) throws GlobalException {
        // Everything super.save runs, including the hooks it calls, happens while this instance's
        // lock is held. That means one publication at a time goes through this service, with all
        // its GARTALIN calls.
        return super.save(input);
    }

    /**
     * A null tipoAcuerdoClasificacionDTO on the input throws NullPointerException here, since its
     * id field is read directly.
     */
    @Override
    public void beforeSave(PublicacionDTO input) throws GlobalException {
        // Kept in an instance field between beforeSave and afterSave; updateTipoAcuerdo and
        // updateClasificacionAcuerdo read it at the end of afterSave, so this must run first for
        // the same input (save is synchronized for that).
        idTipoAcuerdo = input.getTipoAcuerdoClasificacionDTO().id;
    }

    /**
     * The steps must keep this order. The carpeta comes first because the personalidades point to
     * its DocumentoPersonalidad. The offence record comes next because the acuerdo links to it.
     * The acuerdo id from guardarAcuerdo is what updateClasificacionAcuerdo receives. Nothing here
     * catches exceptions, so any failure in a step propagates out of save.
     */
    @Override
    public void afterSave(PublicacionDTO input) throws GlobalException {
        // All STJ data is read before any GARTALIN write. If the carpeta or offence query returns
        // no row, an exception is thrown here, before the carpeta is touched.
        PublicacionDatosGartalinDTO publicacionDatosGartalinDTO = obtenerDatosAPublicar(input);

        DocumentoPersonalidadDTO documentoPersonalidad = guardarDatosDeCarpetaDigital(publicacionDatosGartalinDTO, input);
        // The carpeta bitacora serializes the DocumentoPersonalidadDTO. For a reused carpeta that
        // DTO holds only its id and document, so the logged XML is correspondingly short.
        generaBitacora(TipoElementoEnum.CARPETA_DIGITAL, documentoPersonalidad, DocumentoPersonalidadDTO.class);
        // Throws SeagedException when the gathered data has no victim name or no imputado name.
        DocumentoPersonalidadPenalDelitoDTO documentoIntervinientesDelito = guardarIntervinientesDelito(publicacionDatosGartalinDTO, documentoPersonalidad,
                input);

        // Receives the carpeta's document, not the DocumentoPersonalidad. The acuerdo's own
        // document is copied from it, so it inherits the carpeta's area, materia and dates.
        AcuerdoDTO acuerdo = guardarAcuerdo(publicacionDatosGartalinDTO, documentoPersonalidad.getDocumento(), input,
                documentoIntervinientesDelito);
        generaBitacora(TipoElementoEnum.ACUERDO, acuerdo, AcuerdoDTO.class);


        // The STJ document is flagged as published only after the acuerdo, the archivo and their
        // links have been saved.
        this.documentoStjUpdateService.updateEstatusPublicacion(input.getDocumento().getId(), true);

        // Both calls read idTipoAcuerdo from beforeSave. The first writes it onto this
        // publicación, and the second pairs it with the acuerdo just created.
        updateTipoAcuerdo(input.getIdPublicacion());
        updateClasificacionAcuerdo(acuerdo.getAcuerdoID());

    }

    /**
     * Writes an INSERT bitacora row for a GARTALIN element, with the credential fixed to JUEZ_CAUSA.
     * The registered object is stored as XML built by JAXB from the given classes. The returned
     * bitacora is the local object that was passed to save.
     */
    private < T>  BitacoraDTO generaBitacora(TipoElementoEnum tipoElemento, T object,Class ...type) throws GlobalException{
        BitacoraDTO bitacora = new BitacoraDTO();
        CredencialDTO credencial = new CredencialDTO();
        credencial.setCredencialID(CredencialEnum.JUEZ_CAUSA.getId());
        bitacora.setCredencial(credencial);

        ElementoDTO elementoId = new ElementoDTO();
        elementoId.setElementoID(tipoElemento.getId());
        bitacora.setElemento(elementoId);
        bitacora.setFechaHoraMovimiento(Timestamp.from(Instant.now()));
        // The registered row's key is written as 0. The record itself is identified only through
        // registroXML.
        bitacora.setPrimaryKeyRegistro(0);
        bitacora.setTipoMovimiento(TipoMovimientoEnum.INSERT.getAbreviatura());
        // convertToXml rethrows a JAXBException as a RuntimeException, so a class JAXB cannot bind
        // makes the whole publication fail at this point.
        String xml = convertToXml(object,type);
        bitacora.setRegistroXML(xml);
        this.bitacoraCreateService.save(bitacora);
        return bitacora;
    }


    /**
     * Gathers the imputado, victim, offence, carpeta and file data into one DTO. Party and offence
     * data come from the relacion when there is one, else from the expediente. The carpeta data is
     * always keyed by the expediente.
     */
    private PublicacionDatosGartalinDTO obtenerDatosAPublicar(PublicacionDTO input) {
        PublicacionDatosGartalinDTO publicacionDatosGartalinDTO = new PublicacionDatosGartalinDTO();

        // getExpediente() and getDocumento() are dereferenced without a null check, so the input
        // must carry both.
        Long idExpediente = input.getExpediente().getId();
        Long idDocumento = input.getDocumento().getId();

        // Each put* method first tries its relacion query and then its expediente query; without a
        // relacion the relacion queries get null and match nothing.
        Long idRelacion = (input.getRelacionExpediente() != null) ? input.getRelacionExpediente().getId() : null;

        putDatosImputado(publicacionDatosGartalinDTO, idRelacion, idExpediente);
        putDatosVictima(publicacionDatosGartalinDTO, idRelacion, idExpediente);
        putDelito(publicacionDatosGartalinDTO, idRelacion, idExpediente);
        // Unlike the three calls above, putDatosCarpeta has no fallback query. It takes the first
        // row of the carpeta query and of the NUC query, and throws if either is empty.
        putDatosCarpeta(publicacionDatosGartalinDTO, idExpediente);
        // guardarAcuerdo later calls substring on the extension taken from this document. The
        // DocumentoStj therefore has to exist for the acuerdo's archivo to be built.
        putDatosDocumento(publicacionDatosGartalinDTO, idDocumento);

        // guardarCarpetaAmparo reads this id to load the expediente when a new amparo is created.
        publicacionDatosGartalinDTO.setIdExpediente(idExpediente);

        return publicacionDatosGartalinDTO;
    }

    private DocumentoPersonalidadDTO guardarDatosDeCarpetaDigital(PublicacionDatosGartalinDTO publicacionDatosGartalinDTO,
            PublicacionDTO input) throws GlobalException {
        // An existing GARTALIN carpeta is reused when one is found: by NUC for digital and
        // administrative carpetas, and by year, consecutive number and reception area for amparo
        // and exhorto. A new one is built only when nothing is found. tipoDocumento is set inside
        // each case so that the new carpeta gets the matching type; it starts as CARPETA_DIGITAL.
        TipoCarpetaEnum tipoCarpeta = TipoCarpetaEnum.getById(publicacionDatosGartalinDTO.getIdTipoCarpeta());
        TipoDocumentoMajatEnum tipoDocumento = TipoDocumentoMajatEnum.CARPETA_DIGITAL;        
        // For a reused digital or administrative carpeta, the stages and the judge are recorded
        // here. For a reused amparo or exhorto, only the judge link is added before returning.
        switch (tipoCarpeta) {
            case CARPETA_DIGITAL: {
                CarpetaDigitalDTO datosCarpeta = this.carpetaDigitalShowService.findByNuc(publicacionDatosGartalinDTO.getNuc());
                tipoDocumento = TipoDocumentoMajatEnum.CARPETA_DIGITAL;
                if (datosCarpeta != null) {
                    // Only the id and the document are copied into the returned DTO. The callers
                    // read these two, plus the DTO itself, as the parent of new personalidades.
                    DocumentoPersonalidadDTO dp = new DocumentoPersonalidadDTO();
                    dp.setDocumentoPersonalidadID(datosCarpeta.getDocumentoPadre().getDocumentoPersonalidad().getDocumentoPersonalidadID());
                    dp.setDocumento(datosCarpeta.getDocumentoPadre().getDocumentoPersonalidad().getDocumento());
                    guardarEtapaDocumentoPadre(input, datosCarpeta.getDocumentoPadre());
                    guardarJuezOral(datosCarpeta.getDocumentoPadre(), input);//este método no debe guardar clave de mp si no nombre del JUEZ****
                    return dp;
                }
                break;
            }
            case CARPETA_ADMINISTRATIVA: {
                CarpetaAdministrativaDTO datosCarpetaAndmin = this.carpetaAdministrativaShowService
                        .findByNuc(publicacionDatosGartalinDTO.getNuc());
                tipoDocumento = TipoDocumentoMajatEnum.CARPETA_ADMINISTRATIVA;
                if (datosCarpetaAndmin != null) {
                    DocumentoPersonalidadDTO dp = new DocumentoPersonalidadDTO();
                    dp.setDocumentoPersonalidadID(datosCarpetaAndmin.getDocumentoPadre().getDocumentoPersonalidad().getDocumentoPersonalidadID());
                    dp.setDocumento(datosCarpetaAndmin.getDocumentoPadre().getDocumentoPersonalidad().getDocumento());
                    guardarEtapaDocumentoPadre(input, datosCarpetaAndmin.getDocumentoPadre());
                    guardarJuezOral(datosCarpetaAndmin.getDocumentoPadre(), input);//este método no debe guardar clave de mp si no nombre del JUEZ****
                    return dp;
                }
                break;
            }
            case CARPETA_AMPARO: {
                AreaMajatEnum partidoJudicAmparo = determinarAreaGartalin(publicacionDatosGartalinDTO.getPartidoJudicial());
                // The area id is derived from the partido judicial text. An amparo with the same
                // year and consecutive number in another area is therefore not matched. If
                // getByPartidoJudicial returns null, getId throws here.
                AmparoDTO datosCarpetaAmparo = this.carpetaAmparoShowService.findByDocumentoPadreAnioAndDocumentoPadreConsecutivoAndDocumentoPadreDocumentoPersonalidadDocumentoAreaRecepcion(
                        publicacionDatosGartalinDTO.getAnio(),
                        publicacionDatosGartalinDTO.getConsecutivo(), partidoJudicAmparo.getId());
                tipoDocumento = TipoDocumentoMajatEnum.AMPARO;
                if (datosCarpetaAmparo != null) {
                    DocumentoPersonalidadDTO dp = new DocumentoPersonalidadDTO();
                    dp.setDocumentoPersonalidadID(datosCarpetaAmparo.getDocumentoPadre()
                            .getDocumentoPersonalidad().getDocumentoPersonalidadID());
                    dp.setDocumento(datosCarpetaAmparo.getDocumentoPadre().getDocumentoPersonalidad().getDocumento());
                    guardarJuezOral(datosCarpetaAmparo.getDocumentoPadre(), input);//este método no debe guardar clave de mp si no nombre del JUEZ****
                    return dp;
                }
                break;
            }
            case CARPETA_EXHORTO: {

                AreaMajatEnum partidoJudicEchorto = determinarAreaGartalin(publicacionDatosGartalinDTO.getPartidoJudicial());
                ExhortoDTO datosCarpetaExhorto = this.carpetaExhortoShowService
                        .findByDocumentoPadreAnioAndDocumentoPadreConsecutivoAndDocumentoPadreDocumentoPersonalidadDocumentoAreaRecepcion(
                                publicacionDatosGartalinDTO.getAnio(),
                                publicacionDatosGartalinDTO.getConsecutivo(), partidoJudicEchorto.getId());
                tipoDocumento = TipoDocumentoMajatEnum.EXHORTO;
                if (datosCarpetaExhorto != null) {
                    DocumentoPersonalidadDTO dp = new DocumentoPersonalidadDTO();
                    dp.setDocumentoPersonalidadID(datosCarpetaExhorto.getDocumentoPadre()
                            .getDocumentoPersonalidad().getDocumentoPersonalidadID());
                    dp.setDocumento(datosCarpetaExhorto.getDocumentoPadre().getDocumentoPersonalidad().getDocumento());
                    guardarJuezOral(datosCarpetaExhorto.getDocumentoPadre(), input);//este método no debe guardar clave de mp si no nombre del JUEZ****
                    return dp;
                }
                break;
            }

        }
        // Reached only when no existing carpeta was found. tipoDocumento holds the value set by
        // the case that ran, so the new document gets the matching type.
        CarpetaDTO documentoGartalin = construirCarpetaGartalin(publicacionDatosGartalinDTO, tipoDocumento);

        // The returned copy is kept because it carries the generated documentoID. The
        // DocumentoPersonalidad and, later, the acuerdo copy refer to that id.
        documentoGartalin = this.documentoGartalinCreateService.save(documentoGartalin);

        DocumentoPersonalidadDTO dp = construirDocumentoPersonalidad(documentoGartalin);
        dp = this.documentoPersonalidadCreateService.save(dp);

        // construirDocumentoPadre parses anio as an integer, so a non-numeric year from the
        // carpeta query throws NumberFormatException here.
        DocumentoPadreDTO docPadre = construirDocumentoPadre(publicacionDatosGartalinDTO, dp);

        docPadre = this.documentoPadreCreateService.save(docPadre);

        // The type-specific row is created before the judge and stage links. All of them refer to
        // the saved DocumentoPadre and its generated id.
        guardarCarpetaPorTipo(publicacionDatosGartalinDTO, docPadre);

        guardarJuezOral(docPadre, input);

        // For a new carpeta, stages are built for every type. construirEtapaDocumentoPadre yields
        // the AMPARO stage for an amparo, nothing for an exhorto, and status-based stages
        // otherwise.
        guardarEtapaDocumentoPadre(input, docPadre);

        return dp;
    }

    /**
     * Resolves the type from the same idTipoCarpeta as guardarDatosDeCarpetaDigital. The row saved
     * here therefore always matches the tipoDocumento given to the new document.
     */
    private void guardarCarpetaPorTipo(PublicacionDatosGartalinDTO publicacionDatosGartalinDTO, DocumentoPadreDTO docPadre)
            throws GlobalException {
        TipoCarpetaEnum tipoCarpeta = TipoCarpetaEnum.getById(publicacionDatosGartalinDTO.getIdTipoCarpeta());
        switch (tipoCarpeta) {
            case CARPETA_DIGITAL:
                guardarCarpetaDigital(publicacionDatosGartalinDTO, docPadre);
                break;
            case CARPETA_ADMINISTRATIVA:
                guardarCarpetaAdministrativa(publicacionDatosGartalinDTO, docPadre);
                break;
            case CARPETA_AMPARO:
                guardarCarpetaAmparo(publicacionDatosGartalinDTO, docPadre);
                break;
            case CARPETA_EXHORTO:
                guardarCarpetaExorto(docPadre);
                break;
        }
    }

    /**
     * Digital and administrative carpetas store the NUC, which is the key
     * guardarDatosDeCarpetaDigital searches by on the next publication.
     */
    private void guardarCarpetaDigital(PublicacionDatosGartalinDTO publicacionDatosGartalinDTO, DocumentoPadreDTO docPadre)
            throws GlobalException {
        CarpetaDigitalDTO carpetaDigital = new CarpetaDigitalDTO();
        carpetaDigital.setDocumentoPadre(docPadre);
        carpetaDigital.setNuc(publicacionDatosGartalinDTO.getNuc());
        this.carpetaDigitalCreateService.save(carpetaDigital);
    }

    private void guardarCarpetaAdministrativa(PublicacionDatosGartalinDTO publicacionDatosGartalinDTO,
            DocumentoPadreDTO docPadre) throws GlobalException {
        CarpetaAdministrativaDTO carpetaAdministrativa = new CarpetaAdministrativaDTO();
        carpetaAdministrativa.setDocumentoPadre(docPadre);
        carpetaAdministrativa.setNuc(publicacionDatosGartalinDTO.getNuc());
        this.carpetaAdministativaCreateService.save(carpetaAdministrativa);
    }

    /**
     * An exhorto row holds only its DocumentoPadre. The year, consecutive number and reception
     * area it is later found by live on the DocumentoPadre and its document.
     */
    private void guardarCarpetaExorto(DocumentoPadreDTO docPadre) throws GlobalException {
        ExhortoDTO carpetaExhorto = new ExhortoDTO();
        carpetaExhorto.setDocumentoPadre(docPadre);
        this.exhortoCreateService.save(carpetaExhorto);
    }

    /**
     * Builds the amparo row from the STJ expediente. The acto reclamado and the órgano
     * jurisdiccional are catalogue values whose "valor" text is parsed as the GARTALIN integer id, so
     * a non-numeric valor throws NumberFormatException.
     */
    private void guardarCarpetaAmparo(PublicacionDatosGartalinDTO publicacionDatosGartalinDTO, DocumentoPadreDTO docPadre)
            throws GlobalException {
        // Fetched by the idExpediente that obtenerDatosAPublicar stored, so the values come from
        // the expediente row, not from the input DTO.
        ExpedienteStjDTO expediente = (ExpedienteStjDTO) this.expedienteStjShowService
                .findById(publicacionDatosGartalinDTO.getIdExpediente());
        AmparoDTO carpetaAmparo = new AmparoDTO();
        carpetaAmparo.setDocumentoPadre(docPadre);

        if (expediente.getIdActoReclamado() != null) {
            CatalogoValorDTO valorActoReclamado = (CatalogoValorDTO) this.catalogoValorShowService
                    .findById(expediente.getIdActoReclamado());
            ActoReclamadoDTO actoReclamado = new ActoReclamadoDTO();
            actoReclamado.setActoReclamadoID(Integer.valueOf(valorActoReclamado.getValor()));
            carpetaAmparo.setActoReclamado(actoReclamado);
        }

        if (expediente.getIdEstado() != null) {
            EntidadFederativaDTO entidadFederativa = new EntidadFederativaDTO();
            // The state id is used directly as the GARTALIN entidad federativa id.
            entidadFederativa.setEntidadFederativaID(expediente.getIdEstado().intValue());
            carpetaAmparo.setEntidadFederativa(entidadFederativa);
        }

        if (expediente.getIdOrganoJurisdiccional() != null) {
            CatalogoValorDTO valorOrgano = (CatalogoValorDTO) this.catalogoValorShowService
                    .findById(expediente.getIdOrganoJurisdiccional());
            OrganoJurisdiccionalDTO organoJurisdiccional = new OrganoJurisdiccionalDTO();
            organoJurisdiccional.setOrganoJurisdiccionalID(Integer.valueOf(valorOrgano.getValor()));
            carpetaAmparo.setOrganoJurisdiccional(organoJurisdiccional);
        }

        String numeroExpediente = expediente.getNumeroExpediente();
        if (numeroExpediente!=null) {
            // A three-part number such as "12/34/2023" gives consecutivo "34" and año "2023", and
            // its first part is not stored. A value without "/" becomes the consecutivo as a
            // whole. Two parts, or more than three, set neither field.
            String [] seccionesNumExp = numeroExpediente.split("/");
            
            int existe = seccionesNumExp.length;
            
            if(existe ==3) {
                carpetaAmparo.setExpedienteAnio(seccionesNumExp[2]);
                carpetaAmparo.setExpedienteConsecutivo(seccionesNumExp[1]);
            }
            
            if(existe ==1) {
                carpetaAmparo.setExpedienteConsecutivo(seccionesNumExp[0]);
            }
            
        }
        // folioInterno is split without null or length checks, so it must be non-null and have at
        // least three "/" parts. For example, "A/7/2024" gives consecutivo "7" and año "2024".
        String numeroCarpeta = expediente.getFolioInterno();
        String [] seccionesNumCarpeta = numeroCarpeta.split("/");
        carpetaAmparo.setNumeroAmparoAnio(seccionesNumCarpeta[2]);
        carpetaAmparo.setNumeroAmparoConsecutivo(seccionesNumCarpeta[1]);
        carpetaAmparo.setProcedenca(expediente.getProcedencia());
        // A null termino24hrs is stored as 0, the same as false.
        carpetaAmparo.setTermino24hrs(
                expediente.getTermino24hrs() != null && expediente.getTermino24hrs().booleanValue() ? 1 : 0);
        
        this.amparoCreateService.save(carpetaAmparo);
    }

    /**
     * Links the publishing judge to the DocumentoPadre. Nothing is saved when no GARTALIN judge
     * matches the user, or when the same DocumentoPadre and judge pair already exists, so repeated
     * publications add no duplicate.
     */
    private void guardarJuezOral(DocumentoPadreDTO docPadre, PublicacionDTO input) throws GlobalException {
        Integer dcPadreId = docPadre.getDocumentoPadreID();
        Long juezId = input.getIdJuez();

        JuezOralDocumentoPadreDTO jdpDto = construirJuezOralDocumentoPadreDto(dcPadreId, juezId);
        if (jdpDto != null) {
            // The duplicate check uses the GARTALIN judge id taken from the built DTO, not the STJ
            // user id passed in as idJuez.
            JuezOralDocumentoPadreDTO jodp = this.juezOralDocumentoPadreShowService
                    .findByDocumentoPadreIdAndJuezOralId(dcPadreId, jdpDto.getJuezOralId());
            if (jodp == null) {
                this.juezOralDocumentoPadreCreateService.save(jdpDto);
            }
        }

    }

    /**
     * Saves each built stage unless this DocumentoPadre already has that stage id. For example, if
     * a reused carpeta already holds inicial and intermedia and the relaciones now reach juicio
     * oral, only the juicio oral stage is added.
     */
    private void guardarEtapaDocumentoPadre(PublicacionDTO input, DocumentoPadreDTO docPadre) throws GlobalException {
        List<EtapaDocumentoPadreDTO> etapasDocumentos = construirEtapaDocumentoPadre(input, docPadre);
        for (EtapaDocumentoPadreDTO edp : etapasDocumentos) {
            EtapaDocumentoPadreDTO etapa = this.etapaDocumentoPadreShowService
                    .findByDocumentoPadreIdAndEtapaId(docPadre.getDocumentoPadreID(), edp.getEtapaId());

            if (etapa == null) {
                this.etapaDocumentoPadreCreateService.save(edp);
            }
        }
    }

    /**
     * Returns unsaved stages for one DocumentoPadre, chosen in this order: an amparo gets only the
     * AMPARO stage, and an exhorto gets none. An expediente without relaciones gets the initial
     * investigation stage. Otherwise each relacion contributes its stage and the stages before it,
     * gathered by id so that repeats collapse.
     */
    private List<EtapaDocumentoPadreDTO> construirEtapaDocumentoPadre(PublicacionDTO input, DocumentoPadreDTO docPadre)
            throws GlobalException {

        Long expedienteId = input.getExpediente().getId();

        List<EtapaDocumentoPadreDTO> etapas = new ArrayList<>();

        // The expediente is needed only once the amparo and exhorto cases are past; its relaciones
        // list decides the remaining stages.
        ExpedienteStjDTO eDTO = this.expedienteStjShowService.findById(expedienteId);

        if (docPadre.getDocumentoPersonalidad().getDocumento().getTipoDocumento()
                .equals(Long.valueOf(TipoDocumentoMajatEnum.AMPARO.getId()))) {
            EtapaDocumentoPadreDTO edp = new EtapaDocumentoPadreDTO();
            edp.setEtapaId(EstatusCarpetaMajatEnum.AMPARO.getId());
            edp.setDocumentoPadreId(docPadre.getDocumentoPadreID());
            edp.setFechaHoraRegistroEtapa(new Timestamp(Calendar.getInstance().getTimeInMillis()));
            etapas.add(edp);
            return etapas;
        }

        if (docPadre.getDocumentoPersonalidad().getDocumento().getTipoDocumento()
                .equals(Long.valueOf(TipoDocumentoMajatEnum.EXHORTO.getId()))) {
            return etapas;
        }

        if (ObjectUtils.isEmpty(eDTO.getRelacionesExpediente())) {
            EtapaDocumentoPadreDTO edp = new EtapaDocumentoPadreDTO();
            edp.setEtapaId(EstatusCarpetaMajatEnum.ETAPA_DE_INVESTIGACION_INICIAL.getId());
            edp.setDocumentoPadreId(docPadre.getDocumentoPadreID());
            edp.setFechaHoraRegistroEtapa(new Timestamp(Calendar.getInstance().getTimeInMillis()));
            etapas.add(edp);
            return etapas;
        }

        // Keyed by stage id, so several relaciones at the same or overlapping stages yield each
        // stage once. HashMap keeps no order, so the stages come out in no fixed sequence.
        Map<Integer, Object> etapasCarpeta = new HashMap<>();

        for (RelacionExpedienteDTO re : eDTO.getRelacionesExpediente()) {
            if (re != null) {
                // The id returned is looked up again in EstatusCarpetaEnum. A stage other than the
                // four handled in the switch below adds nothing to the map.
                Integer idEtapa = obtenerIdEtapa(re.getId());

                EstatusCarpetaEnum etapa = EstatusCarpetaEnum.findById((long) idEtapa.intValue());

                // Each stage implies the stages before it. A relacion in JUICIO_ORAL adds inicial,
                // intermedia and juicio oral, and a second relacion in INTERMEDIA then adds
                // nothing new.
                switch (etapa) {
                    case ETAPA_DE_INVESTIGACION_INICIAL:
                        etapasCarpeta.put(EstatusCarpetaEnum.ETAPA_DE_INVESTIGACION_INICIAL.getId().intValue(),
                                EstatusCarpetaEnum.ETAPA_DE_INVESTIGACION_INICIAL);
                        break;
                    case ETAPA_INTERMEDIA:
                        etapasCarpeta.put(EstatusCarpetaEnum.ETAPA_DE_INVESTIGACION_INICIAL.getId().intValue(),
                                EstatusCarpetaEnum.ETAPA_DE_INVESTIGACION_INICIAL);
                        etapasCarpeta.put(EstatusCarpetaEnum.ETAPA_INTERMEDIA.getId().intValue(),
                                EstatusCarpetaEnum.ETAPA_INTERMEDIA);
                        break;
                    case JUICIO_ORAL:
                        etapasCarpeta.put(EstatusCarpetaEnum.ETAPA_DE_INVESTIGACION_INICIAL.getId().intValue(),
                                EstatusCarpetaEnum.ETAPA_DE_INVESTIGACION_INICIAL);
                        etapasCarpeta.put(EstatusCarpetaEnum.ETAPA_INTERMEDIA.getId().intValue(),
                                EstatusCarpetaEnum.ETAPA_INTERMEDIA);
                        etapasCarpeta.put(EstatusCarpetaEnum.JUICIO_ORAL.getId().intValue(),
                                EstatusCarpetaEnum.JUICIO_ORAL);
                        break;
                    case EJECUCIÓN:
                        etapasCarpeta.put(EstatusCarpetaEnum.ETAPA_DE_INVESTIGACION_INICIAL.getId().intValue(),
                                EstatusCarpetaEnum.ETAPA_DE_INVESTIGACION_INICIAL);
                        etapasCarpeta.put(EstatusCarpetaEnum.ETAPA_INTERMEDIA.getId().intValue(),
                                EstatusCarpetaEnum.ETAPA_INTERMEDIA);
                        etapasCarpeta.put(EstatusCarpetaEnum.JUICIO_ORAL.getId().intValue(),
                                EstatusCarpetaEnum.JUICIO_ORAL);
                        etapasCarpeta.put(EstatusCarpetaEnum.EJECUCIÓN.getId().intValue(),
                                EstatusCarpetaEnum.EJECUCIÓN);
                        break;
                }

            } else if (docPadre.getDocumentoPersonalidad().getDocumento().getTipoDocumento()
                    .equals(Long.valueOf(TipoDocumentoMajatEnum.AMPARO.getId()))) {
                etapasCarpeta.put(EstatusCarpetaMajatEnum.AMPARO.getId(), EstatusCarpetaMajatEnum.AMPARO);
            } else {
                etapasCarpeta.put(EstatusCarpetaMajatEnum.ETAPA_DE_INVESTIGACION_INICIAL.getId(),
                        EstatusCarpetaMajatEnum.ETAPA_DE_INVESTIGACION_INICIAL);
            }
        }

        // Each collected stage id becomes one EtapaDocumentoPadreDTO stamped with the current
        // time.
        for (Integer key : etapasCarpeta.keySet()) {
            EtapaDocumentoPadreDTO edp = new EtapaDocumentoPadreDTO();
            edp.setEtapaId(key);
            edp.setDocumentoPadreId(docPadre.getDocumentoPadreID());
            edp.setFechaHoraRegistroEtapa(new Timestamp(Calendar.getInstance().getTimeInMillis()));
            etapas.add(edp);
        }
        return etapas;
    }

    /**
     * Maps a relacion's judicial status text to a GARTALIN stage id. The relacion must exist, because
     * get() throws on an empty Optional.
     */
    private Integer obtenerIdEtapa(Long idRelacion) throws GlobalException {
        Optional<RelacionExpediente> relacion = this.relacionExpedienteRepository.findById(idRelacion);
        String estatusJud = relacion.get().getEstatusJudicial();

        // A relacion with no judicial status is treated as "Inicial", so it maps to the initial
        // investigation stage.
        String estatus = estatusJud != null ? estatusJud : "Inicial";

        EstatusCarpetaEnum etapa = EstatusCarpetaEnum.getEstatusCarpetaByNombre(estatus);
        // The same text is also matched in EstatusJudicialEnum. When that gives INICIAL,
        // INTERMEDIA, JUICIO_ORAL or EJECUCION, it replaces the EstatusCarpetaEnum result in the
        // switch below.
        EstatusJudicialEnum etapaJud = EstatusJudicialEnum.getEstatusJudicialByNombre(estatus);

        switch (etapaJud) {
            case INICIAL:
                etapa = EstatusCarpetaEnum.ETAPA_DE_INVESTIGACION_INICIAL;
                break;
            case INTERMEDIA:
                etapa = EstatusCarpetaEnum.ETAPA_INTERMEDIA;
                break;
            case JUICIO_ORAL:
                etapa = EstatusCarpetaEnum.JUICIO_ORAL;
                break;
            case EJECUCION:
                etapa = EstatusCarpetaEnum.EJECUCIÓN;
                break;
        }
        // Translates the EstatusCarpetaEnum value into the EstatusCarpetaMajatEnum id of the
        // constant with the same name.
        switch (etapa) {
            case ETAPA_DE_INVESTIGACION_INICIAL:
                return EstatusCarpetaMajatEnum.ETAPA_DE_INVESTIGACION_INICIAL.getId();
            case ETAPA_INTERMEDIA:
                return EstatusCarpetaMajatEnum.ETAPA_INTERMEDIA.getId();
            case JUICIO_ORAL:
                return EstatusCarpetaMajatEnum.JUICIO_ORAL.getId();
            case EJECUCIÓN:
                return EstatusCarpetaMajatEnum.EJECUCIÓN.getId();
            case ETAPA_DE_INVESTIGACIÓN_COMPLEMENTARIA:
                return EstatusCarpetaMajatEnum.ETAPA_DE_INVESTIGACIÓN_COMPLEMENTARIA.getId();
            case AMPARO:
                return EstatusCarpetaMajatEnum.AMPARO.getId();
            case APELACIÓN:
                return EstatusCarpetaMajatEnum.APELACIÓN.getId();
            case ORDEN_DE_APREHENSIÓN:
                return EstatusCarpetaMajatEnum.ORDEN_DE_APREHENSIÓN.getId();
            case PLAZO_DE_CIERRE_DE_INVESTIGACIÓN:
                return EstatusCarpetaMajatEnum.PLAZO_DE_CIERRE_DE_INVESTIGACIÓN.getId();
            case SUSPENSIÓN_CONDICIONAL:
                return EstatusCarpetaMajatEnum.SUSPENSIÓN_CONDICIONAL.getId();
            case ACUERDO_REPARATORIO:
                return EstatusCarpetaMajatEnum.ACUERDO_REPARATORIO.getId();
            case CONCLUIDO:
                return EstatusCarpetaMajatEnum.CONCLUIDO.getId();
            case PROCEDIMIENTO_ABREVIADO:
                return EstatusCarpetaMajatEnum.PROCEDIMIENTO_ABREVIADO.getId();
            case ARCHIVO:
                return EstatusCarpetaMajatEnum.ARCHIVO.getId();
            case RADICACIÓN_CON_AUDIENCIA:
                return EstatusCarpetaMajatEnum.RADICACIÓN_CON_AUDIENCIA.getId();
            case NO_APLICA:
                return EstatusCarpetaMajatEnum.NO_APLICA.getId();
            case RADICACIÓN_SIN_AUDIENCIA:
                return EstatusCarpetaMajatEnum.RADICACIÓN_SIN_AUDIENCIA.getId();
            case RESOLUCIÓN:
                return EstatusCarpetaMajatEnum.RESOLUCIÓN.getId();
            case RADICACIÓN:
                return EstatusCarpetaMajatEnum.RADICACIÓN.getId();
        }
        // Default for any EstatusCarpetaEnum value not listed above: the initial investigation
        // stage id.
        return EstatusCarpetaMajatEnum.ETAPA_DE_INVESTIGACION_INICIAL.getId();
    }

    /**
     * Finds or creates the victim and the imputado as personalidades of the carpeta's
     * DocumentoPersonalidad, then the offence record joining them. A party that validaPersona
     * finds is reused. Otherwise a Sujeto, a Persona and a Fisica or Moral row are saved, and a
     * Personalidad typed OFENDIDO_VICTIMA or INCULPADO_IMPUTADO ties the Sujeto to the carpeta.
     * The offence classification is written only for a newly created record.
     */
    private DocumentoPersonalidadPenalDelitoDTO guardarIntervinientesDelito(
            PublicacionDatosGartalinDTO publicacionDatosGartalinDTO, DocumentoPersonalidadDTO documentoPersonalidad,
            PublicacionDTO input) throws GlobalException {

        Long idRelacion = (input.getRelacionExpediente() != null) ? input.getRelacionExpediente().getId() : null;
        Long idExpediente = (input.getExpediente() != null) ? input.getExpediente().getId() : null;

        // Without a relacion on the input, the first relacion of the expediente whose type is
        // IMPUTADO_VICTIMA_DELITO is used. This only matters for the classification saved below.
        // If there is no such relacion, idRelacion stays null.
        if (ObjectUtils.isEmpty(idRelacion)) {
            List<RelacionExpediente> relacionExps = this.relacionExpedienteRepository.findByIdExpediente(idExpediente);
            for (RelacionExpediente re : relacionExps) {
                if (re
                        .getTipoRelacion()
                        .getId()
                        .equals(
                                TipoRelacionEnum.IMPUTADO_VICTIMA_DELITO.getId())) {
                    idRelacion = re.getId();
                    break;
                }
            }
        }

        // Both start empty and are replaced by a found or saved personalidad. Their ids are the
        // keys of the offence lookup below.
        PersonalidadDTO personalidadVictima = new PersonalidadDTO();
        PersonalidadDTO personalidadImputado = new PersonalidadDTO();

        // The victim is handled before the imputado. A missing imputado name therefore throws only
        // after the victim rows have been saved.
        if (publicacionDatosGartalinDTO.getNombreVictima() != null) {
            SujetoDTO victima = construirVictima(publicacionDatosGartalinDTO, documentoPersonalidad);

            TipoPersonaFiscalEnum tipoPersonaVictima = TipoPersonaFiscalEnum
                    .getTipoPersonaByNombre(publicacionDatosGartalinDTO.getTipoPersonaVictima());
            PersonalidadDTO victimaPersonalidad = validaPersona(victima, tipoPersonaVictima,
                    documentoPersonalidad.getDocumentoPersonalidadID());
            if (!ObjectUtils.isEmpty(victimaPersonalidad)) {
                personalidadVictima = victimaPersonalidad;
            } else {
                // A fresh Sujeto is saved first so that the Persona can point to its generated id.
                // The placeholder Sujeto set by construirPersonaFisica or construirPersonaMoral is
                // replaced.
                SujetoDTO sujetoVictima = this.sujetoCreateService.save(new SujetoDTO());
                switch (tipoPersonaVictima) {
                    case FISICA:
                        FisicaDTO victimaFisica = victima.getFisica();
                        victima.setSujetoID(sujetoVictima.getSujetoID());
                        victimaFisica.getPersona().setSujeto(sujetoVictima);
                        PersonaDTO p = victimaFisica.getPersona();
                        p = this.personaCreateService.save(p);
                        victimaFisica.setPersona(p);
                        this.fisicaCreateService.save(victimaFisica);
                        break;
                    case MORAL:
                        MoralDTO victimaMoral = victima.getMoral();
                        PersonaDTO vm = victimaMoral.getPersona();
                        vm.setSujeto(sujetoVictima);
                        vm = this.personaCreateService.save(vm);
                        victimaMoral.setPersona(vm);
                        this.moralCreateService.save(victimaMoral);
                        break;
                }

                personalidadVictima.setSujeto(sujetoVictima);
                personalidadVictima.setDocumentoPersonalidad(documentoPersonalidad);

                personalidadVictima.setTipoPersonalidad(
                        new TipoPersonalidadDTO(TipoPersonalidadMajatEnum.OFENDIDO_VICTIMA.getId()));

                // The saved copy replaces the local DTO because its generated personalidadID is
                // what the offence record stores.
                personalidadVictima = this.personalidadCreateService.save(personalidadVictima);
            }
        } else {
            throw new SeagedException("500", "No existe víctima u ofendido registrado");
        }

        if (publicacionDatosGartalinDTO.getNombreImputado() != null) {
            SujetoDTO imputado = construirImputado(publicacionDatosGartalinDTO, documentoPersonalidad);

            TipoPersonaFiscalEnum tipoPersonaImputado = TipoPersonaFiscalEnum
                    .getTipoPersonaByNombre(publicacionDatosGartalinDTO.getTipoPersonaImputado());
            PersonalidadDTO imputadoPersonalidad = validaPersona(imputado, tipoPersonaImputado,
                    documentoPersonalidad.getDocumentoPersonalidadID());
            if (!ObjectUtils.isEmpty(imputadoPersonalidad)) {
                personalidadImputado = imputadoPersonalidad;
            } else {
                SujetoDTO sujetoImputado = this.sujetoCreateService.save(new SujetoDTO());
                switch (tipoPersonaImputado) {
                    case FISICA:
                        FisicaDTO imputadoFisica = imputado.getFisica();
                        imputadoFisica.getPersona().setSujeto(sujetoImputado);
                        PersonaDTO i = imputadoFisica.getPersona();
                        i = this.personaCreateService.save(i);
                        imputadoFisica.setPersona(i);
                        this.fisicaCreateService.save(imputadoFisica);
                        break;
                    case MORAL:
                        MoralDTO imputadoMoral = imputado.getMoral();
                        PersonaDTO im = imputadoMoral.getPersona();
                        im.setSujeto(sujetoImputado);
                        im = this.personaCreateService.save(im);
                        imputadoMoral.setPersona(im);
                        this.moralCreateService.save(imputadoMoral);
                        break;
                }

                personalidadImputado.setSujeto(sujetoImputado);
                personalidadImputado.setDocumentoPersonalidad(documentoPersonalidad);

                personalidadImputado.setTipoPersonalidad(
                        new TipoPersonalidadDTO(TipoPersonalidadMajatEnum.INCULPADO_IMPUTADO.getId()));

                personalidadImputado = this.personalidadCreateService.save(personalidadImputado);
            }
        } else {

            throw new SeagedException("500", "No existe imputado registrado");
        }

        // homologaDelitoStjofGartalin is called here and again below with the same STJ id, so the
        // lookup key and the stored delitoId are the same GARTALIN id.
        DocumentoPersonalidadPenalDelitoDTO dppd = validaDocumentoPersonalidadPenalDelitoDTO(personalidadImputado,
                personalidadVictima, homologaDelitoStjofGartalin(publicacionDatosGartalinDTO.getIdDelito()));

        // An existing record for the same imputado, victim and offence is returned as it is and
        // guardarClasificacionDelito is skipped, so publishing again adds no second
        // classification.
        if (!ObjectUtils.isEmpty(dppd)) {
            return dppd;
        }

        dppd = new DocumentoPersonalidadPenalDelitoDTO();
        dppd.setInculpadoPersonalidadId(personalidadImputado.getPersonalidadID());
        dppd.setOfendidoPersonalidadId(personalidadVictima.getPersonalidadID());
        // The STJ offence id is translated to its GARTALIN id before saving.
        dppd.setDelitoId(homologaDelitoStjofGartalin(publicacionDatosGartalinDTO.getIdDelito()));
        dppd = this.documentoPersonalidadPenalDelitoCreateService.save(dppd);

        // idRelacion is either the input's relacion, the fallback relacion found above, or null.
        guardarClasificacionDelito(idRelacion, dppd);

        return dppd;
    }

    /**
     * Returns the stored offence record for the exact imputado, victim and GARTALIN offence
     * triple, mapped to a DTO, or null when none matches.
     */
    private DocumentoPersonalidadPenalDelitoDTO validaDocumentoPersonalidadPenalDelitoDTO(PersonalidadDTO pImputado,
            PersonalidadDTO pVictima, Long idDelito) {
        DocumentoPersonalidadPenalDelito dppd = this.documentoPersonalidadPenalDelito
                .findByInculpadoPersonalidadIdAndOfendidoPersonalidadIdAndDelitoId(
                        pImputado.getPersonalidadID(), pVictima.getPersonalidadID(), idDelito);
        if (!ObjectUtils.isEmpty(dppd)) {

            DocumentoPersonalidadPenalDelitoDTO dto = this.documentoPersonalidadPenalDelitoMapper.entityToDto(dppd);
            return dto;
        }

        return null;
    }

    /**
     * Dispatches to the Fisica or Moral check on the SujetoDTO just built by construirSujeto. Any
     * other type returns null, which the caller treats as no match and so creates a new party.
     */
    private PersonalidadDTO validaPersona(SujetoDTO sujeto, TipoPersonaFiscalEnum tipoPersona,
            Integer documentoPerdonalidadId) {

        switch (tipoPersona) {
            case FISICA:
                return validaPersonaFisica(sujeto.getFisica(), documentoPerdonalidadId);
            case MORAL:
                return validaPersonaMoral(sujeto.getMoral(), documentoPerdonalidadId);
        }
        return null;
    }

    /**
     * Looks up by full name and takes the first match; with no match, no personalidad is
     * returned.
     */
    private PersonalidadDTO validaPersonaFisica(FisicaDTO fisica, Integer documentoPersonalidadId) {
    	
    	Fisica fisicaP= new Fisica();
    	if(fisica.getApPaterno()!= null) {
    		List<Fisica> fisicaPaterno = this.fisicaRepository.findAllByPersonaNombreAndApPaternoAndApMaterno(
        			fisica.getPersona().getNombre(),
        			fisica.getApPaterno(),
        			fisica.getApMaterno());
    		fisicaP = fisicaPaterno.isEmpty() ? null : fisicaPaterno.get(0);
    	}else {
    		List<Fisica> fisicaAux = this.fisicaRepository.findAllByPersonaNombreAndApPaternoAndApMaterno(
    				fisica.getPersona().getNombre(),
    				fisica.getApPaterno(),
    				fisica.getApMaterno());
    		 fisicaP = fisicaAux.isEmpty() ? null : fisicaAux.get(0);
    	}
        PersonalidadDTO pDto = null;
        // A match is reused only when its personalidad belongs to this same DocumentoPersonalidad.
        // The same person registered on another carpeta yields null, so a new party is created for
        // this one.
        if (!ObjectUtils.isEmpty(fisicaP)) {
            Sujeto sujetoFisica = fisicaP.getPersona().getSujeto();
            Personalidad p = this.personalidadRepository.findBySujetoSujetoID(sujetoFisica.getSujetoID());
            if (p.getDocumentoPersonalidad().getDocumentoPersonalidadID().equals(documentoPersonalidadId)) {
                pDto = this.personalidadMapperService.entityToDto(p);
            }

        }
        return pDto;
    }

    /**
     * Matches a moral person by name alone: the first row of findAllByPersonaNombre, or else the
     * single-row lookup. As with personas físicas, the personalidad is reused only when it belongs
     * to this DocumentoPersonalidad.
     */
    private PersonalidadDTO validaPersonaMoral(MoralDTO moral, Integer documentoPersonalidadId) {
    	
    	Moral moralP = new Moral();
    	
    	List<Moral> moralAux = this.moralRepository.findAllByPersonaNombre(moral.getPersona().getNombre());
    	if(!moralAux.isEmpty()) {
    		moralP = moralAux.get(0);
    	}else {
    		moralP = this.moralRepository.findByPersonaNombre(moral.getPersona().getNombre());
    	}
    	
        PersonalidadDTO pDto = null;
        if (!ObjectUtils.isEmpty(moralP)) {
            Sujeto sujetoMoral = moralP.getPersona().getSujeto(); 
            Personalidad p = this.personalidadRepository.findBySujetoSujetoID(sujetoMoral.getSujetoID());
            if (p.getDocumentoPersonalidad().getDocumentoPersonalidadID().equals(documentoPersonalidadId)) {
                pDto = this.personalidadMapperService.entityToDto(p);
            }
        }
        return pDto;
    }

    /**
     * Copies the classification of the first offence row of the relacion into a GARTALIN
     * DelitoClasificacion. Each catalogue is set only when present and is translated through its
     * enum's GARTALIN id. When the relacion has no offence rows, nothing is saved.
     */
    private void guardarClasificacionDelito(Long idRelacion, DocumentoPersonalidadPenalDelitoDTO dppd)
            throws GlobalException {

        List<RelacionDelitoExpediente> relsimpVicDel = this.relacionDelitoExpedienteRepository
                .findAllByIdRelacionExpediente(idRelacion);
        // Only the first offence row of the relacion is used, even when the relacion lists
        // several.
        RelacionDelitoExpediente delitoExpediente = CollectionUtils.isEmpty(relsimpVicDel) ? null : relsimpVicDel.get(0);
        if (!ObjectUtils.isEmpty(delitoExpediente)) {
            ConsumacionEnum consumacion = (!ObjectUtils.isEmpty(delitoExpediente.getConsumacion())
                    && !ObjectUtils.isEmpty(delitoExpediente.getConsumacion().getId()))
                            ? ConsumacionEnum.getById(delitoExpediente.getConsumacion().getId())
                            : null;
            ClasificacionEnum calificacion = (!ObjectUtils.isEmpty(delitoExpediente.getClasificacion())
                    && !ObjectUtils.isEmpty(delitoExpediente.getClasificacion().getId()))
                            ? ClasificacionEnum.getById(delitoExpediente.getClasificacion().getId())
                            : null;
            FormaAccionEnum accion = (!ObjectUtils.isEmpty(delitoExpediente.getFormaAccion())
                    && !ObjectUtils.isEmpty(delitoExpediente.getFormaAccion().getId()))
                            ? FormaAccionEnum.getById(delitoExpediente.getFormaAccion().getId())
                            : null;
            FormaComisionEnum comision = (!ObjectUtils.isEmpty(delitoExpediente.getFormaComision())
                    && !ObjectUtils.isEmpty(delitoExpediente.getFormaComision().getId()))
                            ? FormaComisionEnum.getById(delitoExpediente.getFormaComision().getId())
                            : null;
            ModalidadEnum modalidad = (!ObjectUtils.isEmpty(delitoExpediente.getModalidad())
                    && !ObjectUtils.isEmpty(delitoExpediente.getModalidad().getId()))
                            ? ModalidadEnum.getById(delitoExpediente.getModalidad().getId())
                            : null;
            ConcursoEnum concurso = (!ObjectUtils.isEmpty(delitoExpediente.getConcursoDelito())
                    && !ObjectUtils.isEmpty(delitoExpediente.getConcursoDelito().getId()))
                            ? ConcursoEnum.getById(delitoExpediente.getConcursoDelito().getId())
                            : null;
            DelitoOrdenEnum orden = (!ObjectUtils.isEmpty(delitoExpediente.getClasificacionDelitoOrden())
                    && !ObjectUtils.isEmpty(delitoExpediente.getClasificacionDelitoOrden().getId()))
                            ? DelitoOrdenEnum.getById(delitoExpediente.getClasificacionDelitoOrden().getId())
                            : null;
            // An elementoComision id with no enum constant becomes OTRO_ELEMENTO instead of null,
            // unlike the other catalogues.
            ElementoComisionEnum elemento = (!ObjectUtils.isEmpty(delitoExpediente.getElementoComision())
                    && !ObjectUtils.isEmpty(delitoExpediente.getElementoComision().getId()))
                            ? (ObjectUtils.isEmpty(
                                    ElementoComisionEnum.getById(delitoExpediente.getElementoComision().getId())))
                                            ? ElementoComisionEnum.OTRO_ELEMENTO
                                            : ElementoComisionEnum
                                                    .getById(delitoExpediente.getElementoComision().getId())
                            : null;

            DelitoClasificacion clasificacion = new DelitoClasificacion();

            if (!ObjectUtils.isEmpty(consumacion)) {
                clasificacion.setGradoConsumacionID(consumacion.getGartalinId());
            }

            if (!ObjectUtils.isEmpty(calificacion)) {
                clasificacion.setCalificacionID(calificacion.getGartalinId());
            }
            if (!ObjectUtils.isEmpty(accion)) {
                clasificacion.setFormaAccionID(accion.getGartalinId());
            }

            if (!ObjectUtils.isEmpty(comision)) {
                clasificacion.setFormaComisionID(comision.getGartalinId());
            }

            if (!ObjectUtils.isEmpty(modalidad)) {
                clasificacion.setModalidadID(modalidad.getGartalinId());
            }

            if (!ObjectUtils.isEmpty(concurso)) {
                clasificacion.setConcursoID(concurso.getGartalinId());
            }

            // The DelitoOrdenEnum value is stored in the resultadoID column.
            if (!ObjectUtils.isEmpty(orden)) {
                clasificacion.setResultadoID(orden.getGartalinId());
            }

            if (!ObjectUtils.isEmpty(elemento)) {
                clasificacion.setElementoComisionID(elemento.getGartalinId());
            }
            // The municipality and the date of occurrence come from the first place linked to that
            // offence row's victim relacion. At least one place must exist, since get(0) throws on
            // an empty list.
            List<RelacionLugarExpediente> rles = delitoExpediente.getRelacionExpedienteVictima()
                    .getRelacionLugarExpediente();
            RelacionLugarExpediente rle = rles.get(0);
            LugarExpediente lugarDelito = rle.getLugarExpediente();
            Long idMunicipio = lugarDelito.getMunicipio().getId();

            clasificacion.setMunicipioID(idMunicipio.intValue());
            clasificacion.setFechaOcurrencia(lugarDelito.getFecha());
            clasificacion.setFechaRegistro(Calendar.getInstance().getTime());

            // Ties the classification to the offence record that guardarIntervinientesDelito has
            // just saved.
            clasificacion.setDocumentoPersonalidadPenalDelitoID(dppd.getDocumentoPersonalidadPenalDelitoID().intValue());
            this.delitoClasificacionrepository.save(clasificacion);
        }
    }

    /**
     * Creates the acuerdo and its document, and links them to the offence record and the published
     * file. The origin and type ids are catalogue entries whose "valor" must parse as the GARTALIN
     * integer id.
     */
    public AcuerdoDTO guardarAcuerdo(PublicacionDatosGartalinDTO publicacionDatosGartalinDTO, CarpetaDTO carpeta,
            PublicacionDTO input, DocumentoPersonalidadPenalDelitoDTO documentoIntervinientesDelito)
            throws GlobalException {

        // The origin and type ids are read with longValue(), so the input must carry both.
        CatalogoValorDTO origen = (CatalogoValorDTO) this.catalogoValorShowService
                .findById(input.getIdOrigenAcuerdo().longValue());
        CatalogoValorDTO tipo = (CatalogoValorDTO) this.catalogoValorShowService
                .findById(input.getIdTipoAcuerdo().longValue());

        // The type comes from the carpeta document. A type other than the four below leaves
        // naturaleza as an empty string.
        TipoDocumentoMajatEnum tipoDocumento = TipoDocumentoMajatEnum.findById(carpeta.getTipoDocumento().intValue());
        String naturaleza = "";

        switch (tipoDocumento) {
            case CARPETA_DIGITAL:
                naturaleza = "CARPETA DIGITAL";
                break;
            case CARPETA_ADMINISTRATIVA:
                naturaleza = "CARPETA ADMINISTRATIVA";
                break;
            case AMPARO:
                naturaleza = "AMPARO";
                break;
            case EXHORTO:
                naturaleza = "EXHORTO";
                break;
        }

        // The acuerdo gets its own GARTALIN document, a copy of the carpeta retyped as ACUERDO. The
        // carpeta's id is kept as referenciaDocumentoID.
        CarpetaDTO documentoAcuerdo = guardarDocumentoAcuerdo(carpeta);

        AcuerdoDTO acuerdo = new AcuerdoDTO();
        // The assigned post and the user ids are fixed values here, not taken from the publishing
        // user.
        acuerdo.setAsignadoPuestoID(8);
        acuerdo.setAsignadoUsuarioID(1L);
        acuerdo.setUsuarioID(1L);
        acuerdo.setDocumento(documentoAcuerdo);
        acuerdo.setExtracto(input.getExtracto());
        acuerdo.setFechaHoraRegistro(Calendar.getInstance().getTime());
        acuerdo.setFechaPosiblePublicacion(input.getFechaPropuesta());
        acuerdo.setNaturaleza(naturaleza);
        acuerdo.setOrigenDeAcuerdoID(Integer.valueOf(origen.getValor()));
        acuerdo.setReferenciaDocumentoID(carpeta.getDocumentoID());

        // The victim's name and surnames are joined with single spaces, skipping null surnames,
        // then " VS " and the imputado's name are added. For example, ANA, RUIZ, null and LUIS,
        // PEREZ, GIL give "ANA RUIZ VS LUIS PEREZ GIL". partesLista then holds "LUIS PEREZ GIL".
        String partes = publicacionDatosGartalinDTO.getNombreVictima();
        partes = publicacionDatosGartalinDTO.getPaternoVictima() != null
                ? partes + " " + publicacionDatosGartalinDTO.getPaternoVictima()
                : partes;
        partes = publicacionDatosGartalinDTO.getMaternoVictima() != null
                ? partes + " " + publicacionDatosGartalinDTO.getMaternoVictima()
                : partes;

        String versus = " VS ";

        String partesImputado = publicacionDatosGartalinDTO.getNombreImputado();
        partesImputado = publicacionDatosGartalinDTO.getPaternoImputado() != null
                ? partesImputado + " " + publicacionDatosGartalinDTO.getPaternoImputado()
                : partesImputado;
        partesImputado = publicacionDatosGartalinDTO.getMaternoImputado() != null
                ? partesImputado + " " + publicacionDatosGartalinDTO.getMaternoImputado()
                : partesImputado;

        acuerdo.setPartes(partes + versus + partesImputado);
        acuerdo.setPartesLista(partesImputado);

        TipoAcuerdoDTO tipoAcuerdo = new TipoAcuerdoDTO();
        tipoAcuerdo.setTipoAcuerdoID(Integer.valueOf(tipo.getValor()));
        acuerdo.setTipoAcuerdo(tipoAcuerdo);

        acuerdo = this.acuerdoCreateService.save(acuerdo);

        // Links the acuerdo to the offence record, whether that record was created or reused in
        // guardarIntervinientesDelito.
        AcuerdoDocumentoPadrePenalPersonalidadDelitoDTO acuerdoDocumento = new AcuerdoDocumentoPadrePenalPersonalidadDelitoDTO();
        acuerdoDocumento.setAcuerdoId(acuerdo.getAcuerdoID());
        acuerdoDocumento.setDocumentoPersonalidadPenalDelito(
                documentoIntervinientesDelito.getDocumentoPersonalidadPenalDelitoID());

        this.acuerdoDoctoService.save(acuerdoDocumento);

        ArchivoDTO archivo = new ArchivoDTO();
        // substring(1) drops the first character, so an extension stored as ".pdf" is looked up as
        // "pdf". A null or empty extension throws here.
        archivo.setExtensionId(ExtensionEnum.getByName(publicacionDatosGartalinDTO.getExtension().substring(1)).getId());
        archivo.setFechaHoraDeRegistro(Calendar.getInstance().getTime());
        archivo.setNombreOriginal(publicacionDatosGartalinDTO.getNombreDocumento());
        // Both ruta and path receive the same ECM path of the STJ document.
        archivo.setRuta(publicacionDatosGartalinDTO.getRutaDocumento());
        archivo.setPath(publicacionDatosGartalinDTO.getRutaDocumento());

        archivo = this.archivoCreateService.save(archivo);

        // Logs the DTO returned by archivoCreateService, not the locally built one.
        generaBitacora(TipoElementoEnum.ARCHIVO, archivo, ArchivoDTO.class);

        // The archivo is linked twice: to the acuerdo's own document here, and to the acuerdo
        // itself below.
        DocumentoArchivoDTO documentoArchivo = new DocumentoArchivoDTO();
        documentoArchivo.setArchivoId(archivo.getArchivoID());
        documentoArchivo.setDocumentoId(documentoAcuerdo.getDocumentoID());

        this.documentoArchivoCreateService.save(documentoArchivo);

        AcuerdoArchivoDTO acuerdoArchivo = new AcuerdoArchivoDTO();
        acuerdoArchivo.setAcuerdoId(acuerdo.getAcuerdoID());
        acuerdoArchivo.setArchivoId(archivo.getArchivoID());

        this.acuerdoArchivoCreateService.save(acuerdoArchivo);

        return acuerdo;
    }

    /**
     * Copies every readable property of the carpeta document onto a new CarpetaDTO with commons
     * BeanUtils (target first, source second). It then clears documentoID so the acuerdo document
     * gets its own id, sets the ACUERDO type, and saves it. Reflection failures become a
     * GlobalException with code "920" and the original message.
     */
    private CarpetaDTO guardarDocumentoAcuerdo(CarpetaDTO documento) throws GlobalException {
        CarpetaDTO docAcuerdo = new CarpetaDTO();
        try {
            BeanUtils.copyProperties(docAcuerdo, documento);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new GlobalException("920", e.getMessage());
        }
        docAcuerdo.setDocumentoID(null);
        docAcuerdo.setTipoDocumento(Long.valueOf(TipoDocumentoMajatEnum.ACUERDO.getId().intValue()));
        docAcuerdo = this.documentoGartalinCreateService.save(docAcuerdo);

        return docAcuerdo;
    }

    private SujetoDTO construirVictima(PublicacionDatosGartalinDTO publicacionDatosGartalinDTO,
            DocumentoPersonalidadDTO documentoPersonalidad) {

        return construirSujeto(publicacionDatosGartalinDTO, documentoPersonalidad, TipoIntervinienteEnum.VICTIMA);
    }

    private SujetoDTO construirImputado(PublicacionDatosGartalinDTO publicacionDatosGartalinDTO,
            DocumentoPersonalidadDTO documentoPersonalidad) {

        return construirSujeto(publicacionDatosGartalinDTO, documentoPersonalidad, TipoIntervinienteEnum.IMPUTADO);
    }

    /**
     * Builds an unsaved SujetoDTO for one party. The tipo persona text is taken from the imputado
     * or victim field as tipoInterviniente says. MORAL gets a MoralDTO, while FISICA and every
     * other type get a FisicaDTO.
     */
    private SujetoDTO construirSujeto(PublicacionDatosGartalinDTO publicacionDatosGartalinDTO,
            DocumentoPersonalidadDTO documentoPersonalidad, TipoIntervinienteEnum tipoInterviniente) {
        SujetoDTO sujeto = new SujetoDTO();

        TipoPersonaFiscalEnum tipoSujeto = TipoPersonaFiscalEnum
                .getTipoPersonaByNombre(tipoInterviniente == TipoIntervinienteEnum.IMPUTADO
                        ? publicacionDatosGartalinDTO.getTipoPersonaImputado()
                        : publicacionDatosGartalinDTO.getTipoPersonaVictima());

        switch (tipoSujeto) {
            case FISICA:
                sujeto.setFisica(construirPersonaFisica(publicacionDatosGartalinDTO, tipoInterviniente, documentoPersonalidad));
                break;
            case MORAL:
                sujeto.setMoral(construirPersonaMoral(publicacionDatosGartalinDTO, tipoInterviniente));
                break;
            default:
                sujeto.setFisica(construirPersonaFisica(publicacionDatosGartalinDTO, tipoInterviniente, documentoPersonalidad));
                break;
        }

        return sujeto;
    }

    /**
     * Builds an unsaved carpeta document. Area and reception area both come from the partido
     * judicial. It gets state RECEPCION, materia PENAL, via SEAGED and no firma, with registration
     * and reception set to now. The type is the one chosen in guardarDatosDeCarpetaDigital.
     */
    private CarpetaDTO construirCarpetaGartalin(PublicacionDatosGartalinDTO input, TipoDocumentoMajatEnum tipoCarpeta) {
        CarpetaDTO documento = new CarpetaDTO();

        AreaMajatEnum area = determinarAreaGartalin(input.getPartidoJudicial());

        documento.setArea(area.getId());
        documento.setAreaRecepcion(area.getId());
        documento.setEstadoDocumento(EstadoDocumentoMajatEnum.RECEPCION.getId().longValue());
        documento.setFechaHoraRegistro(Timestamp.from(Instant.now()));
        documento.setFechaRecepcion(Calendar.getInstance().getTime());
        documento.setFirma(null);
        documento.setMateria(MateriaMajatEnum.PENAL.getId().longValue());
        documento.setTipoDocumento(tipoCarpeta.getId().longValue());
        documento.setViaDeTramite(ViaDeTramiteMajatEnum.SEAGED.getId().longValue());

        return documento;
    }

    /**
     * The same mapping serves the new carpeta and the amparo and exhorto lookups, so a carpeta is
     * saved under the same area it is later searched by.
     */
    private AreaMajatEnum determinarAreaGartalin(String partidoJudicial) {
        return AreaMajatEnum.getByPartidoJudicial(partidoJudicial);
    }

    /**
     * Wraps the saved carpeta in an unsaved DocumentoPersonalidadDTO; the caller saves it to
     * obtain its id.
     */
    private DocumentoPersonalidadDTO construirDocumentoPersonalidad(CarpetaDTO documentoDTO) {
        DocumentoPersonalidadDTO dp = new DocumentoPersonalidadDTO();
        dp.setDocumento(documentoDTO);

        return dp;
    }

    /**
     * anio must be numeric text: "2023" becomes 2023, while "23A" throws NumberFormatException.
     * consecutivo is kept as text.
     */
    private DocumentoPadreDTO construirDocumentoPadre(PublicacionDatosGartalinDTO publicacionDatosGartalinDTO,
            DocumentoPersonalidadDTO documentoPersonalidad) {
        DocumentoPadreDTO dp = new DocumentoPadreDTO();
        dp.setAnio(Integer.valueOf(publicacionDatosGartalinDTO.getAnio()));
        dp.setConsecutivo(publicacionDatosGartalinDTO.getConsecutivo());
        dp.setDocumentoPersonalidad(documentoPersonalidad);
        return dp;
    }

    private FisicaDTO construirPersonaFisica(PublicacionDatosGartalinDTO publicacionDatosGartalinDTO,
            TipoIntervinienteEnum tipoInterviniente, DocumentoPersonalidadDTO documentoPersonalidad) {

        TipoSexoEnum sexo = null;

        PersonaDTO persona = new PersonaDTO();
        persona.setSujeto(new SujetoDTO());
        // Name and surnames are taken from the imputado or the victim fields of the gathered data,
        // depending on tipoInterviniente.
        persona.setNombre(tipoInterviniente == TipoIntervinienteEnum.IMPUTADO
                ? publicacionDatosGartalinDTO.getNombreImputado()
                : publicacionDatosGartalinDTO.getNombreVictima());

        FisicaDTO fisica = new FisicaDTO();
        fisica.setPersona(persona);
        fisica.setApPaterno(tipoInterviniente == TipoIntervinienteEnum.IMPUTADO
                ? publicacionDatosGartalinDTO.getPaternoImputado()
                : publicacionDatosGartalinDTO.getPaternoVictima());
        fisica.setApMaterno(tipoInterviniente == TipoIntervinienteEnum.IMPUTADO
                ? publicacionDatosGartalinDTO.getMaternoImputado()
                : publicacionDatosGartalinDTO.getMaternoVictima());

        // When neither party has a sex id, NO_APLICA is used. Otherwise the id for this party is
        // used, or NO_APLICA if that party has none. Only MASCULINO and FEMENINO reach GARTALIN, as
        // HOMBRE and MUJER; all others store no sex.
        if ((publicacionDatosGartalinDTO.getIdSexoImputado() == null) && (publicacionDatosGartalinDTO.getIdSexoVictima() == null)) {
            sexo = TipoSexoEnum.NO_APLICA;
        } else {
            sexo = TipoSexoEnum.getTipoSexoSeagedById((tipoInterviniente == TipoIntervinienteEnum.IMPUTADO)
                    ? publicacionDatosGartalinDTO.getIdSexoImputado() != null ? publicacionDatosGartalinDTO.getIdSexoImputado()
                            : TipoSexoEnum.NO_APLICA.getId()
                    : publicacionDatosGartalinDTO.getIdSexoVictima() != null ? publicacionDatosGartalinDTO.getIdSexoVictima()
                            : TipoSexoEnum.NO_APLICA.getId());
        }

        TipoSexoEnum sexoGartalin = null;

        // Example: an imputado with no sex id and a victim with a MASCULINO id. The imputado
        // resolves to NO_APLICA and stores no sex, while the victim stores HOMBRE.
        switch (sexo) {
            case MASCULINO:
                sexoGartalin = TipoSexoEnum.HOMBRE;
                break;
            case FEMENINO:
                sexoGartalin = TipoSexoEnum.MUJER;
                break;
            case NO_APLICA:
                sexoGartalin = null;
                break;
            case NO_IDENTIFICADO:
                sexoGartalin = null;
                break;
            default:
                sexoGartalin = null;
        }

        fisica.setTipoSexo(sexoGartalin != null ? new TipoSexoDTO(sexoGartalin.getId()) : null);

        PersonalidadDTO personalidad = new PersonalidadDTO();
        personalidad.setDocumentoPersonalidad(documentoPersonalidad);

        return fisica;
    }

    /**
     * A persona moral keeps only the name on its Persona. Surnames and sex play no part for this
     * type.
     */
    private MoralDTO construirPersonaMoral(PublicacionDatosGartalinDTO publicacionDatosGartalinDTO,
            TipoIntervinienteEnum tipoInterviniente) {
        PersonaDTO persona = new PersonaDTO();
        persona.setSujeto(new SujetoDTO());
        persona.setNombre(tipoInterviniente == TipoIntervinienteEnum.IMPUTADO
                ? publicacionDatosGartalinDTO.getNombreImputado()
                : publicacionDatosGartalinDTO.getNombreVictima());

        MoralDTO moral = new MoralDTO();
        moral.setPersona(persona);

        return moral;
    }

    /**
     * Matches the STJ user to a GARTALIN judge by name, paternal and maternal surname, and takes the
     * first match. Returns null when there is no match.
     */
    private JuezOralDocumentoPadreDTO construirJuezOralDocumentoPadreDto(Integer documentoPadreId, Long idJuez)
            throws GlobalException {
        JuezOralDocumentoPadreDTO jodc = null;
        // The user must exist, since its name parts are read without a null check.
        UsuarioDTO user = this.usuarioShowService.findById(idJuez);
        List<JuezOralDTO> jueces = this.juezOralShowService.obtenerJuez(
                user.getNombre(),
                user.getPaterno(),
                user.getMaterno());

        JuezOralDTO juezGartalin = null;
        if (jueces != null && !jueces.isEmpty()) {
            juezGartalin = jueces.get(0);

            jodc = new JuezOralDocumentoPadreDTO();

            jodc.setDocumentoPadreId(documentoPadreId);
            jodc.setJuezOralId(juezGartalin.getJuezOralId());
        }

        return jodc;
    }

    /**
     * Fills the imputado fields from the first row of the relacion query, or else of the
     * expediente query. Columns are read by position: 0 is the name, 1 and 2 are the surnames, 3
     * is a name value that replaces column 0 when set, 4 is the tipo persona text, and 5 is the
     * sex id.
     */
    public void putDatosImputado(PublicacionDatosGartalinDTO publicacionDatosGartalinDTO, Long idRelacion, Long idExpediente) {
        List<Object[]> datosImputadoRelacion = this.repository.findDatosImputado(idRelacion);
        // Six null slots, so when neither query returns a row the checks below find nothing and
        // set nothing. guardarIntervinientesDelito then throws for the missing name.
        Object[] objects = new Object[6];
        if (!datosImputadoRelacion.isEmpty()) {
            objects = datosImputadoRelacion.get(0);
        } else {
            List<Object[]> datosImputadoExpediente = this.repository.findDatosImputadoExpediente(idExpediente);
            if (!datosImputadoExpediente.isEmpty()) {
                objects = datosImputadoExpediente.get(0);
            }
        }

        if (objects[0] != null) {
            publicacionDatosGartalinDTO.setNombreImputado(objects[0].toString());
        }
        if (objects[1] != null) {
            publicacionDatosGartalinDTO.setPaternoImputado(objects[1].toString());
        }
        if (objects[2] != null) {
            publicacionDatosGartalinDTO.setMaternoImputado(objects[2].toString());
        }
        if (objects[3] != null) {
            publicacionDatosGartalinDTO.setNombreImputado(objects[3].toString());
        }
        if (objects[4] != null) {
            publicacionDatosGartalinDTO.setTipoPersonaImputado(objects[4].toString());
        }
        if (objects[5] != null) {
            // The sex id column must be integer text, or Integer.valueOf throws
            // NumberFormatException.
            publicacionDatosGartalinDTO.setIdSexoImputado(Integer.valueOf(objects[5].toString()));
        }
    }

    /**
     * Same column positions and fallback as putDatosImputado, filling the victim fields instead.
     */
    public void putDatosVictima(PublicacionDatosGartalinDTO publicacionDatosGartalinDTO, Long idRelacion, Long idExpediente) {
        List<Object[]> datosVictimaRelacion = this.repository.findDatosVictima(idRelacion);
        Object[] objects = new Object[6];
        if (!datosVictimaRelacion.isEmpty()) {
            objects = datosVictimaRelacion.get(0);
        } else {
            List<Object[]> datosVictimaExpediente = this.repository.findDatosVictimaExpediente(idExpediente);
            if (!datosVictimaExpediente.isEmpty()) {
                objects = datosVictimaExpediente.get(0);
            }
        }

        if (objects[0] != null) {
            publicacionDatosGartalinDTO.setNombreVictima(objects[0].toString());
        }
        if (objects[1] != null) {
            publicacionDatosGartalinDTO.setPaternoVictima(objects[1].toString());
        }
        if (objects[2] != null) {
            publicacionDatosGartalinDTO.setMaternoVictima(objects[2].toString());
        }
        if (objects[3] != null) {
            publicacionDatosGartalinDTO.setNombreVictima(objects[3].toString());
        }
        if (objects[3] != null) {
            publicacionDatosGartalinDTO.setNombreVictima(objects[3].toString());
        }
        if (objects[4] != null) {
            publicacionDatosGartalinDTO.setTipoPersonaVictima(objects[4].toString());
        }
        if (objects[5] != null) {
            publicacionDatosGartalinDTO.setIdSexoVictima(Integer.valueOf(objects[5].toString()));
        }
    }

    /**
     * Reads the STJ offence id from column 0 of the first relacion row, or else of the first
     * expediente row. With no row, the one-slot array stays null and toString throws
     * NullPointerException, so the expediente must have an offence recorded.
     */
    public void putDelito(PublicacionDatosGartalinDTO publicacionDatosGartalinDTO, Long idRelacion, Long idExpediente) {
        List<Object[]> datosDelitoRelacion = this.repository.findDelito(idRelacion);
        Object[] objects = new Object[1];
        if (!datosDelitoRelacion.isEmpty()) {
            objects = datosDelitoRelacion.get(0);
        } else {
            List<Object[]> datosDelitoExpediente = this.repository.findDelitoExpediente(idExpediente);
            if (!datosDelitoExpediente.isEmpty()) {
                objects = datosDelitoExpediente.get(0);
            }
        }

        publicacionDatosGartalinDTO.setIdDelito((Long.parseLong(objects[0].toString())));
    }

    /**
     * Reads consecutivo, año, partido judicial and tipo carpeta id by position from the first
     * carpeta row, then the NUC from the first value of a second query. Both queries must return a
     * row and these columns must be non-null, or get(0) or toString throws.
     */
    public void putDatosCarpeta(PublicacionDatosGartalinDTO publicacionDatosGartalinDTO, Long idExpediente) {
        List<Object[]> datosCarpeta = this.repository.findDatosCarpeta(idExpediente);
        Object[] objects = (Object[]) datosCarpeta.get(0);

        publicacionDatosGartalinDTO.setConsecutivo(objects[0].toString());
        publicacionDatosGartalinDTO.setAnio(objects[1].toString());
        publicacionDatosGartalinDTO.setPartidoJudicial(objects[2].toString());
        publicacionDatosGartalinDTO.setIdTipoCarpeta(Long.valueOf(objects[3].toString()));

        List<Object> nucs = this.repository.findNucCarpeta(idExpediente);
        String nuc = nucs.get(0).toString();

        publicacionDatosGartalinDTO.setNuc(nuc);
    }

    /**
     * Copies the ECM name, path and extension when the STJ document exists; otherwise those fields
     * stay null.
     */
    public void putDatosDocumento(PublicacionDatosGartalinDTO publicacionDatosGartalinDTO, Long idDocumento) {
        Optional<DocumentoStj> documentoStj = this.documentoStjRepository.findById(idDocumento);
        documentoStj.ifPresent((documentoStj1) -> {
            publicacionDatosGartalinDTO.setNombreDocumento(documentoStj1.getNameEcm());
            publicacionDatosGartalinDTO.setRutaDocumento(documentoStj1.getPathEcm());
            publicacionDatosGartalinDTO.setExtension(documentoStj1.getExtension());
        });
    }

    /**
     * Marshals source to UTF-16 XML text with a JAXBContext built on each call from the given
     * classes, for example ArchivoDTO.class for an archivo. The classes must be JAXB-bindable, and
     * source should be an instance of one of them.
     */
    public String convertToXml(Object source, Class... type) {

        /*
         * An object that will hold the generated XML output
         */
        StringWriter sw = new StringWriter();

        /*
         * Create the context object from the given class schema
         */
        JAXBContext jaxbContext;
        try {
            jaxbContext = JAXBContext.newInstance(type);

            /*
             * An instance of marshaller used
             * for the generation of xml
             */
            Marshaller marshaller = jaxbContext.createMarshaller();

            /*
             * Set the encoding output : UTF-16
             */
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-16");

            /*
             * Generate the resulting xml as a
             * String object
             */
            marshaller.marshal(source, sw);

            /*
             * This is the output result holder
             */
            return sw.toString();

        } catch (JAXBException e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Returns the GARTALIN offence id mapped to an STJ offence id; a mapping row must exist.
     */
    public Long homologaDelitoStjofGartalin(Long delitoStj) {
        // The repository result goes straight to the mapper, and the GARTALIN id is read from the
        // mapped DTO.
        DelitoGartalinStjDTO delGartalin = this.delitoGartalinStjMapperService
                .entityToDto(this.delitoGartalinStjRepository.BuscaPorId(delitoStj));

        return delGartalin.getIdDelitoGartalin();
    }
    
    /**
     * Writes idTipoAcuerdo onto the publicación through updateTipoAudiencia. Because it reads the
     * field, it carries the current save's value only when called from afterSave.
     */
    public void updateTipoAcuerdo(Long idPublicacion) {
        this.repository.updateTipoAudiencia(idPublicacion,idTipoAcuerdo);
    }
    
    /**
     * Inserts the classification row that pairs the given acuerdo id with idTipoAcuerdo from
     * beforeSave.
     */
    public void updateClasificacionAcuerdo(Long idAcuerdo) throws GlobalException{
        this.acuerdoClasificacionGartalinRepository.insertAcuerdoClasificacion(idAcuerdo,idTipoAcuerdo);
    }
    
}
