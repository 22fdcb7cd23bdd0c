package com.dorviren.clublead.client.booking.resource;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;

/**
 * Model for ResourceSelectionDialog.
 * 
 */
public class ResourceSelectionModel extends BaseModel {
    /** The list of all resources. */
    @SecondaryState
    final ListField<ResourceDTO> resources = new ListField<ResourceDTO>(ResourceDTO.class);

    /** The selected resource, if any. */
    @SecondaryState
    final Field<ResourceDTO> selectedResource = new Field<ResourceDTO>(ResourceDTO.class);
}
