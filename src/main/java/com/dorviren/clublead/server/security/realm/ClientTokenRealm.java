/*
 * Authenticates clients only by a bearer token. getRealmIdentity(Evidence) passes the token to a
 * ClientTokenCheck and, when claims come back, wraps token and claims in an Identity whose
 * verifyEvidence only compares the presented token with the one already checked. getCheck builds
 * that check on first use from the CA certificate's public key and keeps it for all later calls.
 * Lookups by principal find nobody and no credential is ever offered, so this realm answers only
 * evidence-based lookups.
 */
package com.dorviren.clublead.server.security.realm;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.Principal;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Map;
import java.util.Set;

import org.wildfly.security.auth.SupportLevel;
import org.wildfly.security.auth.principal.NamePrincipal;
import org.wildfly.security.auth.server.RealmIdentity;
import org.wildfly.security.auth.server.RealmUnavailableException;
import org.wildfly.security.auth.server.SecurityRealm;
import org.wildfly.security.authz.AuthorizationIdentity;
import org.wildfly.security.authz.MapAttributes;
import org.wildfly.security.credential.Credential;
import org.wildfly.security.evidence.BearerTokenEvidence;
import org.wildfly.security.evidence.Evidence;

/**
 * The Elytron realm of the client tokens in the security domain {@code ClubLeadDomain} (WildFly's
 * {@code custom-realm}, module {@code com.dorviren.clublead.security}): it verifies a {@link BearerTokenEvidence}
 * that {@link ClientTokenMechanismFactory}'s mechanism takes from the {@code client-token} cookie with
 * {@link ClientTokenCheck} and the certificate {@value #CA_ALIAS} of the key store that the system properties
 * {@code clublead.keystore} and {@code clublead.keystore.pwd} name (the key that signs the tokens). The identity is
 * the token's subject (the client id); its attributes are the token's claims, so the domain's role decoder takes
 * the roles from {@value ClientTokenCheck#GROUPS_CLAIM} and the server reads the client session claim. Names alone
 * (a password login) are not this realm's.
 */
public class ClientTokenRealm implements SecurityRealm {

	/** The alias of the CA certificate in the key store. */
	public static final String CA_ALIAS = "clublead-ca";

	/**
	 * Null until the first token arrives; getCheck fills it after reading the key store, and
	 * volatile lets other request threads see the finished check.
	 */
	private volatile ClientTokenCheck check;

	@Override
	public RealmIdentity getRealmIdentity(final Principal principal) {
		// A client id alone never identifies anyone here; only a token that passes the check does.
		return RealmIdentity.NON_EXISTENT;
	}

	@Override
	public RealmIdentity getRealmIdentity(final Evidence evidence) throws RealmUnavailableException {
		// Other evidence types give a non-existent identity, not an error.
		if (!(evidence instanceof BearerTokenEvidence)) {
			return RealmIdentity.NON_EXISTENT;
		}
		// The check yields the claims, as claim name to values, or null when the token does not
		// pass; it also gets the current time in milliseconds.
		final Map<String, Set<String>> claims = getCheck().check(((BearerTokenEvidence) evidence).getToken(), System.currentTimeMillis());
		return claims == null ? RealmIdentity.NON_EXISTENT : new Identity(((BearerTokenEvidence) evidence).getToken(), claims);
	}

	@Override
	public SupportLevel getCredentialAcquireSupport(final Class<? extends Credential> credentialType, final String algorithmName,
			final AlgorithmParameterSpec parameterSpec) {
		return SupportLevel.UNSUPPORTED;
	}

	@Override
	public SupportLevel getEvidenceVerifySupport(final Class<? extends Evidence> evidenceType, final String algorithmName) {
		// Only POSSIBLY_SUPPORTED at realm level, since whether a particular token verifies is
		// known only after the check.
		return BearerTokenEvidence.class.isAssignableFrom(evidenceType) ? SupportLevel.POSSIBLY_SUPPORTED : SupportLevel.UNSUPPORTED;
	}

	/**
	 * The check with the CA certificate's key, read from the key store at the first token.
	 */
	ClientTokenCheck getCheck() throws RealmUnavailableException {
		// A failed load throws before the assignment and leaves the field null, so the next token
		// reads the key store again.
		if (check == null) {
			final String path = System.getProperty("clublead.keystore");
			final String password = System.getProperty("clublead.keystore.pwd");
			// Missing properties make every token lookup fail as an unavailable realm rather than
			// as a refused token.
			if (path == null || password == null) {
				throw new RealmUnavailableException("The system properties clublead.keystore and clublead.keystore.pwd are not set");
			}
			try (InputStream in = Files.newInputStream(Paths.get(path))) {
				final KeyStore keyStore = KeyStore.getInstance("PKCS12");
				keyStore.load(in, password.toCharArray());
				final Certificate certificate = keyStore.getCertificate(CA_ALIAS);
				if (certificate == null) {
					throw new RealmUnavailableException("No certificate " + CA_ALIAS + " in " + path);
				}
				check = new ClientTokenCheck(certificate.getPublicKey());
			} catch (IOException | GeneralSecurityException e) {
				// An unreadable file, a wrong password or an unusable store all surface the same
				// way.
				throw new RealmUnavailableException(e);
			}
		}
		return check;
	}

	/**
	 * The client of a token that passed the check.
	 */
	private static final class Identity implements RealmIdentity {
		/**
		 * The exact token string that passed; verifyEvidence compares the presented token against
		 * it.
		 */
		private final String token;
		private final Map<String, Set<String>> claims;

		Identity(final String token, final Map<String, Set<String>> claims) {
			this.token = token;
			this.claims = claims;
		}

		@Override
		public Principal getRealmIdentityPrincipal() {
			// The name is the first value of the sub claim, so the claims returned by the check
			// must hold that claim with at least one value.
			return new NamePrincipal(claims.get("sub").iterator().next());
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
			// SUPPORTED here, unlike the realm's answer, because this identity exists only for a
			// token that already passed.
			return BearerTokenEvidence.class.isAssignableFrom(evidenceType) ? SupportLevel.SUPPORTED : SupportLevel.UNSUPPORTED;
		}

		@Override
		public boolean verifyEvidence(final Evidence evidence) {
			// the token was checked when the identity was made of it
			return evidence instanceof BearerTokenEvidence && token.equals(((BearerTokenEvidence) evidence).getToken());
		}

		@Override
		public boolean exists() {
			return true;
		}

		@Override
		public AuthorizationIdentity getAuthorizationIdentity() {
			// MapAttributes is built from the whole claims map, so every claim reaches the role
			// decoder under its own name.
			return AuthorizationIdentity.basicIdentity(new MapAttributes(claims));
		}
	}
}
