/*
 * Form model for one colour group, holding the colour shown in the dialog and whether this node
 * sets its own colour. The constructor seeds a default colour, which setFields later replaces from
 * the loaded DTOs.
 */
package com.dorviren.clublead.client.booking.group;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.scope.ScopeStructureModel;
import com.dorviren.clublead.server.base.IScopeStructureDTO;
import com.dorviren.clublead.server.booking.group.ColourGroupDTO;

import dk.talnotia.eclub.base.Colour;
import dk.talnotia.eclub.base.scope.Scope;

/**
 * Model for a ColorGroup, used by {@link ColourGroupsController} and {@link ColourGroupsView}.
 *
 */
public class ColourGroupModel extends ScopeStructureModel<ColourGroupDTO> {
	/**
	 * Color.
	 */
	final Field<Colour> colour = new Field<Colour>(Colour.class);

	// The colour is overriden
	final BooleanField overrideColour = new BooleanField(false);

	/**
	 * Constructs a ColorGroupModel.
	 *
	 * @param viewMode the mode of the view
	 */
	ColourGroupModel(final ViewMode viewMode, final boolean override,
			final Scope outerScope) {
		super(viewMode, override, outerScope);
		// Default for a new group, in the red, green, blue, alpha order that
		// ColourModel.updateColour uses: 200, 255, 200, 255.
		colour.set(new Colour(200, 255, 200, 255));
	}

	@Override
	public void setFields(final ColourGroupDTO resolvedColourGroupDTO,
			final ColourGroupDTO colourGroupDTO) {
		super.setFields(resolvedColourGroupDTO, colourGroupDTO);
		colour.set(resolvedColourGroupDTO.getColour());

		if (!getViewMode().isCreating()) {
			// Only a non-null colour on the node's own DTO marks an override; e.g. a node whose
			// own colour is null shows the resolved colour with the checkbox cleared. When
			// creating, overrideColour keeps its initial false.
			overrideColour.set(colourGroupDTO.getColour() != null);
		}
	}


}
