/*
 * Show-service contract over PersonaExpedienteStj records that redeclares afterShow and adds two
 * validation methods, all three declaring GlobalException.
 */
package mx.gob.qualario.stj.services.shows;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.services.ShowService;

import java.util.ArrayList;
import java.util.Map;

import mx.gob.qualario.stj.dtos.PersonaExpedienteStjDTO;
import mx.gob.qualario.stj.entities.PersonaExpedienteStj;

public interface PersonaExpedienteStjShowService
    extends ShowService<PersonaExpedienteStjDTO, Long, PersonaExpedienteStj> {
  @Override
  void afterShow(PersonaExpedienteStjDTO personaExpedienteStjDTO) throws GlobalException;

  ArrayList<String> validarDatosPersona(Long idRelacion) throws GlobalException;

  /**
   * Returns an untyped key-value map; the identifier type is passed as an Integer while the other
   * ids are Longs.
   */
  Map<String, Object> validaViabilidadTramiteDeDefensorAsesor(Long idIdentificador, Integer idTipo_Identificador, Long tipoRelacion) throws GlobalException;
}
