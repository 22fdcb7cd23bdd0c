/*
 * Plugs KTB into the clearing-house framework. It supplies KtbConfiguration, a
 * KtbOutgoingFileHandler built with the given file serial number, and a KtbIncomingFileHandler.
 * That handler is set up from the two KtbConfiguration properties that control agreement
 * cancellation and rejection fees. Asking for a refund file handler throws
 * UnsupportedOperationException.
 */
package com.dorviren.clublead.gl.payment.eft.th.ktb;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;
import com.dorviren.clublead.gl.payment.eft.th.ktb.incoming.KtbIncomingFileHandler;
import com.dorviren.clublead.gl.payment.eft.th.ktb.outgoing.KtbOutgoingFileHandler;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IRefundOutFileHandler;

public class KtbPlugin extends AbstractClearingHousePlugin {

    @Override
    public IClearingHouseConfiguration getClearingHouseConfiguration() {
        return new KtbConfiguration();
    }

    @Override 
    public IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(ClearingHouseDO ch, int fileSerialNumber) {
        // The clearing house argument is not used; only the serial reaches the handler.
        return new KtbOutgoingFileHandler(fileSerialNumber);
    }

    @Override
    public IRefundOutFileHandler getOutgoingRefundFileHandler(ClearingHouseDO ch, int fileSerialNumber) {
        throw new UnsupportedOperationException("KTB refunds not supported");
    }

    @Override
    public IClearingHouseIncomingFileHandler getIncomingFileHandler(ClearingHouseDO clearinghouse) {
        PropertyConfiguration config = clearinghouse.getClearingHouseProperties(); 
        // When the clearing house has no properties, both checkers fall back to their empty
        // variants instead of reading any values.
        if (config == null) {
            return new KtbIncomingFileHandler(AgreementCancellationChecker.empty(), RejectionFeeChecker.empty());
        }
        // Each property value is turned into its checker through the matching factory method.
        return new KtbIncomingFileHandler(
            AgreementCancellationChecker.from(config.getValue(KtbConfiguration.SKIP_AGREEMENT_CANCELLATION)), 
            RejectionFeeChecker.from(config.getValue(KtbConfiguration.APPLY_REJECTION_FEE)));

    }

}
