/*
 * Plugs the Adyen token (stored card) clearing house into the payment framework by handing out
 * handlers for incoming files, outgoing payments, refunds and agreements, plus its configuration.
 * The incoming-file, payment and refund handlers each wrap an APIPaymentService from getService,
 * which reads the clearing house's property configuration and builds an AdyenCheckoutClient from
 * it. Whether the running build is test or dev decides the environment, API key, endpoint prefix
 * and test rejection code. No state is kept between calls, so each handler factory call builds a
 * fresh client from the current properties.
 */
package com.dorviren.clublead.gl.payment.creditcard.adyen.checkout.token;

import com.dorviren.clublead.gl.payment.APIPaymentService;
import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.CommonProperties;
import com.dorviren.clublead.gl.payment.ErrorCodeConfigurationService;
import com.dorviren.clublead.gl.payment.ReasonCodeMapper;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;
import com.dorviren.clublead.gl.payment.creditcard.adyen.checkout.AdyenCheckoutClient;
import com.dorviren.clublead.gl.payment.creditcard.adyen.checkout.AdyenCheckoutEnvironmentType;
import com.dorviren.clublead.gl.payment.creditcard.adyen.checkout.AdyenCheckoutPaymentType;
import com.dorviren.clublead.gl.payment.mock.wiremock.ClearingHouseWireMock;
import com.google.common.base.Optional;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.DefaultLocaleProvider;
import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.ClearingHouseAPIAgreementHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutAPIHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IRefundOutAPIHandler;
import dk.talnotia.eclub.time.SystemClock;

/**
 * Adyen Payment Gateway plugin: Subscriptions (tokens). Direct integration to Adyen endpoint.
 */
public final class AdyenTokenPlugin extends AbstractClearingHousePlugin {

    @Override
    public IClearingHouseIncomingFileHandler getIncomingFileHandler(ClearingHouseDO clearinghouse) {
        // The service is cast to ErrorCodeConfigurationService, so the client getService returns
        // must also implement that interface or this call throws ClassCastException.
        return new AdyenTokenIncomingFileHandler(clearinghouse, (ErrorCodeConfigurationService) this.getService(clearinghouse));
    }

    @Override
    public IClearingHouseConfiguration getClearingHouseConfiguration() {
        return new AdyenTokenConfiguration();
    }

    @Override
    public IPaymentRequestOutAPIHandler getOutgoingPaymentAPIHandler(ClearingHouseDO clearinghouse) {
        return new AdyenTokenPaymentAPIHandler(this.getService(clearinghouse));
    }

    @Override
    public ClearingHouseAPIAgreementHandler getAPIAgreementHandler(ClearingHouseDO clearinghouse) {
        // The clearinghouse argument is not used; unlike the other handlers, this one is built
        // without a payment service.
        return new AdyenTokenAPIAgreementHandler();
    }

    @Override
    public IRefundOutAPIHandler getOutgoingRefundAPIHandler(ClearingHouseDO clearinghouse) {
        return new AdyenTokenRefundAPIHandler(getService(clearinghouse));
    }

    /**
     * Builds a new client on every call from the clearing house's current properties, so property
     * changes take effect the next time a handler is requested; the merchant account comes from
     * the clearing house's data supplier id, not from the properties.
     */
    public APIPaymentService getService(ClearingHouseDO clearinghouse) {
        final String endpointUrlPrefix;
        PropertyConfiguration configuration = clearinghouse.getClearingHouseProperties();

        RejectionFeeChecker rejectionFeeChecker =  RejectionFeeChecker.from(
                configuration.getValue(AdyenTokenConfiguration.APPLY_REJECTION_FEE));

        AgreementCancellationChecker agreementCancellationChecker =  AgreementCancellationChecker.from(
                configuration.getValue(AdyenTokenConfiguration.SKIP_AGREEMENT_CANCELLATION));

        ReasonCodeMapper reasonCodeMapper = ReasonCodeMapper.from(configuration.getValue(AdyenTokenConfiguration.CODE_MAPPING_TABLE));

        // Test and dev builds both use the TEST environment and test key; any other build goes to
        // LIVE.
        boolean isTest = Version.getVersion().isTest() || Version.getVersion().isDev();

        // Starts absent so a live client never receives a test rejection code; only the test
        // branch may fill it, and only if the optional property is set.
        Optional<String> testRejectionCode = Optional.absent();
        AdyenCheckoutEnvironmentType environmentType;
        String apiKey;

        if (isTest) {
            environmentType = AdyenCheckoutEnvironmentType.TEST;
            apiKey = configuration.getValue(AdyenTokenConfiguration.TEST_API_KEY);
            // In test no prefix is passed, while the live branch reads it from the properties.
            endpointUrlPrefix = null;
            testRejectionCode = configuration.getValueOptional(AdyenTokenConfiguration.TEST_REJECTION_CODE);
        }
        else {
            environmentType = AdyenCheckoutEnvironmentType.LIVE;
            apiKey = configuration.getValue(AdyenTokenConfiguration.LIVE_API_KEY);
            endpointUrlPrefix = configuration.getValue(AdyenTokenConfiguration.LIVE_ENDPOINT_URL_PREFIX);
        }

        // An unset flag defaults to false; the billing-address and raw-reason flags below follow
        // the same rule.
        boolean isIncludeCenterId = configuration.getValueOptional(AdyenTokenConfiguration.INCLUDE_CENTER_ID).or(false);

        String merchantAccount = clearinghouse.getDataSupplierId();

        ClearingHouseWireMock clearingHouseWireMock = configuration.getValue(ClearingHouseWireMock.CLEARING_HOUSE_WIRE_MOCK);

       boolean includeBillingAddress = configuration.getValueOptional(CommonProperties.BILLING_INFO_IN_PAYMENT_REQUEST).or(false);

        // Arguments are positional, so their order must match the client constructor; the three
        // null arguments are passed the same way in both environments.
        return new AdyenCheckoutClient(
                environmentType,
                apiKey,
                merchantAccount,
                endpointUrlPrefix,
                testRejectionCode,
                new SystemClock(),
                new DefaultLocaleProvider(),
                isIncludeCenterId,
                reasonCodeMapper,
                rejectionFeeChecker,
                agreementCancellationChecker,
                AdyenCheckoutPaymentType.ADYEN_CHECKOUT_TOKEN,
                null,
                null,
                null,
                clearingHouseWireMock,
				includeBillingAddress,
                configuration.getValueOptional(CommonProperties.ADOPT_ADYEN_RAW_REASON).or(false));
    }
}
