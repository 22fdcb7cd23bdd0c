/*
 * Supplies the clearing-house framework with everything it needs for HyperPay card payments: a
 * configuration, plus handlers for outgoing payments and incoming files for a given clearing
 * house. Refunds are not supported, so the refund getter logs a warning and hands back null, and
 * callers must cope with a null handler. Payment agreements need no extra steps with the provider.
 * Each getter builds a new object on every call, so the getters share no state.
 */
package com.dorviren.clublead.gl.payment.creditcard.hyperpay;

import com.dorviren.clublead.gl.payment.NoActionRequiredAPIAgreementHandler;

import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.ClearingHouseAPIAgreementHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutAPIHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IRefundOutAPIHandler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class HyperPayCreditCardPlugin extends AbstractClearingHousePlugin {

    private static final Logger log = LoggerFactory.getLogger(HyperPayCreditCardPlugin.class);

    @Override
    public IClearingHouseConfiguration getClearingHouseConfiguration() {
        return new HyperPayCreditCardConfiguration();
    }

    @Override
    public IPaymentRequestOutAPIHandler getOutgoingPaymentAPIHandler(ClearingHouseDO clearinghouse) {
        return new HyperPayCreditCardAPIHandler(clearinghouse);
    }

    @Override
    public IClearingHouseIncomingFileHandler getIncomingFileHandler(ClearingHouseDO clearinghouse) {
        return new HyperPayCreditCardIncomingFileHandler(clearinghouse);
    }

    @Override
    public IRefundOutAPIHandler getOutgoingRefundAPIHandler(ClearingHouseDO clearinghouse) {
        // The clearing house is logged through its toString so the warning shows which setup asked
        // for refunds.
        log.warn("getOutgoingRefundAPIHandler not supported. {}", clearinghouse);
        return null;
    }

    @Override
    public ClearingHouseAPIAgreementHandler getAPIAgreementHandler(ClearingHouseDO clearinghouse) {
        // The agreement handler takes no clearing house, since it acts the same for every setup.
        return new NoActionRequiredAPIAgreementHandler();
    }  

}
