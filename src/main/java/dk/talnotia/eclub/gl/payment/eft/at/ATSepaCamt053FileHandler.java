/*
 * Adapts the shared SEPA camt.053 statement handling to Austria. It supplies the at/AT language
 * and country codes, a new ATSepaConfiguration, and a SepaCamt053v00102Parser limited to
 * rejections. canProcessTransactionType accepts only REJECTIONS, which matches the parser.
 * Rejection fees are not read from the statement.
 */
package dk.talnotia.eclub.gl.payment.eft.at;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaCamt053FileHandlerBase;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaCamt053Parser;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaCamt053v00102Parser;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaConfigurationBase;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaTransactionType;

public class ATSepaCamt053FileHandler extends SepaCamt053FileHandlerBase {

	ATSepaCamt053FileHandler(ClearingHouseDO clearingHouse) {
		super(clearingHouse);
	}

	@Override
	protected String getLanguageCode() {
		return "at"; //$NON-NLS-1$
	}

	@Override
	protected String getCountryCode() {
		return "AT"; //$NON-NLS-1$
	}

	@Override
	protected SepaConfigurationBase getConfiguration() {
		return new ATSepaConfiguration();
	}

	@Override
	protected boolean supportsReadingRejectionFee() {
		return false;
	}

	@Override 
	protected SepaCamt053Parser getParser() {
		return new SepaCamt053v00102Parser(SepaTransactionType.REJECTIONS);
	}

	@Override
	protected boolean canProcessTransactionType(SepaTransactionType type) {
		return type==SepaTransactionType.REJECTIONS;
	}

}
