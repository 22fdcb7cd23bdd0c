/*
 * Multi-select parameter type over every PersonStatus value; TypeMultipleParameterType supplies
 * everything except the id, the resource key and the list of choices.
 */
package dk.talnotia.eclub.exap.param;

import dk.talnotia.eclub.person.PersonStatus;

import java.util.Arrays;
import java.util.List;

public class PersonStatusParameterType extends TypeMultipleParameterType<PersonStatus> {

    @Override
    public String getId() {
        return "PERSONSTATUS_LIST";
    }

    public String getResourceKeyName() {
        return "ParameterType.PersonStatus";
    }

    @Override
    protected List<PersonStatus> getPossibleValues() {
        return Arrays.asList(PersonStatus.getAll());
    }
}
