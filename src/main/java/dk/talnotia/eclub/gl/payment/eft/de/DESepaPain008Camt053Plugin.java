/*
 * Clearing-house plugin for Germany that sends PAIN.008.003.02 direct debits and reads rejections
 * from CAMT.053 version 001.02 statements. It differs from DESepaPain00800102Camt053Plugin only in
 * which incoming and outgoing handler classes it builds. Both use DESepaConfiguration, and neither
 * supports agreement files.
 */
package dk.talnotia.eclub.gl.payment.eft.de;

import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentAgreementOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;

/**
 * SEPA plugin for Germany using PAIN.008 and CAMT.053 formats.
 */
public class DESepaPain008Camt053Plugin extends AbstractClearingHousePlugin {

    public DESepaPain008Camt053Plugin() {
    }

    @Override
    public IClearingHouseIncomingFileHandler getIncomingFileHandler(ClearingHouseDO clearinghouse) {
        // The incoming handler built here uses the version 001.02 parser and handles only
        // REJECTIONS.
        return new DESepaCamt053FileHandler(clearinghouse);
    }

    @Override
    public IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(ClearingHouseDO clearinghouse, int fileSerialNumber) {
        // Only the serial number reaches the outgoing handler; the clearinghouse argument is not
        // used.
        return new DESepaPain008FileHandler(fileSerialNumber);
    }

    @Override
    public IClearingHouseConfiguration getClearingHouseConfiguration() {
        return new DESepaConfiguration();
    }

    @Override
    public IPaymentAgreementOutFileHandler getOutgoingAgreementFileHandler(final ClearingHouseDO clearinghouse,
                                                                           int fileSerialNumber) {
        // Always throws, whatever arguments are given.
        throw new UnsupportedOperationException("SEPA does not use outgoing agreement files");
    }
}
