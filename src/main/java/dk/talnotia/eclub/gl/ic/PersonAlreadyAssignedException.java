/*
 * Client exception with a fixed message saying a person is already assigned to some basket items.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.util.ClientException;

public class PersonAlreadyAssignedException extends ClientException {

    public PersonAlreadyAssignedException() {
        super("Person already assigned to some basket items");
    }


}
