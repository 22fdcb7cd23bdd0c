/*
 * Holds the rows of the existing-subscription dialog and the row the user selected.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.booking.course.SubscriptionCourseWrapper;

public class SelectExistingCourseSubscriptionModel extends BaseModel {

    /**
     * Starts as an empty list, so the table has valid input before the controller sets the real
     * list.
     */
    final ListField<SubscriptionCourseWrapper> existingSubscriptions = ListField
            .createDefaultEmptyNotPersisted(SubscriptionCourseWrapper.class);
    final Field<SubscriptionCourseWrapper> selectedSubscription = new Field<SubscriptionCourseWrapper>(
            SubscriptionCourseWrapper.class);
}
