/*
 * Dutch SEPA configuration: bank account rules come from a new NLBankAccountConfigurationFactory
 * result on each call, and the supported-country list holds only "NL", returned as a fresh array
 * each time.
 */
package dk.talnotia.eclub.gl.payment.eft.nl;

import dk.talnotia.eclub.gl.payment.eft.sepa.SepaConfigurationBase;
import dk.talnotia.eclub.localization.NL.NLBankAccountConfigurationFactory;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;

public class NLSepaConfiguration extends SepaConfigurationBase {

    @Override
    protected BankAccountConfiguration getBankAccountConfiguration() {
        return new NLBankAccountConfigurationFactory().get();
    }

    @Override
    public String[] getSupportedCountries() {
        return new String[] {"NL"};
    }

}
