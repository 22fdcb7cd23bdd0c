/*
 * Wires up the stub clearing house: a fresh configuration on each call, an out-file handler named
 * by the file serial number, and an incoming handler whose rejection-fee and
 * agreement-cancellation checkers come from the clearing house properties.
 */
package com.dorviren.clublead.gl.payment.dorviren;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;

public class StubFilePlugin extends AbstractClearingHousePlugin {

    @Override
    public IClearingHouseConfiguration getClearingHouseConfiguration() {
        return new StubFileConfiguration();
    }

    @Override
    public IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(ClearingHouseDO clearinghouse, int fileSerialNumber) {
        // The int serial becomes the file reference, so 42 gives "42".
        return new StubFileOutHandler(String.valueOf(fileSerialNumber));
    }

    @Override
    public IClearingHouseIncomingFileHandler getIncomingFileHandler(ClearingHouseDO clearinghouse) {
        // Empty checkers are the fallback when the clearing house has no properties at all.
        RejectionFeeChecker rejectionFeeChecker = RejectionFeeChecker.empty();
        AgreementCancellationChecker agreementCancellationChecker = AgreementCancellationChecker.empty();
        PropertyConfiguration configuration = clearinghouse.getClearingHouseProperties();
        if(configuration != null) {
            rejectionFeeChecker = RejectionFeeChecker.from(configuration.getValue(StubFileConfiguration.APPLY_REJECTION_FEE));
            agreementCancellationChecker = AgreementCancellationChecker.from(configuration.getValue(StubFileConfiguration.SKIP_AGREEMENT_CANCELLATION));
        }
        // Availability is mandatory; when it is absent this throws IllegalArgumentException and no
        // handler is built.
        return new StubFileInHandler(rejectionFeeChecker, agreementCancellationChecker, clearinghouse.getAvailability().orElseThrow(()->new IllegalArgumentException("Availability is required")));
    }

}
