/*
 * Builds the bank account configuration of one country or payment provider.
 */
package dk.talnotia.eclub.localization.bank;

/**
 * Makes the bank account configuration of a country or a payment provider.
 */
public interface BankAccountConfigurationFactory {

	BankAccountConfiguration get();
}
