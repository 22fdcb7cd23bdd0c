/*
 * Sends an e-invoice document to EFSTA, or looks one up, for the register described in the
 * settings. Both `register` and `find` first validate the configuration and stop early with an
 * error result, without any network call, if something is missing. Otherwise they build the
 * endpoint, the trimmed credentials and the register identity, and get an access token through a
 * token client keyed by those three. Only with a token do they make the call: a POST through the
 * transport for `register`, a GET through the journal for `find`. Token failures become a
 * sign-in-refused or not-sent result. Some answered statuses evict the cached token so that a
 * later call fetches a new one.
 */
package com.dorviren.clublead.server.hook.efsta;

import com.dorviren.clublead.gl.cr.fiscalization.efsta.EfstaAnswerElement;
import com.dorviren.clublead.gl.cr.fiscalization.efsta.EfstaCallClassifier;
import com.dorviren.clublead.gl.cr.fiscalization.efsta.EfstaCallKind;
import com.dorviren.clublead.gl.cr.fiscalization.efsta.EfstaCredentials;
import com.dorviren.clublead.gl.cr.fiscalization.efsta.EfstaEndpoint;
import com.dorviren.clublead.gl.cr.fiscalization.efsta.EfstaExpectedAnswer;
import com.dorviren.clublead.gl.cr.fiscalization.efsta.EfstaHttpExchange;
import com.dorviren.clublead.gl.cr.fiscalization.efsta.EfstaOutcome;
import com.dorviren.clublead.gl.cr.fiscalization.efsta.EfstaRegisterIdentity;
import com.dorviren.clublead.gl.cr.fiscalization.efsta.EfstaResponse;
import com.dorviren.clublead.gl.cr.fiscalization.efsta.EfstaResponseReader;
import com.dorviren.clublead.gl.cr.fiscalization.efsta.EfstaTimeouts;
import com.dorviren.clublead.gl.cr.fiscalization.efsta.EfstaToken;
import com.dorviren.clublead.gl.cr.fiscalization.efsta.EfstaTokenClient;
import com.dorviren.clublead.gl.cr.fiscalization.efsta.EfstaTokenKey;
import com.dorviren.clublead.gl.cr.fiscalization.efsta.EfstaTokenResult;
import com.dorviren.clublead.gl.cr.fiscalization.efsta.EfstaTransport;

import dk.talnotia.eclub.properties.Property;

import java.net.URI;
import java.net.URISyntaxException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Performs e-invoice calls with EFSTA: gets an access token and sends or looks up a document at
 * the register given in the settings.
 */
public class EfstaEInvoiceClient {

    private static final Logger log = LoggerFactory.getLogger(EfstaEInvoiceClient.class);

    /**
     * Sent as the content type of the e-invoice POST body.
     */
    private static final String CONTENT_TYPE = "application/json";

    private final EfstaEInvoiceConfig config;
    private final EfstaTransport transport;
    private final EfstaTokenClient tokenClient;
    private final EfstaEInvoiceJournal journal;

    /**
     * The public constructor builds its own transport, with the e-invoice call kind using the
     * configured timeouts. The package-private constructors take the transport and the journal
     * from the caller instead.
     */
    public EfstaEInvoiceClient(EfstaEInvoiceConfig config) {
        this(config, new EfstaTransport(timeoutsFor(config)));
    }

    EfstaEInvoiceClient(EfstaEInvoiceConfig config, EfstaTransport transport) {
        // The journal gets its own timeouts, computed from the configuration in the same way as
        // the transport's.
        this(config, transport, new EfstaEInvoiceJournal(timeoutsFor(config)));
    }

    EfstaEInvoiceClient(EfstaEInvoiceConfig config, EfstaTransport transport, EfstaEInvoiceJournal journal) {
        this.config = config;
        this.transport = transport;
        // The token client is built on the same transport, so token requests and the e-invoice
        // POST go through one transport object.
        this.tokenClient = new EfstaTokenClient(transport);
        this.journal = journal;
    }

    /**
     * The default timeouts, with the e-invoice call using the connect and answer timeouts of the
     * configuration.
     */
    static EfstaTimeouts timeoutsFor(EfstaEInvoiceConfig config) {
        // Only the E_INVOICE call kind is overridden; every other call kind keeps the default
        // timeouts.
        return EfstaTimeouts.defaults().with(EfstaCallKind.E_INVOICE, config.getConnectTimeoutMillis(),
                config.getAnswerTimeoutMillis());
    }

    /**
     * Registers the document at EFSTA.
     *
     * @param requestBody the JSON body sent to EFSTA
     * @return a result that always says what happened
     */
    public EfstaEInvoiceResult register(String requestBody) {
        // The configuration is checked on every call. If a setting is blank or the URL is not a
        // web address, no token is requested and nothing is sent.
        String misconfiguration = getConfigurationError();
        if (misconfiguration != null) {
            return EfstaEInvoiceResult.notConfigured(config.getSettings(), misconfiguration);
        }

        EfstaEndpoint endpoint = endpoint();
        EfstaCredentials credentials = credentials();
        EfstaRegisterIdentity register = registerIdentity();

        // The same key is later passed to `evict`, so dropping the token affects only this
        // endpoint, credentials and register combination.
        EfstaTokenKey tokenKey = EfstaTokenKey.forRegister(endpoint, credentials, register);
        EfstaTokenResult token = tokenClient.getToken(tokenKey, credentials);
        EfstaToken accessToken = token.getToken();

        // A result flagged successful but carrying no token is also treated as a failure.
        if (!token.isSuccessful() || accessToken == null) {
            return withoutToken(token);
        }

        EfstaHttpExchange exchange = transport.post(EfstaCallKind.E_INVOICE, endpoint.getRegisterUrl(), requestBody,
                CONTENT_TYPE, accessToken.getAccessToken());

        // The document has already been sent, so an answer that cannot be read is reported as unknown.
        try {
            // `resultOf` may evict the token before it builds the result. Any runtime exception
            // while reading or classifying the answer is caught below.
            return resultOf(exchange, tokenKey);
        } catch (RuntimeException answerNotRead) {
            log.warn("EFSTA e-invoice for register {} could not be read back", register, answerNotRead);
            // The outcome is UNKNOWN rather than NOT_SENT because the POST has already gone out.
            // No response is attached, and the detail is the exception's text.
            return new EfstaEInvoiceResult(EfstaEInvoiceOutcome.UNKNOWN, null, String.valueOf(answerNotRead));
        }
    }

    /**
     * Asks EFSTA for the given document number at the register the settings point to.
     *
     * @param from the first day to search from
     */
    EfstaEInvoiceJournal.Lookup find(String documentNumber, LocalDate from) {
        // Same configuration gate as in `register`; the error result is wrapped as a failed
        // lookup.
        String misconfiguration = getConfigurationError();
        if (misconfiguration != null) {
            return EfstaEInvoiceJournal.Lookup.failed(EfstaEInvoiceResult.notConfigured(config.getSettings(),
                    misconfiguration));
        }

        EfstaEndpoint endpoint = endpoint();
        EfstaCredentials credentials = credentials();
        EfstaRegisterIdentity register = registerIdentity();

        EfstaTokenKey tokenKey = EfstaTokenKey.forRegister(endpoint, credentials, register);
        EfstaTokenResult token = tokenClient.getToken(tokenKey, credentials);
        EfstaToken accessToken = token.getToken();

        if (!token.isSuccessful() || accessToken == null) {
            return EfstaEInvoiceJournal.Lookup.failed(withoutToken(token));
        }

        // The lookup URL is built from the endpoint, the register, the document number and the
        // first day to search from.
        EfstaHttpExchange exchange = journal.get(EfstaEInvoiceJournal.findUrl(endpoint, register, documentNumber,
                from), accessToken.getAccessToken());

        // Only an answered 401 drops the cached token.
        if (exchange.isAnswered() && exchange.getStatus() == 401) {
            // Unlike `resultOf`, which also evicts on 404, a lookup evicts only on 401. An
            // unanswered exchange has no status, so it never evicts.
            tokenClient.evict(tokenKey);
        }

        // Turns the exchange into a lookup result for this document number, whatever its status.
        return EfstaEInvoiceJournal.read(exchange, documentNumber);
    }

    private EfstaEInvoiceResult withoutToken(EfstaTokenResult token) {
        // For example: "no access token (" followed by the token outcome, then "): " and the
        // token's detail text.
        String detail = "no access token (" + token.getOutcome() + "): " + token.getDetail();

        // A refused sign-in yields the settings-aware sign-in-refused result. Any other token
        // failure yields NOT_SENT with no response.
        return isRefusedSignIn(token)
                ? EfstaEInvoiceResult.signInRefused(config.getSettings(), detail)
                : new EfstaEInvoiceResult(EfstaEInvoiceOutcome.NOT_SENT, null, detail);
    }

    private EfstaEInvoiceResult resultOf(EfstaHttpExchange exchange, EfstaTokenKey tokenKey) {
        // The body is read looking for the COMPLETED answer element. Classification accepts any
        // answer shape (ANYTHING) and uses the facts drawn from that response.
        EfstaResponse response = EfstaResponseReader.read(EfstaAnswerElement.COMPLETED, exchange.getResponseBody());

        EfstaOutcome classified = EfstaCallClassifier.classify(exchange, response.toFacts(),
                EfstaExpectedAnswer.ANYTHING);

        // An answered 401 or 404 evicts the cached token. Classification has already happened, so
        // eviction does not change this result.
        if (exchange.isAnswered() && isTokenNoLongerUsable(exchange.getStatus())) {
            tokenClient.evict(tokenKey);
        }

        // The outcome combines the classification with the parsed response, and the detail text
        // comes from `describe`.
        return new EfstaEInvoiceResult(EfstaEInvoiceOutcome.of(classified, response), response,
                describe(exchange, response));
    }

    /**
     * The register identity, taken from the settings.
     */
    EfstaRegisterIdentity registerIdentity() {
        // Every value is trimmed, so a null setting would throw here. Call this only after
        // `getConfigurationError` returned null, since that check rejects null and blank values.
        return new EfstaRegisterIdentity(config.getTaxId().trim(), config.getLocation().trim(),
                config.getTerminal().trim());
    }

    EfstaEndpoint endpoint() {
        return new EfstaEndpoint(config.getUrl());
    }

    private EfstaCredentials credentials() {
        // Trimmed like the identity values, with the same precondition that the configuration
        // check has passed.
        return new EfstaCredentials(config.getApiKey().trim(), config.getApiSecret().trim());
    }

    EfstaEInvoiceSettings settings() {
        return config.getSettings();
    }

    /**
     * Why nothing can be sent with the current settings, or {@code null} when it can.
     */
    @Nullable String getConfigurationError() {
        EfstaEInvoiceSettings settings = config.getSettings();

        // All six settings are checked before returning, so one message names every blank setting.
        // For example, with the API key and terminal blank, the result is "not set: " followed by
        // those two setting names joined by ", ".
        List<String> missing = new ArrayList<>();
        addIfBlank(missing, config.getUrl(), settings.url);
        addIfBlank(missing, config.getApiKey(), settings.apiKey);
        addIfBlank(missing, config.getApiSecret(), settings.apiSecret);
        addIfBlank(missing, config.getTaxId(), settings.taxId);
        addIfBlank(missing, config.getLocation(), settings.location);
        addIfBlank(missing, config.getTerminal(), settings.terminal);

        if (!missing.isEmpty()) {
            return "not set: " + String.join(", ", missing);
        }

        // The URL shape is checked only once all values are present, so `isWebAddress` never sees
        // a null URL from this path.
        if (!isWebAddress(config.getUrl())) {
            return settings.url.getName() + " is not an http or https address";
        }

        return null;
    }

    private static void addIfBlank(List<String> missing, @Nullable String value, Property<String> setting) {
        if (StringUtils.isBlank(value)) {
            missing.add(setting.getName());
        }
    }

    private static boolean isWebAddress(String url) {
        try {
            URI parsed = new URI(url.trim());
            String scheme = parsed.getScheme();

            return parsed.getHost() != null
                    && ("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme));
        } catch (URISyntaxException e) {
            return false;
        }
    }

    /**
     * Whether the sign-in was refused: a stated refusal, or an answered 400, 401 or 403.
     */
    private static boolean isRefusedSignIn(com.dorviren.clublead.gl.cr.fiscalization.efsta.EfstaTokenResult token) {
        com.dorviren.clublead.gl.cr.fiscalization.efsta.EfstaHttpExchange exchange = token.getExchange();

        // A stated refusal counts whatever the HTTP exchange looked like, even if there was none.
        if (token.getStatedRefusal() != null) {
            return true;
        }

        // Only an answered 400, 401 or 403 counts as a refusal. A missing or unanswered exchange,
        // or any other status, gives false.
        return exchange != null && exchange.isAnswered()
                && (exchange.getStatus() == 400 || exchange.getStatus() == 401 || exchange.getStatus() == 403);
    }

    private static boolean isTokenNoLongerUsable(int status) {
        // Used only after the e-invoice POST; 401 and 404 both drop the cached token.
        return status == 401 || status == 404;
    }

    private static String describe(EfstaHttpExchange exchange, EfstaResponse response) {
        if (!exchange.isAnswered()) {
            // An unanswered exchange has no status, so only its failure is reported; a null
            // failure becomes "null".
            return String.valueOf(exchange.getFailure());
        }

        List<String> parts = new ArrayList<>();
        // The parts always appear in this order: status, result code, unreadable marker, error
        // code, user message, then any warnings. For example: "HTTP 400, RC=" plus the code, then
        // the error code and the message.
        parts.add("HTTP " + exchange.getStatus());

        if (response.getResultCode() != null) {
            parts.add("RC=" + response.getResultCode());
        }
        if (!response.isReadable()) {
            parts.add("answer not readable");
        }
        if (response.getErrorCode() != null) {
            parts.add(response.getErrorCode());
        }
        if (response.getUserMessage() != null) {
            parts.add(response.getUserMessage());
        }

        parts.addAll(response.getWarnings());

        return String.join(", ", parts);
    }
}
