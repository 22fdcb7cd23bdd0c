/*
 * Serializable wrapper around a regular-expression string, with value equality on that string and
 * a factory for a matching predicate.
 */
package dk.talnotia.eclub.person.messaging;

import java.io.Serializable;
import java.util.function.Predicate;
import java.util.regex.Pattern;

public final class PersonExtendedAttributeRegex implements Serializable {
    private final String regexValue;

    public PersonExtendedAttributeRegex(String regexValue) {
        // The string is stored uncompiled, so an invalid pattern is reported only when a predicate
        // is tested, as PatternSyntaxException.
        this.regexValue = regexValue;
    }

    public String getRegexValue() {
        return regexValue;
    }

    public Predicate<String> getPredicate() {
        // Pattern.matches recompiles the pattern on every test and requires the whole input to
        // match, so "[0-9]+" accepts "123" but rejects "a123". A null regex or a null tested value
        // throws NullPointerException.
        return (valueToTest) -> Pattern.matches(regexValue, valueToTest);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((regexValue == null) ? 0 : regexValue.hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final PersonExtendedAttributeRegex other = (PersonExtendedAttributeRegex) obj;
        if (regexValue == null) {
            if (other.regexValue != null) {
                return false;
            }
        } else if (!regexValue.equals(other.regexValue)) {
            return false;
        }
        return true;
    }
}
