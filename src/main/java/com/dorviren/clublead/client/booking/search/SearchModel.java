/*
 * Holds the editable values of one booking search specification for the search dialog. These are
 * the identity and ordering (key, scope, name, rank), required roles, calendar mode, default view
 * type and a set of filter lists. The lists cover search groups, activity types, colour groups,
 * states, resource types, resource groups, staff groups and staff availability. Activity groups,
 * activities, course types, course levels and age groups each come twice, as a searching list and
 * a booking list.
 */
package com.dorviren.clublead.client.booking.search;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.booking.BookingCalendarMode;
import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramLevelDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeDTO;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;
import com.dorviren.clublead.server.booking.group.AgeGroupDTO;
import com.dorviren.clublead.server.booking.group.ColourGroupDTO;
import com.dorviren.clublead.server.booking.group.ResourceGroupDTO;
import com.dorviren.clublead.server.booking.group.StaffGroupDTO;
import com.dorviren.clublead.server.booking.resource.ResourceType;
import com.dorviren.clublead.server.booking.search.BookingSearchGroup;
import com.dorviren.clublead.server.booking.search.BookingViewType;

import dk.talnotia.eclub.person.RoleDTO;

public class SearchModel extends BaseModel {

    final IntegerField key = new IntegerField(0);

    final ScopeField scope = new ScopeField();

    final StringField name = new StringField();

    final ListField<RoleDTO> requiredRoles = new ListField<>(RoleDTO.class);

    /**
     * Holds one entry of requiredRoles apart from the list value itself.
     */
    final Field<RoleDTO> selectedRequiredRole = new Field<>(RoleDTO.class);

    final Field<BookingCalendarMode> calendarMode = new Field<>(BookingCalendarMode.class);

    final IntegerField rank = new IntegerField(0);

    final Field<BookingViewType> defaultViewType = new Field<>(BookingViewType.class);

    /**
     * Created through createDefaultEmptyNotPersisted. The same factory is used for activityTypes,
     * searchingAgeGroups and bookingAgeGroups; the other lists use the plain constructor.
     */
    final ListField<BookingSearchGroup> searchGroups = ListField.createDefaultEmptyNotPersisted(BookingSearchGroup.class);

    final ListField<ActivityType> activityTypes = ListField.createDefaultEmptyNotPersisted(ActivityType.class);

    /**
     * The searching and booking filters are separate lists of the same element types, so a group
     * can be in one set and not in the other.
     */
    final ListField<ActivityGroupDTO> searchingActivityGroups = new ListField<>(ActivityGroupDTO.class);

    final ListField<GeneralActivityDTO> searchingActivities = new ListField<>(GeneralActivityDTO.class);

    final ListField<ColourGroupDTO> colourGroups = new ListField<>(ColourGroupDTO.class);

    final ListField<BookingState> states = new ListField<>(BookingState.class);

    final ListField<ResourceType> resourceTypes = new ListField<>(ResourceType.class);

    final ListField<ResourceGroupDTO> resourceGroups = new ListField<>(ResourceGroupDTO.class);

    final ListField<StaffGroupDTO> staffGroups = new ListField<>(StaffGroupDTO.class);

    /**
     * This flag starts at false, as do conflicting, showOverlapping, availableForSubstitution and
     * showupByMobileAPI.
     */
    final BooleanField publicParticipation = new BooleanField(false);

    final BooleanField conflicting = new BooleanField(false);

    final ListField<BookingProgramTypeDTO> searchingCourseTypes = new ListField<>(BookingProgramTypeDTO.class);

    final ListField<BookingProgramLevelDTO> searchingCourseLevels = new ListField<>(BookingProgramLevelDTO.class);

    final ListField<AgeGroupDTO> searchingAgeGroups = ListField.createDefaultEmptyNotPersisted(AgeGroupDTO.class);

    /**
     * Holds SimpleActivityDTO values, the same type SelectAvailabilityController offers for
     * selection.
     */
    final ListField<SimpleActivityDTO> staffAvailability = new ListField<>(SimpleActivityDTO.class);

    final BooleanField showOverlapping = new BooleanField(false);

    final ListField<ActivityGroupDTO> bookingActivityGroups = new ListField<>(ActivityGroupDTO.class);

    final ListField<GeneralActivityDTO> bookingActivities = new ListField<>(GeneralActivityDTO.class);

    final ListField<BookingProgramTypeDTO> bookingCourseTypes = new ListField<>(BookingProgramTypeDTO.class);

    final ListField<BookingProgramLevelDTO> bookingCourseLevels = new ListField<>(BookingProgramLevelDTO.class);

    final ListField<AgeGroupDTO> bookingAgeGroups = ListField.createDefaultEmptyNotPersisted(AgeGroupDTO.class);

    final BooleanField availableForSubstitution = new BooleanField(false);

    final BooleanField showupByMobileAPI = new BooleanField(false);

}
