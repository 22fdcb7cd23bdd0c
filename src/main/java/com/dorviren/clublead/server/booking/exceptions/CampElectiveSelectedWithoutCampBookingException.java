/*
 * Unchecked client exception carrying a booking date and a participant name. Its message arguments
 * also include the weekday text of that date. When a bean method throws it, the EJB container
 * rolls back the transaction.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;

import javax.ejb.ApplicationException;

@ApplicationException(rollback=true, inherited = false)
public final class CampElectiveSelectedWithoutCampBookingException extends ClientRuntimeException
{
    
    private static final long serialVersionUID = 1L;
    private final SimpleDate bookDate;
    private final String participantName;

    public CampElectiveSelectedWithoutCampBookingException(final SimpleDate bookDate, final String participantName)
    {
        this.bookDate = bookDate;
        this.participantName = participantName;
    }

    public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter)
    {
        // Arguments are the date (0), the weekday text looked up in the general resource bundle
        // (1) and the participant name (2). A null bookDate throws NullPointerException here
        // rather than in the constructor.
        return new Object[]
        { bookDate, CommonBundleHandleFactory.getGeneral().getText(bookDate.getWeekday()), participantName };
    }
       
    
}
