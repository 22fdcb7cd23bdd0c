/*
 * Gives the base checklist dialog the label key for the caption shown above the resource group
 * list.
 */
package com.dorviren.clublead.client.booking.search;

import com.dorviren.clublead.server.booking.group.ResourceGroupDTO;

import org.eclipse.swt.widgets.Shell;

public final class SelectResourceGroupsDialog extends SelectGroupsDialog<ResourceGroupDTO> {

	public SelectResourceGroupsDialog(Shell parent, SelectResourceGroupsController controller) {
		super(parent, controller);
	}

	@Override
	protected String getLabelKey() {
		return "lbResourceGroups";
	}

}
