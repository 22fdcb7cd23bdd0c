/*
 * Offers a yes/no choice for Boolean properties. The input is true followed by false, labels come
 * from the general yes and no texts, and wrap and unwrap pass values through unchanged. No extra
 * entry for selecting all is added.
 */
package com.dorviren.clublead.client.base.props.components;

import dk.talnotia.eclub.base.scope.Scope;

import java.util.Arrays;

public class BooleanPropertyTypeComponent extends BaseComboViewerPropertyTypeComponent<Boolean, Boolean> {

    @Override
    protected Object getInput(Scope scope) {
        return Arrays.asList(true, false);
    }

    @Override
    protected String getLabel(Boolean value) {
        if (value) {
            return getGeneralText("_eClub_BOOL_YES");
        } else {
            return getGeneralText("_eClub_BOOL_NO");
        }
    }

    @Override
    protected Boolean unwrap(Boolean value) {
        return value;
    }

    @Override
    protected Boolean wrap(Boolean type) {
        return type;
    }

    @Override
    protected boolean includeAllSelection() {
        return false;
    }
}
