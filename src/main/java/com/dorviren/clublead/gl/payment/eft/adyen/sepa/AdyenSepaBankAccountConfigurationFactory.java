/*
 * Builds the bank-account form rules for Adyen SEPA. There are two fields, account holder and
 * IBAN. Each one is required, has a minimum and maximum length, and must match an uppercase
 * pattern. The account holder also gets a default-value generator. It joins name parts from an
 * array, cleans and uppercases them, and cuts the result to the same limit the max-length rule
 * uses, so a generated default never exceeds that rule.
 */
package com.dorviren.clublead.gl.payment.eft.adyen.sepa;

import dk.talnotia.eclub.localization.BankAccountFieldType;
import dk.talnotia.eclub.localization.StringUtil;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.localization.bank.BankAccountConfigurationFactory;
import dk.talnotia.eclub.localization.bank.BankAccountDefaultValueGenerator;
import dk.talnotia.eclub.localization.bank.BankAccountMaxLengthRule;
import dk.talnotia.eclub.localization.bank.BankAccountMinLengthRule;
import dk.talnotia.eclub.localization.bank.BankAccountPatternRule;
import dk.talnotia.eclub.localization.bank.BankAccountRequiredRule;

import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

class AdyenSepaBankAccountConfigurationFactory implements BankAccountConfigurationFactory {

    public String getCountry() {
        return null;
    }

    /**
     * Shared by the holder max-length rule and the generator's truncation, so changing it changes
     * both together.
     */
    private static final int ACCOUNT_HOLDER_MAX_LENGTH = 40;

    @Override
    public BankAccountConfiguration get() {
        BankAccountConfiguration config = new BankAccountConfiguration();

        config.addField(BankAccountFieldType.ACCOUNT_HOLDER);
        config.addRule(new BankAccountRequiredRule(BankAccountFieldType.ACCOUNT_HOLDER));
        // The holder name must be 3 to 40 characters long.
        config.addRule(new BankAccountMinLengthRule(BankAccountFieldType.ACCOUNT_HOLDER, 3));
        config.addRule(new BankAccountMaxLengthRule(BankAccountFieldType.ACCOUNT_HOLDER,
                ACCOUNT_HOLDER_MAX_LENGTH));
        // Allows only digits, uppercase letters, space, ampersand, hyphen, dot and slash, so
        // lowercase input fails this rule; the generator below uppercases its output to match.
        config.addRule(new BankAccountPatternRule(
                BankAccountFieldType.ACCOUNT_HOLDER, "CapitalizedName", "[0-9A-Z &\\-\\.\\/]+"));
        config.addDefaultValueGenerator(BankAccountFieldType.ACCOUNT_HOLDER, new AdyenSepaAccountHolderGenerator());

        config.addField(BankAccountFieldType.IBAN);
        config.addRule(new BankAccountRequiredRule(BankAccountFieldType.IBAN));
        // The IBAN must be 14 to 34 characters long.
        config.addRule(new BankAccountMinLengthRule(BankAccountFieldType.IBAN, 14));
        config.addRule(new BankAccountMaxLengthRule(BankAccountFieldType.IBAN, 34));
        // Two uppercase letters, two digits, then one or more uppercase letters or digits, so an
        // IBAN typed with spaces or lowercase letters is rejected.
        config.addRule(new BankAccountPatternRule(BankAccountFieldType.IBAN, "IBAN", "[A-Z]{2}[0-9]{2}[A-Z0-9]+"));

        return config;
    }

    private static class AdyenSepaAccountHolderGenerator implements BankAccountDefaultValueGenerator<String, String[]> {

        @Override
        public String generate(String[] values) {
            // Reads indexes 1 to 3 only, so index 0 is ignored and an array shorter than four
            // elements throws ArrayIndexOutOfBoundsException. Null parts are dropped, and parts
            // left empty after cleaning and trimming are dropped too, so they add no extra
            // separator. For example, {x, "Anna", null, " Berg "} gives "ANNA BERG".
            String fullName = Stream.of(values[1], values[2], values[3])
                    .filter(Objects::nonNull)
                    .map(s -> StringUtil.replaceInvalidCharacters(s)
                            .trim()
                            .toUpperCase()
                    )
                    .filter(s -> !s.isEmpty())
                    .collect(Collectors.joining(" "));
            // A 45-character join keeps only its first 40 characters, which may split a word or
            // end in a space.
            if (fullName.length() <= ACCOUNT_HOLDER_MAX_LENGTH) {
                return fullName;
            } else {
                return fullName.substring(0, ACCOUNT_HOLDER_MAX_LENGTH);
            }
        }
    }
}
