/*
 * Provides the clearing-house plugin used for invoice printing in several countries, with no
 * incoming bank file handling. Outgoing payment requests go down one of two paths: a file handler
 * that writes zipped print output for a clearing house and file serial id, or an API handler that
 * sends invoices by email. The email path accepts only an email-capable delivery service. Country
 * subclasses override only the configuration factory to fix a country code; this base version
 * builds a configuration with no country.
 */
package dk.talnotia.eclub.gl.payment.invoice.other;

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

public class GlobalInvoicePrintPlugin extends AbstractClearingHousePlugin {

    @Override
    public IClearingHouseIncomingFileHandler getIncomingFileHandler(ClearingHouseDO clearinghouse) {
        // Returns null, so callers get no incoming file handler from this plugin and must cope
        // with a null result.
        return null;
    }

    @Override
    public IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(ClearingHouseDO clearingHouse, int fileSerialId) {
        return new InvoicePrintZippedOutFile(clearingHouse, fileSerialId);
    }

    @Override
    public IPaymentRequestOutAPIHandler getOutgoingPaymentAPIHandler(PaymentRequestDeliveryService service, ClearingHouseDO clearinghouse) {
        // Guava throws IllegalArgumentException with this message for any other service type, and
        // also for a null service, because instanceof is false for null.
        Preconditions.checkArgument(service instanceof InvoiceEmailPaymentRequestDeliveryService, "Requires service of type InvoiceEmailPaymentRequestDeliveryService");
        return new InvoiceSendEmailOut((InvoiceEmailPaymentRequestDeliveryService) service);
    }

    @Override
    public IClearingHouseConfiguration getClearingHouseConfiguration() {
        // The no-arg configuration has a null country id, so its supported-countries array holds
        // one null element.
        return new GlobalInvoicePrintPluginConfiguration();
    }
}
