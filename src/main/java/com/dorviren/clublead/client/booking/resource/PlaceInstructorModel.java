/*
 * Holds the resource whose instructor is placed and the x and y coordinates being edited, kept as
 * BigDecimal and converted to float when sent.
 */
package com.dorviren.clublead.client.booking.resource;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;

public class PlaceInstructorModel extends BaseModel {
    
    Field<ResourceDTO> resource = new Field<ResourceDTO>(ResourceDTO.class);
    BigDecimalField x = new BigDecimalField();
    BigDecimalField y = new BigDecimalField();

}
