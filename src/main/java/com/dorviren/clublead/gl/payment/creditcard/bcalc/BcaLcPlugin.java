/*
 * Supplies the parts the payment framework needs for this clearing house: a new
 * BcaLcConfiguration, an outgoing payment file handler and an incoming file handler. Refund files
 * are not supported. The incoming handler gets checkers built from the clearing house's two
 * configured properties, or empty checkers when it has no property configuration.
 */
package com.dorviren.clublead.gl.payment.creditcard.bcalc;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;
import com.dorviren.clublead.gl.payment.creditcard.bcalc.incoming.BcaLcIncomingFileHandler;
import com.dorviren.clublead.gl.payment.creditcard.bcalc.outgoing.BcaLcOutgoingFileHandler;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IRefundOutFileHandler;

public class BcaLcPlugin extends AbstractClearingHousePlugin {
    @Override
    public IClearingHouseConfiguration getClearingHouseConfiguration() {
        return new BcaLcConfiguration();
    }

    @Override
    public IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(ClearingHouseDO clearingHouse, int fileSerialNumber) {
        // Only the file serial number reaches the handler, and the clearing house argument is not
        // consulted.
        return new BcaLcOutgoingFileHandler(fileSerialNumber);
    }

    @Override
    public IRefundOutFileHandler getOutgoingRefundFileHandler(ClearingHouseDO clearingHouse, int fileSerialNumber) {
        // Every call throws, so callers must not request refund files for this clearing house.
        throw new UnsupportedOperationException("BCA refunds not supported");
    }

    @Override
    public IClearingHouseIncomingFileHandler getIncomingFileHandler(ClearingHouseDO clearingHouse) {
        PropertyConfiguration config = clearingHouse.getClearingHouseProperties();
        // Without a property configuration, the handler falls back to empty checkers.
        if (config != null) {
            return new BcaLcIncomingFileHandler(AgreementCancellationChecker.from(config.getValue(BcaLcConfiguration.SKIP_AGREEMENT_CANCELLATION)),
                    RejectionFeeChecker.from(config.getValue(BcaLcConfiguration.APPLY_REJECTION_FEE)));
        }

        return new BcaLcIncomingFileHandler(AgreementCancellationChecker.empty(), RejectionFeeChecker.empty());
    }
}
