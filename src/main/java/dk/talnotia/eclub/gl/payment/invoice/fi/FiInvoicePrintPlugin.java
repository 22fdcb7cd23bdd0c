/*
 * Finnish invoice-print plugin built directly on the abstract clearing-house plugin rather than
 * the global invoice-print plugin. It supplies the Finnish invoice configuration and writes
 * outgoing payment requests as zipped invoice-print files.
 */
package dk.talnotia.eclub.gl.payment.invoice.fi;

import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;
import dk.talnotia.eclub.gl.payment.invoice.InvoicePrintZippedOutFile;

public class FiInvoicePrintPlugin extends AbstractClearingHousePlugin
{
	@Override
	public IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(ClearingHouseDO clearinghouse, int fileSerialNumber)
	{
		// A new writer is created for each file, bound to the clearing house and serial number.
		return new InvoicePrintZippedOutFile(clearinghouse, fileSerialNumber);
	}

	@Override
	public IClearingHouseConfiguration getClearingHouseConfiguration()
	{
		return new FiInvoicePluginConfiguration();
	}

	
}
