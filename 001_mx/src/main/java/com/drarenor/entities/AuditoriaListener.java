package com.drarenor.entities;

import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;
import org.springframework.security.authentication.AnonymousAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * Default entity listener (META-INF/orm.xml): records the signed-in user in createdBy when a row is
 * inserted and in updatedBy when it changes, for every entity that has those properties. Rows
 * written without a signed-in user keep what they carry.
 */
public class AuditoriaListener {

	@PrePersist
	public void alCrear(Object entity) {
		registrar(entity, "createdBy");
	}

	@PreUpdate
	public void alActualizar(Object entity) {
		registrar(entity, "updatedBy");
	}

	/**
	 * Writes the user's name only when the entity has a writable String property with that name.
	 * createdBy is filled only while it is null; updatedBy is overwritten on every change.
	 */
	private void registrar(Object entity, String propiedad) {
		Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
		// With no user, or an anonymous one, the entity is left as it is.
		if (authentication == null || authentication instanceof AnonymousAuthenticationToken) {
			return;
		}
		BeanWrapper wrapper = PropertyAccessorFactory.forBeanPropertyAccess(entity);
		if (wrapper.isWritableProperty(propiedad) && wrapper.getPropertyType(propiedad) == String.class
				&& ("updatedBy".equals(propiedad) || wrapper.getPropertyValue(propiedad) == null)) {
			wrapper.setPropertyValue(propiedad, authentication.getName());
		}
	}
}
