/*
 * Checked exception with no extra state; its four constructors pass a message, a cause, both or
 * neither straight to Exception. The serialVersionUID is fixed for serialized instances.
 */
package dk.talnotia.eclub.gl.ar;

public class AgreementNotNeededException extends Exception {

    private static final long serialVersionUID = -4907900825146726134L;

    public AgreementNotNeededException() {
        super();
    }

    public AgreementNotNeededException(String message) {
        super(message);
    }

    public AgreementNotNeededException(Throwable cause) {
        super(cause);
    }

    public AgreementNotNeededException(String message, Throwable cause) {
        super(message, cause);
    }
}
