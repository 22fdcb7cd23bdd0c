/*
 * Keeps a waiting-list maximum in step with a participant maximum: each value change sets the
 * waiting-list field to the new participant count times the selected activity group's waiting-list
 * percentage, rounded up. The constructor registers a listener on the group field. When the
 * selection moves away from a real previous group, the listener clears the waiting-list field and
 * replays the last received values, so the field is recomputed with the current group's
 * percentage.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;
import com.dorviren.clublead.util.BigDecimals;
import com.dorviren.clublead.util.Integers;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Field listener that calculates the 'maximumWaitingListParticipants' field value relative to
 * the 'maximumParticipants' field value.
 */
final class MaximumParticipantsFieldListener implements IFieldListener<Integer> {

    private final Field<ActivityGroupDTO> activityGroup;
    private final IntegerField maximumWaitingListParticipants;

    /* stored for cases where the activity group selection changes */
    private Integer oldValue = null;
    /**
     * The last values passed to valueChanged, replayed by reset; both stay null until the first
     * change arrives.
     */
    private Integer newValue = null;

    public MaximumParticipantsFieldListener(final Field<ActivityGroupDTO> activityGroup,
            final IntegerField maximumWaitingListParticipants) {
        this.activityGroup = activityGroup;
        this.maximumWaitingListParticipants = maximumWaitingListParticipants;

        // Each new instance adds its own listener to the group field, so creating several
        // instances for one field registers several listeners.
        this.activityGroup.addListener((oldGroup, newGroup) -> {
            reset(oldGroup, newGroup);
        });
    }

    private void reset(final ActivityGroupDTO oldActivityGroup, final ActivityGroupDTO newActivityGroup) {
        // Nothing happens when there was no previous group or when its key is -1; only then is the
        // waiting-list field left untouched.
        if (oldActivityGroup != null && oldActivityGroup.getKey() != -1) {
            maximumWaitingListParticipants.set(null);
            valueChanged(oldValue, newValue);
        }
    }

    @Override
    public void valueChanged(final Integer oldValue, final Integer newValue) {
        this.oldValue = oldValue;
        this.newValue = newValue;

        // Returning early leaves the waiting-list field at its previous value instead of clearing
        // it.
        if (activityGroup.isNull() || activityGroup.get().getWaitingListCapacityPercentage() == null) {
            /*
             * if no group is chosen, or if group has no waiting list capacity, do nothing
             */
            return;
        }

        // An empty participant count sets the waiting list to 0, not null, and also avoids
        // unboxing null when calculating the capacity.
        if (newValue == null) {
            /*
             * if new value is empty, reset waiting list participants to 0
             */
            maximumWaitingListParticipants.set(Integers.ZERO);
            return;
        }

        final int capacity = calculateWaitingListCapacity(newValue, activityGroup.get()
                .getWaitingListCapacityPercentage());

        maximumWaitingListParticipants.set(capacity);
    }

    /**
     * Example: 25 participants at 10 percent gives 250 / 100 = 2.5, which rounds up to 3, while 20
     * at 10 percent gives exactly 2. The division keeps zero decimal places.
     */
    private int calculateWaitingListCapacity(final int participants, final int percentage) {
        final BigDecimal maxParticipants = BigDecimal.valueOf(participants);
        return maxParticipants.multiply(BigDecimal.valueOf(percentage))
                .divide(BigDecimals.HUNDRED, 0, RoundingMode.UP).intValue();
    }

}
