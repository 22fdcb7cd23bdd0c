/*
 * Plugs the LTPS clearing house into the framework by supplying its configuration, its payment and
 * refund handlers, and an agreement handler that needs no action. Each call to the payment or
 * refund handler getter builds a new LtpsAPIPaymentService from that clearing house's stored
 * properties. It then wraps the service in LtpsPaymentHandler or LtpsRefundHandler, so nothing is
 * cached between calls. The running server version decides whether test or live credentials are
 * read.
 */
package com.dorviren.clublead.gl.payment.creditcard.ltps;

import com.dorviren.clublead.gl.payment.NoActionRequiredAPIAgreementHandler;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.ClearingHouseAPIAgreementHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutAPIHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IRefundOutAPIHandler;
import dk.talnotia.eclub.time.SystemClock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of LTPS payment plugin.
 */
public final class LtpsPlugin extends AbstractClearingHousePlugin {

    private static final Logger log = LoggerFactory.getLogger(LtpsPlugin.class);

    @Override
    public IClearingHouseConfiguration getClearingHouseConfiguration() {
        return new LtpsConfiguration();
    }

    @Override
    public IPaymentRequestOutAPIHandler getOutgoingPaymentAPIHandler(ClearingHouseDO clearinghouse) {
        return new LtpsPaymentHandler(getPaymentService(clearinghouse));
    }

    @Override
    public IRefundOutAPIHandler getOutgoingRefundAPIHandler(ClearingHouseDO clearinghouse) {
        return new LtpsRefundHandler(getPaymentService(clearinghouse));
    }

    @Override
    public ClearingHouseAPIAgreementHandler getAPIAgreementHandler(ClearingHouseDO clearinghouse) {
        return new NoActionRequiredAPIAgreementHandler();
    }

    private LtpsAPIPaymentService getPaymentService(ClearingHouseDO clearingHouse) {
        // Test and dev builds both read the TEST_ property keys and pass true on to the service;
        // every other build reads the LIVE_ keys.
        boolean isTest = Version.getVersion().isTest() || Version.getVersion().isDev();
        final PropertyConfiguration configuration = clearingHouse.getClearingHouseProperties();

        // All four values are chosen by the same isTest flag, so client id, secret, audience and
        // sales channel always come from one environment's property set.
        final String oAuthClientId = configuration.getValue(isTest ? LtpsConfiguration.TEST_OAUTH_CLIENT_ID : LtpsConfiguration.LIVE_OAUTH_CLIENT_ID);
        final String oAuthClientSecret = configuration.getValue(isTest ? LtpsConfiguration.TEST_OAUTH_CLIENT_SECRET : LtpsConfiguration.LIVE_OAUTH_CLIENT_SECRET);
        final String oAuthAudience = configuration.getValue(isTest ? LtpsConfiguration.TEST_OAUTH_AUDIENCE : LtpsConfiguration.LIVE_OAUTH_AUDIENCE);
        final long salesChannel = configuration.getValue(isTest ? LtpsConfiguration.TEST_SALES_CHANNEL : LtpsConfiguration.LIVE_SALES_CHANNEL);

        // A new SystemClock is made for each service, and the service receives the environment
        // flag alongside the credentials it uses.
        return new LtpsAPIPaymentService(
                isTest, oAuthClientId, oAuthClientSecret, oAuthAudience, salesChannel,
                new SystemClock());
    }

}
