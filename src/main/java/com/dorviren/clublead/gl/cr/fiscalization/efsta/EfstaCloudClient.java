package com.dorviren.clublead.gl.cr.fiscalization.efsta;

import com.dorviren.clublead.gl.cr.fiscalization.efsta.json.Esr;
import com.dorviren.clublead.gl.cr.fiscalization.efsta.json.EsrEnvelope;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EfstaCloudClient {
	private static final Logger log = LoggerFactory.getLogger(EfstaCloudClient.class);
	private static final String CONTENT_TYPE = "application/json";
	private static final String RESULT_FIXABLE = "NO";
	private final @NonNull EfstaEndpoint endpoint;
	private final @NonNull EfstaCredentials credentials;
	private final @NonNull EfstaTransport transport;
	private final @NonNull EfstaTokenClient tokenClient;
	private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

	public EfstaCloudClient(final @NonNull EfstaEndpoint endpoint, final @NonNull EfstaCredentials credentials, final @NonNull EfstaTimeouts timeouts) {
		this(endpoint, credentials, new EfstaTransport(timeouts));
	}

	public EfstaCloudClient(final @NonNull EfstaEndpoint endpoint, final @NonNull EfstaCredentials credentials, final @NonNull EfstaTransport transport) {
		this(endpoint, credentials, transport, new EfstaTokenClient(transport));
	}

	/**
	 * Lets the token client be supplied.
	 */
	EfstaCloudClient(final @NonNull EfstaEndpoint endpoint, final @NonNull EfstaCredentials credentials, final @NonNull EfstaTransport transport, final @NonNull EfstaTokenClient tokenClient) {
		this.endpoint = endpoint;
		this.credentials = credentials;
		this.transport = transport;
		this.tokenClient = tokenClient;
	}

	public @NonNull EfstaTokenResult checkConnection(final @NonNull EfstaRegisterIdentity register) {
		// The token result itself is the connection check; no document is sent.
		return this.tokenClient.fetchToken(this.keyFor(register), this.credentials);
	}

	/**
	 * Signs a document in two calls.
	 * <p>
	 * A start opens a transaction at the provider, and a finish completes the document under the transaction id the start returned.
	 * </p>
	 *
	 * @param register which register
	 * @param document the document to sign
	 * @return the outcome, with the transaction id left open when the document was not completed
	 */
	public @NonNull EfstaSigningResult sign(final @NonNull EfstaRegisterIdentity register, final @NonNull Esr document) {
		final EfstaTokenResult token = this.tokenClient.getToken(this.keyFor(register), this.credentials);
		final EfstaToken held = token.getToken();
		// Without a usable token nothing reaches the provider, so the outcome is NOT_SENT and no
		// transaction can be open.
		if (!token.isSuccessful() || held == null) {
			return new EfstaSigningResult(EfstaOutcome.NOT_SENT, null, null, Collections.emptyList(), noTokenSo(token), token);
		}

		final String accessToken = held.getAccessToken();
		// The start carries document.startingMinimally(); the finish later carries
		// document.finishing with the transaction id.
		final EfstaCallResult start = call(EfstaCallKind.START, register, EsrEnvelope.starting(document.startingMinimally()), accessToken);
		if (start.getOutcome() != EfstaOutcome.OK) {
			/*
			 * A start that did not succeed may still have opened a transaction at the provider; it is passed on.
			 */
			return new EfstaSigningResult(start.getOutcome(), start.getResponse(), start.getOpenedTransactionId(), Collections.singletonList(start), start.getDetail());
		}

		final EfstaResponse started = start.getResponse();
		// An OK start has already passed hasUsableTransactionId on these same facts.
		final String transactionId = started == null ? null : started.toFacts().getTransactionId();
		if (transactionId == null) {
			return new EfstaSigningResult(EfstaOutcome.UNKNOWN, started, null, Collections.singletonList(start), "the provider accepted the start without a transaction id");
		}

		// The same access token serves both calls; no fresh token is fetched between start and
		// finish.
		final EfstaCallResult finish = call(EfstaCallKind.FINISH, register, EsrEnvelope.completing(document.finishing(transactionId)), accessToken);
		// Any finish other than OK, UNKNOWN included, reports the started transaction as left
		// open.
		final String leftOpen = finish.isSuccessful() ? null : transactionId;
		return new EfstaSigningResult(finish.getOutcome(), finish.getResponse(), leftOpen, Arrays.asList(start, finish), finish.getDetail());
	}

	/**
	 * Sends a daily closing.
	 *
	 * @param register which register
	 * @param document the daily closing
	 * @return the outcome of the transmission
	 */
	public @NonNull EfstaCallResult sendDailyClosing(final @NonNull EfstaRegisterIdentity register, final @NonNull Esr document) {
		return this.authorizedCall(EfstaCallKind.DAILY_CLOSING, register, EsrEnvelope.completing(document));
	}

	private EfstaCallResult authorizedCall(final EfstaCallKind kind, final EfstaRegisterIdentity register, final EsrEnvelope envelope) {
		final EfstaTokenResult token = this.tokenClient.getToken(this.keyFor(register), this.credentials);
		final EfstaToken held = token.getToken();
		if (token.isSuccessful() && held != null) {
			return this.call(kind, register, envelope, held.getAccessToken());
		} else {
			return EfstaCallResult.notAttempted(kind, EfstaOutcome.NOT_SENT, noTokenSo(token));
		}
	}

	private static String noTokenSo(final EfstaTokenResult token) {
		return "nothing was sent: this register got no access token (" + token.getOutcome() + "): " + token.getDetail();
	}

	/**
	 * Does the call and classifies the answer.
	 *
	 * @param kind which call this is
	 * @param register which register
	 * @param envelope the body to send
	 * @param accessToken the token to send it with
	 * @return the classified result
	 */
	private EfstaCallResult call(final EfstaCallKind kind, final EfstaRegisterIdentity register, final EsrEnvelope envelope, final String accessToken) {
		final String body = gson.toJson(envelope);
		final EfstaHttpExchange exchange = this.transport.post(kind, endpoint.getRegisterUrl(), body, CONTENT_TYPE, accessToken);

		// The answer is looked for under the element the envelope names.
		final EfstaResponse response = EfstaResponseReader.read(envelope.getAnswerElement(), exchange.getResponseBody());

		final EfstaExpectedAnswer expected = EfstaExpectedAnswer.of(register, envelope.getDocument());
		final EfstaOutcome outcome = EfstaCallClassifier.classify(exchange, response.toFacts(), expected);

		/*
		 * The cached token is dropped once an answer says it is no longer usable, so the next call fetches a fresh one.
		 */
		if (exchange.isAnswered() && isTokenNoLongerUsable(exchange.getStatus())) {
			this.tokenClient.evict(this.keyFor(register));
		}

		// Only outcomes other than OK are logged; the detail is built again for the result.
		if (outcome != EfstaOutcome.OK) {
			log.warn("EFSTA {} for register {} ended as {}: {}", kind, register, outcome, describe(exchange, response));
		}

		return new EfstaCallResult(kind, outcome, response, exchange, describe(exchange, response), openedBy(outcome, response.toFacts(), expected));
	}

	private static @Nullable String openedBy(final EfstaOutcome outcome, final EfstaAnswerFacts facts, final EfstaExpectedAnswer expected) {
		/*
		 * A body quoting a different fiscal number names another receipt, so the transaction it names does not belong to this call.
		 */
		if (outcome == EfstaOutcome.UNKNOWN && facts.hasUsableTransactionId()) {
			return expected.namesTheSameReceipt(facts.getFiscalNumber()) ? facts.getTransactionId() : null;
		}
		return null;
	}

	/**
	 * Whether the answer states that the token it was sent with is of no further use.
	 *
	 * @param status the status of the answer
	 * @return whether it does
	 */
	private static boolean isTokenNoLongerUsable(final int status) {
		return status == 401 || status == 404;
	}

	private EfstaTokenKey keyFor(final EfstaRegisterIdentity register) {
		return EfstaTokenKey.forRegister(endpoint, credentials, register);
	}

	/**
	 * Describes what passed over the wire and what the answer stated.
	 *
	 * @param exchange what passed over the wire
	 * @param response what the answer stated
	 * @return the account
	 */
	private static @Nullable String describe(final EfstaHttpExchange exchange, final EfstaResponse response) {
		if (!exchange.isAnswered()) {
			// Without an answer the account is the failure alone; String.valueOf gives "null" when
			// there is none.
			return String.valueOf(exchange.getFailure());
		}

		final List<String> parts = new ArrayList<>();
		parts.add("HTTP " + exchange.getStatus());
		// For example, "HTTP 200, RC=OK" for a plain success, with the error code, user message
		// and warnings appended in that order.
		if (response.getResultCode() != null) parts.add("RC=" + response.getResultCode());

		if (RESULT_FIXABLE.equals(response.getResultCode())) {
			parts.add("the provider says this one can be put right");
		}

		if (!response.isReadable()) parts.add("answer not readable");
		if (response.getErrorCode() != null) parts.add(response.getErrorCode());
		if (response.getUserMessage() != null) parts.add(response.getUserMessage());
		parts.addAll(response.getWarnings());
		return String.join(", ", parts);
	}
}
