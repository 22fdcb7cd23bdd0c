/*
 * Hands the shared payment framework the Mandiri configuration and file handlers. Outgoing payment
 * files go to MandiriOutgoingFileHandler with the given serial number, refunds are refused, and
 * incoming files get a handler whose agreement-cancellation, rejection-fee and reason-code
 * behaviour comes from the clearing house's stored properties.
 */
package com.dorviren.clublead.gl.payment.eft.id.mandiri;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.ReasonCodeMapper;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;
import com.dorviren.clublead.gl.payment.eft.id.mandiri.incoming.MandiriIncomingFileHandler;
import com.dorviren.clublead.gl.payment.eft.id.mandiri.outgoing.MandiriOutgoingFileHandler;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IRefundOutFileHandler;

public class MandiriPlugin extends AbstractClearingHousePlugin {

    @Override
    public IClearingHouseConfiguration getClearingHouseConfiguration() {
        // A new configuration object is created on every call.
        return new MandiriConfiguration();
    }

    @Override
    public IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(ClearingHouseDO clearinghouse, int fileSerialNumber) {
        // Each call builds a new handler for one file serial number.
        return new MandiriOutgoingFileHandler(fileSerialNumber);
    }

    @Override
    public IRefundOutFileHandler getOutgoingRefundFileHandler(ClearingHouseDO clearinghouse, int fileSerialNumber) {
        // Refund files throw as soon as a handler is requested.
        throw new UnsupportedOperationException("Mandiri refunds not supported.");
    }

    @Override
    public IClearingHouseIncomingFileHandler getIncomingFileHandler(ClearingHouseDO clearinghouse) {
        PropertyConfiguration properties = clearinghouse.getClearingHouseProperties();
        // With no properties stored, all three behaviours fall back to their empty forms instead
        // of failing.
        if(properties == null) {
            return new MandiriIncomingFileHandler(AgreementCancellationChecker.empty(), RejectionFeeChecker.empty(), ReasonCodeMapper.empty());
        }
        // Each of the three property values is read by its key from MandiriConfiguration and
        // passed to the matching from factory.
        return new MandiriIncomingFileHandler(
            AgreementCancellationChecker.from(properties.getValue(MandiriConfiguration.SKIP_AGREEMENT_CANCELLATION)),
            RejectionFeeChecker.from(properties.getValue(MandiriConfiguration.APPLY_REJECTION_FEE)),
            ReasonCodeMapper.from(properties.getValue(MandiriConfiguration.CODE_MAPPING_TABLE)));
    }
}
