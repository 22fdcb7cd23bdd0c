/*
 * Entry point that connects BgMax to the generic clearing-house framework. Each getter builds a
 * new collaborator on every call. These are the camt.054 incoming handler, the BgMax
 * configuration, the zipped print-file writer for outgoing requests, and the email sender for API
 * delivery.
 */
package dk.talnotia.eclub.gl.payment.invoice.se.bgmax;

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

import java.nio.charset.Charset;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Plugin class for BGMAX.
 *
 */
public class InvoiceBgMaxPlugin extends AbstractClearingHousePlugin {

    private static final Logger log = LoggerFactory.getLogger(InvoiceBgMaxPlugin.class);

    /**
     * ISO-8859-1 charset exposed as a constant for callers that read or write BgMax data.
     */
    public static final Charset ENCODING = Charset.forName("ISO-8859-1");

    @Override
    public IClearingHouseIncomingFileHandler getIncomingFileHandler(ClearingHouseDO clearinghouse) {
    	// The clearinghouse argument is not used. Every call gets a new handler.
    	return new BgMaxCamt054FileHandler();
    }
    
    @Override
    public IClearingHouseConfiguration getClearingHouseConfiguration()
    {
        return new BgMaxConfiguration();
    }

    @Override
    public IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(ClearingHouseDO clearinghouse, int fileSerialNumber)
    {
        // Passes the clearinghouse and file serial number straight to the print-file writer.
        return new InvoicePrintZippedOutFile(clearinghouse, fileSerialNumber);
    }

    @Override
    public IPaymentRequestOutAPIHandler getOutgoingPaymentAPIHandler(PaymentRequestDeliveryService paymentService, ClearingHouseDO clearinghouse)
    {
        // Fails with IllegalArgumentException unless the service is an email delivery service. A
        // null service also fails, because instanceof is false for null.
        Preconditions.checkArgument(paymentService instanceof InvoiceEmailPaymentRequestDeliveryService, "Requires service of type InvoiceEmailPaymentRequestDeliveryService");
        return new InvoiceSendEmailOut((InvoiceEmailPaymentRequestDeliveryService) paymentService);
    }
}
