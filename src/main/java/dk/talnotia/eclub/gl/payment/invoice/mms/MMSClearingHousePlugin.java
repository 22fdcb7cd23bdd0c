/*
 * Creates the MMS parts for the generic clearing-house framework: the configuration and the
 * handlers for outgoing payment files, outgoing refund files and incoming files. Each call builds
 * a fresh object, so no state is shared between calls. Payment and refund files use the same
 * handler class.
 */
package dk.talnotia.eclub.gl.payment.invoice.mms;

import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IRefundOutFileHandler;
import dk.talnotia.eclub.time.ServerTimeClock;

public class MMSClearingHousePlugin extends AbstractClearingHousePlugin {
	
	@Override
	public IClearingHouseConfiguration getClearingHouseConfiguration() {
		return new MMSClearingHouseConfiguration();
	}

	

	@Override
	public IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(ClearingHouseDO clearinghouse, int fileSerialNumber) {
		return new MMSOutgoingFileHandler(fileSerialNumber, clearinghouse.getExternalId());
	}

	 @Override
		public IClearingHouseIncomingFileHandler getIncomingFileHandler(ClearingHouseDO clearinghouse) {
			return new MMSIncomingFileHandler(new ServerTimeClock(), ScopeProvider.getGlobal());
		}

	@Override
	public IRefundOutFileHandler getOutgoingRefundFileHandler(ClearingHouseDO clearinghouse, int fileSerialNumber)	{
		return new MMSOutgoingFileHandler(fileSerialNumber, clearinghouse.getExternalId());
	}

}
