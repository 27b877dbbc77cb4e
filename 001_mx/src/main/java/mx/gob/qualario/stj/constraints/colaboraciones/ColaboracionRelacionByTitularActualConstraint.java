/*
 * Restricts collaborations to those where a given user appears as current holder in a transfer,
 * either in any transfer or only in active ones. The transfers are matched inside a subquery over
 * the same entity, and the outer root is tested by id against the ids that subquery selects.
 */
package mx.gob.qualario.stj.constraints.colaboraciones;

import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.entities.colaboraciones.ColaboracionTransferencia;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Join;
import javax.persistence.criteria.JoinType;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;
import javax.persistence.criteria.Subquery;

import mx.gob.qualario.stj.entities.ColaboracionStj;

public class ColaboracionRelacionByTitularActualConstraint extends BaseConstraint<ColaboracionStj> {
    private String username;

    /**
     * When true, past transfers count too; when false, only transfers flagged active count.
     */
    private Boolean all;

    public ColaboracionRelacionByTitularActualConstraint(String username) {
        this.username = username;
        // The one-argument form limits the match to active transfers.
        all = false;
    }

    public ColaboracionRelacionByTitularActualConstraint(String username, Boolean all) {
        this.username = username;

        this.all = all;
    }

    @Override
    public Predicate toPredicate(Root<ColaboracionStj> root, CriteriaQuery<?> criteriaQuery,
                                 CriteriaBuilder criteriaBuilder) {

        // Stays null when no username is given, so the caller receives no predicate rather than an
        // always-true one.
        Predicate predicate = null;


        if (username != null) {
            // The transfers are matched in a subquery, so a collaboration with several matching
            // transfers comes, and is counted, once.
            Subquery<Long> subquery = criteriaQuery.subquery(Long.class);
            Root<ColaboracionStj> colaboracion = subquery.from(ColaboracionStj.class);
            Join<ColaboracionStj, ColaboracionTransferencia> joinColaboracionTransferencia = colaboracion.join("transferencias", JoinType.INNER);
            // all is unboxed here, so it must not be null when a username is set.
            if (all){
                predicate = criteriaBuilder.equal(joinColaboracionTransferencia.get("usuarioActual").get("username"), username);
            }else{

                predicate = criteriaBuilder.and(criteriaBuilder.equal(joinColaboracionTransferencia.get("usuarioActual").get("username"), username),
                        criteriaBuilder.and(criteriaBuilder.equal(joinColaboracionTransferencia.get("activo"), true)));

            }
            // For example, a collaboration with id 7 and two active transfers to the user appears
            // twice in the subquery but once in the outer result.
            predicate = root.get("id").in(subquery.select(colaboracion.get("id")).where(predicate));

        }
        return predicate;
    }
}
