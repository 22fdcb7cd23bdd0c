/*
 * Supplies the to-do specific parts of a GroupsView: one right-aligned tree column showing each
 * group's comments, no table columns, and the help page for configuring to-dos.
 */
package com.dorviren.clublead.client.booking.group;

import com.dorviren.clublead.client.base.comp.TreeResizeAdapter;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;

import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.person.FullToDoGroupDTO;
import dk.talnotia.eclub.person.ToDoGroupDTO;

import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;

public class ToDoGroupsView extends
		GroupsView<ToDoGroupsModel, ToDoGroupsController, FullToDoGroupDTO, ToDoGroupDTO> {

	protected ToDoGroupsView(Composite parent, ToDoGroupsController controller) {
		super(parent, controller);
	}

	@Override
	protected void addTreeColumns(TreeViewer tvOverrides, TreeResizeAdapter resizeAdapter) {
		// The resize adapter gets this column's weight of 1 only at the end, after the column and
		// its label provider are set up.
		TreeViewerColumn toDoColumn = new TreeViewerColumn(tvOverrides, SWT.RIGHT);
		toDoColumn.getColumn().setText(getGeneralText("_eClub_COMMENT"));
		toDoColumn.setLabelProvider(new TreeLabelProvider() {
			@Override
			public String getText(Object element) {
				ToDoGroupDTO toDoGroupDTO = (ToDoGroupDTO) element;
				String name = toDoGroupDTO.getComments();
				return name;
			}

			@Override
			public Color getBackground(Object element) {
				// Both colour hooks return the base provider's colour when there is one and null
				// otherwise, so this column takes the same colours the base label provider picks.
				Color background = super.getBackground(element);
				if (background != null) {
					return background;
				}
				return null;
			}

			@Override
			public Color getForeground(Object element) {
				Color foreground = super.getForeground(element);
				if (foreground != null) {
					return foreground;
				}
				return null;
			}
		});
		resizeAdapter.addColumnData(new ColumnWeightData(1));
	}

	@Override
	protected void addTableColumns(TableViewer tableViewer) {

	}

	public IHelpContext getHelpContext() {
		return ClubLeadHelpPage.CONFIGURE_TODO_PAGE;
	}
}
