/*
 * Shows extract groups in the generic groups view and adds a roles column to the overrides tree.
 * Each row lists its group's role names, and rows whose scope node does not override roles are
 * greyed out unless the base label provider already gives a colour. No table columns are added.
 */
package com.dorviren.clublead.client.extract;

import com.dorviren.clublead.client.base.comp.TreeResizeAdapter;
import com.dorviren.clublead.client.booking.group.GroupsView;
import com.dorviren.clublead.server.extract.ExtractGroupDTO;
import com.dorviren.clublead.server.extract.FullExtractGroupDTO;

import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.person.RoleDisplayHelper;
import dk.talnotia.eclub.util.swt.colors.ColorMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ExtractGroupsView
        extends GroupsView<ExtractGroupsModel, ExtractGroupsController, FullExtractGroupDTO, ExtractGroupDTO> {

    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(ExtractGroupsView.class);

    public ExtractGroupsView(final Composite parent, final ExtractGroupsController controller) {
        super(parent, controller);
    }

    @Override
    protected void addTreeColumns(final TreeViewer tvOverrides, final TreeResizeAdapter resizeAdapter) {
        final TreeViewerColumn rolesColumn = new TreeViewerColumn(tvOverrides, SWT.LEFT);
        rolesColumn.getColumn().setText(getCustomText("roles"));
        rolesColumn.setLabelProvider(new TreeLabelProvider() {
            @Override
            public String getText(final Object element) {
                final List<String> roleNames = new ArrayList<>();
                for (final RoleDTO roleDTO : ((ExtractGroupDTO)element).getRoles()) {
                    roleNames.add(RoleDisplayHelper.getName(roleDTO));
                }
                Collections.sort(roleNames);
                final StringBuffer buffer = new StringBuffer();
                String comma = "";
                for (final String roleName : roleNames) {
                    buffer.append(comma + roleName);
                    comma = ", ";
                }

                return buffer.toString();
            }

            @Override
            public Color getForeground(Object element) {
                // A colour from the base provider always wins. Otherwise the row is greyed when
                // its scope's node does not override roles, and null leaves the default colour.
                Color foregrund = super.getForeground(element);
                if (foregrund != null) {
                    return foregrund;
                }
                final ExtractGroupDTO extractGroupDTO = (ExtractGroupDTO)element;
                if (!getFullScopeStructureDTO().getNode(extractGroupDTO.getScope()).getOverrideRoles()) {
                    return ColorMap.getInstance().getGreyedOutColor();
                }
                return null;
            }
        });

        // Column weight 1 lets the resize adapter give this column a share of the tree width when
        // it resizes.
        resizeAdapter.addColumnData(new ColumnWeightData(1));
    }

    @Override
    protected void addTableColumns(final TableViewer tableViewer) {
    }
}
