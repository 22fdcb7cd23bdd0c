/*
 * Holds the center whose resources are laid out and the list of those resources that the layout
 * view draws.
 */
package com.dorviren.clublead.client.booking.resource;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;

public class ResourcesLayoutModel extends BaseModel {
    final CenterField center = new CenterField();
    final ListField<ResourceDTO> resources = new ListField(ResourceDTO.class);
}
