package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.Policy;

/**
 * A policy that determines how person names are displayed through the application.
 * 
 */
public interface PersonNameDisplayPolicy extends Policy {

    /**
     * Renders the given name as it should appear to users.
     */
    String toDisplay ( PersonName name );

}
