/*
 * Fixed conditions built from whether the external integration layer reports the credit card
 * terminal as an external integration device. The public constructors and getDefault hold when it
 * is, while both getNegativeDefault factories build the inverse, holding when it is not. Validity
 * is fixed when the object is built.
 */
package dk.talnotia.eclub.cr;

import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.client.externalintegration.ExternalIntegration;

public class CreditCardExternalIntegrationTerminalCondition extends StaticCondition {
    private CreditCardExternalIntegrationTerminalCondition(boolean valid, String message) {
        super(valid, message);
    }

    public CreditCardExternalIntegrationTerminalCondition(String message) {
        super(getValidation(), message);
    }

    public CreditCardExternalIntegrationTerminalCondition() {
        // This constructor passes no message to the base class.
        super(getValidation());
    }

    /**
     * Will show text when /not/ valid
     */
    public static CreditCardExternalIntegrationTerminalCondition getNegativeDefault(String message) {
        return new CreditCardExternalIntegrationTerminalCondition(!getValidation(), message);
    }

    /**
     * Will show text when /not/ valid
     */
    public static CreditCardExternalIntegrationTerminalCondition getNegativeDefault() {
        // The inverse is built with an empty message.
        return new CreditCardExternalIntegrationTerminalCondition(!getValidation(), "");
    }

    public static CreditCardExternalIntegrationTerminalCondition getDefault() {
        return new CreditCardExternalIntegrationTerminalCondition();
    }

    private static boolean getValidation() {
        return ExternalIntegration.isCreditCardTerminalExternalIntegrationDevice();
    }
}
