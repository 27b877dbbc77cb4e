/*
 * Declares the show service for CatlagosCondicionUMECASIO records, plus recuperaValor, which turns
 * a string stjValor into a Long.
 */
package mx.gob.qualario.stj.services.io.shows;

import com.drarenor.generic.service.ShowGenericService;

import mx.gob.qualario.stj.entities.io.CatlagosCondicionUMECASIO;
import mx.gob.qualario.stj.io.dtos.CatlagosCondicionIOUMECASDTO;

public interface CatalogosCondicionIOUMECASShowService extends ShowGenericService<CatlagosCondicionIOUMECASDTO, Long, CatlagosCondicionUMECASIO> {

     Long recuperaValor(String stjValor);

}
