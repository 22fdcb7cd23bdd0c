package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Will be thrown if trying to delete a role in use by an extract query
 */
public class RoleInUseExtractException extends ClientException 
{
    private final int key;
    private final String name;        
    
    /**
     * Creates a new instance
     * 
     * @param key The key of the offending extract query
     * @param name The name of the offending extract query
     */
    public RoleInUseExtractException(int key, String name)
    {
        this.key = key;
        this.name = name;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) 
    {        
        // Arguments are positional: the extract query key, boxed to Integer, then its name. Keep
        // this order in step with the localized text.
        return new Object[] {key, name};
    }
}
