/*
 * Connects French SEPA handling to the clearing house plugin framework. Incoming files are read as
 * camt.054 notifications, outgoing payment requests go to the pain.008 handler, and configuration
 * comes from FRSepaConfiguration. Each call creates a new handler or configuration object.
 */
package dk.talnotia.eclub.gl.payment.eft.fr;

import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentAgreementOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;

/**
 * The plugin that handles French SEPA files.
 */
public class FRSepaPain008Camt054Plugin extends AbstractClearingHousePlugin {

	@Override
	public IClearingHouseIncomingFileHandler getIncomingFileHandler(final ClearingHouseDO clearinghouse) {
		return new FRSepaCamt054FileHandler(clearinghouse);
	}

	@Override
	public IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(final ClearingHouseDO clearinghouse, final int fileSerialNumber) {
		// The clearing house argument is not passed on; only the file serial number reaches the
		// pain.008 handler.
		return new FRSepaPain008FileHandler(fileSerialNumber);
	}

	@Override
	public IClearingHouseConfiguration getClearingHouseConfiguration() {
		return new FRSepaConfiguration();
	}

	@Override
	public IPaymentAgreementOutFileHandler getOutgoingAgreementFileHandler(final ClearingHouseDO clearinghouse, final int fileSerialNumber) {
		// There is no outgoing agreement file handler here, so this method always throws.
		throw new UnsupportedOperationException("SEPA does not use outgoing agreement files");
	}
}
