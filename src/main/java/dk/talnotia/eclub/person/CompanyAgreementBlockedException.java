/*
 * Client exception for a blocked company agreement; every constructor is protected, so only
 * subclasses or classes in this package create it, passing message and cause on to
 * ClientException.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.ClientException;

public class CompanyAgreementBlockedException extends ClientException {

    protected CompanyAgreementBlockedException() {
    }

    protected CompanyAgreementBlockedException(String message) {
        super(message);
    }

    protected CompanyAgreementBlockedException(Throwable cause) {
        super(cause);
    }

    protected CompanyAgreementBlockedException(String message, Throwable cause) {
        super(message, cause);
    }

}
