/*
 * Client exception with no state of its own, declared by ResourceFacade.setInstructorPosition.
 */
package com.dorviren.clublead.server.booking.resource;

import dk.talnotia.eclub.util.ClientException;

public class InstructorAndSeatOverlapException extends ClientException {

}
