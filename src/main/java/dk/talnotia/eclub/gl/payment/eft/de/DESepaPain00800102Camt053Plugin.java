/*
 * Clearing-house plugin for Germany that sends PAIN.008.001.02 direct debits and reads rejections
 * from CAMT.053 version 001.08 statements. Each getter builds a new German handler or
 * configuration. The clearing house reaches only the incoming handler, the outgoing handler needs
 * just the serial number, and agreement files are refused.
 */
package dk.talnotia.eclub.gl.payment.eft.de;

import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentAgreementOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;

public class DESepaPain00800102Camt053Plugin extends AbstractClearingHousePlugin {
    public DESepaPain00800102Camt053Plugin() {
    }

    @Override
    public IClearingHouseIncomingFileHandler getIncomingFileHandler(ClearingHouseDO clearinghouse) {
        return new DESepaCamt053v08FileHandler(clearinghouse);
    }

    @Override
    public IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(ClearingHouseDO clearinghouse, int fileSerialNumber) {
        // The clearinghouse argument is ignored here, because this handler's constructor takes
        // only the serial number.
        return new DESepaPain00800102FileHandler(fileSerialNumber);
    }

    @Override
    public IClearingHouseConfiguration getClearingHouseConfiguration() {
        return new DESepaConfiguration();
    }

    @Override
    public IPaymentAgreementOutFileHandler getOutgoingAgreementFileHandler(ClearingHouseDO clearinghouse, int fileSerialNumber) {
        // Every call throws, so callers must not ask this plugin for agreement files.
        throw new UnsupportedOperationException("SEPA does not use outgoing agreement files");
    }
}
