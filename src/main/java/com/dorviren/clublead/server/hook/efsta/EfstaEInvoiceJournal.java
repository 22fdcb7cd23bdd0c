/*
 * Builds a journal search address for one document, sends it as an authenticated GET over TLS 1.2,
 * and turns the HTTP status and JSON answer into a Lookup. The steps run in order: findUrl, then
 * get, then read. get never throws; every failure comes back inside the exchange. read gives
 * ABSENT only for 416, and FOUND only for a 200 answer that holds accepted records of the
 * document, sorted by sequence. Every other answer gives CANNOT_TELL. Lookup.failed wraps an
 * existing result as NOT_ASKED.
 */
package com.dorviren.clublead.server.hook.efsta;

import com.dorviren.clublead.gl.cr.fiscalization.efsta.EfstaCallKind;
import com.dorviren.clublead.gl.cr.fiscalization.efsta.EfstaEndpoint;
import com.dorviren.clublead.gl.cr.fiscalization.efsta.EfstaHttpExchange;
import com.dorviren.clublead.gl.cr.fiscalization.efsta.EfstaOutcome;
import com.dorviren.clublead.gl.cr.fiscalization.efsta.EfstaRegisterIdentity;
import com.dorviren.clublead.gl.cr.fiscalization.efsta.EfstaTimeouts;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.net.ssl.SSLContext;

import org.apache.http.HttpResponse;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.entity.ContentType;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Asks the register whether it has accepted a document already, by reading its journal
 * ({@link EfstaEInvoiceJournalRecord}).
 */
class EfstaEInvoiceJournal {
    private static final Logger log = LoggerFactory.getLogger(EfstaEInvoiceJournal.class);

    /** HTTP 416 is read as: the document is not in the journal. */
    private static final int NOT_THERE = 416;
    /**
     * Apart from 416, 200 is the only status that read interprets; any other status gives
     * CANNOT_TELL.
     */
    private static final int FOUND = 200;

    /**
     * Used twice: as the protocol of the SSLContext and as the only protocol enabled on the socket
     * factory.
     */
    private static final String TLS_VERSION = "TLSv1.2";

    /** At most ten records and at most five seconds. */
    private static final String LIMIT = "10rows5000ms";

    /**
     * Supplies the connect and answer timeouts of the READ call kind used by get.
     */
    private final EfstaTimeouts timeouts;

    EfstaEInvoiceJournal(EfstaTimeouts timeouts) {
        this.timeouts = timeouts;
    }

    /**
     * @param documentNumber the number of the document to look for.
     * @param from           the first day to search from.
     */
    static String findUrl(EfstaEndpoint endpoint, EfstaRegisterIdentity register,
                          String documentNumber, LocalDate from) {
        // The register number and document number are URL-encoded, while the base URL is used as
        // given; from is written as LocalDate's ISO year-month-day text.
        return endpoint.getBaseUrl() + "/find?_=Tra"
                + "&rn=" + encoded(register.getRegisterNumber())
                + "&dn=" + encoded(documentNumber)
                + "&from=" + from
                + "&limit=" + LIMIT;
    }

    /**
     * Any HTTP answer becomes an answered exchange; only failures to get one become a failed exchange.
     */
    EfstaHttpExchange get(String url, String accessToken) {
        HttpGet get = new HttpGet(url);
        get.addHeader("Authorization", "Bearer " + accessToken);
        get.addHeader("Accept", ContentType.APPLICATION_JSON.getMimeType());
        // Starts from the library defaults and replaces only the timeouts; waiting for a pooled
        // connection is bounded by the same connect timeout.
        get.setConfig(RequestConfig.copy(RequestConfig.DEFAULT)
                .setConnectTimeout(timeouts.getConnectMillis(EfstaCallKind.READ))
                .setConnectionRequestTimeout(timeouts.getConnectMillis(EfstaCallKind.READ))
                .setSocketTimeout(timeouts.getAnswerMillis(EfstaCallKind.READ))
                .build());
        // A new client is built and closed for every call, so no connection is reused between
        // lookups.
        try (CloseableHttpClient client = newClient()) {
            HttpResponse response = client.execute(get);
            // The body is read completely, as UTF-8, before the client is closed; an answer
            // without an entity keeps a null body.
            String responseBody = response.getEntity() == null
                    ? null
                    : EntityUtils.toString(response.getEntity(), StandardCharsets.UTF_8);
            // The status is passed on unjudged, so a 500 is still an answered exchange and read
            // decides what it means.
            return EfstaHttpExchange.answered(EfstaCallKind.READ, url, null,
                    response.getStatusLine().getStatusCode(), responseBody);
        } catch (IOException | RuntimeException e) {
            // RuntimeException is caught as well, so an IllegalStateException from newClient also
            // becomes a failed exchange with outcome UNKNOWN rather than escaping.
            log.warn("EFSTA journal lookup did not complete", e);
            return EfstaHttpExchange.failed(EfstaCallKind.READ, url, null, EfstaOutcome.UNKNOWN, e);
        }
    }

    /**
     * Reads the accepted records of the given document from the answer, ordered by their sequence.
     */
    static Lookup read(EfstaHttpExchange exchange, String documentNumber) {
        if (!exchange.isAnswered()) {
            // A failed exchange never proves presence or absence.
            return Lookup.cannotTell("no answer: " + exchange.getFailure());
        }
        int status = exchange.getStatus();
        if (status == NOT_THERE) {
            // Only this status is taken as proof that the document is absent.
            return new Lookup(Lookup.Kind.ABSENT, Collections.emptyList(), "HTTP 416", null);
        }
        if (status != FOUND) {
            return Lookup.cannotTell("HTTP " + status);
        }
        List<EfstaEInvoiceJournalRecord> matching = new ArrayList<>();
        try {
            // A null body becomes the text "null", which Gson parses as JsonNull; that is not an
            // array, so the answer counts as unreadable.
            JsonElement answer = JsonParser.parseString(String.valueOf(exchange.getResponseBody()));
            if (!answer.isJsonArray()) {
                return Lookup.cannotTell("HTTP 200, answer not readable");
            }
            for (JsonElement element : answer.getAsJsonArray()) {
                // Array elements that are not objects are skipped, not treated as errors.
                if (!element.isJsonObject()) {
                    continue;
                }
                EfstaEInvoiceJournalRecord record = EfstaEInvoiceJournalRecord.of(element.getAsJsonObject());
                if (record.isAcceptedRecordOf(documentNumber)) {
                    matching.add(record);
                }
            }
        } catch (JsonParseException | IllegalStateException e) {
            log.debug("EFSTA journal answer could not be read", e);
            return Lookup.cannotTell("HTTP 200, answer not readable");
        }
        if (matching.isEmpty()) {
            // A 200 answer with no accepted record of this number gives CANNOT_TELL, not ABSENT,
            // since only 416 counts as absence.
            return Lookup.cannotTell("HTTP 200 without this document");
        }
        // Lowest sequence first
        matching.sort(Comparator.comparingLong(EfstaEInvoiceJournalRecord::getSequence));
        return new Lookup(Lookup.Kind.FOUND, matching, "HTTP 200", null);
    }

    private static CloseableHttpClient newClient() {
        try {
            SSLContext context = SSLContext.getInstance(TLS_VERSION);
            // Null arguments select the default key managers, trust managers and random source.
            context.init(null, null, null);
            // With retries and redirects disabled, a 3xx comes back as its own status, and read
            // then treats it as CANNOT_TELL.
            return HttpClients.custom()
                    .setSSLSocketFactory(new SSLConnectionSocketFactory(context, new String[]{TLS_VERSION},
                            null, SSLConnectionSocketFactory.getDefaultHostnameVerifier()))
                    .disableAutomaticRetries()
                    .disableRedirectHandling()
                    .build();
        } catch (GeneralSecurityException e) {
            // get catches this exception and reports it as a failed exchange.
            throw new IllegalStateException("The EFSTA journal client could not be given a TLS context: " + e, e);
        }
    }

    private static String encoded(String value) {
        try {
            // Uses form encoding, so for example "A 1/2" becomes "A+1%2F2"; UTF-8 is always
            // supported, so the catch cannot be reached through the charset.
            return URLEncoder.encode(value, StandardCharsets.UTF_8.name());
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The result of a journal lookup.
     */
    static final class Lookup {
        /**
         * FOUND and ABSENT come from a readable answer, CANNOT_TELL from any other answer or
         * failure, and NOT_ASKED from failed.
         */
        enum Kind {
            FOUND, ABSENT, CANNOT_TELL, NOT_ASKED
        }

        private final Kind kind;
        private final List<EfstaEInvoiceJournalRecord> matching;
        private final String reason;
        /**
         * Non-null only for a NOT_ASKED lookup.
         */
        private final @Nullable EfstaEInvoiceResult failureResult;

        private Lookup(Kind kind, List<EfstaEInvoiceJournalRecord> matching, String reason,
                       @Nullable EfstaEInvoiceResult failureResult) {
            this.kind = kind;
            this.matching = matching;
            this.reason = reason;
            this.failureResult = failureResult;
        }

        static Lookup cannotTell(String reason) {
            return new Lookup(Kind.CANNOT_TELL, Collections.emptyList(), reason, null);
        }

        static Lookup failed(EfstaEInvoiceResult result) {
            return new Lookup(Kind.NOT_ASKED, Collections.emptyList(), result.getDetail(), result);
        }

        Kind getKind() {
            return kind;
        }

        List<EfstaEInvoiceJournalRecord> getMatching() {
            // Returned as held; for every kind except FOUND it is the immutable empty list.
            return matching;
        }

        String getReason() {
            return reason;
        }

        @Nullable EfstaEInvoiceResult getFailureResult() {
            return failureResult;
        }
    }
}
