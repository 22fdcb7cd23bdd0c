/*
 * Non-instantiable source of field settings: getPersonFields builds a set that marks EMAIL
 * optional, and getDefaultConfiguration supplies OPTIONAL, the fallback used when reading XML and
 * when no value is present for display.
 */
package dk.talnotia.eclub.base.props;

import java.util.HashMap;
import java.util.Map;

public final class PersonEditingFieldsFactory {

    private PersonEditingFieldsFactory () {}

    static PersonEditingFieldsDTO getPersonFields () {
        Map<PersonEditingField, PersonEditingFieldConfiguration> configuration = new HashMap<>();
        configuration.put( PersonEditingField.EMAIL, PersonEditingFieldConfiguration.OPTIONAL );
        return new PersonEditingFieldsDTO( configuration );
    }

    public static PersonEditingFieldConfiguration getDefaultConfiguration () {
        return PersonEditingFieldConfiguration.OPTIONAL;
    }
	
}
