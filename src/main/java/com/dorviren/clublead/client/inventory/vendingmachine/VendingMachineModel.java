/*
 * Holds the editable state of one vending machine shared by its controller and dialog: id, center,
 * name, external id, operator id, two card-id flags, the cash registers on offer with the chosen
 * one, and the slide list with the selected slide. The fields are package-private, so both classes
 * read and set them directly.
 */
package com.dorviren.clublead.client.inventory.vendingmachine;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineSlideCreateDTO;

import dk.talnotia.eclub.gl.cr.CashRegisterDTO;

public class VendingMachineModel extends BaseModel
{
	/**
	 * Unset in create mode until ok stores the id returned by the server.
	 */
	final IntegerField id = new IntegerField();
	final CenterField center = new CenterField();
	final StringField name = new StringField();
	final StringField externalId = new StringField();
	final BooleanField reverseCardId = new BooleanField();
	final BooleanField convDecToHexIdRFCard = new BooleanField();
	final StringField operatorId = new StringField();
	final CollectionField<CashRegisterDTO> cashRegisters = new CollectionField<>();
	final Field<CashRegisterDTO> selectedCashRegister = new Field<CashRegisterDTO>(CashRegisterDTO.class);
	/**
	 * The controller replaces this collection with a new copy on each edit instead of changing it
	 * in place.
	 */
	final CollectionField<VendingMachineSlideCreateDTO> vendingMachineSlides = new CollectionField<>();
	final Field<VendingMachineSlideCreateDTO> selectedVendingMachineSlide = new Field<VendingMachineSlideCreateDTO>(VendingMachineSlideCreateDTO.class);
}
