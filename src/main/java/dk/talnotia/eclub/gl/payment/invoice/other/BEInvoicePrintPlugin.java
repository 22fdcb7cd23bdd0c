/*
 * Combines the shared invoice print plugin behaviour with a configuration whose single supported
 * country is BE; all file and email handlers come from the parent class.
 */
package dk.talnotia.eclub.gl.payment.invoice.other;

import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;

/**
 * Belgian print plugin.
 *
 */
public class BEInvoicePrintPlugin extends GlobalInvoicePrintPlugin {

    @Override
    public IClearingHouseConfiguration getClearingHouseConfiguration() {
        return new GlobalInvoicePrintPluginConfiguration("BE");
    }
}
