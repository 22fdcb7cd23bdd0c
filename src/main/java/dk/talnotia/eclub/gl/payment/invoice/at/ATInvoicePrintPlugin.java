/*
 * An invoice print plugin that keeps the generic print behaviour unchanged and supplies only a
 * generic configuration for country code "AT".
 */
package dk.talnotia.eclub.gl.payment.invoice.at;

import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.invoice.other.GlobalInvoicePrintPlugin;
import dk.talnotia.eclub.gl.payment.invoice.other.GlobalInvoicePrintPluginConfiguration;

public class ATInvoicePrintPlugin extends GlobalInvoicePrintPlugin {

    @Override
    public IClearingHouseConfiguration getClearingHouseConfiguration() {
        // A new configuration object is built on every call.
        return new GlobalInvoicePrintPluginConfiguration("AT");
    }
}
