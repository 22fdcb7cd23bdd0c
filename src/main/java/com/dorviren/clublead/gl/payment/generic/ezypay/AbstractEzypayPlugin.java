/*
 * Base plugin for Ezypay clearing houses. Each handler getter builds a fresh EzypayClient from the
 * clearing house's stored properties and wraps it in the matching incoming-file, payment, refund
 * or agreement handler. Whether test or live credentials and endpoints are used depends only on
 * the running version, not on the clearing house.
 */
package com.dorviren.clublead.gl.payment.generic.ezypay;

import com.dorviren.clublead.gl.payment.RejectionFeeChecker;
import com.dorviren.clublead.gl.payment.generic.ezypay.callback.EzypayIncomingFileHandler;
import com.dorviren.clublead.gl.payment.generic.ezypay.client.EzypayClient;
import com.dorviren.clublead.gl.payment.generic.ezypay.client.EzypayClientConfig;
import com.dorviren.clublead.gl.payment.generic.ezypay.client.EzypayEnvironment;
import com.dorviren.clublead.gl.payment.mock.wiremock.ClearingHouseWireMock;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.ClearingHouseAPIAgreementHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutAPIHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IRefundOutAPIHandler;

public abstract class AbstractEzypayPlugin extends AbstractClearingHousePlugin {

	@Override
	public IClearingHouseIncomingFileHandler getIncomingFileHandler(ClearingHouseDO clearinghouse) {
		// Every call creates a new client, so handlers share no client state.
		return new EzypayIncomingFileHandler(getClient(clearinghouse));
	}

	@Override
	public IPaymentRequestOutAPIHandler getOutgoingPaymentAPIHandler(ClearingHouseDO clearinghouse) {
		return new EzypayPaymentHandler(getClient(clearinghouse));
	}

	@Override
	public IRefundOutAPIHandler getOutgoingRefundAPIHandler(ClearingHouseDO clearinghouse) {
		return new EzypayRefundHandler(getClient(clearinghouse));
	}

	@Override
	public ClearingHouseAPIAgreementHandler getAPIAgreementHandler(ClearingHouseDO clearinghouse) {
		return new EzypayAgreementHandler(getClient(clearinghouse));
	}
	
	/**
	 * Reads credentials from the clearing house properties on each call and passes them, with the
	 * data supplier id as merchant id, to the client config.
	 */
	protected EzypayClient getClient(ClearingHouseDO clearinghouse) {
		// Dev counts as test, so only other versions reach the production environment and live
		// credentials.
		boolean isTest = Version.getVersion().isTest() || Version.getVersion().isDev();

		PropertyConfiguration conf = clearinghouse.getClearingHouseProperties();
		String merchantId = clearinghouse.getDataSupplierId();
		EzypayEnvironment env = isTest ? EzypayEnvironment.TEST : EzypayEnvironment.PRODUCTION;
		// Each credential is read from the test or live property as a group, so a test version
		// never sees live values.
		String username = conf.getValue(isTest ? EzypayConfiguration.TEST_USERNAME : EzypayConfiguration.LIVE_USERNAME);
		String password = conf.getValue(isTest ? EzypayConfiguration.TEST_PASSWORD : EzypayConfiguration.LIVE_PASSWORD);
		String clientId = conf.getValue(isTest ? EzypayConfiguration.TEST_OAUTH_CLIENT_ID : EzypayConfiguration.LIVE_OAUTH_CLIENT_ID);
		String secret = conf.getValue(isTest ? EzypayConfiguration.TEST_OAUTH_CLIENT_SECRET : EzypayConfiguration.LIVE_OAUTH_CLIENT_SECRET);
		EzypayClientConfig ezypayConf = new EzypayClientConfig(env, merchantId, username, password, clientId, secret,
				RejectionFeeChecker.from(conf));

		// The configured WireMock setting is handed to the client alongside the config.
		ClearingHouseWireMock clearingHouseWireMock = conf.getValue(ClearingHouseWireMock.CLEARING_HOUSE_WIRE_MOCK);

		return new EzypayClient(ezypayConf, clearingHouseWireMock);
	}

}
