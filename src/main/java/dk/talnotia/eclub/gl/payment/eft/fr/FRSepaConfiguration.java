/*
 * Supplies the French settings to the shared SEPA configuration base. Only the country code FR is
 * supported, and bank account rules come from a new French SEPA bank account configuration each
 * call.
 */
package dk.talnotia.eclub.gl.payment.eft.fr;

import dk.talnotia.eclub.gl.payment.eft.sepa.SepaConfigurationBase;
import dk.talnotia.eclub.localization.FR.FRSepaBankAccountConfigurationFactory;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;

/**
 * Configuration for French SEPA file formats
 */
public class FRSepaConfiguration extends SepaConfigurationBase {

    @Override
    public String[] getSupportedCountries() {
        return new String[] {"FR"};
    }

    @Override
    protected BankAccountConfiguration getBankAccountConfiguration() {
        return new FRSepaBankAccountConfigurationFactory().get();
    }
}
