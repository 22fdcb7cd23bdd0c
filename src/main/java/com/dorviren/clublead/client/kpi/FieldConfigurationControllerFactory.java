/*
 * Maps a field type to the controller that edits its configuration, passing each controller only
 * the arguments it uses. The caller supplies every argument, but fieldId, lastCalculated and state
 * reach only the EXTERNAL controller, and key reaches only the FORMULA one.
 */
package com.dorviren.clublead.client.kpi;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.kpi.FieldConfiguration;
import com.dorviren.clublead.server.kpi.FieldState;
import com.dorviren.clublead.server.kpi.FieldType;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.SimpleDate;

import org.eclipse.swt.widgets.Composite;

public class FieldConfigurationControllerFactory {

    private FieldConfigurationControllerFactory() {
    }

    @SuppressWarnings("unchecked")
    public static <C extends FieldConfiguration> FieldConfigurationController<C> createController(FieldType<C> type, Composite parent, ViewMode viewMode, Integer fieldId, Scope scope, String key, SimpleDate lastCalculated, FieldState state) {
        // Types are compared by identity, so each FieldType constant must be one shared instance.
        // An unmatched type returns null, which callers have to check. Each unchecked cast relies
        // on the chosen controller's configuration class matching the type's C.
        if (type == FieldType.SYSTEM)
            return (FieldConfigurationController<C>) new SystemConfigurationController(parent, viewMode, scope);
        else if (type == FieldType.SQL)
            return (FieldConfigurationController<C>) new SQLConfigurationController(parent, viewMode);
        else if (type == FieldType.FORMULA)
            return (FieldConfigurationController<C>) new FormulaConfigurationController(parent, viewMode, scope, key);
        else if (type == FieldType.OLD)
            return (FieldConfigurationController<C>) new OldConfigurationController(parent, viewMode, scope);
        else if(type == FieldType.EXTERNAL)
            return (FieldConfigurationController<C>) new ExternalConfigurationController(parent, fieldId, viewMode, scope,lastCalculated,state);
        else
            return null;
    }

}
