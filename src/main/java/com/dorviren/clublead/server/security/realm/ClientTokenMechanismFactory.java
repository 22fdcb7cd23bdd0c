/*
 * Supplies the CLIENT_TOKEN HTTP mechanism. For each request it reads the client-token cookie and
 * passes it through the callback handler as bearer-token evidence. On a verified token it runs
 * authorization, and it completes or fails the request according to the result. Requests without
 * the cookie, or with an Authorization header, are declined with noAuthenticationInProgress.
 */
package com.dorviren.clublead.server.security.realm;

import java.io.IOException;
import java.util.Map;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.sasl.AuthorizeCallback;

import org.wildfly.security.auth.callback.AuthenticationCompleteCallback;
import org.wildfly.security.auth.callback.EvidenceVerifyCallback;
import org.wildfly.security.evidence.BearerTokenEvidence;
import org.wildfly.security.http.HttpAuthenticationException;
import org.wildfly.security.http.HttpServerAuthenticationMechanism;
import org.wildfly.security.http.HttpServerAuthenticationMechanismFactory;
import org.wildfly.security.http.HttpServerCookie;
import org.wildfly.security.http.HttpServerRequest;

/**
 * The HTTP mechanism {@value #MECHANISM_NAME} of the desktop clients and controllers (found by WildFly's
 * {@code service-loader-http-server-mechanism-factory} in the module {@code com.dorviren.clublead.security}): a
 * request that carries the cookie {@value #COOKIE_NAME} (the client token that the client fetched from
 * {@code dist/token} and its HTTP client sends with every call) authenticates with the token as a
 * {@link BearerTokenEvidence}, which {@link ClientTokenRealm} verifies. A request without the cookie, or with a
 * login of its own (an Authorization header), is left to the other mechanisms; one whose token is refused fails (the caller gets 401 with the other mechanisms' challenges, so
 * a staff login by BASIC still offers itself).
 */
public class ClientTokenMechanismFactory implements HttpServerAuthenticationMechanismFactory {

	/** The mechanism's name in the http-authentication-factory. */
	public static final String MECHANISM_NAME = "CLIENT_TOKEN";

	/** The cookie of the token, as the client's HTTP context sends it. */
	public static final String COOKIE_NAME = "client-token";

	@Override
	public String[] getMechanismNames(final Map<String, ?> properties) {
		// The properties are ignored, and only this one name is ever offered.
		return new String[] { MECHANISM_NAME };
	}

	@Override
	public HttpServerAuthenticationMechanism createAuthenticationMechanism(final String mechanismName, final Map<String, ?> properties,
			final CallbackHandler callbackHandler) {
		// Any other mechanism name gets null, which tells WildFly that this factory does not
		// provide it.
		return MECHANISM_NAME.equals(mechanismName) ? new Mechanism(callbackHandler) : null;
	}

	/**
	 * @return the value of the token cookie, or {@code null} when the request has none
	 */
	static String findToken(final HttpServerRequest request) {
		// The first cookie with this name and a non-empty value wins, and an empty value counts as
		// no token.
		for (final HttpServerCookie cookie : request.getCookies()) {
			if (COOKIE_NAME.equals(cookie.getName()) && cookie.getValue() != null && !cookie.getValue().isEmpty()) {
				return cookie.getValue();
			}
		}
		return null;
	}

	/**
	 * One request's authentication by its token cookie.
	 */
	private static final class Mechanism implements HttpServerAuthenticationMechanism {
		/**
		 * The handler comes from the factory call, and all evidence and authorization go through
		 * it.
		 */
		private final CallbackHandler callbackHandler;

		Mechanism(final CallbackHandler callbackHandler) {
			this.callbackHandler = callbackHandler;
		}

		@Override
		public String getMechanismName() {
			return MECHANISM_NAME;
		}

		@Override
		public void evaluateRequest(final HttpServerRequest request) throws HttpAuthenticationException {
			final String token = findToken(request);
			// a request that carries a login (a staff login after the client's start) is that login's alone: when it is
			// refused, the token does not stand in for it
			if (token == null || request.getRequestHeaderValues("Authorization") != null) {
				// Declining here, instead of failing, lets BASIC or other mechanisms handle the
				// request.
				request.noAuthenticationInProgress();
				return;
			}
			// The realm behind the handler decides whether the token is valid, through this
			// evidence.
			final EvidenceVerifyCallback verify = new EvidenceVerifyCallback(new BearerTokenEvidence(token));
			handle(verify);
			if (verify.isVerified()) {
				// Null names authorize the identity just established by verification as itself.
				final AuthorizeCallback authorize = new AuthorizeCallback(null, null);
				handle(authorize);
				if (authorize.isAuthorized()) {
					// The realm is told of success before the request is completed, and the
					// request then ends with no challenge.
					handle(AuthenticationCompleteCallback.SUCCEEDED);
					request.authenticationComplete();
					return;
				}
			}
			// Both an unverified token and a refused authorization end here, with FAILED sent to
			// the handler before the request is failed.
			handle(AuthenticationCompleteCallback.FAILED);
			request.authenticationFailed("Invalid client token");
		}

		private void handle(final Callback callback) throws HttpAuthenticationException {
			try {
				// Each callback is handled alone, as a one-element array.
				callbackHandler.handle(new Callback[] { callback });
			} catch (IOException | UnsupportedCallbackException e) {
				// Handler I/O errors and unsupported callbacks both surface as
				// HttpAuthenticationException.
				throw new HttpAuthenticationException(e);
			}
		}
	}
}
