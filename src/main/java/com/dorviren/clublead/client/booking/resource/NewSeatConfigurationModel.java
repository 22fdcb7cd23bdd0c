/*
 * Holds only the resource for which a seat configuration is to be created or copied.
 */
package com.dorviren.clublead.client.booking.resource;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;

public class NewSeatConfigurationModel extends BaseModel {
    
    final Field<ResourceDTO> resource = new Field<ResourceDTO>(ResourceDTO.class);
    
}
