/*
 * Client exception type with only the implicit no-argument constructor, so it carries no message.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.ClientException;

public class CompanyAgreementDoesNotAllowEmployeesException extends ClientException {

}
