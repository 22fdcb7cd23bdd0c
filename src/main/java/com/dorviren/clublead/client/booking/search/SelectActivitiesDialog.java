/*
 * Dialog view for activity selection. It adds nothing to SelectGroupedItemsDialog and only fixes
 * the generic types to activity groups and activities.
 */
package com.dorviren.clublead.client.booking.search;

import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;

import org.eclipse.swt.widgets.Shell;

public final class SelectActivitiesDialog
extends SelectGroupedItemsDialog<ActivityGroupDTO, GeneralActivityDTO> {

    public SelectActivitiesDialog(Shell parent, SelectActivitiesController controller) {
        super(parent, controller);
    }

}
