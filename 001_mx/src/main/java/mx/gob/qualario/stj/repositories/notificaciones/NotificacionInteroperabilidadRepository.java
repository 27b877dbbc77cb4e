/*
 * Repository for NotificacionInteroperabilidad entities that lists one user's notifications
 * filtered by their read flag.
 */
package mx.gob.qualario.stj.repositories.notificaciones;

import java.util.List;

import mx.gob.qualario.stj.entities.notificaciones.NotificacionInteroperabilidad;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface NotificacionInteroperabilidadRepository
    extends JpaRepository<NotificacionInteroperabilidad, Long>, JpaSpecificationExecutor<NotificacionInteroperabilidad> {

    /**
     * Derived query that requires both username and leido to match exactly; passing false lists
     * unread notifications.
     */
    List<NotificacionInteroperabilidad> findByUsernameAndLeido(String username, Boolean leido);
}
