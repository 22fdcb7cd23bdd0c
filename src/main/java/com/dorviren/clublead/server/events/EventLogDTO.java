/*
 * Empty serializable type with no fields or methods of its own.
 */
package com.dorviren.clublead.server.events;

import java.io.Serializable;

public class EventLogDTO implements Serializable
{

}
