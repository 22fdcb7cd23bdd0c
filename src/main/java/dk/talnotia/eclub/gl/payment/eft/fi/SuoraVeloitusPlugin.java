/*
 * Plugs Finnish direct debit into the clearing house framework by handing out the incoming file
 * handler, the configuration, and a new SuoraVeloitusOutFile for each outgoing payment file.
 * Outgoing agreement files are not supported and throw UnsupportedOperationException.
 */
package dk.talnotia.eclub.gl.payment.eft.fi;

import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentAgreementOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;

import java.nio.charset.Charset;

public class SuoraVeloitusPlugin extends AbstractClearingHousePlugin {
	
	/**
	 * A single-byte Latin-1 charset, exposed as a public constant for the files of this clearing
	 * house.
	 */
	public static final Charset ENCODING = Charset.forName("ISO-8859-1");

	public IPaymentAgreementOutFileHandler getOutgoingAgreementFileHandler(ClearingHouseDO clearinghouse, int fileSerial) {
		throw new UnsupportedOperationException("Direct Debiting Finland does not use outgoing agreement files");
	}

	public IClearingHouseIncomingFileHandler getIncomingFileHandler(ClearingHouseDO clearinghouse) {
		return new SuoraVeloitusIncomingFileHandler();
	}

	public IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(ClearingHouseDO clearinghouse, int fileSerial) {
		// Each call returns a new out file with zero totals. The clearing house key is passed as a
		// string, and fileSerial becomes the suffix of the out file's file reference.
		return new SuoraVeloitusOutFile(clearinghouse.getDataSupplierId(), clearinghouse.getExternalId(), clearinghouse.getClubleadKey().toString(), fileSerial);
	}

	public IClearingHouseConfiguration getClearingHouseConfiguration() {
		return new SuoraVeloitusConfiguration();
	}
}
