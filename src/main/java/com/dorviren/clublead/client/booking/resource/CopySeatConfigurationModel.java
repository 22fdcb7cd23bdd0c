package com.dorviren.clublead.client.booking.resource;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;

/**
 * Model of the copy dialog. Only selectedResource gates OK, and currentResource is the copy
 * target, which is not bound to any widget.
 */
public class CopySeatConfigurationModel extends BaseModel {
    
    // The center to pick the source resource from
    final CenterField center = new CenterField();
    
    // The resources to choose from and the one whose seat configuration is copied
    final ListField<ResourceDTO> resources = new ListField<ResourceDTO>(ResourceDTO.class);
    final Field<ResourceDTO> selectedResource = new Field<ResourceDTO>(ResourceDTO.class);
    
    // The resource to which the seats will be copied
    final Field<ResourceDTO> currentResource = new Field<ResourceDTO>(ResourceDTO.class);

}
