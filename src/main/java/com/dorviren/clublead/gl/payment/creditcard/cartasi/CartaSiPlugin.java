/*
 * Connects the CartaSi clearing house to the platform's plugin base class. It supplies the
 * configuration, a new outgoing handler per call, and a new incoming handler per call. The
 * incoming handler's rejection fee, agreement cancellation and reason-code lookups come from the
 * clearing house's properties.
 */
package com.dorviren.clublead.gl.payment.creditcard.cartasi;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.ReasonCodeMapper;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * CartaSi External Clearing House Plugin.
 */
public class CartaSiPlugin extends AbstractClearingHousePlugin {

    private static final Logger LOG = LoggerFactory.getLogger(CartaSiPlugin.class);

    @Override
    public IClearingHouseConfiguration getClearingHouseConfiguration() {
        return new CartaSiClearingHouseConfiguration();
    }

    @Override
    public IClearingHouseIncomingFileHandler getIncomingFileHandler(final ClearingHouseDO clearinghouse) {
        // Empty lookups are the defaults when the clearing house has no properties, so the
        // incoming handler can still be built.
        RejectionFeeChecker rejectionFeeChecker = RejectionFeeChecker.empty();
        AgreementCancellationChecker agreementCancellationChecker = AgreementCancellationChecker.empty();
        ReasonCodeMapper reasonCodeMapper = ReasonCodeMapper.empty();
        PropertyConfiguration configuration = clearinghouse.getClearingHouseProperties();
        if (configuration != null) {
            // Each lookup is built from its own property value, and this block is the only place
            // that decides which property feeds which checker.
            rejectionFeeChecker = RejectionFeeChecker.from(configuration.getValue(CartaSiClearingHouseConfiguration.APPLY_REJECTION_FEE));
            agreementCancellationChecker = AgreementCancellationChecker.from(configuration.getValue(CartaSiClearingHouseConfiguration.SKIP_AGREEMENT_CANCELLATION));
            reasonCodeMapper = ReasonCodeMapper.from(configuration.getValue(CartaSiClearingHouseConfiguration.CODE_MAPPING_TABLE));
        }

        return new CartaSiIncomingFileHandler(rejectionFeeChecker, agreementCancellationChecker, reasonCodeMapper);
    }

    @Override
    public IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(final ClearingHouseDO chDo, final int serialId) {
        // The clearing house and serial id are not used. Each call returns a fresh handler, since
        // a handler keeps per-file state in its fields.
        return new CartaSiOutgoingFileHandler();
    }
}
