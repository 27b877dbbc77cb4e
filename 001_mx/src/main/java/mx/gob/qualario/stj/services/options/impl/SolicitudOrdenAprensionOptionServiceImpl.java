/*
 * Turns rows from a repository query over diligence values into options labelled as arrest-warrant
 * requests with their date. getSolicitudOredenApresion runs findResolucionProcedeByIdExpediente
 * for a case file and diligence status. createOptions converts each returned Object[] row with
 * createOption, which reads the id from position 0 and, through getLabel, the date from position
 * 1. The inherited data field and createOptionsList are not used, and both hooks are empty.
 */
package mx.gob.qualario.stj.services.options.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.SeagedException;
import com.drarenor.models.Option;
import com.drarenor.seaged.dtos.configuraciones_dtos.DiligenciaValorDTO;
import com.drarenor.seaged.entities.configuraciones.DiligenciaValor;
import com.drarenor.services.impl.OptionBaseServiceImpl;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.stj.repositories.DatoDiligenciaStjRepository;
import mx.gob.qualario.stj.services.options.SolicitudOrdenAprensionOptionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

@Service
public class SolicitudOrdenAprensionOptionServiceImpl
        extends OptionBaseServiceImpl<DiligenciaValor, Long, DiligenciaValorDTO>
        implements SolicitudOrdenAprensionOptionService {


    @Autowired
    private DatoDiligenciaStjRepository datoDiligenciaStjRepository;

    @Override
    public JpaRepository<DiligenciaValor, ?> getJpaRepository() {
        return datoDiligenciaStjRepository;
    }

    @Override
    public void beforeOptions() throws GlobalException {

    }

    @Override
    public void afterOptions() throws GlobalException {

    }

    @Override
    public List<Option<Long>> getSolicitudOredenApresion(Long idExpediente, String estatusDiligencia) throws GlobalException {
        List<Option<Long>> options = new ArrayList<>();
        // An empty query result returns the empty list without calling createOptions.
        List<Object[]> solicitudes = datoDiligenciaStjRepository.findResolucionProcedeByIdExpediente(idExpediente, estatusDiligencia);
        if (!solicitudes.isEmpty()){
            options = createOptions(solicitudes);
        }
        return options;
    }

    public List<Option<Long>> createOptions(List<Object[]> solictudes) throws SeagedException {
        List<Option<Long>> options = new ArrayList<>();
        for (Object[] solicitud : solictudes) {
            Option<Long> option = createOption(solicitud);
            options.add(option);
        }
        return options;
    }

    private Option<Long> createOption(Object[] solicitud) {
        Option<Long> option = new Option<>();
        option.setLabel(getLabel(solicitud));
        // Position 0 can be any object whose text form is a decimal number; for example, a value
        // printing as 42 gives option value 42. Other text throws NumberFormatException. Every
        // option is marked active.
        option.setValue(Long.valueOf(solicitud[0].toString()));
        option.setActive(true);
        return option;
    }

    private String getLabel(Object[] solicitud) {
        // A new formatter is created per call, so no SimpleDateFormat instance, which is not
        // thread-safe, is shared between calls. Only a null or empty row skips formatting; date
        // then stays empty and the label ends right after the separator.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
        String date = "";
        if(!ObjectUtils.isEmpty(solicitud)){
            date = simpleDateFormat.format(solicitud[1]);
        }
        String label = "Solicitud de ordende aprensión | " + date;
        return label;
    }
}
