/*
 * Connects the clearing house to the framework: it hands out the configuration, a fresh outgoing
 * payment file handler per file serial, and an incoming file handler whose cancellation and
 * rejection-fee checkers come from the clearing house's properties; refund files are refused.
 */
package com.dorviren.clublead.gl.payment.eft.th.scb;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;
import com.dorviren.clublead.gl.payment.eft.th.scb.incoming.SCBIncomingFileHandler;
import com.dorviren.clublead.gl.payment.eft.th.scb.outgoing.SCBOutgoingFileHandler;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IRefundOutFileHandler;

public class SCBPlugin extends AbstractClearingHousePlugin {

    @Override
    public IClearingHouseConfiguration getClearingHouseConfiguration() {
        return new SCBConfiguration();
    }

    @Override
    public IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(ClearingHouseDO clearinghouse, int fileSerialNumber) {
        // The clearing house argument is not used; only the serial reaches the handler.
        return new SCBOutgoingFileHandler(fileSerialNumber);
    }

    @Override
    public IRefundOutFileHandler getOutgoingRefundFileHandler(ClearingHouseDO clearinghouse, int fileSerialNumber) {
        // Every call throws UnsupportedOperationException.
        throw new UnsupportedOperationException("TH SCB refunds not supported");
    }

    @Override
    public IClearingHouseIncomingFileHandler getIncomingFileHandler(ClearingHouseDO clearinghouse) {
        final PropertyConfiguration config = clearinghouse.getClearingHouseProperties();
        // Without a property set, both checkers fall back to their empty forms.
        if (config == null) {
            return new SCBIncomingFileHandler(AgreementCancellationChecker.empty(), RejectionFeeChecker.empty());
        }

        // Each checker is built from the raw string value of its property as defined in
        // SCBConfiguration.
        return new SCBIncomingFileHandler(
                AgreementCancellationChecker.from(config.getValue(SCBConfiguration.SKIP_AGREEMENT_CANCELLATION)),
                RejectionFeeChecker.from(config.getValue(SCBConfiguration.APPLY_REJECTION_FEE))
        );
    }

}
