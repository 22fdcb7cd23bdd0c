/*
 * Shows privilege set groups in the shared groups view, adding one role column to its tree.
 * addTreeColumns creates that column, fills it from each element's role name, and registers the
 * column's width weight with the resize adapter. addTableColumns adds no columns, so the table
 * keeps only what the base view provides.
 */
package com.dorviren.clublead.client.privilege;

import com.dorviren.clublead.client.base.comp.TreeResizeAdapter;
import com.dorviren.clublead.client.booking.group.GroupsView;
import com.dorviren.clublead.server.privilege.FullPrivilegeSetGroupDTO;
import com.dorviren.clublead.server.privilege.PrivilegeSetGroupDTO;

import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 * Main view.
 */
public class PrivilegeSetGroupsView extends GroupsView<PrivilegeSetGroupsModel, PrivilegeSetGroupsController, FullPrivilegeSetGroupDTO, PrivilegeSetGroupDTO> {

    protected PrivilegeSetGroupsView(Composite parent, PrivilegeSetGroupsController privilegeSetGroupsController) {
        super(parent, privilegeSetGroupsController);
    }

    @Override
    protected void addTreeColumns(TreeViewer tv, TreeResizeAdapter tra) {
        TreeViewerColumn roleColumn = new TreeViewerColumn(tv, SWT.LEFT);
        roleColumn.getColumn().setText(this.getGeneralText("_eClub_ROLE"));
        roleColumn.setLabelProvider(new TreeLabelProvider() {
            @Override
            public String getText(Object element) {
                // The cast expects every tree element to be a PrivilegeSetGroupDTO; any other
                // element type throws ClassCastException.
                PrivilegeSetGroupDTO privilegeSetGroupDTO = (PrivilegeSetGroupDTO) element;

                return privilegeSetGroupDTO.getRoleName();
            }
        });

        // Weight 1 gives this column one share of the tree width, set against the weights of the
        // other columns the adapter holds.
        tra.addColumnData(new ColumnWeightData(1));
    }

    /**
     * Left empty, so this view adds no table columns.
     */
    @Override
    protected void addTableColumns(TableViewer tableViewer) {
    }
}
