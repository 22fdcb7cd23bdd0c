/*
 * Registers an invoice print plugin that reuses GlobalInvoicePrintPlugin and only swaps its
 * configuration for one keyed by the country code "NL".
 */
package dk.talnotia.eclub.gl.payment.invoice.nl;

import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.invoice.other.GlobalInvoicePrintPlugin;
import dk.talnotia.eclub.gl.payment.invoice.other.GlobalInvoicePrintPluginConfiguration;

/**
 * NLInvoicePrintPlugin - Plugin to output invoices as for the Netherlands
 * 
 */
public class NLInvoicePrintPlugin extends GlobalInvoicePrintPlugin {

	@Override
	public IClearingHouseConfiguration getClearingHouseConfiguration() {
		// A new configuration object is built on each call, with "NL" as its only argument.
		return new GlobalInvoicePrintPluginConfiguration("NL");
	}
	
	
	
}
