package mx.gob.qualario.stj;

import javax.transaction.TransactionManager;
import javax.transaction.UserTransaction;

import org.hibernate.engine.transaction.jta.platform.internal.AbstractJtaPlatform;

/**
 * Hibernate's view of the Atomikos transaction manager. Hibernate creates it by class name
 * (hibernate.transaction.jta.platform), so Config01JtaContext hands the manager over through the
 * static fields before any entity manager factory starts.
 */
public class AtomikosJtaPlatform extends AbstractJtaPlatform {

	private static final long serialVersionUID = 1L;

	/**
	 * Package-private and static, written by Config01JtaContext; until then both are null and the
	 * locate methods answer null.
	 */
	static TransactionManager transactionManager;
	static UserTransaction transaction;

	@Override
	protected TransactionManager locateTransactionManager() {
		return transactionManager;
	}

	@Override
	protected UserTransaction locateUserTransaction() {
		return transaction;
	}
}
