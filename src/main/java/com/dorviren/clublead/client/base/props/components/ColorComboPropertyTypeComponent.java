/*
 * Fills a combo with the active colour groups for a scope, fetched from the colour group facade.
 * The selected value is the DTO itself, so wrap and unwrap pass it through unchanged, and each
 * entry is labelled with its group name.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.group.ColourGroupDTO;
import com.dorviren.clublead.server.booking.group.ColourGroupFacade;

import dk.talnotia.eclub.base.scope.Scope;

import java.util.List;

public class ColorComboPropertyTypeComponent extends BaseComboViewerPropertyTypeComponent<ColourGroupDTO, ColourGroupDTO> {

	private List<ColourGroupDTO> colorGroups;

	@Override
	protected String getLabel(ColourGroupDTO value) {
		return value.getName();
	}

	@Override
	protected boolean includeAllSelection() {
		return false;
	}

	@Override
	protected ColourGroupDTO unwrap(ColourGroupDTO value) {
		return value;
	}

	@Override
	protected ColourGroupDTO wrap(ColourGroupDTO type) {
		return type;
	}

	@Override
	protected Object getInput(Scope scope) {
		ColourGroupFacade cGFacade = FacadeFactory.getFacade(ColourGroupFacade.class);
		// releaseFacade runs in finally, so the facade obtained above is released even when
		// getActiveColourGroups throws.
		try {
			colorGroups = cGFacade.getActiveColourGroups(scope);
		} finally {
			FacadeFactory.releaseFacade(cGFacade);
		}
		return colorGroups;
	}
}
