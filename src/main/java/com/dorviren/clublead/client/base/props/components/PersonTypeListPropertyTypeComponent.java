/*
 * Offers the fixed set of all person types as a list selection whose value is the chosen person
 * types themselves. Elements need no wrapping, so wrap and unwrap pass values through unchanged.
 * The component serves as its own label holder, supplying the selection label and title text.
 */
package com.dorviren.clublead.client.base.props.components;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class PersonTypeListPropertyTypeComponent
        extends BaseListSelectionPropertyTypeComponent<PersonType, PersonType>
        implements BaseListOptionsSelectionController.LabelHolder {

    public PersonTypeListPropertyTypeComponent() {
        super(PersonType.class);
    }

    @Override
    public void init(
            PropertyType<List<PersonType>> propertyType,
            ClientRef clientRef,
            Object input) {
        super.init(propertyType, clientRef, input);
    }

    @Override
    protected String getLabel(PersonType value) {
        // Each type is listed under its external name.
        return value.getExternalName();
    }

    @Override
    protected PersonType unwrap(PersonType wrapperElement) {
        return wrapperElement;
    }

    @Override
    protected PersonType wrap(PersonType dto) {
        return dto;
    }

    @Override
    protected Collection<? extends PersonType> getInput(Scope scope) {
        // The scope is ignored, so every scope gets the full list of person types.
        return Arrays.asList(PersonType.getAll());
    }

    @Override
    public String getLabel() {
        return getCustomText("personTypesSelection");
    }

    @Override
    public String getTitle() {
        return getCustomText("personTypesTitle");
    }

    @Override
    protected BaseListOptionsSelectionController.LabelHolder getHolder() {
        return this;
    }
}
