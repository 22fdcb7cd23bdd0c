package dk.talnotia.eclub.federation;

import com.dorviren.clublead.server.security.SecurityChecker;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.PersonSecurityChecker;

import javax.ejb.EJBContext;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.persistence.Transient;

/**
 *
 * SecurityRoleResolver.
 * <p>
 * Used to resolve the correct security user role based on logical key. See PrimaryKeyClass in entity beans.
 *
 */
public abstract class SecurityRoleResolver<K extends FederatedKey> {

	/**
	 * @return security checker for the primary key.
	 */
	@Transient
	protected final SecurityChecker getSecurityChecker() {
		// A new checker is built from the EJB context of the current call. Nothing is cached
		// between calls.
		return SecurityChecker.getInstance(getEntityContext());
	}

	/**
	 * @return EJB context of the current component, looked up through JNDI.
	 */
	@Transient
	private EJBContext getEntityContext() {
		// Each call creates a fresh InitialContext and does a new JNDI lookup, so every checker
		// gets the context current at that moment.
		try {
			final InitialContext ic = new InitialContext();

			return (EJBContext) ic.lookup("java:comp/EJBContext");

		} catch (final NamingException ex) {
			// NamingException is checked. Wrapping it as IllegalStateException lets the getters
			// above declare no throws clause.
			throw new IllegalStateException(ex);
		}
	}

	/**
	 * <BF:doc:designation>Person security checker</BF:doc:designation>
	 * <p>
	 * Get a security checker that is specialized with support for checking security in the context of global persons.
	 *
	 * @return security checker for the primary key with extended support for global persons
	 */
	@Transient
	protected final PersonSecurityChecker getPersonSecurityChecker() {
		return PersonSecurityChecker.getInstance(getEntityContext());
	}

	/**
	 * <BF:doc:designation>Local Scope Security Checker</BF:doc:designation>
	 * <p>
	 * Get a security checker for background jobs or other server side code that should only run for a local center.
	 *
	 * @return security checker for the primary key.
	 */
	@Transient
	protected final LocalScopeSecurityChecker getLocalScopeSecurityChecker() {
		// The local scope is read from the primary key, so getPrimaryKey must return a usable key
		// before this is called.
		return new LocalScopeSecurityChecker(getSecurityChecker(), getLocalScope());
	}

	/**
	 * Get the local scope from the primary key of this entity bean.
	 *
	 * @return the local center scope
	 */
	@Transient
	private CenterInfo getLocalScope() {
		final K key = getPrimaryKey();
		// The center is resolved through the global scope provider.
		return ScopeProvider.getGlobal().getCenter(key);
	}

	/**
	 * Provide access to primary key.
	 *
	 * @return the primary key implementation object.
	 */
	@Transient
	protected abstract K getPrimaryKey();
}
