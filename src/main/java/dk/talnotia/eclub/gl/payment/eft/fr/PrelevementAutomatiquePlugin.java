/*
 * Connects the French direct-debit clearing house to the generic plugin framework. It builds that
 * format's outgoing payment handler, incoming handler and configuration, and it refuses agreement
 * files. Each call returns a new object, so no two callers share handler state.
 */
package dk.talnotia.eclub.gl.payment.eft.fr;

import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentAgreementOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;

import java.nio.charset.Charset;

public class PrelevementAutomatiquePlugin extends AbstractClearingHousePlugin {
	
	/**
	 * Every start, detail and end record line is written with this single-byte Latin-1 charset,
	 * because the outgoing handler passes it to writeLine.
	 */
	public static final Charset ENCODING = Charset.forName("ISO-8859-1");

	
    
	@Override
	public IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(
			ClearingHouseDO clearinghouse,
			int fileSerialNumber) {
		// Return a new file handler
		return new PrelevementAutomatiqueOutgoingFileHandler(clearinghouse, fileSerialNumber);		
	}

	@Override
	public IPaymentAgreementOutFileHandler getOutgoingAgreementFileHandler(
			ClearingHouseDO clearinghouse,
			int fileSerialNumber) {
		// Does not accept agreement files
		throw new IllegalArgumentException();
	}

	@Override
	public IClearingHouseIncomingFileHandler getIncomingFileHandler(
			ClearingHouseDO clearinghouse) {
		// Unlike the outgoing handler, the incoming handler is built without the clearing house.
		return new PrelevementAutomatiqueIncomingFileHandler();
	}

	@Override
	public IClearingHouseConfiguration getClearingHouseConfiguration() {
		// Return new configuration interface
		return new PrelevementAutomatiqueClearingHouseConfiguration();
	}

}
