/*
 * Connects the PBS clearing house to the framework, with each getter building a new object. The
 * getters return PBSTotalConfiguration for settings, PBSIncomingFileHandler for received files,
 * PBSOutFile605 for agreement files and PBSOutFile601 for payment files. The two outgoing handlers
 * are given the clearing house and a serial number. The charset and label constants are public for
 * other classes to share.
 */
package dk.talnotia.eclub.gl.payment.eft.pbs;

import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentAgreementOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;

import java.nio.charset.Charset;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PbsTotalPlugin extends AbstractClearingHousePlugin{
	private static final Logger LOG = LoggerFactory.getLogger(PbsTotalPlugin.class);
	/**
	 * ISO-8859-1 encodes each character as exactly one byte.
	 */
	public static final Charset ENCODING = Charset.forName("ISO-8859-1");

	
	public static final String FI_KORT_BETALING = "PBS FI-kort";
	
	@Override
	public IClearingHouseIncomingFileHandler getIncomingFileHandler(ClearingHouseDO clearinghouse) {
		return new PBSIncomingFileHandler();
	}
	@Override
	public IClearingHouseConfiguration getClearingHouseConfiguration() {
		return new PBSTotalConfiguration();
	}
	
	@Override
	public IPaymentAgreementOutFileHandler getOutgoingAgreementFileHandler(ClearingHouseDO chDo, int serialId) {
		return new PBSOutFile605(chDo, serialId);
	}
	@Override
	public IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(ClearingHouseDO chDo, int serialId) {
		return new PBSOutFile601(chDo, serialId);
	}
}
