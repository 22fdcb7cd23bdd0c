/*
 * Holds the values the EFSTA client needs in final fields: the environment settings, the endpoint,
 * the credentials, the registration identifiers and two timeouts in milliseconds. The constructor
 * stores each argument as given. It applies no validation or defaults; the descriptor's
 * executorFor has already picked the environment and replaced bad timeouts before building one.
 * Equality and the hash code cover all nine fields, so two configs built from the same stored
 * values compare equal.
 */
package com.dorviren.clublead.server.hook.efsta;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Everything {@link EfstaEInvoiceClient} needs to talk to the service: the connection
 * (key, secret and the environment's registration address), the identifiers the
 * registration is taken under, the timeouts and the settings of the environment.
 */
public class EfstaEInvoiceConfig implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The environment settings this config was built from; getDeliveryRoute dereferences it, so a
     * null here makes that call throw.
     */
    private final EfstaEInvoiceSettings settings;
    private final String url;
    private final String apiKey;
    private final String apiSecret;
    private final String taxId;
    private final String location;
    private final String terminal;
    /**
     * Any int is accepted here; the descriptor substitutes its defaults for missing, unparsable or
     * non-positive values before constructing.
     */
    private final int connectTimeoutMillis;
    private final int answerTimeoutMillis;

    /**
     * No null checks or trimming happen here; the executor trims the delivery route when it builds
     * its sender.
     */
    public EfstaEInvoiceConfig(final EfstaEInvoiceSettings settings, final String url, final String apiKey,
            final String apiSecret, final String taxId, final String location, final String terminal,
            final int connectTimeoutMillis, final int answerTimeoutMillis) {
        this.settings = settings;
        this.url = url;
        this.apiKey = apiKey;
        this.apiSecret = apiSecret;
        this.taxId = taxId;
        this.location = location;
        this.terminal = terminal;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.answerTimeoutMillis = answerTimeoutMillis;
    }

    public EfstaEInvoiceSettings getSettings() {
        return settings;
    }

    public String getUrl() {
        return url;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getApiSecret() {
        return apiSecret;
    }

    public String getTaxId() {
        return taxId;
    }

    public String getLocation() {
        return location;
    }

    public String getTerminal() {
        return terminal;
    }

    /** The delivery route of the settings in use. */
    public String getDeliveryRoute() {
        return settings.getDeliveryRoute();
    }

    public int getConnectTimeoutMillis() {
        return connectTimeoutMillis;
    }

    public int getAnswerTimeoutMillis() {
        return answerTimeoutMillis;
    }

    @Override
    public boolean equals(final Object other) {
        // instanceof also rejects null, so equals(null) returns false without a separate check; an
        // instance of a subclass can still compare equal.
        if (!(other instanceof EfstaEInvoiceConfig)) {
            return false;
        }
        final EfstaEInvoiceConfig castOther = (EfstaEInvoiceConfig) other;
        return new EqualsBuilder().append(settings, castOther.settings).append(url, castOther.url)
                .append(apiKey, castOther.apiKey).append(apiSecret, castOther.apiSecret)
                .append(taxId, castOther.taxId).append(location, castOther.location).append(terminal, castOther.terminal)
                .append(connectTimeoutMillis, castOther.connectTimeoutMillis)
                .append(answerTimeoutMillis, castOther.answerTimeoutMillis).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same nine fields in the same order as equals, so equal configs always
        // produce equal hash codes.
        return new HashCodeBuilder().append(settings).append(url).append(apiKey).append(apiSecret)
                .append(taxId).append(location).append(terminal).append(connectTimeoutMillis).append(answerTimeoutMillis)
                .toHashCode();
    }
}
