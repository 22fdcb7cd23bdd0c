/*
 * ClientException subtype with no state or overrides; callers distinguish it only by type.
 */
package com.dorviren.clublead.server.booking.resource;

import dk.talnotia.eclub.util.ClientException;

public class DeleteSeatInUseException extends ClientException {
}
