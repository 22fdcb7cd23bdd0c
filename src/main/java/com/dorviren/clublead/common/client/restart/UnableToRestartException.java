/*
 * Checked exception that restarters throw when a restart cannot be started, carrying a message, a
 * cause, or both.
 */
package com.dorviren.clublead.common.client.restart;

public class UnableToRestartException extends Exception
{
    public UnableToRestartException(final String message, final Throwable cause)
    {
        super(message, cause);
    }

    public UnableToRestartException(final String message)
    {
        super(message);
    }

    public UnableToRestartException(final Throwable cause)
    {
        super(cause);
    }
}
