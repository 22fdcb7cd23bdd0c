/*
 * Dialog for age group selection; it differs from SelectGroupsDialog only in supplying the label
 * key "lbAgeGroups".
 */
package com.dorviren.clublead.client.booking.search;

import com.dorviren.clublead.server.booking.group.AgeGroupDTO;

import org.eclipse.swt.widgets.Shell;

public final class SelectAgeGroupsDialog extends SelectGroupsDialog<AgeGroupDTO> {

    public SelectAgeGroupsDialog(Shell parent, SelectAgeGroupsController controller) {
        super(parent, controller);
    }

    @Override
    protected String getLabelKey() {
        return "lbAgeGroups";
    }

}
