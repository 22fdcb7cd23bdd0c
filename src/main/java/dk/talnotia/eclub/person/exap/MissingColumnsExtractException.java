/*
 * Application exception for an extract that lacks columns; it marks the transaction for rollback
 * and passes the count of missing columns as the only argument of its localized message.
 */
package dk.talnotia.eclub.person.exap;

import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

@ApplicationException(rollback = true, inherited = false)
public final class MissingColumnsExtractException extends ExtractException {

    private final int missing;
    
    /**
     * Constructor.
     * 
     * @param missing the number of missing columns.
     */
    public MissingColumnsExtractException(int missing) {
        this.missing = missing;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return new Object[] {missing};
    }

}
