/*
 * Holds the seat dialog's state: the seat id and owning resource, set by the controller, and the
 * reference and coordinates the user edits.
 */
package com.dorviren.clublead.client.booking.resource;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;

public class SeatModel extends BaseModel {
    /**
     * Set only by the controller's init, and read by ok when editing an existing seat.
     */
    final IntegerField id = new IntegerField();
    final Field<ResourceDTO> resource = new Field<>(ResourceDTO.class);
    final StringField reference = new StringField();
    final BigDecimalField x = new BigDecimalField();
    final BigDecimalField y = new BigDecimalField();
}
