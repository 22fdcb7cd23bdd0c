/*
 * Plugs British invoice printing into the shared global invoice-print plugin, with the
 * configuration built for the code "UK" rather than "GB".
 */
package dk.talnotia.eclub.gl.payment.invoice.gb;

import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.invoice.other.GlobalInvoicePrintPlugin;
import dk.talnotia.eclub.gl.payment.invoice.other.GlobalInvoicePrintPluginConfiguration;

public class GBInvoicePrintPlugin extends GlobalInvoicePrintPlugin
{
	@Override
	public IClearingHouseConfiguration getClearingHouseConfiguration()
	{
		// The code passed is "UK", so any lookup by country code must use that value.
		return new GlobalInvoicePrintPluginConfiguration("UK");
	}
}
