/*
 * Selects the documents of one case file for one user. These are the documents attached to any
 * diligence of the file, plus documents attached directly to the file that the user created and
 * that are not audio. Both branches downcast the same Documento root with treat, left-join up to
 * the Expediente, and are then combined with OR. Building the predicate also sets the query to
 * newest first by created and to distinct rows.
 */
package mx.gob.qualario.stj.constraints.colaboraciones;

import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.entities.bases.Documento;
import com.drarenor.seaged.entities.colaboraciones.ColaboracionDocumento_;
import com.drarenor.seaged.entities.detalles.Diligencia;
import com.drarenor.seaged.entities.detalles.DocDiligencia;
import com.drarenor.seaged.entities.detalles.DocExpediente;
import com.drarenor.seaged.entities.detalles.Expediente;
import com.drarenor.seaged.entities.detalles.Expediente_;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Join;
import javax.persistence.criteria.JoinType;
import javax.persistence.criteria.Order;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

public class DocumentosRelacionByExpedienteConstraint extends BaseConstraint<Documento> {

    private Long idExpediente;
    private String userName;
    private static final String tipoDato = "Audio";
    private static final long serialVersionUID = 1L;

    public DocumentosRelacionByExpedienteConstraint(Long idExpediente, String userName){
        this.idExpediente = idExpediente;
        this.userName = userName;
    }

    @Override
    public Predicate toPredicate(Root<Documento> root, CriteriaQuery<?> query,
                                 CriteriaBuilder criteriaBuilder) {
        // Documentos de diligencias del expediente
        Root<DocDiligencia> docDiligencia = criteriaBuilder.treat(root, DocDiligencia.class);
        // Left joins keep documents whose subtype or path does not reach an expediente, so the OR
        // can still match them through the other branch.
        Join<DocDiligencia, Diligencia> diligencia = docDiligencia.join("diligencia", JoinType.LEFT);
        Join<Diligencia, Expediente> expedienteDiligencia = diligencia.join("expediente", JoinType.LEFT);
        Predicate predicateDiligencia = criteriaBuilder.equal(
                expedienteDiligencia.get(Expediente_.id),
                idExpediente
        );

        // Documentos del expediente creados por el usuario, excluyendo audios
        Root<DocExpediente> docExpediente = criteriaBuilder.treat(root, DocExpediente.class);
        Join<DocExpediente, Expediente> expediente = docExpediente.join("expediente", JoinType.LEFT);
        Predicate predicateExpediente = criteriaBuilder.equal(
                expediente.get(Expediente_.id),
                idExpediente
        );
        predicateExpediente = criteriaBuilder.and(
                predicateExpediente,
                criteriaBuilder.equal(root.get("createdBy"), userName)
        );
        predicateExpediente = criteriaBuilder.and(
                predicateExpediente,
                criteriaBuilder.notEqual(root.get("tipo"), tipoDato)
        );

        Predicate predicate = criteriaBuilder.or(predicateDiligencia, predicateExpediente);

        Order order = criteriaBuilder.desc(root.get(ColaboracionDocumento_.created));
        query.orderBy(order);
        // Distinct removes documents repeated by the joins.
        query.distinct(true);
        return predicate;
    }

}
