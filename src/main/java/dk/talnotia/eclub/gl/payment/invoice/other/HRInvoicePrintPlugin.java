/*
 * Combines the shared invoice print plugin behaviour with a configuration whose single supported
 * country is HR; all file and email handlers come from the parent class.
 */
package dk.talnotia.eclub.gl.payment.invoice.other;

import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;

/**
 * Print plugin for clearing in HR
 *
 */
public class HRInvoicePrintPlugin extends GlobalInvoicePrintPlugin {

    @Override
    public IClearingHouseConfiguration getClearingHouseConfiguration() {
        return new GlobalInvoicePrintPluginConfiguration("HR");
    }
}
