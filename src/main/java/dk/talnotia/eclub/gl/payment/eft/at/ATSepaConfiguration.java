/*
 * Supplies the Austrian SEPA settings: bank account rules come from a new
 * ATBankAccountConfigurationFactory on each call, and AT is the only supported country.
 */
package dk.talnotia.eclub.gl.payment.eft.at;

import dk.talnotia.eclub.gl.payment.eft.sepa.SepaConfigurationBase;
import dk.talnotia.eclub.localization.AT.ATBankAccountConfigurationFactory;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;

public class ATSepaConfiguration extends SepaConfigurationBase {

	@Override
	protected BankAccountConfiguration getBankAccountConfiguration() {
		return new ATBankAccountConfigurationFactory().get();
	}

	@Override
	public String[] getSupportedCountries() {
		return new String[]{"AT"};
	}

}
