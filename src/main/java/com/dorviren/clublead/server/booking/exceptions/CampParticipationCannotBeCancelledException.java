/*
 * Plain checked exception, outside the ClientException hierarchy and without fields. Callers may
 * create it empty or with a detail message.
 */
package com.dorviren.clublead.server.booking.exceptions;

public class CampParticipationCannotBeCancelledException extends Exception
{

    private static final long serialVersionUID = 1L;
    
    public CampParticipationCannotBeCancelledException()
    {
        super();
    }
    
    public CampParticipationCannotBeCancelledException(final String msg)
    {
        super(msg);
    }

}
