/*
 * Holds the state of an editor for data cleaning monitor filters. It keeps every scope's saved
 * configuration in configurations, the selected scope in scope, and the override flag, the filters
 * in force and the isSaveable flag, all of which describe that one selected scope. The class has
 * no methods, so code outside it must fill and read these fields.
 */
package com.dorviren.clublead.client.person.dc;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.person.dc.filter.DatacleaningFilterDTO;
import com.dorviren.clublead.server.person.dc.filter.DatacleaningFiltersConfigurationDTO;

/**
 * The data cleaning monitor filters of every scope, and the scope being edited.
 */
public final class DatacleaningFiltersConfigurationModel extends BaseModel {

    /** The configurations of all scopes of the data cleaning tree, as loaded or saved last. */
    final CollectionField<DatacleaningFiltersConfigurationDTO> configurations = new CollectionField<DatacleaningFiltersConfigurationDTO>();
    /**
     * The selected scope, which override, filters and isSaveable all refer to.
     */
    final ScopeField scope = new ScopeField();
    /** Whether the selected scope has filters of its own rather than inherited ones. */
    final BooleanField override = new BooleanField(false);
    /** The filters in force for the selected scope. */
    final CollectionField<DatacleaningFilterDTO> filters = new CollectionField<DatacleaningFilterDTO>();
    /** True while the selected scope's override or filters differ from what is saved. */
    final BooleanField isSaveable = new BooleanField(false);
}
