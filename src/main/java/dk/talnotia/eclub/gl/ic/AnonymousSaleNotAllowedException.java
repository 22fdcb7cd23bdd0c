/*
 * Marker client exception that adds no members to ClientException.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.util.ClientException;

public class AnonymousSaleNotAllowedException extends ClientException {
}
