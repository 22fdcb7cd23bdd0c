/*
 * Person exception for a participation whose updated time interval the person lacks privilege for;
 * its message arguments combine the person's login name, full name and a bracketed rendering of
 * the interval.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.PersonException;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

@SuppressWarnings("serial")
public class NoPrivilegeForUpdatedTimeParticipationException extends PersonException
{
    private final TimeInterval timeInterval;

    public NoPrivilegeForUpdatedTimeParticipationException(final SimplePersonDTO person, final TimeInterval timeInterval)
    {
        super(person);
        this.timeInterval = timeInterval;
    }
    
    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter)
    {
        // Without a person there is no key or name to report, so the method returns null instead
        // of an array.
        if (getPerson() == null)
        {
            return null;
        }
        return new Object[] {
                getPersonKey().toLoginName(LoginNameType.PERSON),
                getPersonName().getFull(),
                getPrettyTimeInterval() };
    }
    
    private String getPrettyTimeInterval()
    {
        String prettyTimeInterval = "";
        if (timeInterval != null)
        {
            // Both ends are built as SimpleDateTime with the person's center and joined as
            // [start--stop]; a null interval gives an empty string instead.
            prettyTimeInterval = "[" + new SimpleDateTime(timeInterval.getStart(), getPerson().getKey().getCenter()).toString() + "--"
                    + new SimpleDateTime(timeInterval.getStop(), getPerson().getKey().getCenter()).toString() + "]";
        }
        return prettyTimeInterval;
        
    }
}
