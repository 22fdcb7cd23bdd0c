/*
 * Checks Finnish IBAN strings and BIC strings, recording each failed rule as an ERROR problem on
 * the supplied Validation rather than throwing or returning a result. Each method keeps checking
 * after a failure, so one bad value can add several problems.
 */
package dk.talnotia.eclub.gl.payment.eft.fi.finvoice.v2_01;

import dk.talnotia.eclub.gl.payment.validation.Validation;

import org.apache.commons.lang.StringUtils;

public class FinvoiceValidationUtil {

    private FinvoiceValidationUtil() {
    }

    public static void validateIBAN(Validation validation, String iban) {
        String propertyName = "IBAN";
        // Minimum and maximum are both 18, so exactly 18 characters are required: "FI", two
        // control digits and 14 account digits.
        validation.validateStringLength(Validation.ErrorLevel.ERROR, propertyName, iban, 18, 18);
        // The part checks below still run when the length check has failed, so a wrong-length
        // value can also be reported for its parts.
        if (iban != null) {
            // StringUtils.substring clamps out-of-range indices instead of throwing, so a
            // one-character value "F" yields "F" here and is reported.
            String country = StringUtils.substring(iban, 0, 2);
            if (!StringUtils.equals(country, "FI")) {
                String message = "The IBAN must start with country code. The IBAN was: " + iban;
                validation.addProblem(Validation.ErrorLevel.ERROR, propertyName, message, iban);
            }

            String control = StringUtils.substring(iban, 2, 4);
            // Commons-lang treats an empty string as numeric, so for a value of four or fewer
            // characters this check and the account check do not fire, and only the length check
            // reports it.
            if (!StringUtils.isNumeric(control)) {
                String message = "The IBAN must have numeric control code. The IBAN was: " + iban;
                validation.addProblem(Validation.ErrorLevel.ERROR, propertyName, message, iban);
            }

            // Everything from index 4 onward, which is 14 characters for an 18-character IBAN.
            String account = StringUtils.substring(iban, 4);
            if (!StringUtils.isNumeric(account)) {
                String message = "The IBAN must have numeric account number. The IBAN was: " + iban;
                validation.addProblem(Validation.ErrorLevel.ERROR, propertyName, message, iban);
            }
        }
    }

    public static void validateBIC(Validation validation, String bic) {
        String propertyName = "BIC";
        validation.validateNotNull(Validation.ErrorLevel.ERROR, propertyName, bic);
        if (bic != null) {
            // Other lengths are reported, but the character checks below still run on whatever is
            // there.
            if (bic.length() != 8 && bic.length() != 11) {
                String message = "The BIC is invalid length. Must be either 8 or 11 characters long.";
                validation.addProblem(Validation.ErrorLevel.ERROR, propertyName, message, bic);
            }
            // Splits at index 6, so an 8-character BIC leaves 2 characters in the last part and an
            // 11-character BIC leaves 5.
            String first = StringUtils.substring(bic, 0, 6);
            String last = StringUtils.substring(bic, 6);

            if (!StringUtils.isAlpha(first)) {
                String message = "First six characters of a BIC must be only unicode letters. The BIC was: " + bic;
                validation.addProblem(Validation.ErrorLevel.ERROR, propertyName, message, bic);
            }
            if (!StringUtils.isAlphanumeric(last)) {
                String message = "The characters from the 6th position of a BIC must be a mix of unicode letters and numbers. The BIC was: "
                        + bic;
                validation.addProblem(Validation.ErrorLevel.ERROR, propertyName, message, bic);
            }
        }
    }
}
