/*
 * A client-facing exception for person transfers that keeps its message so it can be handed back
 * as the argument for its localized resource text.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class PersonTransferException extends ClientException {
    
    private static final long serialVersionUID = -4299349144915246205L;
    
    private final String originalMessage;
    
    public PersonTransferException(String msg) {
        
        super(msg);
        this.originalMessage = msg;
        
    }
    
    public PersonTransferException(String msg, Throwable cause) {
        
        super(msg, cause);
        this.originalMessage = msg;
        
    }
    
    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter argumentsFormatter) {
        
        // The stored message is the single argument, so the localized template receives it as its
        // first placeholder.
        return new String[] { originalMessage };
        
    }
    
}
