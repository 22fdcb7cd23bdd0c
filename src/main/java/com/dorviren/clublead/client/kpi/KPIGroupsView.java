/*
 * Shows the KPI group tree by reusing the generic groups view, adding no columns to the flat table
 * and one roles column to the override tree. The roles column lists each group's role names,
 * sorted and joined by commas. Rows whose scope node does not override roles are greyed out,
 * unless the inherited label provider already supplies a colour.
 */
package com.dorviren.clublead.client.kpi;

import com.dorviren.clublead.client.base.comp.TreeResizeAdapter;
import com.dorviren.clublead.client.booking.group.GroupsView;
import com.dorviren.clublead.server.kpi.FullKPIGroupDTO;
import com.dorviren.clublead.server.kpi.KPIGroupDTO;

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

/**
 * Dialog with a tree of KPI groups.
 * <p>
 * All dialog elements are specified here. Some dialog elements, specifically the dialog
 * for editing a group, are handled by a sub controller/dialog.
 */
public final class KPIGroupsView extends GroupsView<KPIGroupsModel, KPIGroupsController, FullKPIGroupDTO, KPIGroupDTO> {

    private static final Logger log = LoggerFactory.getLogger(KPIGroupsView.class);

    /**
     * Constructs the view.
     */
    public KPIGroupsView(Composite parent, KPIGroupsController controller) {
        super(parent, controller);
    }

    // ===================== Dialog elements ============================

    @Override
    protected void addTableColumns(TableViewer tableViewer) {
        // No columns needed
    }

    @Override
    protected void addTreeColumns(TreeViewer tvOverrides, TreeResizeAdapter resizeAdapter) {

        // Left-aligned column whose header text is looked up under the "roles" key.
        TreeViewerColumn rolesColumn = new TreeViewerColumn(tvOverrides, SWT.LEFT);
        rolesColumn.getColumn().setText(getCustomText("roles"));
        rolesColumn.setLabelProvider(new TreeLabelProvider() {
            @Override
            public String getText(Object element) {
                KPIGroupDTO kpiGroupDTO = (KPIGroupDTO) element;

                List<String> roleNames = new ArrayList<String>();
                for (RoleDTO roleDTO : kpiGroupDTO.getRoles()) {
                    roleNames.add(RoleDisplayHelper.getName(roleDTO));
                }
                // Sorting in natural String order makes the cell independent of the order the DTO
                // returns roles in: roles given as C, A display as "A, C".
                Collections.sort(roleNames);
                StringBuffer buffer = new StringBuffer();
                // The separator starts empty and becomes ", " after the first name, so no leading
                // comma appears; an empty role list yields an empty string.
                String comma = "";
                for (String roleName : roleNames) {
                    buffer.append(comma + roleName);
                    comma = ", ";
                }
                return buffer.toString();
            }

            @Override
            public Color getForeground(Object element) {
                // A colour from the inherited provider takes precedence over the grey-out rule
                // below.
                Color foregrund = super.getForeground(element);
                if (foregrund != null) {
                    return foregrund;
                }
                KPIGroupDTO kpiGroupDTO = (KPIGroupDTO) element;
                // Looks up the node for the group's own scope in the full structure; when its
                // override-roles flag is false, the roles text is greyed out.
                if (!getFullScopeStructureDTO().getNode(kpiGroupDTO.getScope()).getOverrideRoles()) {
                    return ColorMap.getInstance().getGreyedOutColor();
                }
                // Null leaves the default foreground colour.
                return null;
            }
        });
        // Registers a weight of 1 for this column with the resize adapter.
        resizeAdapter.addColumnData(new ColumnWeightData(1));
    }
}
