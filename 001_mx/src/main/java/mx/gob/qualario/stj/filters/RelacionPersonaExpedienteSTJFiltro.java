/*
 * Collects the parameters for relating persons to a case file: relation id, case file id, user
 * name and a list of PersonaExpediente that can grow across calls.
 */
package mx.gob.qualario.stj.filters;

import com.drarenor.models.pages.Filtro;
import com.drarenor.seaged.entities.detalles.PersonaExpediente;

import java.util.ArrayList;
import java.util.List;

public class RelacionPersonaExpedienteSTJFiltro extends Filtro{

	private Long idRelacionExpediente;
	/**
	 * The list starts empty, so addPersonas works without a prior setPersonas.
	 */
	private List<PersonaExpediente> personas = new ArrayList<>();
	private Long idExpediente;
	private String userName;

	public Long getIdRelacionExpediente() {
		return idRelacionExpediente;
	}

	public void setIdRelacionExpediente(Long idRelacionExpediente) {
		this.idRelacionExpediente = idRelacionExpediente;
	}

	public List<PersonaExpediente> getPersonas() {
		return personas;
	}

	public void setPersonas(List<PersonaExpediente> personas) {
		this.personas = personas;
	}

	public Long getIdExpediente() {
		return idExpediente;
	}

	public void setIdExpediente(Long idExpediente) {
		this.idExpediente = idExpediente;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
	public void addPersonas(List<PersonaExpediente> personaExpedientes){
		// Appends to whatever list is held: after setPersonas it adds into the caller's list, and
		// if setPersonas was given null this throws NullPointerException.
		this.personas.addAll(personaExpedientes);
	}
}
