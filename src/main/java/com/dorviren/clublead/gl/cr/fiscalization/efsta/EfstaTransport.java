package com.dorviren.clublead.gl.cr.fiscalization.efsta;

import java.io.Closeable;
import java.io.IOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Sends one request to the EFSTA provider and reports what came of it, in a form the rest of this package
 * can classify without re-reading the wire.
 *
 * <p>The transport never decides whether something may be sent again. It only reports what it saw: a
 * failure that proves the request never reached the provider is told apart from one after which the
 * provider may have received it.
 *
 * <p>Unless a client was handed in, one client is built per call and closed afterwards.
 */
public class EfstaTransport {

	private static final Logger log = LoggerFactory.getLogger(EfstaTransport.class);

	private static final String AUTHORIZATION = "Authorization";
	private static final String ACCEPT = "Accept";

	private final @NonNull EfstaTimeouts timeouts;

	/** A client handed in, reused for every call and never closed here. */
	private final @Nullable HttpClient sharedClient;

	public EfstaTransport(@NonNull EfstaTimeouts timeouts) {
		this(timeouts, null);
	}

	EfstaTransport(@NonNull EfstaTimeouts timeouts, @Nullable HttpClient sharedClient) {
		this.timeouts = timeouts;
		this.sharedClient = sharedClient;
	}

	public @NonNull EfstaTimeouts getTimeouts() {
		return timeouts;
	}

	/**
	 * Sends a body of the given content type sealed with a bearer token.
	 */
	public EfstaHttpExchange post(@NonNull EfstaCallKind kind, @NonNull String url, @NonNull String body,
			@NonNull String contentType, @NonNull String accessToken) {
		HttpPost post = new HttpPost(url);
		post.addHeader(AUTHORIZATION, "Bearer " + accessToken);
		post.setEntity(new StringEntity(body, ContentType.create(contentType, StandardCharsets.UTF_8)));
		return execute(kind, url, body, post);
	}

	/**
	 * Sends a form-encoded request.
	 *
	 * <p>{@code basicAuthorization}, when given, seals the request with the application's own credentials
	 * as Basic authorization.
	 */
	public EfstaHttpExchange postForm(@NonNull EfstaCallKind kind, @NonNull String url,
			@NonNull Map<String, String> form, @Nullable EfstaCredentials basicAuthorization) {
		HttpPost post = new HttpPost(url);
		if (basicAuthorization != null) {
			post.addHeader(AUTHORIZATION, basicHeaderValue(basicAuthorization));
		}
		List<NameValuePair> pairs = new ArrayList<>();
		for (Map.Entry<String, String> field : form.entrySet()) {
			pairs.add(new BasicNameValuePair(field.getKey(), field.getValue()));
		}
		post.setEntity(new UrlEncodedFormEntity(pairs, StandardCharsets.UTF_8));
		return execute(kind, url, describeForm(form), post);
	}

	private EfstaHttpExchange execute(EfstaCallKind kind, String url, String describedRequest,
			HttpPost post) {
		// The header is added here so that both post and postForm ask for JSON.
		post.addHeader(ACCEPT, ContentType.APPLICATION_JSON.getMimeType());
		post.setConfig(configFor(kind));

		// Only the address stripped of credentials is logged.
		String logged = EfstaEndpoint.withoutCredentials(url);
		log.debug("EFSTA {} to {}", kind, logged);

		// A client built here serves this one call and is then closed, while a shared one is left
		// open.
		HttpClient client = sharedClient == null ? EfstaHttpClients.newClient() : sharedClient;
		try {
			// The inner finally closes an owned client before either catch runs, so the client is
			// closed on success and on failure alike.
			try {
				HttpResponse response = client.execute(post);
				int status = response.getStatusLine().getStatusCode();
				// The body is read before the client is closed, because closing can release the
				// connection the entity reads from. A failure while reading lands in the
				// IOException branch and, unless it is one of the not-sent types, counts as
				// UNKNOWN.
				String body = readBody(response.getEntity());
				log.debug("EFSTA {} answered {}", kind, status);
				return EfstaHttpExchange.answered(kind, url, describedRequest, status, body);
			} finally {
				closeIfOwned(client);
			}
		} catch (IOException e) {
			// The failure's type tells whether the request can have reached the provider.
			EfstaOutcome outcome = classify(e);
			log.warn("EFSTA {} to {} did not complete, treated as {}", kind, logged, outcome, e);
			return EfstaHttpExchange.failed(kind, url, describedRequest, outcome, e);
		} catch (RuntimeException e) {
			// Anything else leaves it unknown whether the provider received the request.
			log.warn("EFSTA {} to {} did not complete, treated as {}", kind, logged, EfstaOutcome.UNKNOWN, e);
			return EfstaHttpExchange.failed(kind, url, describedRequest, EfstaOutcome.UNKNOWN, e);
		}
	}

	private void closeIfOwned(HttpClient client) {
		// A client handed in is the caller's to close, not this call's.
		if (sharedClient == null && client instanceof Closeable) {
			try {
				((Closeable) client).close();
			} catch (IOException e) {
				log.debug("Closing the EFSTA client failed", e);
			}
		}
	}

	private RequestConfig configFor(EfstaCallKind kind) {
		// The config is copied from DEFAULT on every call, so one kind's timeouts never carry over
		// to another.
		return RequestConfig.copy(RequestConfig.DEFAULT)
				.setConnectTimeout(timeouts.getConnectMillis(kind))
				// Waiting for a pooled connection is bounded by the connect timeout as well.
				.setConnectionRequestTimeout(timeouts.getConnectMillis(kind))
				.setSocketTimeout(timeouts.getAnswerMillis(kind)).build();
	}

	private static @Nullable String readBody(@Nullable HttpEntity entity) throws IOException {
		return entity == null ? null : EntityUtils.toString(entity, StandardCharsets.UTF_8);
	}

	/**
	 * What this failure proves about whether the provider received the request.
	 *
	 * <p>Decided by type, not by reading the message. A <em>read</em> timeout is not among the types
	 * counted as not sent: it comes after the request was written, so the provider may have received it.
	 */
	static EfstaOutcome classify(IOException failure) {
		// Each of these fails before any request bytes are written: name lookup, a refused or
		// timed-out connect, no route, or a failed TLS handshake. A read timeout is a
		// SocketTimeoutException, not a ConnectTimeoutException, so it falls through to UNKNOWN.
		if (failure instanceof UnknownHostException || failure instanceof ConnectException
				|| failure instanceof ConnectTimeoutException || failure instanceof NoRouteToHostException
				|| failure instanceof SSLHandshakeException) {
			return EfstaOutcome.NOT_SENT;
		}
		return EfstaOutcome.UNKNOWN;
	}

	private static String describeForm(Map<String, String> form) {
		StringBuilder described = new StringBuilder();
		for (Map.Entry<String, String> field : form.entrySet()) {
			if (described.length() > 0) {
				described.append('&');
			}
			described.append(field.getKey()).append('=');
			// Fields are masked by name, case-insensitively: any name containing secret, token or
			// password shows as ***. The token form's grant_type, TaxId, TL and TT are shown as
			// they are, and the credentials never appear here because they travel in the header.
			described.append(isSecret(field.getKey()) ? "***" : field.getValue());
		}
		return described.toString();
	}

	private static boolean isSecret(String fieldName) {
		String lowerCase = fieldName.toLowerCase();
		return lowerCase.contains("secret") || lowerCase.contains("token") || lowerCase.contains("password");
	}

	private static String basicHeaderValue(EfstaCredentials credentials) {
		// For example, apiKey "a" with secret "b" gives the pair "a:b" and the header value "Basic
		// YTpi".
		String pair = credentials.getApiKey() + ":" + credentials.getApiSecret();
		return "Basic "
				+ Base64.getEncoder().encodeToString(pair.getBytes(StandardCharsets.UTF_8));
	}
}
