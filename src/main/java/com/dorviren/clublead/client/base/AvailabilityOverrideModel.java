/*
 * Holds the state edited by the availability-override dialog as package-private fields that the
 * controller reads and writes and the dialog binds to widgets and conditions. The two all-day
 * flags start false, and the parent period's scope is fixed at construction and serves only as the
 * bound that the chosen scope is checked against.
 */
package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ScopeField;

import dk.talnotia.eclub.time.SimpleTimeInterval;

public final class AvailabilityOverrideModel
        extends
        BaseModel
{

    final IntegerField id = new IntegerField(); // This will be null for new
                                                // objects
    final DateField date = new DateField();
    final ScopeField scope = new ScopeField();
    final CollectionField<SimpleTimeInterval> intervals = new CollectionField<SimpleTimeInterval>();
    final BooleanField openAllDay = new BooleanField(false);
    final BooleanField closedAllDay = new BooleanField(false);
    final IntegerField availabilityPeriodId = new IntegerField();
    /**
     * Supplied by the caller and never set by the dialog; it lets the scope condition compare the
     * override's scope with its parent period's scope.
     */
    final ScopeField parentAvailabilityPeriodScopeField;

    public AvailabilityOverrideModel(ViewMode viewMode, final ScopeField parentAvailabilityPeriodScopeField)
    {
        super(viewMode);
        this.parentAvailabilityPeriodScopeField = parentAvailabilityPeriodScopeField;
    }

}
