/*
 * An invoice print plugin for country code "CH" that supplies only a generic configuration. Unlike
 * CHInvoiceCamt054Plugin, it does not provide its own incoming file handler.
 */
package dk.talnotia.eclub.gl.payment.invoice.ch;

import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.invoice.other.GlobalInvoicePrintPlugin;
import dk.talnotia.eclub.gl.payment.invoice.other.GlobalInvoicePrintPluginConfiguration;

public class CHInvoicePrintPlugin extends GlobalInvoicePrintPlugin {

    @Override
    public IClearingHouseConfiguration getClearingHouseConfiguration() {
        return new GlobalInvoicePrintPluginConfiguration("CH");
    }

}
