/*
 * Holds the list of filters that the component's controller and view share.
 */
package com.dorviren.clublead.client.person.dc;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.server.person.dc.filter.DatacleaningFilterDTO;

/**
 * The filters edited by a {@link DatacleaningFiltersComponentController}.
 */
public final class DatacleaningFiltersComponentModel extends BaseModel {

    /**
     * Package-private so the controller and view read and replace the list directly; it holds the
     * copies the component edits.
     */
    final CollectionField<DatacleaningFilterDTO> filters = new CollectionField<DatacleaningFilterDTO>();

    DatacleaningFiltersComponentModel(ViewMode viewMode) {
        super(viewMode);
    }
}
