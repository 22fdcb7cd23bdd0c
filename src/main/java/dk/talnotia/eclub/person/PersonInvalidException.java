/*
 * Client exception built from another ClientException, which goes unchanged to the superclass
 * constructor.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.ClientException;

/**
 * PersonInvalidException.
 * 
 */
public class PersonInvalidException extends ClientException {

    public PersonInvalidException(ClientException e) {
        super(e);
    }
}
