/*
 * Checked client exception with no state, carrying only its type.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.ClientException;

public class HasFutureBookingsException extends ClientException {

    public HasFutureBookingsException() {
    }

}
