/*
 * Connects Adyen SEPA to the clearing-house framework. Each call builds a new configuration,
 * incoming file handler or outgoing payment file handler. Each handler gets its own config object,
 * built from the given clearing house and, for outgoing files, the file number. Refund files are
 * not supported, so asking for a refund handler throws UnsupportedOperationException.
 */
package com.dorviren.clublead.gl.payment.eft.adyen.sepa;

import com.dorviren.clublead.gl.payment.eft.adyen.sepa.incoming.AdyenSepaIncomingConfig;
import com.dorviren.clublead.gl.payment.eft.adyen.sepa.incoming.AdyenSepaIncomingFileHandler;
import com.dorviren.clublead.gl.payment.eft.adyen.sepa.outgoing.AdyenSepaOutgoingConfig;
import com.dorviren.clublead.gl.payment.eft.adyen.sepa.outgoing.AdyenSepaOutgoingFileHandler;

import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IRefundOutFileHandler;

public class AdyenSepaPlugin extends AbstractClearingHousePlugin {

    @Override
    public IClearingHouseConfiguration getClearingHouseConfiguration() {
        return new AdyenSepaConfiguration();
    }

    @Override
    public IClearingHouseIncomingFileHandler getIncomingFileHandler(ClearingHouseDO clearinghouse) {
        // The same clearing house is passed to both the handler and its config.
        return new AdyenSepaIncomingFileHandler(clearinghouse, new AdyenSepaIncomingConfig(clearinghouse));
    }

    @Override
    public IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(ClearingHouseDO clearinghouse, int filenumber) {
        // The file number reaches the handler only through its outgoing config.
        return new AdyenSepaOutgoingFileHandler(new AdyenSepaOutgoingConfig(clearinghouse, filenumber));
    }

    @Override
    public IRefundOutFileHandler getOutgoingRefundFileHandler(ClearingHouseDO clearinghouse, int fileSerialNumber) {
        // Always throws, so callers must not request refund files for this clearing house.
        throw new UnsupportedOperationException("Adyen SEPA CSV refunds not supported");
    }

}
