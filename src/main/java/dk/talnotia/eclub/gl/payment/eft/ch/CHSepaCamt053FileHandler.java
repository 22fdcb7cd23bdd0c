/*
 * Specializes the shared camt.053 statement handler for Swiss clearing houses by supplying German
 * language, country CH, a new Swiss SEPA configuration, the v00104 parser and no reading of
 * rejection fees.
 */
package dk.talnotia.eclub.gl.payment.eft.ch;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaCamt053FileHandlerBase;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaCamt053Parser;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaCamt053v00104Parser;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaConfigurationBase;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaTransactionType;

public class CHSepaCamt053FileHandler extends SepaCamt053FileHandlerBase {
    public CHSepaCamt053FileHandler(ClearingHouseDO clearinghouse) {
		super(clearinghouse);
	}
	
	@Override
	protected String getLanguageCode() {
		return "de";
	}

	@Override
	protected String getCountryCode() {
		return "CH";
	}

	@Override
	protected SepaConfigurationBase getConfiguration() {
		return new CHSepaConfiguration();
	}

	@Override
	protected boolean supportsReadingRejectionFee() {
		return false;
	}
	
	@Override
	protected SepaCamt053Parser getParser() {
		return new SepaCamt053v00104Parser(SepaTransactionType.PAYMENT);
	}
	
	/**
	 * Accepts only PAYMENT, matching the type the parser is built with; keep the two in step if
	 * more transaction types are to be handled.
	 */
	@Override
	protected boolean canProcessTransactionType(SepaTransactionType type) {
		return type == SepaTransactionType.PAYMENT;
	}
}
