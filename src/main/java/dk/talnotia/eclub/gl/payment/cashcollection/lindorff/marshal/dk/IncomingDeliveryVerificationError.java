/*
 * Carries one verification message; toString returns the text unchanged, so it is the way to read
 * the message back.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal.dk;

/**
 * Error raised during verification of incoming delivery.
 *
 */
public final class IncomingDeliveryVerificationError
{

    private final String errorDescription;

    public IncomingDeliveryVerificationError(String errorDescription)
    {
        this.errorDescription = errorDescription;
    }

    @Override
    public String toString()
    {
        return errorDescription;
    }
}
