/*
 * Wires the Dutch SEPA clearing house to outgoing pain.008 collection files and incoming pain.002
 * status files, differing from the camt.053 plugin only in the incoming handler. Each getter
 * builds a new object; the outgoing handler is built from the file serial number alone.
 */
package dk.talnotia.eclub.gl.payment.eft.nl;

import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentAgreementOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;

public class NLSepaPain008Pain002Plugin extends AbstractClearingHousePlugin {

	@Override
	public IClearingHouseIncomingFileHandler getIncomingFileHandler(ClearingHouseDO clearinghouse) {
		return new NLSepaPain002FileHandler(clearinghouse);
	}

	@Override
	public IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(ClearingHouseDO clearinghouse, int fileSerialNumber) {
		return new NLSepaPain008FileHandler(fileSerialNumber);
	}

	@Override
	public IClearingHouseConfiguration getClearingHouseConfiguration() {
		return new NLSepaConfiguration();
	}

	@Override
	public IPaymentAgreementOutFileHandler getOutgoingAgreementFileHandler(ClearingHouseDO clearinghouse, int fileSerialNumber) {
		// Agreement files are not produced for this clearing house, so any request for one ends in
		// UnsupportedOperationException; callers must not ask for it.
		throw new UnsupportedOperationException("SEPA does not use outgoing agreement files");
	}

}
