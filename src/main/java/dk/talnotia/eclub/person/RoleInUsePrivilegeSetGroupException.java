package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Will be thrown if trying to delete a role in use by a privilege set group
 */
public class RoleInUsePrivilegeSetGroupException extends ClientException 
{
    private final int key;
    private final String name;        
    
    /**
     * Creates a new instance
     * 
     * @param key The key of the offending privilege set group
     * @param name The name of the offending privilege set group
     */
    public RoleInUsePrivilegeSetGroupException(int key, String name)
    {
        this.key = key;
        this.name = name;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) 
    {        
        // Arguments are positional: the privilege set group key, boxed to Integer, then its name.
        // Keep this order in step with the localized text.
        return new Object[] {key, name};
    }
}
