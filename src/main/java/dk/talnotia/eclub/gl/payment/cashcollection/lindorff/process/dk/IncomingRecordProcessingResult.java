package dk.talnotia.eclub.gl.payment.cashcollection.lindorff.process.dk;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * The result of an incoming message processing.
 * 
 */
public final class IncomingRecordProcessingResult {

    private final ImmutableList<IncomingDeliveryProcessingError> errors;

    public IncomingRecordProcessingResult(List<IncomingDeliveryProcessingError> failures) {
        // Copies the list, so later changes to the caller's list are not seen; a null list or null
        // element throws NullPointerException.
        this.errors = ImmutableList.copyOf(failures);
    }

    /**
     * Return true if there are errors.
     * 
     * @return boolean
     */
    public boolean containsErrors() {
        return !errors.isEmpty();
    }

    /**
     * Return list of errors.
     * 
     * @return the errors list
     */
    public List<IncomingDeliveryProcessingError> getErrors() {
        // The returned list is immutable; attempts to modify it throw
        // UnsupportedOperationException.
        return errors;
    }

}
