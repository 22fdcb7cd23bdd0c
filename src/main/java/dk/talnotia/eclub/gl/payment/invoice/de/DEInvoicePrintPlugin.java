/*
 * Plugs German invoice printing into the shared global invoice-print plugin, changing only the
 * configuration, which is built for country code "DE".
 */
package dk.talnotia.eclub.gl.payment.invoice.de;

import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.invoice.other.GlobalInvoicePrintPlugin;
import dk.talnotia.eclub.gl.payment.invoice.other.GlobalInvoicePrintPluginConfiguration;

public class DEInvoicePrintPlugin extends GlobalInvoicePrintPlugin
{
	@Override
	public IClearingHouseConfiguration getClearingHouseConfiguration()
	{
		// A new configuration object is returned on each call, so callers get no shared instance.
		return new GlobalInvoicePrintPluginConfiguration("DE");
	}
}
