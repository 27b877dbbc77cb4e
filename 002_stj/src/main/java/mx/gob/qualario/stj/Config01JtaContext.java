package mx.gob.qualario.stj;

import com.atomikos.icatch.jta.UserTransactionImp;
import com.atomikos.icatch.jta.UserTransactionManager;

import javax.transaction.SystemException;
import javax.transaction.TransactionManager;
import javax.transaction.UserTransaction;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.DependsOn;
import org.springframework.transaction.annotation.EnableTransactionManagement;
import org.springframework.transaction.jta.JtaTransactionManager;

/**
 * Atomikos JTA set-up shared by the STJ and Gartalin entity manager factories: the bean
 * "transactionManager" that both repositories name, and "atomikosJtaPlatfom", on which the
 * factories depend so that AtomikosJtaPlatform is ready when Hibernate looks it up.
 */
@Configuration
@EnableTransactionManagement(proxyTargetClass = true)
public class Config01JtaContext {

	@Bean(name = "userTransaction")
	public UserTransaction userTransaction() throws SystemException {
		UserTransactionImp userTransactionImp = new UserTransactionImp();
		// Timeout in seconds: 300, five minutes.
		userTransactionImp.setTransactionTimeout(300);
		return userTransactionImp;
	}

	@Bean(name = "atomikosTransactionManager", initMethod = "init", destroyMethod = "close")
	public TransactionManager atomikosTransactionManager() {
		UserTransactionManager userTransactionManager = new UserTransactionManager();
		// With false, close waits for ongoing transactions to end instead of shutting down at
		// once.
		userTransactionManager.setForceShutdown(false);
		return userTransactionManager;
	}

	@Bean(name = "transactionManager")
	@DependsOn({"userTransaction", "atomikosTransactionManager"})
	public JtaTransactionManager transactionManager() throws SystemException {
		// Inside a @Configuration class these calls return the container's userTransaction and
		// atomikosTransactionManager beans, not new instances.
		JtaTransactionManager jtaTransactionManager = new JtaTransactionManager(userTransaction(), atomikosTransactionManager());
		// The services ask for NESTED propagation; under JTA it runs inside the caller's transaction.
		jtaTransactionManager.setNestedTransactionAllowed(true);
		// Lets services ask for an isolation level other than the default, which JTA otherwise
		// refuses.
		jtaTransactionManager.setAllowCustomIsolationLevels(true);
		return jtaTransactionManager;
	}

	@Bean(name = "atomikosJtaPlatfom")
	@DependsOn("transactionManager")
	public AtomikosJtaPlatform atomikosJtaPlatfom() throws SystemException {
		// Sets the static fields Hibernate reads; the @DependsOn on the factories makes this run
		// before them.
		AtomikosJtaPlatform.transactionManager = atomikosTransactionManager();
		AtomikosJtaPlatform.transaction = userTransaction();
		return new AtomikosJtaPlatform();
	}
}
