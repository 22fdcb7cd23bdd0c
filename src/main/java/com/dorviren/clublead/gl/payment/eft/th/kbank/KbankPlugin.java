/*
 * Plugs the KBank clearing house into the payment framework by handing out its configuration and
 * file handlers. Outgoing payment files get a new KbankOutgoingFileHandler built from the file
 * serial number, and refund handlers are refused. Incoming files get a handler whose cancellation
 * and rejection-fee checkers come from the clearing house's properties.
 */
package com.dorviren.clublead.gl.payment.eft.th.kbank;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;
import com.dorviren.clublead.gl.payment.eft.th.kbank.incoming.KbankIncomingFileHandler;
import com.dorviren.clublead.gl.payment.eft.th.kbank.outgoing.KbankOutgoingFileHandler;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IRefundOutFileHandler;

public class KbankPlugin extends AbstractClearingHousePlugin {

	@Override
	public IClearingHouseConfiguration getClearingHouseConfiguration() {
		return new KbankConfiguration();
	}

	@Override
	public IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(final ClearingHouseDO clearinghouse,
			final int fileSerialNumber) {
		return new KbankOutgoingFileHandler(fileSerialNumber);
	}

	@Override
	public IRefundOutFileHandler getOutgoingRefundFileHandler(final ClearingHouseDO clearinghouse,
			final int fileSerialNumber) {
		// Every call throws, so KBank clearing houses cannot send refund files.
		throw new UnsupportedOperationException("KBank refunds not supported");
	}

	@Override
	public IClearingHouseIncomingFileHandler getIncomingFileHandler(final ClearingHouseDO clearinghouse) {

		final PropertyConfiguration config = clearinghouse.getClearingHouseProperties();
		// Without a property configuration, both checkers are the empty variants.
		if (config == null) {
			return new KbankIncomingFileHandler(AgreementCancellationChecker.empty(), RejectionFeeChecker.empty());
		}

		// Each checker is built from the value of its matching KbankConfiguration property.
		return new KbankIncomingFileHandler(AgreementCancellationChecker.from(config.getValue(KbankConfiguration.SKIP_AGREEMENT_CANCELLATION)), RejectionFeeChecker.from(config.getValue(KbankConfiguration.APPLY_REJECTION_FEE)));
	}

}
