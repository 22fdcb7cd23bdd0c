/*
 * Clearing-house plugin for Germany that sends PAIN.008.003.02 direct debits and reads rejections
 * from PAIN.002 status reports, not CAMT.053 statements. Each getter returns a new German handler
 * or configuration, and agreement files are refused. Its outgoing side and configuration match
 * DESepaPain008Camt053Plugin, so the incoming handler is the only difference.
 */
package dk.talnotia.eclub.gl.payment.eft.de;

import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentAgreementOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;

public class DESepaPain008Pain002Plugin extends AbstractClearingHousePlugin {

    public DESepaPain008Pain002Plugin() {
    }

    @Override
    public IClearingHouseIncomingFileHandler getIncomingFileHandler(ClearingHouseDO clearinghouse) {
        // The PAIN.002 handler is built on the pain.002.002.03 namespace and receives the clearing
        // house.
        return new DESepaPain002FileHandler(clearinghouse);
    }

    @Override
    public IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(final ClearingHouseDO clearinghouse, int fileSerialNumber) {
        // The outgoing handler receives only the serial number; the clearinghouse argument is
        // ignored.
        return new DESepaPain008FileHandler(fileSerialNumber);
    }

    @Override
    public IClearingHouseConfiguration getClearingHouseConfiguration() {
        return new DESepaConfiguration();
    }

    @Override
    public IPaymentAgreementOutFileHandler getOutgoingAgreementFileHandler(final ClearingHouseDO clearinghouse,
                                                                           int fileSerialNumber) {
        // Every call throws, so this plugin supplies no agreement handler.
        throw new UnsupportedOperationException("SEPA does not use outgoing agreement files");
    }
}
