/*
 * Shows staff groups and their overrides in the base group tree. It adds one right-aligned default
 * salary column and no table columns. Salaries are formatted as currency. A row is greyed out when
 * the node stored for its scope has no default salary, unless the base label provider has already
 * chosen a colour.
 */
package com.dorviren.clublead.client.booking.group;

import com.dorviren.clublead.client.base.comp.TreeResizeAdapter;
import com.dorviren.clublead.server.booking.group.FullStaffGroupDTO;
import com.dorviren.clublead.server.booking.group.StaffGroupDTO;

import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.swt.colors.ColorMap;

import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;

/**
 * Displays all StaffGroups and their StaffGroupOverrides.
 *
 */
public class StaffGroupsView extends GroupsView<StaffGroupsModel, StaffGroupsController, FullStaffGroupDTO, StaffGroupDTO> {
	
	/**
	 * @param parent The parent composite which holds this view
	 * @param controller The controller to the view
	 */
	protected StaffGroupsView(Composite parent, StaffGroupsController controller) {
		super(parent, controller);
	}
	
	@Override
	protected void addTreeColumns(TreeViewer tvOverrides, TreeResizeAdapter resizeAdapter) {
		TreeViewerColumn defaultSalaryColumn = new TreeViewerColumn(tvOverrides, SWT.RIGHT);
		defaultSalaryColumn.getColumn().setText(getCustomText("defaultSalary"));
		defaultSalaryColumn.setLabelProvider(new TreeLabelProvider() {
			@Override
			public String getText(Object element) {
				StaffGroupDTO staffGroupDTO = (StaffGroupDTO)element;
				return CurrencyTools.amountToString(staffGroupDTO.getDefaultSalary());
			}
			
			@Override
			public Color getForeground(Object element) {
				// A colour from the base provider always wins. The salary check applies only when
				// the base returns null.
				Color foregrund = super.getForeground(element);
				if (foregrund != null)
					return foregrund;
				
				StaffGroupDTO staffGroupDTO = (StaffGroupDTO)element;
				// Looks up the node for this row's scope in the full DTO. When that node's own
				// salary is null, the text is greyed.
				if (getFullScopeStructureDTO().getNode(staffGroupDTO.getScope()).getDefaultSalary() == null)
					return ColorMap.getInstance().getGreyedOutColor();
				
				return null;
			}
		});
		// Weight 1 sets this column's share of the tree width relative to the weights of the other
		// columns.
		resizeAdapter.addColumnData(new ColumnWeightData(1));
	}
	
	@Override
	protected void addTableColumns(TableViewer tableViewer) {
		/* NOTHING EXTRA HERE */
	}
	
}
