/*
 * Serializable pair of the client's configured locale and its local center, with a lookup that
 * prefers the configured locale.
 */
package dk.talnotia.eclub.util.appframework.controls;

import dk.talnotia.eclub.base.scope.CenterInfo;

import java.io.Serializable;
import java.util.Locale;

public class ClientConfigurationInfo implements Serializable {
    private static final long serialVersionUID = -6062447870336546108L;
    private final Locale locale;
    private final CenterInfo localCenter;

    public ClientConfigurationInfo(CenterInfo localCenter, Locale locale) {
        this.localCenter = localCenter;
        this.locale = locale;
    }

    public CenterInfo getLocalCenter() {
        return this.localCenter;
    }

    public Locale getlientConfigurationLocale() {
        return this.locale;
    }

    /**
     * A null configured locale falls back to the local center's country locale. If the locale and
     * the center are both null, this throws NullPointerException.
     */
    public Locale getLocaleFromClientConfigOrLocalCenter() {
        return this.locale != null ? this.locale : this.getLocalCenter().getCountryInfo().getLocale();
    }
}
