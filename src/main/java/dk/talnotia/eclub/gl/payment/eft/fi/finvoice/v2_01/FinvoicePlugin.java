/*
 * Connects the Finvoice clearing house to the generic plugin base. Each getter builds a new
 * handler or configuration object, and the outgoing payment handler is given the file serial
 * number. Outgoing agreement files and web signup are not offered and throw
 * UnsupportedOperationException.
 */
package dk.talnotia.eclub.gl.payment.eft.fi.finvoice.v2_01;

import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.ClearingHouseWebSignupHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentAgreementOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;

import java.nio.charset.Charset;

public class FinvoicePlugin extends AbstractClearingHousePlugin{
	/**
	 * FinvoiceIncomingFileHandler decodes every incoming file or zip entry with this charset
	 * before splitting it into lines.
	 */
	public static final Charset ENCODING = Charset.forName("ISO-8859-15");
	
	@Override
	public IClearingHouseIncomingFileHandler getIncomingFileHandler(ClearingHouseDO clearinghouse){
		return new FinvoiceIncomingFileHandler();
	}

	@Override
	public IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(final ClearingHouseDO clearinghouse,final int fileSerialNumber) {
		return new FinvoiceOutgoingFileHandler(fileSerialNumber);
	}

	@Override
	public IClearingHouseConfiguration getClearingHouseConfiguration() {
		return new FinvoiceConfiguration();
	}

	@Override
	public IPaymentAgreementOutFileHandler getOutgoingAgreementFileHandler(ClearingHouseDO clearinghouse, int fileSerialNumber) {
		throw new UnsupportedOperationException("Finvoice does not use outgoing agreement files");
	}

	@Override
	public ClearingHouseWebSignupHandler getWebSignupHandler(ClearingHouseDO clearinghouse) {
		throw new UnsupportedOperationException("Finvoice does not use web signup");
	}


}
