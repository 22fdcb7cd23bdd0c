/*
 * Supplies the parts of a clearing house plugin that prints invoices. Outgoing payment requests go
 * to a zipped print file built by InvoicePrintZippedOutFile, or are sent as email through
 * InvoiceSendEmailOut. Settings come from NoInvoicePrintPluginConfiguration. No incoming file
 * handler is provided, so nothing is read back from the clearing house.
 */
package dk.talnotia.eclub.gl.payment.invoice.no;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutAPIHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.InvoiceEmailPaymentRequestDeliveryService;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentRequestDeliveryService;
import dk.talnotia.eclub.gl.payment.invoice.InvoicePrintZippedOutFile;
import dk.talnotia.eclub.gl.payment.invoice.InvoiceSendEmailOut;

/**
 * NoInvoicePrintPlugin - Plugin to output invoices as for PrintZipped style
 * 
 */
public class NoInvoicePrintPlugin extends AbstractClearingHousePlugin {

	@Override
	public IClearingHouseIncomingFileHandler getIncomingFileHandler(ClearingHouseDO clearinghouse) {
		// No incoming file is handled for this plugin, so callers get null here.
		return null;
	}

	@Override
	public IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(ClearingHouseDO clearingHouse, int fileSerialId) {
		// The clearing house and file serial id are passed straight through, and each call makes a
		// new handler.
		return new InvoicePrintZippedOutFile(clearingHouse, fileSerialId);
	}

	@Override
	public IClearingHouseConfiguration getClearingHouseConfiguration() {
		return new NoInvoicePrintPluginConfiguration();
	}

	@Override
	public IPaymentRequestOutAPIHandler getOutgoingPaymentAPIHandler(PaymentRequestDeliveryService service, ClearingHouseDO clearinghouse) {
		// instanceof is false for null as well as for other service types, so both throw
		// IllegalArgumentException with this message before the cast below.
		Preconditions.checkArgument(service instanceof InvoiceEmailPaymentRequestDeliveryService, "Requires service of type InvoiceEmailPaymentRequestDeliveryService");
		return new InvoiceSendEmailOut((InvoiceEmailPaymentRequestDeliveryService) service);
	}
}
