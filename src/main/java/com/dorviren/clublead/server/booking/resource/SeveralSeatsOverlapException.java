/*
 * Client exception with no fields and no message arguments of its own.
 */
package com.dorviren.clublead.server.booking.resource;

import dk.talnotia.eclub.util.ClientException;

public class SeveralSeatsOverlapException extends ClientException {

}
