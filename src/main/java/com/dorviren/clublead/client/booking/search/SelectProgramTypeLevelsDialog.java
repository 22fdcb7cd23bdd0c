/*
 * Fixes the tree dialog to program types as groups and program levels as items; all layout,
 * binding and tree content come from the generic base dialog.
 */
package com.dorviren.clublead.client.booking.search;

import com.dorviren.clublead.server.booking.course.BookingProgramLevelDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeDTO;

import org.eclipse.swt.widgets.Shell;

public final class SelectProgramTypeLevelsDialog extends
		SelectGroupedItemsDialog<BookingProgramTypeDTO, BookingProgramLevelDTO> {

	public SelectProgramTypeLevelsDialog(Shell parent, SelectProgramTypeLevelsController controller) {
		super(parent, controller);
	}

}
