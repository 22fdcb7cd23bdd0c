/*
 * Base checked exception for terminal failures, which can carry a short header alongside the
 * message.
 */
package com.dorviren.clublead.hardware.device.creditcardterm;

public class CreditCardTerminalException extends Exception {

    private String header;

    /**
     * Only this constructor sets the header, and the details become the message; every other
     * constructor leaves getHeader returning null.
     */
    public CreditCardTerminalException(String header, String details) {
        super(details);
        this.header = header;
    }

    public CreditCardTerminalException() {
        super();
    }

    public CreditCardTerminalException(String message, Throwable cause) {
        super(message, cause);
    }

    public CreditCardTerminalException(String message) {
        super(message);
    }

    public CreditCardTerminalException(Throwable cause) {
        super(cause);
    }

    public String getHeader() {
        return header;
    }
}
