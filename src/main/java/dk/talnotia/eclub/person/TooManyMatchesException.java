/*
 * Client exception with no members of its own; only its type sets it apart.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.ClientException;

public class TooManyMatchesException extends ClientException {
}
