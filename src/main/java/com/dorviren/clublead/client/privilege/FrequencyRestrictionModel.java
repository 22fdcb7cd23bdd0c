/*
 * Holds the editable state of a frequency restriction and its multi-access window as observable
 * fields, which the controller reads, writes and listens to. The main restriction and the window
 * each have their own enable switch, count, span value, unit and type, plus lists of the choices
 * allowed for the unit and type. The validity flag is passed in from outside rather than created
 * here, so whoever supplies it can see whether the entered values are complete.
 */
package com.dorviren.clublead.client.privilege;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.privilege.FrequencyRestrictionType;

import dk.talnotia.eclub.base.TimeUnit;

public final class FrequencyRestrictionModel extends BaseModel {

    /**
     * Set only by the three-argument init, and it decides whether the restriction starts enabled.
     */
    final BooleanField override = new BooleanField(false);

    /**
     * The controller replaces this list whenever the restriction type changes, using that type's
     * allowed time units.
     */
    @SecondaryState
    final ListField<TimeUnit> restrictionUnits = new ListField<TimeUnit>(TimeUnit.class);

    final ListField<FrequencyRestrictionType> restrictionTypes =
        new ListField<FrequencyRestrictionType>(FrequencyRestrictionType.class);

    /**
     * While this is false, the controller returns no restriction, and switching it to false also
     * switches multiAccessWindowEnabled off.
     */
    final BooleanField frequencyRestrictionEnabled = new BooleanField(false);

    /**
     * An unset value counts as incomplete, and it makes frequencyRestrictionOk false while the
     * restriction is enabled.
     */
    final IntegerField frequencyRestrictionCount = new IntegerField();

    final IntegerField frequencyRestrictionValue = new IntegerField();

    final Field<FrequencyRestrictionType> frequencyRestrictionType =
        new Field<FrequencyRestrictionType>(FrequencyRestrictionType.class);

    final BooleanField frequencyRestrictionIncludeNoShows = new BooleanField(false);

    final Field<TimeUnit> frequencyRestrictionUnit =
        new Field<TimeUnit>(TimeUnit.class);

    /**
     * Owned by the constructor's caller. The controller overwrites it after every change to either
     * enable switch or any of the four integer fields.
     */
    final BooleanField frequencyRestrictionOk;

    final BooleanField multiAccessWindowEnabled = new BooleanField(false);

    final ListField<TimeUnit> multiAccessTimeUnits = new ListField<TimeUnit>(TimeUnit.class);

    final Field<TimeUnit> multiAccessTimeUnit = new Field<TimeUnit>(TimeUnit.class);

    final ListField<FrequencyRestrictionType> multiAccessTypes =
        new ListField<FrequencyRestrictionType>(FrequencyRestrictionType.class);

    final Field<FrequencyRestrictionType> multiAccessType =
        new Field<FrequencyRestrictionType>(FrequencyRestrictionType.class);

    final IntegerField multiAccessCount = new IntegerField();

    final IntegerField multiAccessTimeValue = new IntegerField();
    
    /**
     * Defaults to true, but the controller always sets it from its constructor argument.
     */
    BooleanField showMultiAccessWindowConfiguration = new BooleanField(true);

    final StringField groupName = new StringField();

    public FrequencyRestrictionModel(BooleanField frequencyRestrictionOk) {
        this.frequencyRestrictionOk = frequencyRestrictionOk;
    }
}
