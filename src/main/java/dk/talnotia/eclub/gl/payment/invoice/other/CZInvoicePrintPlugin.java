/*
 * Combines the shared invoice print plugin behaviour with a configuration whose single supported
 * country is CZ; all file and email handlers come from the parent class.
 */
package dk.talnotia.eclub.gl.payment.invoice.other;

import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;

/**
 * Czech print plugin.
 *
 */
public class CZInvoicePrintPlugin extends GlobalInvoicePrintPlugin {

    @Override
    public IClearingHouseConfiguration getClearingHouseConfiguration() {
        return new GlobalInvoicePrintPluginConfiguration("CZ");
    }
}
