/*
 * Serializable holder that maps editable person fields to their settings; the map is stored as
 * passed, without a copy, and getConfiguration returns null for a field with no entry, which
 * PersonEditingFieldsIO.toXML uses to skip that field.
 */
package dk.talnotia.eclub.base.props;

import java.io.Serializable;
import java.util.Map;

public class PersonEditingFieldsDTO implements Serializable {

    private final Map<PersonEditingField, PersonEditingFieldConfiguration> configurations;

    public PersonEditingFieldsDTO ( Map<PersonEditingField, PersonEditingFieldConfiguration> configurations ) {
        this.configurations = configurations;
    }

    public Map<PersonEditingField, PersonEditingFieldConfiguration> getConfigurations () {
        return configurations;
    }

    public PersonEditingFieldConfiguration getConfiguration ( PersonEditingField field ) {
        return configurations.get( field );
    }

}
