/*
 * Keeps a colour and its four integer components in step for the colour sub dialogs: updateColour
 * rebuilds colour from red, green, blue and alpha, and setColour writes colour and splits it into
 * the four components.
 */
package com.dorviren.clublead.client.booking.group;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;

import dk.talnotia.eclub.base.Colour;

/**
 * Model for a colour, used by the colour sub dialogs.
 *
 */
public class ColourModel extends BaseModel {
	final IntegerField red = new IntegerField(0);
	final IntegerField green = new IntegerField(0);
	final IntegerField blue = new IntegerField(0);
	final IntegerField alpha = new IntegerField(0);
	final Field<Colour> colour = new Field<Colour>(Colour.class);



	void updateColour() {
		// Neither method calls the other, so after a component changes this must run before the
		// colour field reflects it.
		colour.set(new Colour(red.get(), green.get(), blue.get(), alpha.get()));

	}

	void setColour(final Colour colour) {
		this.colour.set(colour);
		red.set(colour.getRed());
		green.set(colour.getGreen());
		blue.set(colour.getBlue());
		alpha.set(colour.getAlpha());
	}
}
