/*
 * Client exception subclass that declares no members of its own.
 */
package com.dorviren.clublead.server.booking.resource;

import dk.talnotia.eclub.util.ClientException;

public class SeatDoesNotExistException extends ClientException {

}
