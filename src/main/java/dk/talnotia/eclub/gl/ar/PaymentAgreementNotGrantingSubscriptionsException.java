/*
 * Client exception with rollback, raised for a person whose new agreements do not grant some
 * subscriptions. It carries the person and one message per subscription. Both the localized
 * arguments and getMessage render the list through getMessages.
 */
package dk.talnotia.eclub.gl.ar;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.util.List;

import javax.ejb.ApplicationException;

@SuppressWarnings("serial")
@ApplicationException(rollback = true, inherited = false)
public class PaymentAgreementNotGrantingSubscriptionsException extends ClientRuntimeException {

    private final SimplePersonDTO person;
    private final List<String> exceptionMessages;

    public PaymentAgreementNotGrantingSubscriptionsException(SimplePersonDTO person, List<String> exceptionMessages) {
        // A null person or a null list fails here, at construction, rather than later when the
        // messages are built.
        this.person = Preconditions.checkNotNull(person);
        this.exceptionMessages = Preconditions.checkNotNull(exceptionMessages);
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return new Object[] { person.getPersonKey().toString(), person.getName().getFull(), getMessages() };
    }

    @Override
    public String getMessage() {
        return "New agreements not granting the following subscriptions " + getMessages() + " of : " + person.getPersonKey().toString();
    }

    private String getMessages() {
        // An empty list yields an empty string. For example, messages "A" and "B" give a line
        // separator, then "- A", then another separator, then "- B". The rendered list therefore
        // always starts on a new line.
        StringBuffer messages = new StringBuffer();
        for(String exceptionMessage : exceptionMessages) {
            messages.append(System.getProperty("line.separator") + "- " + exceptionMessage);
        }
        return messages.toString();
    }
}
