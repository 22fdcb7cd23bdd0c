package com.dorviren.clublead.gl.payment.creditcard.skipcash;

import com.dorviren.clublead.gl.payment.NoActionRequiredAPIAgreementHandler;
import com.dorviren.clublead.gl.payment.creditcard.skipcash.callback.SkipCashNotificationService;
import com.dorviren.clublead.gl.payment.creditcard.skipcash.payment.SkipCashPaymentService;
import com.dorviren.clublead.gl.payment.creditcard.skipcash.refund.SkipCashRefundService;

import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.ClearingHouseAPIAgreementHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutAPIHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IRefundOutAPIHandler;

/**
 * Connects the SkipCash credit-card clearing house to the platform: each handler getter builds a
 * fresh SkipCashCreditCardHandler around a new service of the matching kind bound to the given
 * clearing house, so each handler serves one role only. Agreements go to a no-action handler, and
 * each configuration request returns a new SkipCashCreditCardConfiguration.
 */
public final class SkipCashCreditCardPlugin extends AbstractClearingHousePlugin {

	@Override
	public IPaymentRequestOutAPIHandler getOutgoingPaymentAPIHandler(final ClearingHouseDO clearinghouse) {
		// A new service and handler on every call; nothing is cached between calls.
		return new SkipCashCreditCardHandler(new SkipCashPaymentService(clearinghouse));
	}

	@Override
	public IRefundOutAPIHandler getOutgoingRefundAPIHandler(final ClearingHouseDO clearinghouse) {
		return new SkipCashCreditCardHandler(new SkipCashRefundService(clearinghouse));
	}

	@Override
	public IClearingHouseIncomingFileHandler getIncomingFileHandler(final ClearingHouseDO clearinghouse) {
		return new SkipCashCreditCardHandler(new SkipCashNotificationService(clearinghouse));
	}

	@Override
	public ClearingHouseAPIAgreementHandler getAPIAgreementHandler(final ClearingHouseDO clearinghouse) {
		// The clearing house argument is not passed on.
		return new NoActionRequiredAPIAgreementHandler();
	}

	@Override
	public IClearingHouseConfiguration getClearingHouseConfiguration() {
		// The configuration's protected constructor is reachable here because both classes share a
		// package.
		return new SkipCashCreditCardConfiguration();
	}

}
