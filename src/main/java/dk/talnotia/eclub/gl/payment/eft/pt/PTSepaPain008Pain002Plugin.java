/*
 * Connects the Portuguese SEPA direct-debit flow: it supplies the PT configuration, a pain.008
 * writer for outgoing payment requests and a pain.002 reader for incoming status reports, and it
 * refuses outgoing agreement files. Each getter builds a new object on every call, and only the
 * incoming handler depends on the clearing house's stored properties.
 */
package dk.talnotia.eclub.gl.payment.eft.pt;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.ReasonCodeMapper;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;
import com.dorviren.clublead.gl.payment.creditcard.cartasi.CartaSiClearingHouseConfiguration;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentAgreementOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;

import java.util.Optional;

public class PTSepaPain008Pain002Plugin extends AbstractClearingHousePlugin {

    @Override
    public IClearingHouseConfiguration getClearingHouseConfiguration() {
        return new PTSepaConfiguration();
    }

    @Override
    public IClearingHouseIncomingFileHandler getIncomingFileHandler(ClearingHouseDO clearinghouse) {
        // These empty defaults stay in place when the clearing house has no property
        // configuration.
        RejectionFeeChecker rejectionFeeChecker = RejectionFeeChecker.empty();
        AgreementCancellationChecker agreementCancellationChecker = AgreementCancellationChecker.empty();
        ReasonCodeMapper reasonCodeMapper = ReasonCodeMapper.empty();

        Optional<PropertyConfiguration> configuration = clearinghouse.getProperties();
        // Guards against both a null reference and an empty Optional. Only then are the three
        // values read, using the keys declared on CartaSiClearingHouseConfiguration, and each is
        // converted with its from method.
        if (configuration != null && configuration.isPresent()) {
            rejectionFeeChecker = RejectionFeeChecker.from(configuration.get().getValue(CartaSiClearingHouseConfiguration.APPLY_REJECTION_FEE));
            agreementCancellationChecker = AgreementCancellationChecker.from(configuration.get().getValue(CartaSiClearingHouseConfiguration.SKIP_AGREEMENT_CANCELLATION));
            reasonCodeMapper = ReasonCodeMapper.from(configuration.get().getValue(CartaSiClearingHouseConfiguration.CODE_MAPPING_TABLE));
        }
        return new PTSepaPain002FileHandler(rejectionFeeChecker, agreementCancellationChecker, reasonCodeMapper);
    }

    @Override
    public IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(ClearingHouseDO clearinghouse, int fileSerialNumber) {
        // The pain.008 handler receives only the file serial number.
        return new PTSepaPain008FileHandler(fileSerialNumber);
    }

    @Override
    public IPaymentAgreementOutFileHandler getOutgoingAgreementFileHandler(ClearingHouseDO clearinghouse, int fileSerialNumber) {
        // Any request for an agreement file for this clearing house fails, so callers must not ask
        // for one.
        throw new UnsupportedOperationException("SEPA does not use outgoing agreement files");
    }

}
