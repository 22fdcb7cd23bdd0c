/*
 * Supplies the Austrian pain.002 and camt.053 handlers for incoming SEPA files. Each getter builds
 * a new handler on every call, bound to the clearing house stored at construction, so both kinds
 * of file are read for that same clearing house.
 */
package dk.talnotia.eclub.gl.payment.eft.at;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaCamt053FileHandlerBase;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaCamt053IncomingFileHandlerBase;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaPain002FileHandlerBase;

public class ATSepaIncomingFileHandler extends SepaCamt053IncomingFileHandlerBase {

	ClearingHouseDO clearingHouse;

	ATSepaIncomingFileHandler(ClearingHouseDO clearingHouse) {
		this.clearingHouse=clearingHouse;
	}

	@Override
	protected SepaPain002FileHandlerBase getPain02FileHandler() {
		return new ATSepaPain002FileHandler(clearingHouse);
	}

	@Override
	protected SepaCamt053FileHandlerBase getCamt053FileHandler() {
		return new ATSepaCamt053FileHandler(clearingHouse);
	}

}
