/*
 * Final, memberless unchecked client exception, thrown with no message or cause.
 */
package com.dorviren.clublead.server.booking.group;

import dk.talnotia.eclub.util.ClientRuntimeException;

public final class ActivityGroupAboveParentScopeException extends ClientRuntimeException
{

}
