/*
 * Single-select parameter type over every PersonType value; TypeSingleParameterType supplies
 * everything except the id, the resource key and the list of choices.
 */
package dk.talnotia.eclub.exap.param;

import dk.talnotia.eclub.base.PersonType;

import java.util.Arrays;
import java.util.List;

public class PersonTypeParameterType extends TypeSingleParameterType<PersonType> {

    @Override
    public String getId() {
        return "PERSON_TYPE";
    }

    public String getResourceKeyName() {
        return "_eClub_PERSON_TYPE";
    }

    @Override
    protected List<PersonType> getPossibleValues() {
        return Arrays.asList(PersonType.getAll());
    }
}
