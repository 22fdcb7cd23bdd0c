/*
 * Combo-box editor for a YearMonth property whose options come from a
 * YearMonthIntervalPropertyType. init copies the option list once, and getInput returns that list.
 * Labels come from the property type's display string using the general bundle. Because item and
 * value are both YearMonth, wrap and unwrap pass values through unchanged.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.server.reports.YearMonthIntervalPropertyType;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.YearMonth;
import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.List;

public final class YearMonthIntervalPropertyTypeComponent extends BaseComboViewerPropertyTypeComponent<YearMonth, YearMonth>{

    private YearMonthIntervalPropertyType propertyType;
    private List<YearMonth> yearMonths;

    @Override
    public void init(PropertyType<YearMonth> pType, ClientRef clientRef, Object content) {
        super.init(pType, clientRef, content);
        // pType must be a YearMonthIntervalPropertyType, and checkNotNull rejects null before the
        // options are copied.
        propertyType = (YearMonthIntervalPropertyType) pType;
        yearMonths = Lists.newArrayList(Preconditions.checkNotNull(propertyType).getOptions());
    }

    @Override
    protected String getLabel(YearMonth value) {
        return propertyType.toDisplayString(value, ClientBundleHandleFactory.getGeneral());
    }

    @Override
    protected YearMonth unwrap(YearMonth value) {
        return value;
    }

    @Override
    protected YearMonth wrap(YearMonth type) {
        return type;
    }

    @Override
    protected Object getInput(Scope currentScope) {
        return yearMonths;
    }

    @Override
    protected boolean includeAllSelection() {
        return false;
    }
}
