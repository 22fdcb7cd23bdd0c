/*
 * Holds the state shared by the seat list controller and view: the chosen center with its
 * resources, the chosen resource with its seats, the selected seat, and the instructor's X and Y.
 * The view binds its widgets to these fields, and the controller listens to center and
 * selectedResource.
 */
package com.dorviren.clublead.client.booking.resource;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.booking.resource.SeatDTO;

public class SeatsListModel extends BaseModel {
	final CenterField center = new CenterField();
	final ListField<SeatDTO> seats = new ListField<SeatDTO>(SeatDTO.class);
	final Field<SeatDTO> selectedSeat = new Field<SeatDTO>(SeatDTO.class);

	final ListField<ResourceDTO> resources = new ListField<ResourceDTO>(ResourceDTO.class);
	final Field<ResourceDTO> selectedResource = new Field<ResourceDTO>(ResourceDTO.class);

	final BigDecimalField instructorX = new BigDecimalField();
	final BigDecimalField instructorY = new BigDecimalField();

}
