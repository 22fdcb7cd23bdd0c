/*
 * Field condition on the chosen activity that decides whether a semester has to be picked. Three
 * things must hold: the activity is a camp, camp elective or course, any course configuration it
 * has uses the FIXED schedule type, and the selected center is set with the
 * USE_SEMESTERS_FOR_PROGRAM_SCHEDULES system property true in that center's scope.
 */
package com.dorviren.clublead.client.booking.wizard;

import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.course.CourseScheduleType;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.appframework.server.DataCache;

public class SemesterSelectionRequiredCondition extends FieldCondition<SimpleActivityDTO> {

    private final CenterField centerField;

    public SemesterSelectionRequiredCondition(AbstractField<SimpleActivityDTO> field,
            CenterField centerField) {

        super(field, null);
        // The center field is required up front, because isValid reads it on every evaluation.
        this.centerField = Preconditions.checkNotNull(centerField);
    }

    @Override
    protected boolean isValid(SimpleActivityDTO value) {

        if (!value.isCamp() && !value.isCampElective() && !value.isCourse())
            return false;

        // An activity without a course configuration skips this check and goes on to the center
        // test.
        if ((value.getCourseConfiguration().isPresent())) {
            if (value.getCourseConfiguration().get().getScheduleType() != CourseScheduleType.FIXED)
                return false;
        }

        // The center field's value is used as the Scope for the property lookup, and the returned
        // object is unboxed to boolean.
        return !centerField.isNull()
                && (boolean) DataCache.getSystemPropertyValue(
                        SystemPropertyKey.USE_SEMESTERS_FOR_PROGRAM_SCHEDULES, (Scope) centerField.get());
    }

}
