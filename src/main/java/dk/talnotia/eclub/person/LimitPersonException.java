/*
 * Signals that a person cannot be limited, carrying the person's key and the reasons. Both the
 * localized arguments and the plain message show the login name followed by the reasons as a dash
 * list.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.util.Collection;

public final class LimitPersonException extends ClientException {

    private static final long serialVersionUID = 5855752971403275053L;
    private final PersonKey personKey;
    private final Collection<String> exceptionMessages;

    /**
     * Keeps the caller's collection by reference, so the reasons are read only when a message is
     * built.
     */
    public LimitPersonException(PersonKey personKey, Collection<String> exceptionMessages) {

        this.personKey = personKey;
        this.exceptionMessages = exceptionMessages;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter resourceArgFormatter) {
        return new Object[]{personKey.toLoginName(), getMessages()};
    }

    @Override
    public String getMessage() {
        return "Cannot limit person: " + personKey.toLoginName() + getMessages();
    }

    /**
     * Prefixes each reason with the platform line separator and "- ". For example, reasons a and b
     * give two lines, "- a" and "- b", and an empty collection gives an empty string.
     */
    private String getMessages() {
        StringBuilder messages = new StringBuilder();
        for (String exceptionMessage : exceptionMessages) {
            messages.append(System.getProperty("line.separator") + "- " + exceptionMessage);
        }
        return messages.toString();
    }
}
