/*
 * Holds the state of the create-seat-configuration dialog: the target resource, the seat and row
 * counts, the chosen layout variant and the variants to offer.
 */
package com.dorviren.clublead.client.booking.resource;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.booking.resource.SeatConfigurationVariant;

public class CreateSeatConfigurationModel extends BaseModel {
    
    final Field<ResourceDTO> resource = new Field<ResourceDTO>(ResourceDTO.class);
    final IntegerField nbSeats = new IntegerField();
    final IntegerField nbRows = new IntegerField();
    final Field<SeatConfigurationVariant> variant = new Field<SeatConfigurationVariant>(SeatConfigurationVariant.class); 
    /**
     * Filled by the controller with every SeatConfigurationVariant and used as the combo input.
     */
    final ListField<SeatConfigurationVariant> availableVariants = new ListField<SeatConfigurationVariant>(SeatConfigurationVariant.class);
    
}
