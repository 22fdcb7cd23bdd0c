package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.ClearingHouseAPIAgreementHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.ClearingHouseWebSignupHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentAgreementOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutAPIHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestPartialUpdateOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IRefundOutAPIHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IRefundOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.ITransactionFeeHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentRequestDeliveryService;

/**
 * Abstract clearing house plugin, allowing that support for certain types of handlers is not required (provides null implementation)
 *
 * Specific clearing house plugin should subclass this one and override the methods it supports
 */
public abstract class AbstractClearingHousePlugin implements IClearingHousePlugin {
    /**
     * Every getter returning null means the handler is not supported, so callers must check for
     * null before use.
     */
    public IClearingHouseIncomingFileHandler getIncomingFileHandler(final ClearingHouseDO clearinghouse) {
        // Optional to implement for integrations
        return null;
    }

    public IPaymentRequestOutAPIHandler getOutgoingPaymentAPIHandler(final ClearingHouseDO clearinghouse) {
        // Optional to implement for integrations
        return null;
    }

    public IRefundOutAPIHandler getOutgoingRefundAPIHandler(final ClearingHouseDO clearinghouse) {
        // Optional to implement for integrations
        return null;
    }

    /**
     * The file serial number is only passed through to subclasses that build out files.
     */
    public IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(final ClearingHouseDO clearinghouse, final int fileSerialNumber) {
        // Optional to implement for integrations
        return null;
    }
    

    public IPaymentAgreementOutFileHandler getOutgoingAgreementFileHandler(final ClearingHouseDO clearinghouse, final int fileSerialNumber) {
        // Optional to implement for integrations
        return null;
    }

    public ClearingHouseAPIAgreementHandler getAPIAgreementHandler(final ClearingHouseDO clearinghouse) {
        // Optional to implement for integrations
        return null;
    }    
    

    public ClearingHouseWebSignupHandler getWebSignupHandler(final ClearingHouseDO clearinghouse) {
        // Optional to implement for integrations
        return null;
    }

    public IPaymentRequestPartialUpdateOutFileHandler getOutgoingPartialUpdateHandler(final ClearingHouseDO clearinghouse, final int fileSerialNumber) {
        // Optional to implement for integrations
        return null;
    }

    public IRefundOutFileHandler getOutgoingRefundFileHandler(final ClearingHouseDO clearinghouse, final int fileSerialNumber) {
        // Optional to implement for integrations
        return null;
    }
    
    /**
     * Unlike the null-returning getters, the service-taking overloads throw
     * UnsupportedOperationException unless overridden. Callers must not reach them for plugins
     * without such support.
     */
    public IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(final PaymentRequestDeliveryService paymentRequestDeliveryService, final ClearingHouseDO clearinghouse, int fileSerialNumber) {
    	// Optional to implement for integrations
        throw new UnsupportedOperationException("No service required.");
    }
    
    public IPaymentRequestOutAPIHandler getOutgoingPaymentAPIHandler(final PaymentRequestDeliveryService paymentRequestDeliveryService, final ClearingHouseDO clearinghouse) {
    	// Optional to implement for integrations
        throw new UnsupportedOperationException("No service required.");
    }

    /**
     * Throws rather than returning null, so dynamic transaction fees must be known to be supported
     * before calling.
     */
    public ITransactionFeeHandler getTransactionFeeAPIHandler(final ClearingHouseDO clearinghouse) {
    	// Optional to implement for integrations
        throw new UnsupportedOperationException("Dynamic transaction fees not supported.");
    }
}
