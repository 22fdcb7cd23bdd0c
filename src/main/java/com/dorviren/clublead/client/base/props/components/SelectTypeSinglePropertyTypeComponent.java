/*
 * Offers the options of a SelectTypeSinglePropertyType in a combo viewer, for picking one BaseType
 * value. init copies the options and sorts the copy with LocalizableComparator only when the
 * property type asks for sorting; otherwise the type's own order is kept. init also reads once
 * whether an "all" entry is wanted, and includeAllSelection reports that answer. Labels come from
 * the general bundle, and values are passed through unchanged.
 */
package com.dorviren.clublead.client.base.props.components;

import dk.talnotia.eclub.base.BaseType;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SelectTypeSinglePropertyType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.LocalizableComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("rawtypes")
public class SelectTypeSinglePropertyTypeComponent<T extends BaseType<T, ?>> extends BaseComboViewerPropertyTypeComponent<T, T> {

    private List<T> options;
    private boolean includeAllSelection;

    @SuppressWarnings("unchecked")
    @Override
    public void init(PropertyType<T> type, ClientRef clientRef, Object input) {
        SelectTypeSinglePropertyType<T> stType = (SelectTypeSinglePropertyType<T>) type;
        // Cached here because includeAllSelection answers from this field, not from the property
        // type.
        includeAllSelection = stType.includeAllSelection();
        options = new ArrayList<T>(stType.getOptions());
        if (stType.isSortOptions()) {
            Collections.sort(options, new LocalizableComparator());
        }
    }

    @Override
    protected Object getInput(Scope scope) {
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

    @Override
    protected boolean includeAllSelection() {
        return includeAllSelection;
    }
}
