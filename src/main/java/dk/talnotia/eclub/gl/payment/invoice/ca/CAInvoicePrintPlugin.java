/*
 * An invoice print plugin for country code "CA" that keeps the generic print behaviour but returns
 * its CA-specific configuration.
 */
package dk.talnotia.eclub.gl.payment.invoice.ca;

import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.invoice.other.GlobalInvoicePrintPlugin;

public class CAInvoicePrintPlugin extends GlobalInvoicePrintPlugin {

    @Override
    public IClearingHouseConfiguration getClearingHouseConfiguration() {
        // A fresh configuration is built on each call.
        return new CAInvoicePrintPluginConfiguration();
    }

}
