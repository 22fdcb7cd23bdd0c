/*
 * Supplies the semester parts of a GroupsView tree: right-aligned start and end date columns, each
 * rendered through DateTools.dateToString, and no table columns.
 */
package com.dorviren.clublead.client.booking.group.semester;

import com.dorviren.clublead.client.base.comp.TreeResizeAdapter;
import com.dorviren.clublead.client.booking.group.GroupsView;
import com.dorviren.clublead.server.booking.group.semester.FullSemesterDTO;
import com.dorviren.clublead.server.booking.group.semester.SemesterDTO;

import dk.talnotia.eclub.util.general.DateTools;

import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class SemesterView extends GroupsView<SemesterModel, SemesterController, FullSemesterDTO, SemesterDTO> {
	protected SemesterView(Composite parent, SemesterController controller) {
		super(parent, controller);
	}

	@Override
	protected void addTreeColumns(TreeViewer tvOverrides, TreeResizeAdapter resizeAdapter) {
		// Two weight entries of 1 are registered with the resize adapter, one before the two date
		// columns are created and one after them.
		resizeAdapter.addColumnData(new ColumnWeightData(1));

		TreeViewerColumn startDateColumn = new TreeViewerColumn(tvOverrides, SWT.RIGHT);
		startDateColumn.getColumn().setText(getGeneralText("_eClub_START_DATE")); //$NON-NLS-1$
		startDateColumn.setLabelProvider(new TreeLabelProvider() {
			@Override
			public String getText(Object element) {
				// Each tree element is cast to SemesterDTO, and the end-date column uses the same
				// cast and formatting, so this tree may hold only semester DTOs.
				return DateTools.dateToString(((SemesterDTO) element).getStartDate());
			}
		});

		TreeViewerColumn endDateColumn = new TreeViewerColumn(tvOverrides, SWT.RIGHT);
		endDateColumn.getColumn().setText(getGeneralText("_eClub_END_DATE")); //$NON-NLS-1$
		endDateColumn.setLabelProvider(new TreeLabelProvider() {
			@Override
			public String getText(Object element) {
				return DateTools.dateToString(((SemesterDTO) element).getEndDate());
			}
		});

		resizeAdapter.addColumnData(new ColumnWeightData(1));
	}

	@Override
	protected void addTableColumns(TableViewer tableViewer) {
		// do nothing
	}
}
