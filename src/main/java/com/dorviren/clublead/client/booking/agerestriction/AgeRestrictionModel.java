/*
 * Holds the age-restriction editor's state: optional minimum and maximum ages, each with its own
 * time unit defaulting to years, and a minimum-strict flag defaulting to false. From these it
 * builds a month-based AgeRestrictionDTO.
 */
package com.dorviren.clublead.client.booking.agerestriction;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.util.AgeRestrictionDTO;
import dk.talnotia.eclub.util.AgeTimeUnit;

public class AgeRestrictionModel extends BaseModel {
    private static final long serialVersionUID = 1L;
    /**
     * The fields are package-private so the controllers and view in this package read and set them
     * directly.
     */
    final IntegerField minAge = new IntegerField();
    final Field<AgeTimeUnit> minAgeTimeUnit = Field.create(AgeTimeUnit.class, AgeTimeUnit.YEAR);

    final IntegerField maxAge = new IntegerField();
    final BooleanField minAgeStrict = new BooleanField(false);
    final Field<AgeTimeUnit> maxAgeTimeUnit = Field.create(AgeTimeUnit.class, AgeTimeUnit.YEAR);
    final Field<GeneralActivityDTO> selectedGeneralActivity = new Field<>(GeneralActivityDTO.class);

    public Optional<AgeRestrictionDTO> getAgeRestrictedByBooking() {
        // Example: a minimum of 6 in a unit counting 12 months passes 72, and an empty maximum
        // passes null.
        return AgeRestrictionDTO.intervalInMonths(minAge.isPresent()
                                                  ? minAge.get() * minAgeTimeUnit.get().getUnitInMonths()
                                                  : null, minAgeStrict.get(),
                                                  maxAge.isPresent() ? maxAge.get() * maxAgeTimeUnit.get().getUnitInMonths() : null);
    }
}
