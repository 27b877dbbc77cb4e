/*
 * Carries only the generated Long key of a Materia row; with no name or other column mapped, a
 * caller holding a Materia can read nothing but its id.
 */
package mx.gob.gartalin.entities;

import com.drarenor.generic.entities.BaseGenericEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Subject-matter catalogue, referenced by Documento.materia. Table dbGartalin.Materia.
 */
@Entity
@Table(name = "Materia")
public class Materia extends BaseGenericEntity {

    private static final long serialVersionUID = 1L;

    /**
     * Null before persist; IDENTITY makes the database supply the value on insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "MateriaID")
    private Long materiaID;

    public Long getMateriaID() {
        return materiaID;
    }

    public void setMateriaID(Long materiaID) {
        this.materiaID = materiaID;
    }
}
