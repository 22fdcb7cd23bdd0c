/*
 * Plugs Italian invoice printing into the shared global invoice-print plugin, with the
 * configuration built for "IT" plus an extra flag.
 */
package dk.talnotia.eclub.gl.payment.invoice.it;

import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.invoice.other.GlobalInvoicePrintPlugin;
import dk.talnotia.eclub.gl.payment.invoice.other.GlobalInvoicePrintPluginConfiguration;

public class ITInvoicePrintPlugin extends GlobalInvoicePrintPlugin
{
	@Override
	public IClearingHouseConfiguration getClearingHouseConfiguration()
	{
		// Unlike the other countries, Italy passes an extra true argument, whose effect is decided
		// inside the shared configuration class.
		return new GlobalInvoicePrintPluginConfiguration("IT", true);
	}
}
