/*
 * Wires an Austrian SEPA plugin whose outgoing collections are written by
 * ATSepaPain00800102FileHandler. Incoming files go to ATSepaIncomingFileHandler, which covers both
 * pain.002 and camt.053. Every getter builds a new object, and the outgoing handler receives only
 * the file serial number and a true flag, not the clearing house. Asking for an agreement file
 * handler always throws UnsupportedOperationException.
 */
package dk.talnotia.eclub.gl.payment.eft.at;

import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentAgreementOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;

public class ATSepaPain00800102Plugin extends AbstractClearingHousePlugin {

	@Override
	public IClearingHouseIncomingFileHandler getIncomingFileHandler(ClearingHouseDO clearinghouse) {
		return new ATSepaIncomingFileHandler(clearinghouse);
	}

	@Override
	public IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(ClearingHouseDO clearinghouse,
			int fileSerialNumber) {
		return new ATSepaPain00800102FileHandler(fileSerialNumber, true);
	}

	@Override
	public IClearingHouseConfiguration getClearingHouseConfiguration() {
		return new ATSepaConfiguration();
	}

	@Override
	public IPaymentAgreementOutFileHandler getOutgoingAgreementFileHandler(ClearingHouseDO clearinghouse,
			int fileSerialNumber) {
		throw new UnsupportedOperationException("SEPA does not use outgoing agreement files");
	}

}
