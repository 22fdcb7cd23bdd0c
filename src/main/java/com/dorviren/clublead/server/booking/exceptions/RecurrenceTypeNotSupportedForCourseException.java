package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.util.ClientException;

/**
 * Thrown when a recurrence change operation is not supported for courses.
 * 
 */
public class RecurrenceTypeNotSupportedForCourseException extends ClientException
{

}
