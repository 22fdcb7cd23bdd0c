/*
 * Holds the state shared by the update-basics controller and dialog: the booking key and activity
 * data loaded by the controller, permission flags that drive the dialog's conditions, and the
 * editable values bound to its widgets. The fields are package-private, so both classes read and
 * write them directly. ok() later copies the editable values into the server update.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.group.ColourGroupDTO;

public final class UpdateBasicsModel extends BaseModel {

    @SecondaryState
    final FederatedIntegerKeyField bookingKey = new FederatedIntegerKeyField();
    
    @SecondaryState
    final Field<ActivityType> activityType = new Field<>(ActivityType.class);
    
    /**
     * Defaults to false, keeping the streaming-id row hidden.
     */
    final BooleanField enableStreamingId = new BooleanField(false);
    
    @SecondaryState
    final BooleanField overrideAllowed = new BooleanField(false);
    
    final BooleanField editCommentAllowed = new BooleanField(false);
    
    final BooleanField editAddititionalInfoAllowed = new BooleanField(false);

    final StringField name = new StringField();
    
    final StringField description = new StringField();
    
    final StringField streamingId = new StringField();

    /**
     * Holds the activity's own description, which is copied into description when the checkbox is
     * ticked.
     */
    final StringField activityDescription = new StringField();
    
    final StringField comment = new StringField();

    @SecondaryState
    final ListField<ColourGroupDTO> colourGroups = new ListField<>(ColourGroupDTO.class);
    
    /**
     * Must be an element of colourGroups; the controller finds it there by key.
     */
    final Field<ColourGroupDTO> selectedColourGroup = new Field<>(ColourGroupDTO.class);

    /**
     * Starts false; the controller sets it from whether the booking and activity descriptions are
     * equal.
     */
    final BooleanField activityDescriptionSelected = new BooleanField(false);

    final IntegerField maximumSubStaffUsages = new IntegerField();
    
    final StringField additionalInfo = new StringField();
    
}
