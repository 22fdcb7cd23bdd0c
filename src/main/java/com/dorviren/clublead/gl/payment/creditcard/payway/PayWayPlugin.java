/*
 * Wires the PayWay clearing house into the platform's plugin contract. It supplies configuration,
 * a no-action agreement handler and an outgoing payment handler, and returns null for incoming
 * files and refunds. getOutgoingPaymentAPIHandler builds a fresh service on every call through
 * getService. getService reads the clearing house's properties to choose between a mock request
 * sender and a real one that uses the test or live secret key. The build's test or dev flag gates
 * both the mock and the choice of key.
 */
package com.dorviren.clublead.gl.payment.creditcard.payway;

import com.dorviren.clublead.gl.payment.NoActionRequiredAPIAgreementHandler;
import com.dorviren.clublead.gl.payment.mock.creditcard.payway.PayWayMockRequestSender;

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

import java.util.concurrent.TimeUnit;

public class PayWayPlugin extends AbstractClearingHousePlugin {

	@Override
	public IClearingHouseIncomingFileHandler getIncomingFileHandler(
			ClearingHouseDO clearinghouse) {
		// Incoming file handler not implemented. Will return null
		return null;
	}

	@Override
	public IClearingHouseConfiguration getClearingHouseConfiguration() {
		return new PayWayConfiguration();
	}

	@Override
	public ClearingHouseAPIAgreementHandler getAPIAgreementHandler(
			ClearingHouseDO clearinghouse) {
		return new NoActionRequiredAPIAgreementHandler();
	}

	@Override
	public IPaymentRequestOutAPIHandler getOutgoingPaymentAPIHandler(ClearingHouseDO clearinghouse) {
		// The clearing house's data supplier id is passed on as the merchant id.
		IPayWayPaymentService paymentService = getService(clearinghouse.getClearingHouseProperties(), clearinghouse.getDataSupplierId());
		return new PayWayPaymentAPIHandler(paymentService);
	}

	@Override
	public IRefundOutAPIHandler getOutgoingRefundAPIHandler(
			ClearingHouseDO clearinghouse) {
		return null;
	}
    
    public IPayWayPaymentService getService(PropertyConfiguration config, String merchantId) {
    	final boolean isTest = Version.getVersion().isTest() || Version.getVersion().isDev();
        // Both conditions must hold. On a build that is neither test nor dev, a set mock flag is
        // ignored and the real service is created.
        if (isMock(config) && isTest) {
            return mockPaymentService(config, merchantId);
        }

        return createPaymentService(config, merchantId, isTest);
    }

    private IPayWayPaymentService createPaymentService(final PropertyConfiguration configuration, final String merchantId, final boolean isTest) {
        final String baseApiURL = configuration.getValue(PayWayConfiguration.BASE_API_URL);
        // Test and dev builds use the test key even when they call the configured real URL. Only
        // other builds use the live key.
        final String secretKey = configuration.getValue(isTest ? PayWayConfiguration.TEST_API_SECRET_KEY : PayWayConfiguration.LIVE_API_SECRET_KEY);
        final IPayWayRequestSender requestSender = new PayWayRequestSender(secretKey);

        final boolean respectRateLimiting = configuration.getValue(PayWayConfiguration.RESPECT_RATE_LIMIT);
        // When rate limiting is respected, the policy gets a 20-second back-off and a limit of 10
        // retries. Otherwise the fail-on-rate-limiting policy is used.
        final RateLimitPolicy rateLimitPolicy = respectRateLimiting
                ? RateLimitPolicy.backOffAndRetryWhenRateLimited(20L, TimeUnit.SECONDS, 10)
                : RateLimitPolicy.failOnRateLimiting();

        return new PayWayCardPaymentService(baseApiURL, requestSender, merchantId, new SystemClock(), new DefaultLocaleProvider(), rateLimitPolicy);
    }

    private IPayWayPaymentService mockPaymentService(final PropertyConfiguration configuration, final String merchantId) {
        final IPayWayRequestSender requestSender = new PayWayMockRequestSender(getMock(configuration));
        // The mock always gets the fail-on-rate-limiting policy. The string "mock" is passed where
        // the real path passes the configured base URL.
        return new PayWayCardPaymentService("mock", requestSender, merchantId, new SystemClock(), new DefaultLocaleProvider(), RateLimitPolicy.failOnRateLimiting());
    }

    private boolean isMock(final PropertyConfiguration config) {
        // Reads the MOCK entry from the configuration on every call; the value is not cached.
        return getMock(config).getUseMock();
    }

    private PayWayConfiguration.PayWayMock getMock(final PropertyConfiguration config) {
        return config.getValue(PayWayConfiguration.MOCK);
    }

}
