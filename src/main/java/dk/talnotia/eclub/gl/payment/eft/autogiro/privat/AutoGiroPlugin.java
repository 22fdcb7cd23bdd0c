/*
 * Plugs AutoGiro into the clearing-house framework: it returns the AutoGiro configuration, an
 * AutoGiroOutFile for outgoing agreement and payment files, and an incoming-file handler.
 */
package dk.talnotia.eclub.gl.payment.eft.autogiro.privat;

import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.EFTOutFile;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentAgreementOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;

import java.nio.charset.Charset;

public class AutoGiroPlugin extends AbstractClearingHousePlugin {

	/**
	 * Charset constant that the plugin exposes, set to ISO-8859-1.
	 */
	public static final Charset ENCODING = Charset.forName("ISO-8859-1");

	/**
	 * Each call builds a new out file from the clearing house's data supplier id and the given
	 * serial, so the agreement and payment handlers never share section state or totals.
	 */
	private EFTOutFile getAutogiroOutFile(ClearingHouseDO chLocal, int serialId) {
		return new AutoGiroOutFile(chLocal.getDataSupplierId(), serialId);
	}

	@Override
	public IClearingHouseConfiguration getClearingHouseConfiguration() {
		return new AutoGiroConfiguration();
	}

	@Override
	public IPaymentAgreementOutFileHandler getOutgoingAgreementFileHandler(ClearingHouseDO clearinghouse, int serial) {
		return getAutogiroOutFile(clearinghouse, serial);
	}

	@Override
	public IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(ClearingHouseDO clearinghouse, int serial) {
		return getAutogiroOutFile(clearinghouse, serial);
	}

	@Override
	public IClearingHouseIncomingFileHandler getIncomingFileHandler(ClearingHouseDO clearinghouse) {
		// The clearing house argument is not used; every call returns a new handler.
		return new AutogiroIncomingFileHandler();
	}
}
