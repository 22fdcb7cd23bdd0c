/*
 * Entry point through which the platform obtains this clearing house's configuration and handlers.
 * Each payment or refund handler gets a newly built PPSCardPaymentService, whose environment and
 * credentials depend on the running version. The incoming file handler gets its length settings
 * from a new configuration instance, and agreements need no API action. The plugin keeps no state
 * between calls.
 */
package com.dorviren.clublead.gl.payment.creditcard.pps;

import com.dorviren.clublead.gl.payment.NoActionRequiredAPIAgreementHandler;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.gl.payment.APIClearingHousePaymentItemsLengthSettingsFactory;
import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.AbstractDefaultAPIClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.ClearingHouseAPIAgreementHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutAPIHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IRefundOutAPIHandler;
import dk.talnotia.eclub.time.SystemClock;

public final class PPSCreditCardPlugin extends AbstractClearingHousePlugin {

	@Override
	public IClearingHouseConfiguration getClearingHouseConfiguration() {
		// A new instance is returned on each call, so callers cannot rely on two calls giving the
		// same object.
		return new PPSCreditCardConfiguration();
	}


	@Override
	public IClearingHouseIncomingFileHandler getIncomingFileHandler(final ClearingHouseDO clearinghouse) {
		// The cast works because PPSCreditCardConfiguration extends
		// AbstractDefaultAPIClearingHouseConfiguration, which provides the payment item length
		// settings.
		final APIClearingHousePaymentItemsLengthSettingsFactory.PaymentItemsLengthSettings paymentItemsLengthSettings = ((AbstractDefaultAPIClearingHouseConfiguration) getClearingHouseConfiguration()).getPaymentItemsLengthSettings();
		return new PPSIncomingFileHandler(paymentItemsLengthSettings);
	}

	@Override
	public IPaymentRequestOutAPIHandler getOutgoingPaymentAPIHandler(final ClearingHouseDO clearinghouse) {
		// Each handler gets its own service, so two calls build two separate services and clients.
		return new PPSCardPaymentAPIHandler(getService(clearinghouse));
	}

	@Override
	public IRefundOutAPIHandler getOutgoingRefundAPIHandler(final ClearingHouseDO clearinghouse) {
		// The refund handler gets its own service too, built the same way as the payment
		// handler's.
		return new PPSCardRefundAPIHandler(getService(clearinghouse));
	}

	@Override
	public ClearingHouseAPIAgreementHandler getAPIAgreementHandler(final ClearingHouseDO clearinghouse) {
		// PPS agreements need no API action, so a handler that does nothing is returned.
		return new NoActionRequiredAPIAgreementHandler();
	}

	public PPSCardPaymentService getService(final ClearingHouseDO clearinghouse) {
		final PropertyConfiguration configuration = clearinghouse.getClearingHouseProperties();
		// Test and dev versions both select the TEST environment and the test credentials; every
		// other version uses LIVE and the live credentials.
		final boolean isTest = Version.getVersion().isTest() || Version.getVersion().isDev();
		final PPSEnvironment environmentType;
		final String consumerKey;
		final String consumerSecret;
		if (isTest) {
			environmentType = PPSEnvironment.TEST;
			consumerKey = configuration.getValue(PPSCreditCardConfiguration.TEST_CONSUMER_KEY);
			consumerSecret = configuration.getValue(PPSCreditCardConfiguration.TEST_CONSUMER_SECRET);
		} else {
			environmentType = PPSEnvironment.LIVE;
			consumerKey = configuration.getValue(PPSCreditCardConfiguration.LIVE_CONSUMER_KEY);
			consumerSecret = configuration.getValue(PPSCreditCardConfiguration.LIVE_CONSUMER_SECRET);
		}
		// The clearing house's data supplier id becomes the merchant account, and a SystemClock
		// provides the current time.
		return new PPSCardPaymentService(environmentType, consumerKey, consumerSecret, clearinghouse.getDataSupplierId(), new SystemClock());
	}
}
