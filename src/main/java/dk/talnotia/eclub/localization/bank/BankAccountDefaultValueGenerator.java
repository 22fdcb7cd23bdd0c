/*
 * Produces a field's default value from some input, for registration with
 * BankAccountConfiguration.addDefaultValueGenerator.
 */
package dk.talnotia.eclub.localization.bank;

/**
 * Makes the default value of a bank account field from other values (e.g. the holder from a person's name).
 *
 * @param <V> the type of the value
 * @param <I> the type of what it is made from
 */
public interface BankAccountDefaultValueGenerator<V, I> {

	V generate(I input);
}
