/*
 * Unchecked exception, so callers need not declare it, keeping both a message and a cause.
 */
package com.dorviren.clublead.server.booking.exceptions;

public class StandbyPersonEntryProcessingException extends RuntimeException
{
    public StandbyPersonEntryProcessingException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
