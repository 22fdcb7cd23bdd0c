/*
 * Plugs the Adyen EFT clearing house into the platform by building its handlers and configuration.
 * getEftPaymentService reads the clearing house properties and builds a new
 * AdyenEFTJSONPaymentService. The incoming file, outgoing payment and refund handler factories
 * each build their own service, so every handler sees the properties as they are when it is
 * created. A mock request sender replaces the real one only when the mock setting is on and the
 * build is a test or dev version. Otherwise the test or live credentials and endpoints are chosen
 * by that same version check.
 */
package com.dorviren.clublead.gl.payment.eft.adyen.eft;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.NoActionRequiredAPIAgreementHandler;
import com.dorviren.clublead.gl.payment.ReasonCodeMapper;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;
import com.dorviren.clublead.gl.payment.creditcard.adyen.classic.AdyenClassicRequestSender;
import com.dorviren.clublead.gl.payment.creditcard.adyen.classic.IAdyenClassicRequestSender;
import com.dorviren.clublead.gl.payment.mock.eft.adyen.eft.AdyenEFTMockRequestSender;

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

import java.nio.charset.StandardCharsets;

public class AdyenEFTPlugin extends AbstractClearingHousePlugin {

	@Override
	public IClearingHouseIncomingFileHandler getIncomingFileHandler(ClearingHouseDO clearinghouse) {
		return new AdyenEFTIncomingFileHandler(clearinghouse, getEftPaymentService(clearinghouse));
	}

	@Override
	public IClearingHouseConfiguration getClearingHouseConfiguration() {
		return new AdyenEFTConfiguration();
	}

	@Override
	public ClearingHouseAPIAgreementHandler getAPIAgreementHandler(ClearingHouseDO clearinghouse) {
		return new NoActionRequiredAPIAgreementHandler();
	}

	@Override
	public IPaymentRequestOutAPIHandler getOutgoingPaymentAPIHandler(ClearingHouseDO clearinghouse) {
		return new AdyenEFTPaymentRequestOutHandler(getEftPaymentService(clearinghouse));
	}

	@Override
	public IRefundOutAPIHandler getOutgoingRefundAPIHandler(ClearingHouseDO clearinghouse) {
		return new AdyenEFTRefundAPIHandler(getEftPaymentService(clearinghouse));
	}

	public AdyenEFTJSONPaymentService getEftPaymentService(ClearingHouseDO clearinghouse) {

		final PropertyConfiguration configuration = clearinghouse.getClearingHouseProperties();

		// True on test and dev builds; this one flag picks the TEST_ property set and is also
		// required for the mock.
		boolean isTest = Version.getVersion().isTest() || Version.getVersion().isDev();

		// The three checkers are built from string properties before the branch, so the mock and
		// the real service get identical rules.
		RejectionFeeChecker rejectionFeeChecker = RejectionFeeChecker.from((String) configuration.getValue(AdyenEFTConfiguration.APPLY_REJECTION_FEE));
		AgreementCancellationChecker agreementCancellationChecker = AgreementCancellationChecker.from((String) configuration.getValue(AdyenEFTConfiguration.SKIP_AGREEMENT_CANCELLATION));
		ReasonCodeMapper reasonCodeMapper = ReasonCodeMapper.from((String) configuration.getValue(AdyenEFTConfiguration.CODE_MAPPING_TABLE));

		// Mock on and test build gives the mock service; mock on in a live build falls through to
		// the real service with live credentials; mock off gives the real service for the current
		// build type.
		if (isMock(configuration) && isTest) {
			return mockPaymentService(clearinghouse, reasonCodeMapper, rejectionFeeChecker, agreementCancellationChecker);
		}

		String username;
		String password;
		String authorizeURL;
		String refundURL;

		// Username, password and both endpoints always come from the same set, test or live, never
		// a mix.
		if (isTest) {
			username         = (String) configuration.getValue(AdyenEFTConfiguration.TEST_USERNAME);
			password         = (String) configuration.getValue(AdyenEFTConfiguration.TEST_PASSWORD);
			authorizeURL     = (String) configuration.getValue(AdyenEFTConfiguration.TEST_AUTHORIZE_ENDPOINT);
			refundURL        = (String) configuration.getValue(AdyenEFTConfiguration.TEST_REFUND_ENDPOINT);
		} else {
			username         = (String) configuration.getValue(AdyenEFTConfiguration.LIVE_USERNAME);
			password         = (String) configuration.getValue(AdyenEFTConfiguration.LIVE_PASSWORD);
			authorizeURL     = (String) configuration.getValue(AdyenEFTConfiguration.LIVE_AUTHORIZE_ENDPOINT);
			refundURL        = (String) configuration.getValue(AdyenEFTConfiguration.LIVE_REFUND_ENDPOINT);
		}

		// Basic credentials go to the sender, which encodes with UTF-8; the service itself never
		// sees them.
		final IAdyenClassicRequestSender requestSender = new AdyenClassicRequestSender(username, password, StandardCharsets.UTF_8);

		// Read from one key for both test and live builds.
		String merchantAccount = (String) configuration.getValue(AdyenEFTConfiguration.MERCHANT_ACCOUNT);

		// DefaultLocaleProvider later decides the refund currency from each agreement's center.
		return new AdyenEFTJSONPaymentService(authorizeURL, refundURL, requestSender, merchantAccount, new DefaultLocaleProvider(), reasonCodeMapper, rejectionFeeChecker, agreementCancellationChecker);
	}

	private AdyenEFTJSONPaymentService mockPaymentService(
			ClearingHouseDO clearinghouse, ReasonCodeMapper reasonCodeMapper, RejectionFeeChecker rejectionFeeChecker, AgreementCancellationChecker agreementCancellationChecker) {
		// The mock sender is driven by the same MOCK property object that switched mocking on.
		IAdyenClassicRequestSender requestSender = new AdyenEFTMockRequestSender(getMock(clearinghouse.getClearingHouseProperties()));

		// All requests go to AdyenEFTMockRequestSender; the URL and merchant account arguments are
		// fixed strings here.
		return new AdyenEFTJSONPaymentService("Mock", "Mock", requestSender, "Mock", new DefaultLocaleProvider(), reasonCodeMapper, rejectionFeeChecker, agreementCancellationChecker);
	}

	private boolean isMock(PropertyConfiguration config) {
		return getMock(config).getUseMock();
	}

	private AdyenEFTConfiguration.AdyenEFTMock getMock(PropertyConfiguration config) {
		// The cast expects the MOCK property value to be an AdyenEFTMock object rather than a
		// string.
		return (AdyenEFTConfiguration.AdyenEFTMock) config.getValue(AdyenEFTConfiguration.MOCK);
	}
}
