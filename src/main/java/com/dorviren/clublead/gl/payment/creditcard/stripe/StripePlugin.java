/*
 * Gives the platform, through AbstractClearingHousePlugin, the parts of this card clearinghouse: a
 * configuration, handlers for outgoing payments and refunds, an incoming file handler and an
 * agreement handler. Each of the three API handlers is built from a client config that
 * StripeClientConfigParser parses from the given ClearingHouseDO. Every method returns a new
 * object and nothing is cached, so each handler reflects the clearinghouse's settings at the time
 * it is requested.
 */
package com.dorviren.clublead.gl.payment.creditcard.stripe;

import com.dorviren.clublead.gl.payment.NoActionRequiredAPIAgreementHandler;
import com.dorviren.clublead.gl.payment.creditcard.stripe.handler.StripeIncomingFileHandler;
import com.dorviren.clublead.gl.payment.creditcard.stripe.handler.StripeOutgoingPaymentAPIHandler;
import com.dorviren.clublead.gl.payment.creditcard.stripe.handler.StripeOutgoingRefundAPIHandler;
import com.dorviren.clublead.gl.payment.creditcard.stripe.util.StripeClientConfigParser;

import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.ClearingHouseAPIAgreementHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutAPIHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IRefundOutAPIHandler;

public class StripePlugin extends AbstractClearingHousePlugin {

    @Override
    public IClearingHouseConfiguration getClearingHouseConfiguration() {
        return new StripeConfiguration();
    }

    @Override
    public IPaymentRequestOutAPIHandler getOutgoingPaymentAPIHandler(ClearingHouseDO ch) {
        // The client config is parsed again on every call rather than shared between handlers.
        return new StripeOutgoingPaymentAPIHandler(StripeClientConfigParser.getStripeClientConfig(ch));
    }

    @Override
    public IRefundOutAPIHandler getOutgoingRefundAPIHandler(ClearingHouseDO ch) {
        return new StripeOutgoingRefundAPIHandler(StripeClientConfigParser.getStripeClientConfig(ch));
    }

    @Override
    public IClearingHouseIncomingFileHandler getIncomingFileHandler(ClearingHouseDO ch) {
       return new StripeIncomingFileHandler(StripeClientConfigParser.getStripeClientConfig(ch));
    }

    @Override
    public ClearingHouseAPIAgreementHandler getAPIAgreementHandler(ClearingHouseDO clearinghouse) {
        // Unlike the three handlers above, the agreement handler takes no clearinghouse settings;
        // the clearinghouse argument is not used.
        return new NoActionRequiredAPIAgreementHandler();
    }
}
