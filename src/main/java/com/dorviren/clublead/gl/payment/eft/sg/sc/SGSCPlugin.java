/*
 * Plugs the Singapore clearing house into the framework. Each call returns a new
 * SGSCConfiguration, a new outgoing handler for the given file serial number, or an incoming
 * handler whose rejection-fee and agreement-cancellation checkers are built from the clearing
 * house's stored property values.
 */
package com.dorviren.clublead.gl.payment.eft.sg.sc;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;
import com.dorviren.clublead.gl.payment.eft.sg.sc.incoming.SGSCIncomingFileHandler;
import com.dorviren.clublead.gl.payment.eft.sg.sc.outgoing.SGSCOutgoingFileHandler;

import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;

public class SGSCPlugin extends AbstractClearingHousePlugin {

    @Override
    public IClearingHouseConfiguration getClearingHouseConfiguration() {
        return new SGSCConfiguration();
    }


    @Override
    public IClearingHouseIncomingFileHandler getIncomingFileHandler(ClearingHouseDO clearinghouse) {
        // With no stored properties, both checkers are the empty variants. Otherwise each checker
        // is parsed from its property value in SGSCConfiguration.
        return clearinghouse.getProperties()
                            .map(p -> new SGSCIncomingFileHandler(RejectionFeeChecker.from(p.getValue(SGSCConfiguration.APPLY_REJECTION_FEE)),
                                                                  AgreementCancellationChecker.from(p.getValue(SGSCConfiguration.SKIP_AGREEMENT_CANCELLATION))))
                            .orElse(new SGSCIncomingFileHandler(RejectionFeeChecker.empty(), AgreementCancellationChecker.empty()));
    }

    @Override
    public IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(ClearingHouseDO clearinghouse,
                                                                       int fileSerialNumber) {
        // The handler is built from the file serial number alone; the clearing house argument is
        // not passed on.
        return new SGSCOutgoingFileHandler(fileSerialNumber);
    }
}
