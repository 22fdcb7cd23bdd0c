package com.dorviren.clublead.client.booking.resource;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.booking.group.ResourceGroupDTO;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.booking.resource.ResourcePerspectiveDTO;

/**
 * Model backing resource list view
 */
public class ResourceListModel extends BaseModel {

    /** Resource center */
    final CenterField center = new CenterField();

    /** Resource group candidates */
    final ListField<ResourceGroupDTO> resourceGroups = new ListField<>(ResourceGroupDTO.class);

    /** Selected resource group */
    final Field<ResourceGroupDTO> selectedResourceGroup = new Field<>(ResourceGroupDTO.class);
    
    /** Include deleted resources */
    final BooleanField includeDeleted = new BooleanField(false);

    /** Resource candidates */
    final ListField<ResourceDTO> resources = new ListField<>(ResourceDTO.class);

    /** Selected resource */
    final Field<ResourceDTO> selectedResource = new Field<>(ResourceDTO.class);
    
    /** Resource perspective candidates */
    final ListField<ResourcePerspectiveDTO> resourcePerspectives = new ListField<>(ResourcePerspectiveDTO.class);

    /** Selected resource perspective */
    final Field<ResourcePerspectiveDTO> selectedResourcePerspective = new Field<>(ResourcePerspectiveDTO.class);
}
