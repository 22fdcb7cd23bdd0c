/*
 * Unchecked client exception raised for a blocked account. Its message and its localization
 * arguments are both built from the account key, global id and name passed to the constructor.
 */
package dk.talnotia.eclub.gl.gl;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

/**
 * rollback = true makes the EJB container roll back the current transaction when this escapes a
 * bean method; inherited = false keeps subclasses from taking on that setting.
 */
@ApplicationException(rollback = true, inherited=false)
public class AccountBlockedException extends ClientRuntimeException {

    
    private final FederatedIntegerKey key;
    private final String globalId;
    private final String name; 
    private final String message;
    
    public AccountBlockedException(FederatedIntegerKey key, String globalId, String name) {
        super();
        // Built eagerly, so key must not be null: its center and id are read here. Example: name
        // Cash, globalId CASH, center 5 and id 12 give "Account Cash blocked for globalId: CASH,
        // CENTER:5, ID:12".
        String message = "Account "+name+" blocked for globalId: "+globalId+", CENTER:"+key.getCenter()+", ID:"+key.getId();
        this.key = key;
        this.globalId = globalId;
        this.name = name;
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }

    /**
     * Arguments for the localized message: the account login name, the global id
     * and the account name.
     */
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return new Object[]{key.toLoginName(LoginNameType.ACCOUNT), globalId, name};
    }   
    
}
