/*
 * Implements IClearingHousePlugin as an inert plugin. It hands out a fresh
 * DeprecatedClearingHouseConfiguration on each request, and every handler getter returns null
 * whatever clearing house, company id or delivery service is passed. A caller therefore gets no
 * handler for payments, refunds, agreements, incoming files, web signup or fees, and any use of a
 * returned handler throws a NullPointerException.
 */
package com.dorviren.clublead.gl.payment.creditcard.stub;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.ClearingHouseAPIAgreementHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.ClearingHouseWebSignupHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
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

public class DeprecatedClearingHousePlugin implements IClearingHousePlugin {
    @Override
    public IClearingHouseConfiguration getClearingHouseConfiguration() {
        return new DeprecatedClearingHouseConfiguration();
    }

    /**
     * The clearing house argument is not read, and no outgoing payment API handler exists.
     */
    public IPaymentRequestOutAPIHandler getOutgoingPaymentAPIHandler(ClearingHouseDO clearinghouse) {
        return null;
    }

    public IRefundOutAPIHandler getOutgoingRefundAPIHandler(ClearingHouseDO clearinghouse) {
        return null;
    }

    public ClearingHouseAPIAgreementHandler getAPIAgreementHandler(ClearingHouseDO clearinghouse) {
        return null;
    }

    public IClearingHouseIncomingFileHandler getIncomingFileHandler(ClearingHouseDO clearinghouse) {
        return null;
    }

    /**
     * Both file handler overloads, with or without a delivery service, return null for any company
     * id.
     */
    public IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(ClearingHouseDO clearinghouse, int companyID) {
        return null;
    }

    public IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(PaymentRequestDeliveryService paymentRequestDeliveryService, ClearingHouseDO clearinghouse, int companyID) {
        return null;
    }

    /**
     * The overload that takes a delivery service gives no API handler either.
     */
    public IPaymentRequestOutAPIHandler getOutgoingPaymentAPIHandler(PaymentRequestDeliveryService paymentRequestDeliveryService, ClearingHouseDO clearinghouse) {
        return null;
    }

    /**
     * Refunds by file are unsupported as well as refunds by API.
     */
    public IRefundOutFileHandler getOutgoingRefundFileHandler(ClearingHouseDO clearinghouse, int companyID) {
        return null;
    }

    public IPaymentRequestPartialUpdateOutFileHandler getOutgoingPartialUpdateHandler(ClearingHouseDO clearinghouse, int companyID) {
        return null;
    }

    public IPaymentAgreementOutFileHandler getOutgoingAgreementFileHandler(ClearingHouseDO clearinghouse, int companyID) {
        return null;
    }

    /**
     * There is no web signup handler and, below, no transaction fee handler.
     */
    public ClearingHouseWebSignupHandler getWebSignupHandler(ClearingHouseDO clearinghouse) {
        return null;
    }

    public ITransactionFeeHandler getTransactionFeeAPIHandler(ClearingHouseDO clearinghouse) {
        return null;
    }
}
