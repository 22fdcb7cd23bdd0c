/*
 * Unchecked client exception with no message, cause or arguments; it has only a no-argument
 * constructor.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.util.ClientRuntimeException;

public class CancelClipcardSaleForCampNotAllowedException extends ClientRuntimeException {
    private static final long serialVersionUID = 1L;

    public CancelClipcardSaleForCampNotAllowedException() {
        super();
    }

}
