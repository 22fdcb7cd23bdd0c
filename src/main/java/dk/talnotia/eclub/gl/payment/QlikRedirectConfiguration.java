package dk.talnotia.eclub.gl.payment;

import com.google.common.base.Optional;

import java.io.Serializable;

/** An immutable configuration containing settings for redirecting to Qlik. */
public final class QlikRedirectConfiguration implements Serializable {

    /**
     * Guava Optional is Serializable, so these fields can be serialized along with the
     * configuration.
     */
    private final Optional<String> defaultHubURL;
    private final Optional<String> defaultProxyURL;
    private final String clientCertificateAlias;

    /**
     * Value constructor.
     *
     * @param defaultHubURL the default Qlik hub URL
     * @param defaultProxyURL the default Qlik proxy URL
     * @param clientCertificateAlias the alias of the client side certificate to use when communicating with the proxy service
     */
    public QlikRedirectConfiguration(Optional<String> defaultHubURL, Optional<String> defaultProxyURL, String clientCertificateAlias) {
        // Arguments are stored as given without null checks. Pass Optional.absent() for a missing
        // URL, not null.
        this.defaultHubURL = defaultHubURL;
        this.defaultProxyURL = defaultProxyURL;
        this.clientCertificateAlias = clientCertificateAlias;
    }

    /**
     * @return the default Qlik hub url (may be absent if no default is configured)
     */
    public Optional<String> getDefaultHubURL() {
        return defaultHubURL;
    }

    /**
     * @return the default Qlik proxy url (may be absent if no default is configured)
     */
    public Optional<String> getDefaultProxyURL() {
        return defaultProxyURL;
    }

    /**
     * @return the alias of the client side certificate to use when communicating with the proxy service
     */
    public String getClientCertificateAlias() {
        return clientCertificateAlias;
    }
}
