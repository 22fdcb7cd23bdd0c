/*
 * Danish invoice-print plugin that reuses the global invoice-print plugin but swaps in the Danish
 * configuration and writes outgoing payment requests as zipped invoice-print files. It reads no
 * incoming clearing-house files and writes no refund files.
 */
package dk.talnotia.eclub.gl.payment.invoice.dk;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IRefundOutFileHandler;
import dk.talnotia.eclub.gl.payment.invoice.InvoicePrintZippedOutFile;
import dk.talnotia.eclub.gl.payment.invoice.other.GlobalInvoicePrintPlugin;

public class DkInvoicePrintPlugin extends GlobalInvoicePrintPlugin
{

	@Override
	public IClearingHouseIncomingFileHandler getIncomingFileHandler(ClearingHouseDO clearinghouse)
	{
		// Returning null means this plugin has no handler for incoming files; callers must check
		// for null before using the result.
		return null;
	}

	

	@Override
	public IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(ClearingHouseDO clearingHouse, int fileSerialId)
	{
		// Each call builds a new zipped invoice-print writer for the given clearing house and file
		// serial number.
		return new InvoicePrintZippedOutFile(clearingHouse, fileSerialId);
	}


	@Override
	public IClearingHouseConfiguration getClearingHouseConfiguration() 
	{
		return new DkInvoicePrintPluginConfiguration();
	}

	@Override
	public IRefundOutFileHandler getOutgoingRefundFileHandler(ClearingHouseDO clearinghouse, int fileSerialNumber) 
	{
		// Refunds get no outgoing file here, so a null result must be handled by the caller.
		return null;
	}
	
	
	
}
