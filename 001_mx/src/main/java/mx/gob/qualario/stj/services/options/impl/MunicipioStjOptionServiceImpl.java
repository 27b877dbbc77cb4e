/*
 * Produces options for the municipalities that belong to a judicial district.
 * getMunicipiosPorPartido takes the district from the logged-in user's unit. When that unit is the
 * execution district, it uses the case file's district of origin instead. It maps the district to
 * a fixed list of municipality ids, queries those municipalities and converts them with
 * createOptions and createOption. This path builds its options directly: it does not assign the
 * inherited data field and does not call beforeOptions, afterOptions or createOptionsList.
 */
package mx.gob.qualario.stj.services.options.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.SeagedException;
import com.drarenor.models.Option;
import com.drarenor.seaged.entities.catalogos.Municipio;
import com.drarenor.seaged.entities.login.Usuario;
import com.drarenor.services.impl.OptionBaseServiceImpl;

import enumerations.MunicipioAgsEnum;
import enumerations.io.PartidoJudicialEnum;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.stj.repositories.ExpedienteStjRepository;
import mx.gob.qualario.stj.repositories.MunicipioStjRepository;
import mx.gob.qualario.stj.services.options.MunicipioStjOptionService;
import mx.gob.qualario.stj.utils.IOUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class MunicipioStjOptionServiceImpl extends OptionBaseServiceImpl<Municipio, Long, String> implements MunicipioStjOptionService  {
    @Autowired
    private MunicipioStjRepository municipioStjRepository;

    @Autowired
    private ExpedienteStjRepository expedienteStjRepository;

    @Autowired
    private IOUtils ioUtils;

    /**
     * Overwritten by each getMunicipiosPorPartido call with the file id that call received. It is
     * public instance state on the bean.
     */
    public Long idExpediente;

    @Autowired
    public void setMunicipioStjRepository(MunicipioStjRepository municipioStjRepository) {
        this.municipioStjRepository = municipioStjRepository;
    }

    @Override
    public JpaRepository<Municipio, ?> getJpaRepository() {
        return municipioStjRepository;
    }

    @Override
    public void beforeOptions() throws GlobalException {

    }

    @Override
    public void afterOptions() throws GlobalException {

    }

    @Override
    public List<Option<Long>> getMunicipiosPorPartido(Long idExpediente) throws GlobalException {
        Long estado = 1L;
        this.idExpediente = idExpediente;
        Usuario usuario = ioUtils.getLoggedUser();
        Long idPartidoJudicial = (usuario.getUnidad().getId() == PartidoJudicialEnum.EJECUCION_PARTIDO.getIdPartido()) ? expedienteStjRepository.findPartidoOrigenByIdExpediente(idExpediente): usuario.getUnidad().getId();

        List<Long> idMunicipios = obtenerMunicipiosPorPartidoJudicial(idPartidoJudicial);

        List<Municipio> list = municipioStjRepository.findByEstadoIdAndIdIn(estado, idMunicipios);
        List<Option<Long>> options = this.createOptions(list);
        return options;
    }

    /**
     * Convierte una lista de municipios en una lista de opciones.
     * @param     municipios lista de municipios a convertir en opciones
     * @return    lista de opciones obtenidas a partir de la lista de municipios
     */
    public List<Option<Long>> createOptions(List<Municipio> municipios) throws SeagedException {
        List<Option<Long>> options = new ArrayList<>();
        for (Municipio municipio : municipios) {
            Option<Long> option = createOption(municipio);
            options.add(option);
        }
        return options;
    }

    /**
     * The label comes from nombre and the value from id. The active flag is copied from activo, so
     * inactive municipalities are still returned but carry that flag.
     */
    private Option<Long> createOption(Municipio municipio) {
        Option<Long> option = new Option<>();
        option.setLabel(municipio.getNombre());
        option.setValue(municipio.getId());
        option.setActive(municipio.getActivo());
        return option;
    }

    /**
     * Resolves the id through PartidoJudicialEnum.getPartidoJudicial and adds that district's
     * fixed municipality ids. For example, PRIMER_PARTIDO yields two ids and TERCERO_PARTIDO four.
     * A district without a case falls to default and returns an empty list, which is still passed
     * to the IN query.
     */
    private List<Long> obtenerMunicipiosPorPartidoJudicial(Long partidoJudicial){
        List<Long> idMunicipios = new ArrayList<>();

        switch(PartidoJudicialEnum.getPartidoJudicial(partidoJudicial)){
            case PRIMER_PARTIDO:
                idMunicipios.add(MunicipioAgsEnum.AGUASCALIENTES.getIdMunicipio());
                idMunicipios.add(MunicipioAgsEnum.EL_LLANO.getIdMunicipio());
                break;
            case SEGUNDO_PARTIDO:
                idMunicipios.add(MunicipioAgsEnum.CALVILLO.getIdMunicipio());
                break;
            case TERCERO_PARTIDO:
                idMunicipios.add(MunicipioAgsEnum.PABELLON_DE_ARTEAGA.getIdMunicipio());
                idMunicipios.add(MunicipioAgsEnum.SAN_JOSE_DE_GRACIA.getIdMunicipio());
                idMunicipios.add(MunicipioAgsEnum.ASIENTOS.getIdMunicipio());
                idMunicipios.add(MunicipioAgsEnum.SAN_FRANCISCO_DE_LOS_ROMO.getIdMunicipio());
                break;
            case CUARTO_PARTIDO:
                idMunicipios.add(MunicipioAgsEnum.RINCON_DE_ROMOS.getIdMunicipio());
                idMunicipios.add(MunicipioAgsEnum.TEPEZALA.getIdMunicipio());
                idMunicipios.add(MunicipioAgsEnum.COSIO.getIdMunicipio());
                break;
            case QUINTO_PARTIDO:
                idMunicipios.add(MunicipioAgsEnum.JESUS_MARIA.getIdMunicipio());
                break;
            default:
                break;
        }

        return idMunicipios;
    }
}
