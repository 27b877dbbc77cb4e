/*
 * Pages sentenciado entities whose release type is in a fixed list, optionally narrowed to one
 * month and year, and maps them to DTOs. The filter's date decides which of two repository queries
 * runs. Both queries get the same pageable, and the result keeps the repository's total element
 * count.
 */
package mx.gob.qualario.stj.services.pages.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.PageBaseServiceImpl;

import enumerations.TipoLibertad;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import mx.gob.qualario.stj.dtos.SentenciadoDTO;
import mx.gob.qualario.stj.entities.Sentenciado;
import mx.gob.qualario.stj.filters.LibroLibertadSentenciadoFiltro;
import mx.gob.qualario.stj.mappers.detalles.SentenciadoMapperService;
import mx.gob.qualario.stj.repositories.LibroLibertadSentenciadoRepository;
import mx.gob.qualario.stj.services.pages.LibroLibertadSenteciadoService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageImpl;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Service;

@Service
public class LibroLibertadSentenciadoServiceImpl extends PageBaseServiceImpl<SentenciadoDTO, LibroLibertadSentenciadoFiltro, Sentenciado>
        implements LibroLibertadSenteciadoService {

    @Autowired
    LibroLibertadSentenciadoRepository libroLibertadSentenciadoRepository;

    @Autowired
    SentenciadoMapperService sentenciadoMapperService;

    @Override
    public JpaSpecificationExecutor<Sentenciado> getJpaRepository() {
        return libroLibertadSentenciadoRepository;
    }

    @Override
    public BaseMapper<SentenciadoDTO, Sentenciado> getMapperService() {
        return sentenciadoMapperService;
    }

    @Override
    public void beforePage() throws GlobalException {

    }

    @Override
    public void afterPage(Page<Sentenciado> page) throws GlobalException {

    }

    /**
     * A date that fails to parse does not raise an error: the stack trace is printed and an empty
     * page with total 0 is returned.
     */
    @Override
    public Page<SentenciadoDTO> page(LibroLibertadSentenciadoFiltro filtro) throws GlobalException {
        this.beforePage();
        Page<Sentenciado> page = null ;

        if (filtro.getFechaBuscar()!=null){
            try{
                    // Calendar.MONTH is zero-based, so March gives 2, and the +1 turns it into the
                    // 1 to 12 month number passed to the query.
                    int mes = filtro.getFechaAsDate().get(Calendar.MONTH)+1;
                    page=libroLibertadSentenciadoRepository.findByMonthAndYear(filtro.getPageable(),
                    mes,
                    filtro.getFechaAsDate().get(Calendar.YEAR),
                    obtenerListaTipoLibertad());
                }catch (ParseException e){
                        e.printStackTrace();
                        return new PageImpl<>(new ArrayList<SentenciadoDTO>(), filtro.getPageable(), 0);
                    }
            }else {
                 page = libroLibertadSentenciadoRepository.findByEstatusEjecucion(filtro.getPageable()
                        ,obtenerListaTipoLibertad());
            }

        // Only the current page's entities are mapped; the total is still taken from the
        // repository page.
        List<SentenciadoDTO> result=sentenciadoMapperService.entityListToDtoList(page.getContent());
        return new PageImpl<>(result,filtro.getPageable(),page.getTotalElements());
    }



    /**
     * Builds a fresh one-element list on each call, holding only the id of
     * SENTENCIA_LIBERTAD_DEFINITIVA, which both queries use to restrict the release type.
     */
    private List<Long> obtenerListaTipoLibertad() {
        List<Long> tiposLibertades = new ArrayList<>();
        tiposLibertades.add(TipoLibertad.SENTENCIA_LIBERTAD_DEFINITIVA.getId());
        return tiposLibertades;
    }
}
