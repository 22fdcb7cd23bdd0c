/*
 * Client runtime exception with no fields or message arguments.
 */
package com.dorviren.clublead.server.booking.group;

import dk.talnotia.eclub.util.ClientRuntimeException;

public final class ActivityGroupHasChildrenException extends ClientRuntimeException {
}
