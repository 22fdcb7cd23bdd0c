/*
 * Formats raw field text for display; configurations return the field rules that also implement
 * this interface.
 */
package dk.talnotia.eclub.localization.bank;

/**
 * Writes the raw text of a bank account field the way people write it.
 */
public interface BankFieldFormatter {

	String format(String raw);
}
