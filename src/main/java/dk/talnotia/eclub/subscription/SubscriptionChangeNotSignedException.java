package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.gl.cr.fiscalization.CashRegisterFiscalizationException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;
import dk.talnotia.eclub.util.general.BundleHandle;

import javax.ejb.ApplicationException;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Indicates that a subscription change could not be signed, wrapping the underlying
 * fiscalization failure.
 */
@ApplicationException(rollback = true, inherited = false)
public final class SubscriptionChangeNotSignedException extends CashRegisterFiscalizationException {

    /** Version UID of serialized class */
    private static final long serialVersionUID = 1L;

    /**
     * Wraps the given fiscalization failure, reusing its message.
     *
     * @param notSigned reason for failure
     */
    public SubscriptionChangeNotSignedException(
            @NonNull CashRegisterFiscalizationException notSigned) {
        // The fiscalization failure is kept as the cause, which getResourceKeyArguments depends
        // on.
        super(notSigned.getMessage(), notSigned);
    }

    @Override
    public Object[] getResourceKeyArguments(@NonNull LocalizableArgumentsFormatter formatter) {
        // This cast holds because the only constructor always sets a
        // CashRegisterFiscalizationException as the cause.
        CashRegisterFiscalizationException notSigned =
                (CashRegisterFiscalizationException) this.getCause();
        String key = notSigned.getResourceKeyName();
        Object[] itsArguments = notSigned.getResourceKeyArguments(formatter);
        BundleHandle exceptions = formatter.getExceptionBundle();
        // Looks up the cause's resource key with ".title" and ".text" suffixes, formatted with the
        // cause's own arguments. The two texts become this exception's arguments.
        return new Object[] {
                exceptions.getText(key + ".title", itsArguments),
                exceptions.getText(key + ".text", itsArguments)
        };
    }
}
