/*
 * Keeps the shared invoice print handlers but returns the Polish configuration subclass, which
 * changes the creditor bank fields.
 */
package dk.talnotia.eclub.gl.payment.invoice.other;

import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;

/**
 * Polish print plugin.
 *
 */
public class PLInvoicePrintPlugin extends GlobalInvoicePrintPlugin {

    @Override
    public IClearingHouseConfiguration getClearingHouseConfiguration() {
        return new PLInvoicePrintPluginConfiguration();
    }
}
