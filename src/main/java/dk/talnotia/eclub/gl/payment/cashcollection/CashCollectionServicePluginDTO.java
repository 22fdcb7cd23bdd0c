/*
 * Holds a fixed description of a cash collection service plugin: its service type, whether it
 * serves every country, and an explicit list of countries.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import java.io.Serializable;

/**
 * Shared set of information describing a cash collection service plugin.
 */
public class CashCollectionServicePluginDTO implements Serializable {
    private final CashCollectionServiceType type;
    private final boolean supportAllCountries;
    private final String[] supportedCountries;

    public CashCollectionServicePluginDTO(CashCollectionServiceType type, boolean supportAllCountries, String[] supportedCountries) {
        this.type = type;
        this.supportAllCountries = supportAllCountries;
        // The array is kept and returned by reference, so later changes a caller makes to it show
        // through getSupportedCountries.
        this.supportedCountries = supportedCountries;
    }

    /**
     * Protected, so only this package and subclasses can read the type.
     */
    protected CashCollectionServiceType getType() {
        return type;
    }

    public boolean isSupportAllCountries() {
        return supportAllCountries;
    }

    public String[] getSupportedCountries() {
        return supportedCountries;
    }
}
