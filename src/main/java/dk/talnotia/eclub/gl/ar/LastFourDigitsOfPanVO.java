/*
 * Holds the last four digits of a payment card number and exposes them to templates under the key
 * lastFourDigits. The constructor validates first, then strips whitespace and keeps the final four
 * characters. As a result, both a four-digit value and a full sixteen-digit number are accepted.
 * Equality and hashing use only the stored digits.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LastFourDigitsOfPanVO implements Formattable
{
    private final String lastFourDigits;

    public LastFourDigitsOfPanVO(final String lastFourDigits)
    {
        // Validation must come before reduction. It rejects null, empty input and any
        // whitespace-free length other than 4 or 16, any of which would make the substring in
        // reduceLengthToFourDigits throw.
        validate(lastFourDigits);
        this.lastFourDigits = reduceLengthToFourDigits(lastFourDigits);
    }

    @Override
    public Data toTemplateData()
    {
        final Data data = new Data();
        data.addNode("lastFourDigits", lastFourDigits);
        return data;
    }

    private void validate(String lastFourDigits)
    {
        // Order matters here: the null check runs before the length check, which calls replaceAll
        // on the value.
        validateEmpty(lastFourDigits);
        validateLength(lastFourDigits);
        validateNumber(lastFourDigits);
    }

    private String reduceLengthToFourDigits(String lastFourDigits)
    {
        final String digits = lastFourDigits.replaceAll("\\s", "");
        final int length = digits.length();
        // Takes the last four characters of the input with whitespace removed. Example:
        // "1234567890123456" gives "3456".
        return digits.substring(length - 4, length);
    }

    private static void validateEmpty(final String lastFourDigits)
    {
        if(lastFourDigits == null || lastFourDigits.isEmpty())
            throw new IllegalArgumentException("The lastFourDigits must contain a value");
    }

    private static void validateLength(final String lastFourDigits)
    {
        // Throws when the whitespace-free length is neither 4 nor 16. For example, "12 34" has
        // length 4 and passes, while "12345" is rejected.
        if (isCorrectLength(lastFourDigits))
            throw new IllegalArgumentException("The lastFourDigits must contain exactly 4");
    }

    // true when the length without whitespace is neither 4 nor 16
    private static boolean isCorrectLength(String lastFourDigits) {
        final String replaced = lastFourDigits.replaceAll("\\s", "");
        return replaced.length() != 4 && replaced.length() != 16;
    }

    private void validateNumber(final String lastFourDigits)
    {
        // Only the last four characters are tested. A four-character string matches this pattern
        // only if all four characters are digits.
        final Pattern pattern = Pattern.compile("\\d{4}");
        final Matcher matcher = pattern.matcher(reduceLengthToFourDigits(lastFourDigits));
        if (!matcher.find())
            throw new IllegalArgumentException("The lastFourDigits must contain exactly four digits");
    }

    public String getLastFourDigits()
    {
        return lastFourDigits;
    }

    public static LastFourDigitsOfPanVO getDefaultTestInstance()
    {
        return new LastFourDigitsOfPanVO("1234");
    }

    /**
     * Two instances are equal when their stored four characters are equal, whatever input form
     * produced them; "1234" and "5678 9012 3456 1234" are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LastFourDigitsOfPanVO that = (LastFourDigitsOfPanVO) o;
        return Objects.equals(lastFourDigits, that.lastFourDigits);
    }

    @Override
    public int hashCode() {
        return Objects.hash(lastFourDigits);
    }
}
