/*
 * Client runtime exception naming the event type and delivery method whose template is already in
 * use; both are localized through the general resource bundle when the message arguments are
 * built.
 */
package dk.talnotia.eclub.base;

import dk.talnotia.eclub.person.messaging.MessageDeliveryMethod;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Exception thrown when a template for an event type and delivery method is already in use.
 */
public final class TemplateInUseException extends ClientRuntimeException {

    private final EventType type;
    private final MessageDeliveryMethod method;

    public TemplateInUseException(final EventType type, final MessageDeliveryMethod method) {
        this.type = type;
        this.method = method;
    }

    @Override
    public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter) {
        // Argument 0 is the event type's text and argument 1 the delivery method's text, each
        // looked up in the general bundle.
        return new Object[] { formatter.getGeneralBundle().getText(type), formatter.getGeneralBundle().getText(method) };
    }
}
