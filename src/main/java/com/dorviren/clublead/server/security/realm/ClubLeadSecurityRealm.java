/*
 * Bridges the deployed server's login check into Elytron. getRealmIdentity by name makes a fresh
 * Identity without asking anything. The first call of verifyEvidence or getAuthorizationIdentity
 * on that Identity looks the check up through JNDI and asks it for the roles, and the answer, a
 * refusal included, is cached on that Identity. initialize may replace the JNDI name, and check
 * reads whatever name is current on each call.
 */
package com.dorviren.clublead.server.security.realm;

import java.security.Principal;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.wildfly.security.auth.SupportLevel;
import org.wildfly.security.auth.principal.NamePrincipal;
import org.wildfly.security.auth.server.RealmIdentity;
import org.wildfly.security.auth.server.RealmUnavailableException;
import org.wildfly.security.auth.server.SecurityRealm;
import org.wildfly.security.authz.AuthorizationIdentity;
import org.wildfly.security.authz.MapAttributes;
import org.wildfly.security.credential.Credential;
import org.wildfly.security.evidence.Evidence;
import org.wildfly.security.evidence.PasswordGuessEvidence;

/**
 * The Elytron realm of the security domain {@code ClubLeadDomain} (WildFly's {@code custom-realm}, loaded from the
 * module {@code com.dorviren.clublead.security} that scripts/server.sh makes of this package). It verifies a
 * password (SASL PLAIN, HTTP BASIC) and gives the roles in the attribute {@value #ROLES_ATTRIBUTE} by asking the
 * deployed server's own login check, {@link #LOGIN_CHECK_NAME}: a function of the principal name as the caller
 * gave it (e.g. {@code employee[sessionId]}) and the password ({@code null}: no password check, for a run-as
 * identity) to the caller's roles, or {@code null} when the login is refused. The principal keeps its name, so the
 * server reads the session id from it. Only JDK and Elytron types cross between the module and the deployment.
 */
public class ClubLeadSecurityRealm implements SecurityRealm {

	/** The JNDI name of the server's login check (RealmLoginCheckBean in clublead.ear). */
	public static final String LOGIN_CHECK_NAME = "java:global/clublead/clublead-server/RealmLoginCheckBean!java.util.function.BiFunction";

	/** The attribute holding the roles, decoded by the domain's simple-role-decoder. */
	public static final String ROLES_ATTRIBUTE = "Roles";

	private String loginCheckName = LOGIN_CHECK_NAME;

	/**
	 * WildFly passes the custom realm's {@code configuration}; {@code login-check} replaces the JNDI name.
	 */
	public void initialize(final Map<String, String> configuration) {
		// A configuration without login-check falls back to the default name, so a second
		// initialize can also reset it.
		loginCheckName = configuration.getOrDefault("login-check", LOGIN_CHECK_NAME);
	}

	@Override
	public RealmIdentity getRealmIdentity(final Principal principal) {
		// Any NamePrincipal gets an identity at once; other principal types find nobody.
		return principal instanceof NamePrincipal ? new Identity(principal.getName()) : RealmIdentity.NON_EXISTENT;
	}

	@Override
	public SupportLevel getCredentialAcquireSupport(final Class<? extends Credential> credentialType, final String algorithmName,
			final AlgorithmParameterSpec parameterSpec) {
		return SupportLevel.UNSUPPORTED;
	}

	@Override
	public SupportLevel getEvidenceVerifySupport(final Class<? extends Evidence> evidenceType, final String algorithmName) {
		// POSSIBLY_SUPPORTED: any password guess can be taken, but only the login check decides
		// whether it is right.
		return PasswordGuessEvidence.class.isAssignableFrom(evidenceType) ? SupportLevel.POSSIBLY_SUPPORTED : SupportLevel.UNSUPPORTED;
	}

	@SuppressWarnings("unchecked")
	Set<String> check(final String name, final String password) throws RealmUnavailableException {
		final Object found;
		try {
			// A new context and lookup are made for each check, so a server deployed after the
			// realm started is still found; the context is closed even when the lookup fails.
			final InitialContext context = new InitialContext();
			try {
				found = context.lookup(loginCheckName);
			} finally {
				context.close();
			}
		} catch (NamingException e) {
			// the server is not deployed (yet)
			throw new RealmUnavailableException(e);
		}
		// The found object is cast unchecked; an object of another type fails here with
		// ClassCastException, outside the NamingException handling.
		return ((BiFunction<String, String, Set<String>>) found).apply(name, password);
	}

	/**
	 * One caller's identity; the roles are asked for once.
	 */
	private final class Identity implements RealmIdentity {
		private final String name;
		/**
		 * Null both before the first check and after a refused one; verified tells these two
		 * apart.
		 */
		private Set<String> roles;
		private boolean verified;

		Identity(final String name) {
			this.name = name;
		}

		@Override
		public Principal getRealmIdentityPrincipal() {
			return new NamePrincipal(name);
		}

		@Override
		public SupportLevel getCredentialAcquireSupport(final Class<? extends Credential> credentialType, final String algorithmName,
				final AlgorithmParameterSpec parameterSpec) {
			return SupportLevel.UNSUPPORTED;
		}

		@Override
		public <C extends Credential> C getCredential(final Class<C> credentialType) {
			return null;
		}

		@Override
		public SupportLevel getEvidenceVerifySupport(final Class<? extends Evidence> evidenceType, final String algorithmName) {
			return ClubLeadSecurityRealm.this.getEvidenceVerifySupport(evidenceType, algorithmName);
		}

		@Override
		public boolean verifyEvidence(final Evidence evidence) throws RealmUnavailableException {
			if (!(evidence instanceof PasswordGuessEvidence)) {
				return false;
			}
			final char[] guess = ((PasswordGuessEvidence) evidence).getGuess();
			// A null guess is sent as an empty string, because to the login check a null password
			// means no password check.
			roles = check(name, guess == null ? "" : new String(guess));
			verified = true;
			// A refusal still marks the identity verified, so getAuthorizationIdentity later
			// reuses the null roles and grants nothing, instead of asking again without a
			// password.
			return roles != null;
		}

		@Override
		public boolean exists() {
			// whether the name is known shows at the password check; a refused one has no roles
			return true;
		}

		@Override
		public AuthorizationIdentity getAuthorizationIdentity() throws RealmUnavailableException {
			// Unverified here means no password was checked on this identity, so the login check
			// gets a null password.
			if (!verified) {
				// a run-as identity, made by the server for one of its own users
				roles = check(name, null);
				verified = true;
			}
			// Null roles from a refused login become an empty set, so the attribute is always
			// present.
			final Set<String> granted = roles == null ? Collections.<String>emptySet() : roles;
			// All roles go under the single attribute ROLES_ATTRIBUTE; e.g. roles admin and sales
			// give Roles = [admin, sales].
			return AuthorizationIdentity.basicIdentity(new MapAttributes(Collections.singletonMap(ROLES_ATTRIBUTE, granted)));
		}
	}
}
