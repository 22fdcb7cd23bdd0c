/*
 * Runs one PKCE sign-in. The constructor creates a random verifier, binds a loopback HTTP server
 * and builds the authorization URL with the verifier's SHA-256 challenge.
 * navigateToAuthenticationPage starts the server and opens that URL; the server's handler then
 * completes a shared future with the code or an error. acquireTokens blocks on that future and
 * posts the code, verifier and redirect URI to the token URL, while finish cancels the future and
 * stops the server. An instance serves a single sign-in, because the future completes only once.
 */
package com.dorviren.client.login.enterprise.oauth;

import com.dorviren.client.login.enterprise.EnterpriseLoginTokens;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Duration;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The OAuth 2.0 authorization code flow with PKCE for a desktop client. A small HTTP server on the
 * loopback address takes the identity provider's redirect on the first free callback port; the
 * code it brings is exchanged for tokens at the provider's token URL.
 */
public final class AuthorizationCodeFlow {
	private static final Logger log = LoggerFactory.getLogger(AuthorizationCodeFlow.class);

	private static final String CALLBACK_PATH = "/callback";
	private static final String SCOPE = "openid profile email";

	private final IdentityProviderEndpoints endpoints;
	private final String clientId;
	private final String loggedInRedirectUrl;
	private final LocalizedMessages messages;
	private final Browser browser;
	/**
	 * The challenge derived from this value goes into the authorization URL, and the verifier
	 * itself goes only into the token request. This lets the provider match the two requests.
	 */
	private final String codeVerifier;
	/**
	 * Sent again unchanged in the token request, because it was part of the authorization request.
	 */
	private final String redirectUri;
	private final String authorizationUrl;
	private final HttpServer callbackServer;
	/**
	 * Written by the server's handler thread and read by acquireTokens. The first complete,
	 * completeExceptionally or cancel wins, and later ones are ignored.
	 */
	private final CompletableFuture<String> authorizationCode = new CompletableFuture<>();

	/**
	 * Binds the callback server to the first free port of the given ones.
	 *
	 * @param callbackPorts the loopback ports registered at the provider, tried in order
	 * @param loggedInRedirectUrl where the browser is sent once the code was received, or null
	 *            for a page with the received message
	 * @throws AuthorizationException if none of the ports is free
	 */
	public AuthorizationCodeFlow(IdentityProviderEndpoints endpoints, int[] callbackPorts, String clientId,
			String loggedInRedirectUrl, LocalizedMessages messages, Browser browser) throws AuthorizationException {
		this.endpoints = endpoints;
		this.clientId = clientId;
		this.loggedInRedirectUrl = loggedInRedirectUrl;
		this.messages = messages;
		this.browser = browser;
		this.codeVerifier = newCodeVerifier();
		// The bound port must be known before the redirect URI and the authorization URL can be
		// built, hence this order.
		this.callbackServer = bindCallbackServer(callbackPorts);
		this.redirectUri = "http://localhost:" + callbackServer.getAddress().getPort() + CALLBACK_PATH;
		this.authorizationUrl = endpoints.generateAuthorizationUrl(codeChallenge(codeVerifier), redirectUri, SCOPE);
		// The handler is registered after all fields are set. It serves requests only once
		// navigateToAuthenticationPage starts the server.
		callbackServer.createContext(CALLBACK_PATH, this::handleCallback);
	}

	private static HttpServer bindCallbackServer(int[] callbackPorts) throws AuthorizationException {
		// Null and empty arrays fail early with their own message, instead of the none-free
		// message at the end.
		if (callbackPorts == null || callbackPorts.length == 0) {
			throw new AuthorizationException("No callback ports configured");
		}
		for (int port : callbackPorts) {
			try {
				return HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
			} catch (BindException e) {
				log.debug("Callback port {} is in use", port);
			} catch (IOException e) {
				throw new AuthorizationException("Could not start the callback server", e);
			}
		}
		throw new AuthorizationException("None of the callback ports is free");
	}

	private static String newCodeVerifier() {
		// 32 random bytes give a 43-character base64url string without padding, within the 43 to
		// 128 characters PKCE allows.
		byte[] bytes = new byte[32];
		new SecureRandom().nextBytes(bytes);
		return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
	}

	/**
	 * Returns the S256 challenge: SHA-256 of the verifier's ASCII bytes, base64url-encoded without
	 * padding. The 32-byte digest always gives 43 characters.
	 */
	static String codeChallenge(String codeVerifier) {
		try {
			byte[] digest = MessageDigest.getInstance("SHA-256").digest(codeVerifier.getBytes(StandardCharsets.US_ASCII));
			return Base64.getUrlEncoder().withoutPadding().encodeToString(digest);
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	public String getAuthorizationUrl() {
		return authorizationUrl;
	}

	/**
	 * Starts the callback server and shows the sign-in page.
	 */
	public void navigateToAuthenticationPage() throws AuthorizationException {
		// The server starts before the browser opens, so a fast redirect cannot reach a port that
		// is not yet listening.
		callbackServer.start();
		browser.browse(authorizationUrl);
	}

	/**
	 * Waits for the provider's callback and exchanges its code for tokens. Blocks; do not call it
	 * on the display thread.
	 *
	 * @throws AuthorizationCancellationException if finish was called before the callback came
	 */
	public EnterpriseLoginTokens acquireTokens() throws AuthorizationException, AuthorizationCancellationException {
		String code;
		try {
			// Blocks without a timeout until the handler completes the future or finish cancels
			// it.
			code = authorizationCode.get();
		} catch (CancellationException e) {
			// A future cancelled by finish makes get throw CancellationException.
			throw new AuthorizationCancellationException("Authorization was cancelled");
		} catch (InterruptedException e) {
			// Restores the interrupt flag, which is cleared when InterruptedException is thrown,
			// so callers further up still see it.
			Thread.currentThread().interrupt();
			throw new AuthorizationCancellationException("Interrupted while waiting for authorization");
		} catch (ExecutionException e) {
			// An error reported by the provider is rethrown unchanged; any other cause is wrapped.
			if (e.getCause() instanceof AuthorizationException) {
				throw (AuthorizationException) e.getCause();
			}
			throw new AuthorizationException("Authorization failed", e.getCause());
		}
		return exchangeCode(code);
	}

	/**
	 * Ends the flow: stops the callback server, closes the browser and makes a waiting
	 * acquireTokens give up.
	 */
	public void finish() {
		// cancel(false) has no effect once the code has arrived, so an acquireTokens already past
		// the wait still gets its tokens.
		authorizationCode.cancel(false);
		// stop(0) closes the server without waiting for exchanges still in progress.
		callbackServer.stop(0);
		browser.close(Duration.ZERO);
	}

	private void handleCallback(HttpExchange exchange) throws IOException {
		// Uses the raw query, so each name and value is decoded exactly once, in parseQuery.
		Map<String, String> parameters = parseQuery(exchange.getRequestURI().getRawQuery());
		String code = parameters.get("code");
		try {
			if (code != null) {
				// An empty redirect URL counts as none, so the browser gets the message page
				// instead.
				if (loggedInRedirectUrl != null && !loggedInRedirectUrl.isEmpty()) {
					exchange.getResponseHeaders().add("Location", loggedInRedirectUrl);
					// A length of -1 tells HttpServer that the response has no body.
					exchange.sendResponseHeaders(302, -1);
				} else {
					respond(exchange, 200, messages.authDetailsReceived());
				}
				authorizationCode.complete(code);
			} else {
				// error_description is preferred over error, and a fixed text is used when neither
				// is present. For example, error=access_denied alone gives access_denied.
				String error = parameters.getOrDefault("error_description", parameters.getOrDefault("error", "No authorization code"));
				respond(exchange, 400, messages.authorizationError(error));
				// acquireTokens unwraps this exception from the ExecutionException and rethrows it
				// unchanged.
				authorizationCode.completeExceptionally(new AuthorizationException(error));
			}
		} finally {
			// Closing in finally ends the exchange even when writing the response fails.
			exchange.close();
		}
	}

	private static void respond(HttpExchange exchange, int status, String message) throws IOException {
		// The message is HTML-escaped because error texts come from the callback's query string.
		byte[] body = ("<html><head><meta charset=\"utf-8\"></head><body><p>" + escapeHtml(message) + "</p></body></html>")
				.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private static String escapeHtml(String text) {
		// Escapes &, < and > for text placed inside an element. A null message becomes an empty
		// string.
		return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	static Map<String, String> parseQuery(String rawQuery) {
		Map<String, String> parameters = new HashMap<>();
		if (rawQuery == null) {
			return parameters;
		}
		// A pair without = gets an empty value, and a repeated name keeps its last value. An empty
		// query yields one entry whose name and value are both empty.
		for (String pair : rawQuery.split("&")) {
			int separator = pair.indexOf('=');
			String name = separator < 0 ? pair : pair.substring(0, separator);
			String value = separator < 0 ? "" : pair.substring(separator + 1);
			parameters.put(decode(name), decode(value));
		}
		return parameters;
	}

	private static String decode(String value) {
		try {
			// URLDecoder also turns + into a space, as form encoding does.
			return URLDecoder.decode(value, StandardCharsets.UTF_8.name());
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Form-encodes one value of the token request body; for example, a space becomes +.
	 */
	private static String encode(String value) {
		try {
			return URLEncoder.encode(value, StandardCharsets.UTF_8.name());
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	private EnterpriseLoginTokens exchangeCode(String code) throws AuthorizationException {
		String form = "grant_type=authorization_code&client_id=" + encode(clientId) + "&code_verifier=" + encode(codeVerifier)
				+ "&code=" + encode(code) + "&redirect_uri=" + encode(redirectUri);
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(endpoints.generateOauthTokenUrl()).openConnection();
			try {
				connection.setRequestMethod("POST");
				connection.setDoOutput(true);
				connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				try (OutputStream out = connection.getOutputStream()) {
					out.write(form.getBytes(StandardCharsets.UTF_8));
				}
				int status = connection.getResponseCode();
				// Error statuses deliver their body through getErrorStream, which can return null,
				// hence the empty-text fallback.
				InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
				String body = in == null ? "" : new String(readAll(in), StandardCharsets.UTF_8);
				// Only 200 is accepted. Any other status, including another 2xx, fails with the
				// response body in the message.
				if (status != 200) {
					throw new AuthorizationException("Token request failed with status " + status + ": " + body);
				}
				JsonObject json = JsonParser.parseString(body).getAsJsonObject();
				// A missing expires_in gives 0, so the tokens count as expiring at once. A value
				// of 3600 gives the current time plus 3,600,000 ms.
				long expiresIn = json.has("expires_in") ? json.get("expires_in").getAsLong() : 0L;
				return new EnterpriseLoginTokens(string(json, "access_token"), string(json, "id_token"),
						string(json, "refresh_token"), System.currentTimeMillis() + expiresIn * 1000L);
			} finally {
				connection.disconnect();
			}
		} catch (IOException | RuntimeException e) {
			throw new AuthorizationException("Token request failed", e);
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		// Closes whichever stream was chosen once it has been read.
		try (InputStream input = in) {
			return input.readAllBytes();
		}
	}

	private static String string(JsonObject json, String name) {
		JsonElement element = json.get(name);
		// A missing or JSON-null field gives null, so the corresponding token in the result may be
		// null.
		return element == null || element.isJsonNull() ? null : element.getAsString();
	}
}
