/*
 * Staff group dialog that only supplies the text key for its label; the rest comes from the
 * generic group dialog.
 */
package com.dorviren.clublead.client.booking.search;

import com.dorviren.clublead.server.booking.group.StaffGroupDTO;

import org.eclipse.swt.widgets.Shell;

public final class SelectStaffGroupsDialog extends SelectGroupsDialog<StaffGroupDTO> {
	
	public SelectStaffGroupsDialog(Shell parent, SelectStaffGroupsController controller) {
		super(parent, controller);
	}
	
	@Override
	protected String getLabelKey() {
		return "lbStaffGroups";
	}
	
}
