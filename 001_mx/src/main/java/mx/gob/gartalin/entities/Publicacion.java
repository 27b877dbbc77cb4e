/*
 * Maps only the generated Long key of a Publicacion row so other records can point at a
 * publication; no date or content column is mapped.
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
 * A publication of agreements. Table dbGartalin.Publicacion.
 */
@Entity
@Table(name = "Publicacion")
public class Publicacion extends BaseGenericEntity {

    private static final long serialVersionUID = 1L;

    /**
     * Null until insert, when the IDENTITY column produces it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "PublicacionID")
    private Long publicacionID;

    public Long getPublicacionID() {
        return publicacionID;
    }

    public void setPublicacionID(Long publicacionID) {
        this.publicacionID = publicacionID;
    }
}
