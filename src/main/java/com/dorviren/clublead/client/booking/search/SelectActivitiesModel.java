/*
 * Model for activity selection. It sets the group and item types of SelectGroupedItemsModel and
 * declares no fields of its own.
 */
package com.dorviren.clublead.client.booking.search;

import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;

public final class SelectActivitiesModel
extends SelectGroupedItemsModel<ActivityGroupDTO, GeneralActivityDTO> {

    public SelectActivitiesModel() {
        super();
    }

}
