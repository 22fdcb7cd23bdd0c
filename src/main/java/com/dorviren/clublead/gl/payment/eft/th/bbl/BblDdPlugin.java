/*
 * Plugs the BBL direct-debit implementation into the framework's clearing-house plugin and hands
 * out its configuration and file handlers. The outgoing payment handler gets the file serial
 * number and the current Bangkok local time, captured when the handler is created. Refund files
 * throw instead of returning a handler. The incoming handler gets two checkers built from the
 * clearing house's optional properties.
 */
package com.dorviren.clublead.gl.payment.eft.th.bbl;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;
import com.dorviren.clublead.gl.payment.eft.th.bbl.incoming.BblDdIncomingFileHandler;
import com.dorviren.clublead.gl.payment.eft.th.bbl.outgoing.BblDdOutgoingFileHandler;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IRefundOutFileHandler;

import java.time.LocalDateTime;
import java.time.ZoneId;

public class BblDdPlugin extends AbstractClearingHousePlugin {

    @Override
    public IClearingHouseConfiguration getClearingHouseConfiguration() {
        return new BblDdConfiguration();
    }

    @Override
    public IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(ClearingHouseDO clearinghouse, int fileSerialNumber) {
        // The time is taken in the Asia/Bangkok zone rather than the server's default zone.
        return new BblDdOutgoingFileHandler(fileSerialNumber, LocalDateTime.now(ZoneId.of("Asia/Bangkok")));
    }

    @Override
    public IRefundOutFileHandler getOutgoingRefundFileHandler(ClearingHouseDO clearinghouse, int fileSerialNumber) {
        // Refunds fail on request rather than returning null, so callers get an exception instead
        // of a null handler.
        throw new UnsupportedOperationException("BBL DD refunds not supported");
    }

    @Override
    public IClearingHouseIncomingFileHandler getIncomingFileHandler(ClearingHouseDO clearinghouse) {
        // When the clearing house has no properties, null is passed on to both checker factories.
        PropertyConfiguration config = clearinghouse.getProperties().orElse(null);
        return new BblDdIncomingFileHandler(
                AgreementCancellationChecker.from(config),
                RejectionFeeChecker.from(config));
    }

}
