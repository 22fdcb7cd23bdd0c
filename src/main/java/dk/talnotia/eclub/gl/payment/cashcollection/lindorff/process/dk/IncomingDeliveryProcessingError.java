/*
 * Carries the text of one error met while processing an incoming record; toString returns that
 * text unchanged.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.lindorff.process.dk;

/**
 * Describes an incoming delivery error. 
 *  
 */
public final class IncomingDeliveryProcessingError {

    private String errorDescription;

    public IncomingDeliveryProcessingError(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    @Override
    public String toString() {
        return errorDescription;
    }
}
