/*
 * Offers a fixed list of strings in a combo viewer, taken from the valid values of a
 * SelectStringSinglePropertyType. init builds the list once, and getInput returns that same list
 * for every scope. Labels come from the property type's display conversion, values pass through
 * wrap and unwrap unchanged, and includeAllSelection answers false.
 */
package com.dorviren.clublead.client.base.props.components;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SelectStringSinglePropertyType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.List;

/**
 * Select a String from a {@link SelectStringSinglePropertyType}
 * 
 */
public class SelectStringSinglePropertyTypeComponent extends BaseComboViewerPropertyTypeComponent<String, String> {

    private List<String> values;
    private SelectStringSinglePropertyType selectType;

    @Override
    public void init(PropertyType<String> type, ClientRef clientRef, Object input) {
        selectType = (SelectStringSinglePropertyType) type;
        // Wraps the valid-values array as a fixed-size list. init must run before getInput or
        // getLabel, since both read the fields set here.
        values = java.util.Arrays.asList(selectType.getValidValues());
    }

    @Override
    protected Object getInput(Scope scope) {
        return values;
    }

    @Override
    protected String getLabel(String value) {
        return selectType.toDisplayString(value, ClientBundleHandleFactory.getGeneral());
    }

    @Override
    protected String unwrap(String value) {
        return value;
    }

    @Override
    protected String wrap(String type) {
        return type;
    }

    @Override
    protected boolean includeAllSelection() {
        return false;
    }

}
