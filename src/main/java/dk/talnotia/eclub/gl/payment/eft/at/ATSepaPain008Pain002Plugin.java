/*
 * Wires an Austrian SEPA plugin that writes pain.008 collection files with
 * ATSepaPain008FileHandler. Incoming files are read only as pain.002 status reports, unlike the
 * plugins that use ATSepaIncomingFileHandler. Every getter builds a new object, and the outgoing
 * handler gets the file serial number and a true flag but not the clearing house. Asking for an
 * agreement file handler throws UnsupportedOperationException.
 */
package dk.talnotia.eclub.gl.payment.eft.at;

import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentAgreementOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;

public class ATSepaPain008Pain002Plugin extends AbstractClearingHousePlugin {

	@Override
	public IClearingHouseIncomingFileHandler getIncomingFileHandler(ClearingHouseDO clearinghouse) {
		return new ATSepaPain002FileHandler(clearinghouse);
	}

	@Override
	public IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(ClearingHouseDO clearinghouse,
			int fileSerialNumber) {
		return new ATSepaPain008FileHandler(fileSerialNumber, true);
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
