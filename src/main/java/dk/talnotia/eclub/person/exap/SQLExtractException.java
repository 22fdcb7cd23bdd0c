/*
 * Application exception for a failed extract query; it marks the transaction for rollback and
 * passes the SQL error message as the only argument of its localized message.
 */
package dk.talnotia.eclub.person.exap;

import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

@ApplicationException(rollback = true, inherited = false)
public final class SQLExtractException extends ExtractException {

    private final String message;
    
    /**
     * Constructor
     * 
     * @param message the SQL error message.
     */
    public SQLExtractException(String message) {
        this.message = message;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return new Object[] {message};
    }

}
