/*
 * Supplies the Bankserv configuration and the incoming and outgoing file handlers, and returns a
 * new instance on every call, so no handler state is shared between files. Neither handler factory
 * reads its clearing house argument; only the serial number is passed on, to the outgoing handler.
 */
package dk.talnotia.eclub.gl.payment.eft.za;

import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.za.incoming.ZABankservIncomingFileHandler;

public class ZABankservPlugin extends AbstractClearingHousePlugin {

	@Override
	public IClearingHouseConfiguration getClearingHouseConfiguration() {
		return new ZABankservConfiguration();
	}

	@Override
	public IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(ClearingHouseDO clearinghouse, int fileSerialNumber) {
		return new ZABankservOutgoingFileHandler(fileSerialNumber);
	}

	@Override
	public IClearingHouseIncomingFileHandler getIncomingFileHandler(ClearingHouseDO clearinghouse) {
		return new ZABankservIncomingFileHandler();
	}

}
