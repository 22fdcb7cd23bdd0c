/*
 * Dialog for availability selection; SelectGroupsDialog does the work, and this class only
 * supplies the label key "lbAvailability".
 */
package com.dorviren.clublead.client.booking.search;

import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;

import org.eclipse.swt.widgets.Shell;

public class SelectAvailabilityDialog extends SelectGroupsDialog<SimpleActivityDTO> {

    public SelectAvailabilityDialog(Shell parent, SelectAvailabilityController controller) {
        super(parent, controller);
    }

    @Override
    protected String getLabelKey() {
        return "lbAvailability";
    }
}
