/*
 * Declares no fields or constructors; it adds nothing to ClientException.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.ClientException;

public class CorporateFamilyLinkCreationException extends ClientException {
}
