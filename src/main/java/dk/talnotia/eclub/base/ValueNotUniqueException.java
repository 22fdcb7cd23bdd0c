/*
 * Client exception that carries the attribute name and the value that broke a uniqueness rule.
 */
package dk.talnotia.eclub.base;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Will be thrown when some value is not unique
 */
public class ValueNotUniqueException extends ClientException {

    private String attributeName;
    private String value;

    public ValueNotUniqueException(String attributeName, String value) {
        this.attributeName = attributeName;
        this.value = value;
    }

    /**
     * Returns no message arguments. Callers can reach the attribute name and value only through
     * the getters.
     */
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return null;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public String getValue() {
        return value;
    }

}
