/*
 * Wires the BcaDd clearing house into the payment framework. It supplies a new BcaDdConfiguration
 * and an outgoing payment file handler numbered with the given file serial number. Its incoming
 * file handler builds the agreement-cancellation and rejection-fee checks from the clearing
 * house's stored properties. Refund files are not offered and raise UnsupportedOperationException.
 */
package com.dorviren.clublead.gl.payment.eft.id.bcadd;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;
import com.dorviren.clublead.gl.payment.eft.id.bcadd.incoming.BcaDdIncomingFileHandler;
import com.dorviren.clublead.gl.payment.eft.id.bcadd.outgoing.BcaDdOutgoingFileHandler;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IRefundOutFileHandler;

public class BcaDdPlugin extends AbstractClearingHousePlugin
{
	@Override
	public IClearingHouseConfiguration getClearingHouseConfiguration()
	{
		return new BcaDdConfiguration();
	}

	@Override
	public IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(ClearingHouseDO clearinghouse,
			int fileSerialNumber)
	{
		// The clearinghouse argument is not used; only the serial number reaches the handler.
		return new BcaDdOutgoingFileHandler(fileSerialNumber);
	}

	@Override
	public IRefundOutFileHandler getOutgoingRefundFileHandler(ClearingHouseDO clearinghouse, int fileSerialNumber)
	{
		throw new UnsupportedOperationException("BCA DD refunds not supported");
	}

	@Override
	public IClearingHouseIncomingFileHandler getIncomingFileHandler(ClearingHouseDO clearinghouse)
	{
		// A null clearinghouse throws NullPointerException here; a null property configuration is
		// handled below.
		PropertyConfiguration config = clearinghouse.getClearingHouseProperties();

		// Without stored properties, both checkers fall back to their empty forms.
		if (config == null)
		{
			return new BcaDdIncomingFileHandler(AgreementCancellationChecker.empty(), RejectionFeeChecker.empty());
		}
		else
		{
			// Each stored value is cast to String and handed to the matching checker's from
			// factory.
			return new BcaDdIncomingFileHandler(
					AgreementCancellationChecker.from((String) config.getValue(BcaDdConfiguration.SKIP_AGREEMENT_CANCELLATION)),
					RejectionFeeChecker.from((String) config.getValue(BcaDdConfiguration.APPLY_REJECTION_FEE)));
		}
	}
}
