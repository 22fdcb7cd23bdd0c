package com.dorviren.clublead.client.inventory.vendingmachine;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineSlideCreateDTO;

import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;

/**
 * Model for a vending machine slide
 */
public class VendingMachineSlideModel extends BaseModel {
	
	/**
	 * Set by the controller and returned by getCenter, which scopes the product search.
	 * vendingMachineKey may be null, and a new slide is then sent with 0. vendingMachineSlide
	 * stays null until OK is pressed.
	 */
	final CenterField center = new CenterField();

	/** Id of vending machine slide. */
	final IntegerField id = new IntegerField();

	/** Id of vending machine. **/
	final IntegerField vendingMachineKey = new IntegerField();

	/** Name of the vending machine slide **/
	final StringField name = new StringField();

	/** Product for the vending machine slide. */
	final Field<LocalProductInterface> product = new Field<>(LocalProductInterface.class);

	/** Product capacity */
	final IntegerField productCapacity = new IntegerField();

	/** Set by the controller on OK, depending on whether the slide is being edited or created **/
	final Field<VendingMachineSlideCreateDTO> vendingMachineSlide = new Field<>(VendingMachineSlideCreateDTO.class);
	
}
