/*
 * Supplies the label key that the base checklist dialog turns into the caption above its colour
 * group list.
 */
package com.dorviren.clublead.client.booking.search;

import com.dorviren.clublead.server.booking.group.ColourGroupDTO;

import org.eclipse.swt.widgets.Shell;

public final class SelectColourGroupsDialog extends SelectGroupsDialog<ColourGroupDTO> {

	public SelectColourGroupsDialog(Shell parent, SelectColourGroupsController controller) {
		super(parent, controller);
	}

	@Override
	protected String getLabelKey() {
		return "lbColourGroups";
	}

}
