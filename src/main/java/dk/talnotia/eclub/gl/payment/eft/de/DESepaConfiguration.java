/*
 * German SEPA configuration, which limits supported countries to DE and takes its bank account
 * settings from the German factory.
 */
package dk.talnotia.eclub.gl.payment.eft.de;

import dk.talnotia.eclub.gl.payment.eft.sepa.SepaConfigurationBase;
import dk.talnotia.eclub.localization.DE.DEBankAccountConfigurationFactory;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;

/**
 * SEPA configuration for Germany.
 */
public class DESepaConfiguration extends SepaConfigurationBase {

    @Override
    public String[] getSupportedCountries() {
        // A fresh one-element array on each call, so a caller that edits it changes nothing
        // shared.
        return new String[]{"DE"};
    }

    @Override
    protected BankAccountConfiguration getBankAccountConfiguration() {
        return new DEBankAccountConfigurationFactory().get();
    }
}
