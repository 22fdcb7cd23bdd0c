/*
 * Wires the vault file handlers into the clearing-house plugin framework. It supplies the
 * configuration and builds the incoming handler from the clearing house's properties. It also
 * creates a fresh outgoing handler for each agreement file or payment file requested.
 */
package com.dorviren.clublead.gl.payment.creditcard.moneris;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.ReasonCodeMapper;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.ClearingHouseAPIAgreementHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentAgreementOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;

import java.nio.charset.Charset;

/**
 * ClubLead plugin for Moneris
 */
public class MonerisPlugin extends AbstractClearingHousePlugin {
	
	public static final Charset CHARSET = Charset.forName("UTF-8"); //$NON-NLS-1$

	@Override
	public IClearingHouseConfiguration getClearingHouseConfiguration() {
		return new MonerisClearingHouseConfiguration();
	}

	@Override
	public ClearingHouseAPIAgreementHandler getAPIAgreementHandler(ClearingHouseDO clearinghouse) {
		// Adds nothing to the inherited behaviour and returns the base class's handler.
		return super.getAPIAgreementHandler(clearinghouse);
	}

	@Override
	public IClearingHouseIncomingFileHandler getIncomingFileHandler(ClearingHouseDO clearinghouse) {
		// Empty checkers and an empty mapper are the defaults used when the clearing house has no
		// properties. When properties exist, each one is built from its own configured value
		// instead.
		RejectionFeeChecker rejectionFeeChecker = RejectionFeeChecker.empty();
		AgreementCancellationChecker agreementCancellationChecker = AgreementCancellationChecker.empty();
		ReasonCodeMapper reasonCodeMapper = ReasonCodeMapper.empty();
		PropertyConfiguration configuration = clearinghouse.getClearingHouseProperties();
		if(configuration != null){
			rejectionFeeChecker = RejectionFeeChecker.from(configuration.getValue(MonerisClearingHouseConfiguration.APPLY_REJECTION_FEE));
			agreementCancellationChecker = AgreementCancellationChecker.from(configuration.getValue(MonerisClearingHouseConfiguration.SKIP_AGREEMENT_CANCELLATION));
			reasonCodeMapper = ReasonCodeMapper.from(configuration.getValue(MonerisClearingHouseConfiguration.CODE_MAPPING_TABLE));
		}
		// A new incoming handler is created on each call, so configuration changes are picked up
		// the next time a file is read.
		return new MonerisIncomingFileHandler(rejectionFeeChecker, agreementCancellationChecker, reasonCodeMapper);
	}


	@Override
	public IPaymentAgreementOutFileHandler getOutgoingAgreementFileHandler(ClearingHouseDO clearinghouse, int fileSerialNumber) {
		// Agreement files and payment files use the same handler class. The int serial becomes its
		// decimal string, e.g. 12 gives file reference "12" and a name ending "_12.csv".
		return new MonerisOutgoingFileHandler(String.valueOf(fileSerialNumber));
	}

	@Override
	public IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(ClearingHouseDO clearinghouse, int fileSerialNumber) {
		return new MonerisOutgoingFileHandler(String.valueOf(fileSerialNumber));
	}
	

}
