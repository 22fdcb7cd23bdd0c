/*
 * Stand-in for the context replacement of the WildFly HTTP client that the client's token login
 * uses, which no published wildfly-http-client-common holds. It lives in the library's package so
 * that it can reach the package-private parts of wildfly-http-client-common 1.1.x: it sets a new
 * global default WildflyHttpContext that sends the client token as the cookie TOKEN_COOKIE_NAME
 * with every request (and a staff login given with name and password as a Basic login, which the server takes
 * before the token), and otherwise leaves the requests to the context that was in force.
 */
package org.wildfly.httpclient.common;

import io.undertow.client.ClientRequest;
import io.undertow.util.Headers;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.AccessController;
import java.security.Principal;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.SSLContext;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;

import org.wildfly.httpclient.token.ClientTokenCookieHandler;
import org.wildfly.security.auth.client.AuthenticationConfiguration;
import org.wildfly.security.auth.client.AuthenticationContextConfigurationClient;
import org.wildfly.security.auth.principal.AnonymousPrincipal;

/**
 * Replaces the global WildFly HTTP context by one that adds the client token to every request.
 */
public final class ReplaceWildflyHttpContextManager {

	/** Name of the cookie that carries the client token. */
	public static final String TOKEN_COOKIE_NAME = "client-token";

	private ReplaceWildflyHttpContextManager() {
	}

	/**
	 * Makes every later request of the WildFly HTTP client carry the handler's token.
	 *
	 * @throws CannotReplaceWildflyHttpContextException if the global context is locked or cannot be read
	 */
	public static void perform(ClientTokenCookieHandler tokenHandler) throws CannotReplaceWildflyHttpContextException {
		try {
			WildflyHttpContext current = WildflyHttpContext.getCurrent();
			if (current instanceof TokenCookieHttpContext) {
				current = ((TokenCookieHttpContext) current).delegate;
			}
			WildflyHttpContext.HTTP_CONTEXT_MANAGER.setGlobalDefault(new TokenCookieHttpContext(current, tokenHandler));
		} catch (RuntimeException e) {
			throw new CannotReplaceWildflyHttpContextException("Cannot replace the WildFly HTTP context", e);
		}
	}

	/**
	 * Hands out target contexts that share the connection pools of the replaced context.
	 */
	static final class TokenCookieHttpContext extends WildflyHttpContext {
		private final WildflyHttpContext delegate;
		private final ClientTokenCookieHandler tokenHandler;
		private final Map<URI, HttpTargetContext> targets = new ConcurrentHashMap<>();

		TokenCookieHttpContext(WildflyHttpContext delegate, ClientTokenCookieHandler tokenHandler) {
			super(new ConfigSection[0], 0, 0, 0L, false, null, null, false);
			this.delegate = delegate;
			this.tokenHandler = tokenHandler;
		}

		@Override
		public HttpTargetContext getTargetContext(URI uri) {
			return targets.computeIfAbsent(uri, u -> {
				TokenCookieTargetContext target = new TokenCookieTargetContext(
						delegate.getTargetContext(u).getConnectionPool(), u, tokenHandler);
				target.init();
				return target;
			});
		}
	}

	/**
	 * Adds the token cookie to each request before sending it.
	 */
	static final class TokenCookieTargetContext extends HttpTargetContext {
		private final ClientTokenCookieHandler tokenHandler;

		TokenCookieTargetContext(HttpConnectionPool pool, URI uri, ClientTokenCookieHandler tokenHandler) {
			super(pool, false, uri);
			this.tokenHandler = tokenHandler;
		}

		@Override
		public void sendRequest(ClientRequest request, SSLContext sslContext, AuthenticationConfiguration authenticationConfiguration,
				HttpMarshaller httpMarshaller, HttpResultHandler httpResultHandler, HttpFailureHandler failureHandler,
				ContentType expectedResponse, Runnable completedTask, boolean allowNoContent) {
			request.getRequestHeaders().add(Headers.COOKIE, TOKEN_COOKIE_NAME + "=" + tokenHandler.getToken());
			String login = basicLogin(authenticationConfiguration);
			if (login != null) {
				request.getRequestHeaders().put(Headers.AUTHORIZATION, login);
			}
			super.sendRequest(request, sslContext, authenticationConfiguration, httpMarshaller, httpResultHandler,
					failureHandler, expectedResponse, completedTask, allowNoContent);
		}

		/**
		 * A login given with a name and password (a staff login) goes with every request, so that the server takes it
		 * rather than the client token; null when the configuration holds none.
		 */
		private static String basicLogin(AuthenticationConfiguration configuration) {
			AuthenticationContextConfigurationClient client = AccessController.doPrivileged(AuthenticationContextConfigurationClient.ACTION);
			Principal principal = client.getPrincipal(configuration);
			if (principal == null || principal instanceof AnonymousPrincipal) {
				return null;
			}
			PasswordCallback password = new PasswordCallback("password", false);
			try {
				client.getCallbackHandler(configuration).handle(new Callback[] { password });
			} catch (IOException | UnsupportedCallbackException e) {
				return null;
			}
			if (password.getPassword() == null) {
				return null;
			}
			String credentials = principal.getName() + ":" + new String(password.getPassword());
			return "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8));
		}
	}
}
