/*
 * Builds a StripeClientConfig from a clearing house record. It reads the record's property
 * configuration and picks test or production mode from the running version. The chosen API key,
 * the data supplier id and the parsed code mapping, agreement cancellation and rejection fee
 * settings are then passed into one config object.
 */
package com.dorviren.clublead.gl.payment.creditcard.stripe.util;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.ReasonCodeMapper;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;
import com.dorviren.clublead.gl.payment.creditcard.stripe.StripeConfiguration;
import com.dorviren.clublead.gl.payment.creditcard.stripe.StripeEnvironment;
import com.dorviren.clublead.gl.payment.creditcard.stripe.client.StripeClientConfig;
import com.dorviren.clublead.gl.payment.mock.wiremock.ClearingHouseWireMock;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;

public final class StripeClientConfigParser {
    public static StripeClientConfig getStripeClientConfig(ClearingHouseDO ch) {
        var conf = getConfig(ch);
        // Dev and test builds both count as test, so they get the TEST environment and the test
        // API key; any other version uses PRODUCTION with the live key.
        final var isTest = Version.getVersion().isTest() || Version.getVersion().isDev();
        final var environment = isTest ? StripeEnvironment.TEST : StripeEnvironment.PRODUCTION;
        final var apiKey = isTest //
                ? conf.getValue(StripeConfiguration.TEST_API_KEY) //
                : conf.getValue(StripeConfiguration.LIVE_API_KEY);
        final var merchantId = ch.getDataSupplierId();
        final var clearingHouseWireMock = conf.getValue(ClearingHouseWireMock.CLEARING_HOUSE_WIRE_MOCK);

        return new StripeClientConfig( //
                environment, //
                apiKey, //
                merchantId, //
                ReasonCodeMapper.from(conf.getValue(StripeConfiguration.CODE_MAPPING_TABLE)), //
                AgreementCancellationChecker.from(getConfig(ch).getValue(StripeConfiguration.SKIP_AGREEMENT_CANCELLATION)), //
                RejectionFeeChecker.from(getConfig(ch).getValue(StripeConfiguration.APPLY_REJECTION_FEE)), //
                clearingHouseWireMock //
        );
    }

    private static PropertyConfiguration getConfig(ClearingHouseDO ch) {
        // A record with no properties fails here with an IllegalArgumentException that names the
        // clearing house, so no config is ever built without properties.
        return ch.getProperties().orElseThrow(() -> new IllegalArgumentException("No config for clearing house " + ch.getClubleadName()));
    }
}
