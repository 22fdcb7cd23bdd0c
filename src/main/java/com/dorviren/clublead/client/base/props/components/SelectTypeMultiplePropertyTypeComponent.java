/*
 * Offers the options of a SelectTypeMultiplePropertyType in a list viewer, for choosing several
 * BaseType values. init copies the options once and sorts the copy with LocalizableComparator, so
 * the property type's own collection is left in its order. Every scope gets the same list. Labels
 * are the general bundle's text for each value, and values pass through wrap and unwrap unchanged.
 */
package com.dorviren.clublead.client.base.props.components;

import dk.talnotia.eclub.base.BaseType;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SelectTypeMultiplePropertyType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.LocalizableComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("rawtypes")
public class SelectTypeMultiplePropertyTypeComponent<T extends BaseType<T, ?>> extends BaseListViewerPropertyTypeComponent<T, T> {

    private List<T> options;

    @SuppressWarnings("unchecked")
    @Override
    public void init(PropertyType<List<T>> type, ClientRef clientRef, Object input) {
        options = new ArrayList<T>(((SelectTypeMultiplePropertyType<T>) type).getOptions());
        Collections.sort(options, new LocalizableComparator());
    }

    @Override
    protected List<T> getInput(Scope scope) {
        return options;
    }

    @Override
    protected String getLabel(T value) {
        return ClientBundleHandleFactory.getGeneral().getText(value);
    }

    @Override
    protected T unwrap(T value) {
        return value;
    }

    @Override
    protected T wrap(T type) {
        return type;
    }
}
