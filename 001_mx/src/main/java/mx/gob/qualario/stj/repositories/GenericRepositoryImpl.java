/*
 * Spring component that gives GenericRepository callers the EntityManager of the
 * entityManagerFactoryStj unit and the configured default schema name.
 */
package mx.gob.qualario.stj.repositories;

import com.drarenor.seaged.services.creates.GenericRepository;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class GenericRepositoryImpl implements GenericRepository {
    @PersistenceContext(unitName = "entityManagerFactoryStj")
    private EntityManager entityManager;
    @Value("${spring.jpa.properties.hibernate.default_schema}")
    private String schema;

    /**
     * Lets a caller pass an EntityManager directly; an instance built this way outside Spring
     * never gets schema injected, so getSchema returns null.
     */
    public GenericRepositoryImpl(EntityManager entityManager) {
        this.entityManager = entityManager;
    }

    public GenericRepositoryImpl() {
    }

    public EntityManager getEntityManager() {
        return entityManager;
    }

    public String getSchema() {
        return schema;
    }
}
