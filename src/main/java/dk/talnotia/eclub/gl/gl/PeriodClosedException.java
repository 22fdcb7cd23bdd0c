/*
 * Runtime exception for a transaction whose book date falls in a closed period. It keeps the book
 * date, period bounds and period name so that a client can build a localized message from
 * getResourceKeyArguments.
 */
package dk.talnotia.eclub.gl.gl;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

/**
 * rollback = true has the container roll back the current transaction when this exception is
 * thrown. inherited = false keeps subclasses from getting that setting.
 */
@ApplicationException(rollback = true, inherited = false)
public class PeriodClosedException extends ClientRuntimeException
{
    private final SimpleDate bookDate;
    private final SimpleDate periodStartDate;
    private final SimpleDate periodEndDate;
    private final String periodName;
    
    public PeriodClosedException(final SimpleDate bookDate, final SimpleDate periodStartDate, final SimpleDate periodEndDate, final String periodName)
    {
        // The plain message includes only the book date and the period end date.
        super("The booking time of the transaction is in a closed period. " +
            " Requested book date = " + bookDate + " periodCloseDate = " + periodEndDate);
        this.bookDate = bookDate;
        this.periodStartDate = periodStartDate;
        this.periodEndDate = periodEndDate;
        this.periodName = periodName;
    }
    
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter)
    {
        // The argument positions are fixed as book date, start date, end date, then period name.
        // Only the start date is null-checked, becoming "" when absent, while bookDate and
        // periodEndDate are dereferenced directly.
        return new Object[] 
                               {
            formatter.formatDate(bookDate.getDateForDisplay()),
            periodStartDate == null ? "" : formatter.formatDate(periodStartDate.getDateForDisplay()),
            formatter.formatDate(periodEndDate.getDateForDisplay()),
            periodName,
                               };
    }
}
