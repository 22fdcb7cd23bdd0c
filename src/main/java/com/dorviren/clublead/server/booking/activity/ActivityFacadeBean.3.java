package com.dorviren.clublead.server.booking.activity;
import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationCreateDTO;
import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationDTO;
import com.dorviren.clublead.booking.activity.StaffAnonymity;
import com.dorviren.clublead.server.booking.AgeGroupKey;
import com.dorviren.clublead.server.booking.BookingProgramLevelKey;
import com.dorviren.clublead.server.booking.group.ResourceGroup;
import com.dorviren.clublead.server.booking.group.ResourceGroupEntityService;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.ConflictingChangeException;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.ClientException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Stateless facade for staff and system callers. It maps course-program DTOs onto general
 * activities of type COURSE_PROGRAM and exposes resource availability per scope node.
 */
@Stateless
@RolesAllowed({ "STAFF", "SYSTEM" })
public class ActivityFacadeBean extends FacadeBeanBase implements ActivityFacade {

    private static final String DEFAULT_ACTIVITY_RESOURCE_CONFIGURATION = "Room";

	@EJB
	private ActivityService activityService;

	@EJB
	private ResourceGroupEntityService resourceGroupEntityService;

	/**
	 * {@inheritDoc}
	 *
	 * @throws ClientException
	 */
	@Override
	public int createCourseProgram( CourseProgramCreateDTO courseProgramCreateDTO ) throws ClientException {
		List< ActivityResourceConfigurationCreateDTO > activityResourceConfigurations = null;
		// A null list leaves resource configuration unset. A list is built only for an activity
		// with no top node, or when the resource group is explicitly overridden. The same rule
		// applies to staff and participation configurations below.
		if ( courseProgramCreateDTO.getTopNodeID() == null || courseProgramCreateDTO.getOverrideResourceGroup() ) {
			activityResourceConfigurations = new ArrayList<>();
			final Optional< Integer > resourceGroupKey;
			// When the selection is not used, the key is dropped even if the DTO carries one.
			if ( courseProgramCreateDTO.getResourceGroupSelection().isNotUsed() ) {
				resourceGroupKey = Optional.absent();
			}
			else {
				resourceGroupKey = courseProgramCreateDTO.getResourceGroupKey();
			}
			activityResourceConfigurations.add( new ActivityResourceConfigurationCreateDTO( DEFAULT_ACTIVITY_RESOURCE_CONFIGURATION, resourceGroupKey, courseProgramCreateDTO.getResourceGroupSelection(), null ) );
		}
		List< ActivityStaffConfigurationCreateDTO > activityStaffConfigurations = null;
		if ( courseProgramCreateDTO.getTopNodeID() == null || courseProgramCreateDTO.getOverrideStaffConfig() ) {
			activityStaffConfigurations = new ArrayList<>();
			// A course program has exactly one staff configuration, Instructor, which is never
			// anonymous.
			activityStaffConfigurations.add( new ActivityStaffConfigurationCreateDTO( "Instructor", true, courseProgramCreateDTO.getStaffGroupKey(), courseProgramCreateDTO.getMinimumStaffs(), courseProgramCreateDTO.getMaximumStaffs(), StaffAnonymity.NEVER_ANONYMOUS, null ) );
		}
		List< ParticipationConfigurationCreateDTO > participationConfigurations = null;
		if ( courseProgramCreateDTO.getTopNodeID() == null || courseProgramCreateDTO.getOverrideParticipationConfigs() ) {
			participationConfigurations = new ArrayList<>();
			// VIP is added first and Class second; updateCourseProgram depends on this order when
			// it matches stored configurations by ordinal. A null VIP maximum is stored as 0.
			participationConfigurations.add( new ParticipationConfigurationCreateDTO( "VIP",
			                                                                          true,
			                                                                          0,
			                                                                          0,
			                                                                          0,
			                                                                          0,
			                                                                          courseProgramCreateDTO.getMaximumVIPParticipants() == null ? 0 : courseProgramCreateDTO.getMaximumVIPParticipants(),
			                                                                          null,
			                                                                          courseProgramCreateDTO.getVIPAccessGroupKey(),
			                                                                          false,
			                                                                          true,
			                                                                          false,
			                                                                          false,
			                                                                          false ) );
			participationConfigurations.add( new ParticipationConfigurationCreateDTO( "Class",
			                                                                          true,
			                                                                          1,
			                                                                          0,
			                                                                          0,
			                                                                          0,
			                                                                          null,
			                                                                          null,
			                                                                          courseProgramCreateDTO.getAccessGroupKey(),
			                                                                          false,
			                                                                          true,
																	                  courseProgramCreateDTO.getPrivilegeAtShowupClient(),
																	                  courseProgramCreateDTO.getPrivilegeAtShowupKiosk(),
																	                  courseProgramCreateDTO.getPrivilegeAtShowupWeb()) );
		}
		final GeneralActivityCreateDTO generalActivityCreateDTO = new GeneralActivityCreateDTO();
		copyFields( courseProgramCreateDTO, generalActivityCreateDTO );
		generalActivityCreateDTO.setActivityType( ActivityType.COURSE_PROGRAM );
		// Course programs never override the creation access group, never limit sub-staff usage,
		// always allow recurring bookings and never support seat booking. These fixed values are
		// the same in updateCourseProgram.
		generalActivityCreateDTO.setOverrideCreationAccessGroup( false );
		generalActivityCreateDTO.setCreationAccessGroupKey( null );
		generalActivityCreateDTO.setOverrideDurationList( courseProgramCreateDTO.getOverrideDurationList() );
		generalActivityCreateDTO.setDurationList( courseProgramCreateDTO.getDurationList() );
		generalActivityCreateDTO.setOverrideMaximumParticipants( courseProgramCreateDTO.getOverrideMaximumParticipants() );
		generalActivityCreateDTO.setMaximumParticipants( courseProgramCreateDTO.getMaximumParticipants() );
		generalActivityCreateDTO.setRequiresPlanning( courseProgramCreateDTO.getRequiresPlanning() );
		generalActivityCreateDTO.setAllowNameColourOverride( courseProgramCreateDTO.getAllowNameColourOverride() );
		generalActivityCreateDTO.setAgeRestrictionOnBookings( courseProgramCreateDTO.isAgeRestrictionOnBookings() );
		generalActivityCreateDTO.setAllowRecurringBookings( true );
		generalActivityCreateDTO.setOverrideMaximumSubStaffUsages( false );
		generalActivityCreateDTO.setMaximumSubStaffUsages( null );
		generalActivityCreateDTO.setOverrideSubStaffUsageInterval( false );
		generalActivityCreateDTO.setSubStaffUsageInterval( null );
		generalActivityCreateDTO.setActivityResourceConfigurations( activityResourceConfigurations );
		generalActivityCreateDTO.setActivityStaffConfigurations( activityStaffConfigurations );
		generalActivityCreateDTO.setParticipationConfigurations( participationConfigurations );
		generalActivityCreateDTO.setOverrideEnergyConsumptionKcalPerHour( courseProgramCreateDTO.getOverrideEnergyConsumptionKcalPerHour() );
		generalActivityCreateDTO.setEnergyConsumptionKcalPerHour( courseProgramCreateDTO.getEnergyConsumptionKcalPerHour() );
		generalActivityCreateDTO.setOverrideExternalId( courseProgramCreateDTO.getOverrideExternalId() );
		generalActivityCreateDTO.setExternalId( courseProgramCreateDTO.getExternalId() );
		generalActivityCreateDTO.setSeatBookingSupportType( SeatBookingSupportType.NOT_SUPPORTED );
		// Course configuration is attached only when there is no top node id.
		if ( courseProgramCreateDTO.getTopNodeID() == null ) {
			final CourseConfigurationCreateDTO courseConfigurationDTO = new CourseConfigurationCreateDTO( courseProgramCreateDTO.getLessons(),
			                                                                                              courseProgramCreateDTO.getCourseTypeId(),
			                                                                                              courseProgramCreateDTO.getCourseLevelKey(),
			                                                                                              courseProgramCreateDTO.getScheduleTypeId() );
			generalActivityCreateDTO.setCourseConfiguration( courseConfigurationDTO );
		}
		// An absent age group key becomes null.
		generalActivityCreateDTO.setAgeGroupKey( (AgeGroupKey) courseProgramCreateDTO.getAgeGroupKey().orNull() );
		generalActivityCreateDTO.setOverrideAgeGroupKey( courseProgramCreateDTO.isOverrideAgeGroupId() );
		return activityService.createGeneralActivity( generalActivityCreateDTO );
	}

	/**
	 * {@inheritDoc}
	 *
	 * @throws ClientException
	 */
	@Override
	public void updateCourseProgram( CourseProgramDTO oldCourseProgramDTO, CourseProgramUpdateDTO courseProgramUpdateDTO ) throws ClientException {
		final Activity activity = getActivityOverride( oldCourseProgramDTO.getKey() );
		final GeneralActivityDTO generalActivityDTO = activity.getDTO();
		final CourseProgramDTO conversionResultDTO = convertToCourseProgram( generalActivityDTO );
		// Optimistic concurrency check: the stored activity is converted back to a course program
		// and compared with the caller's snapshot. Any difference means someone else changed it,
		// so the update is refused rather than overwriting that change.
		if ( ! oldCourseProgramDTO.equals( conversionResultDTO ) ) {
			throw new ConflictingChangeException();
		}
		List< ActivityResourceConfigurationCreateDTO > activityResourceConfigurations = null;
		if ( activity.getTopNode() == null || courseProgramUpdateDTO.getOverrideResourceGroup() ) {
			activityResourceConfigurations = new ArrayList<>();
			// Typed as Object because it holds either the create DTO or the keyed DTO. The casts
			// below require ActivityResourceConfigurationDTO to be a subtype of the create DTO, or
			// they throw ClassCastException.
			final Object o;
			final Optional< Integer > resourceGroupKey;
			if ( courseProgramUpdateDTO.getResourceGroupSelection().isNotUsed() ) {
				resourceGroupKey = Optional.absent();
			}
			else {
				resourceGroupKey = courseProgramUpdateDTO.getResourceGroupKey();
			}
			// With no stored resource configuration a create DTO is sent. Otherwise the key of the
			// first stored one is reused, so the service updates it instead of adding a second.
			if ( generalActivityDTO.getActivityResourceConfigurations() == null ) {
				o = new ActivityResourceConfigurationCreateDTO( DEFAULT_ACTIVITY_RESOURCE_CONFIGURATION,
				                                                resourceGroupKey,
				                                                courseProgramUpdateDTO.getResourceGroupSelection(),
				                                                null );
			}
			else {
				// Only the first stored resource configuration is updated; a course program is
				// built with exactly one.
				final Integer configurationKey = generalActivityDTO.getActivityResourceConfigurations().get( 0 ).getKey();
				o = new ActivityResourceConfigurationDTO( configurationKey, DEFAULT_ACTIVITY_RESOURCE_CONFIGURATION, resourceGroupKey, courseProgramUpdateDTO.getResourceGroupSelection(), null );
			}
			try {
				final ResourceGroup resourceGroup;
				// The external id is looked up from the key on the update DTO itself, not from
				// resourceGroupKey above, so it is filled in even when the selection is not used.
				// An absent key gives a null external id.
				if ( courseProgramUpdateDTO.getResourceGroupKey().isPresent() ) {
					resourceGroup = resourceGroupEntityService.findByPrimaryKey( courseProgramUpdateDTO.getResourceGroupKey().get() );
				}
				else {
					resourceGroup = null;
				}
				( (ActivityResourceConfigurationCreateDTO) o ).setResourceGroupExternalId( resourceGroup == null ? null : resourceGroup.getExternalId() );
			}
			catch ( final ObjectNotFoundException e ) {
				// A key that names no resource group becomes a system exception, so the container
				// rolls back the transaction.
				throw new EJBException( e );
			}
            activityResourceConfigurations.add( (ActivityResourceConfigurationCreateDTO) o );
		}
		List< ActivityStaffConfigurationCreateDTO > activityStaffConfigurations = null;
		if ( activity.getTopNode() == null || courseProgramUpdateDTO.getOverrideStaffConfig() ) {
			activityStaffConfigurations = new ArrayList<>();
			if ( generalActivityDTO.getActivityStaffConfigurations() == null ) {
				activityStaffConfigurations.add( new ActivityStaffConfigurationCreateDTO( "Instructor", true, courseProgramUpdateDTO.getStaffGroupKey(), courseProgramUpdateDTO.getMinimumStaffs(), courseProgramUpdateDTO.getMaximumStaffs(), StaffAnonymity.NEVER_ANONYMOUS, null ) );
			}
			else {
				// Reuses the key of the first stored staff configuration, so the single Instructor
				// entry is updated in place.
				final Integer configurationKey = generalActivityDTO.getActivityStaffConfigurations().get( 0 ).getKey();
                activityStaffConfigurations.add(new ActivityStaffConfigurationDTO(configurationKey, "Instructor",
                        true, courseProgramUpdateDTO.getStaffGroupKey(), courseProgramUpdateDTO.getMinimumStaffs(),
                        courseProgramUpdateDTO.getMaximumStaffs(), StaffAnonymity.NEVER_ANONYMOUS, null));
			}
		}
		List< ParticipationConfigurationCreateDTO > participationConfigurations = null;
		if ( activity.getTopNode() == null || courseProgramUpdateDTO.getOverrideParticipationConfigs() ) {
			participationConfigurations = new ArrayList<>();
			if ( generalActivityDTO.getParticipationConfigurations() == null ) {
				participationConfigurations.add( new ParticipationConfigurationCreateDTO( "VIP", true, 0, 0, 0, 0, courseProgramUpdateDTO.getMaximumVIPParticipants() == null ? 0 : courseProgramUpdateDTO.getMaximumVIPParticipants(), null, courseProgramUpdateDTO.getVIPAccessGroupKey(), false, true, false, false, false ) );
				participationConfigurations.add( new ParticipationConfigurationCreateDTO( "Class", true, 1, 0, 0, 0, null, null, courseProgramUpdateDTO.getAccessGroupKey(), false, true, courseProgramUpdateDTO.getPrivilegeAtShowupClient(), courseProgramUpdateDTO.getPrivilegeAtShowupKiosk(), courseProgramUpdateDTO.getPrivilegeAtShowupWeb() ) );
			}
			else {
				// Sorts the stored list in place by ordinal, so index 0 is the VIP configuration
				// and index 1 is the Class configuration, the order in which they are created. At
				// least two stored entries are required, or get( 1 ) throws.
				Collections.sort( generalActivityDTO.getParticipationConfigurations(), ( o1, o2 ) -> o1.getOrdinal() - o2.getOrdinal() );
				final Integer vipConfigurationKey = generalActivityDTO.getParticipationConfigurations().get( 0 ).getKey();
				participationConfigurations.add( new ParticipationConfigurationDTO( vipConfigurationKey, "VIP", true, 0, 0, 0, 0, courseProgramUpdateDTO.getMaximumVIPParticipants() == null ? 0 : courseProgramUpdateDTO.getMaximumVIPParticipants(), null, courseProgramUpdateDTO.getVIPAccessGroupKey(), false, true, courseProgramUpdateDTO.getPrivilegeAtShowupClient(), courseProgramUpdateDTO.getPrivilegeAtShowupKiosk(), courseProgramUpdateDTO.getPrivilegeAtShowupWeb() ) );
				final Integer configurationKey = generalActivityDTO.getParticipationConfigurations().get( 1 ).getKey();
				participationConfigurations.add( new ParticipationConfigurationDTO( configurationKey, "Class", true, 1, 0, 0, 0, null, null, courseProgramUpdateDTO.getAccessGroupKey(), false, true, courseProgramUpdateDTO.getPrivilegeAtShowupClient(), courseProgramUpdateDTO.getPrivilegeAtShowupKiosk(), courseProgramUpdateDTO.getPrivilegeAtShowupWeb() ) );
			}
		}
		final GeneralActivityUpdateDTO generalActivityUpdateDTO = new GeneralActivityUpdateDTO();
		copyFields( courseProgramUpdateDTO, generalActivityUpdateDTO );
		generalActivityUpdateDTO.setOverrideCreationAccessGroup( false );
		generalActivityUpdateDTO.setCreationAccessGroupKey( null );
		generalActivityUpdateDTO.setOverrideDurationList( courseProgramUpdateDTO.getOverrideDurationList() );
		generalActivityUpdateDTO.setDurationList( courseProgramUpdateDTO.getDurationList() );
		generalActivityUpdateDTO.setOverrideMaximumParticipants( courseProgramUpdateDTO.getOverrideMaximumParticipants() );
		generalActivityUpdateDTO.setMaximumParticipants( courseProgramUpdateDTO.getMaximumParticipants() );
		generalActivityUpdateDTO.setRequiresPlanning( true );
		generalActivityUpdateDTO.setAllowNameColourOverride( courseProgramUpdateDTO.getAllowNameColourOverride() );
		generalActivityUpdateDTO.setAllowRecurringBookings( true );
		generalActivityUpdateDTO.setOverrideMaximumSubStaffUsages( false );
		generalActivityUpdateDTO.setMaximumSubStaffUsages( null );
		generalActivityUpdateDTO.setOverrideSubStaffUsageInterval( false );
		generalActivityUpdateDTO.setSubStaffUsageInterval( null );
		generalActivityUpdateDTO.setActivityResourceConfigurations( activityResourceConfigurations );
		generalActivityUpdateDTO.setActivityStaffConfigurations( activityStaffConfigurations );
		generalActivityUpdateDTO.setParticipationConfigurations( participationConfigurations );
		generalActivityUpdateDTO.setOverrideEnergyConsumptionKcalPerHour( courseProgramUpdateDTO.getOverrideEnergyConsumptionKcalPerHour() );
		generalActivityUpdateDTO.setEnergyConsumptionKcalPerHour( courseProgramUpdateDTO.getEnergyConsumptionKcalPerHour() );
		generalActivityUpdateDTO.setOverrideExternalId( courseProgramUpdateDTO.getOverrideExternalId() );
		generalActivityUpdateDTO.setExternalId( courseProgramUpdateDTO.getExternalId() );
		generalActivityUpdateDTO.setSeatBookingSupportType( SeatBookingSupportType.NOT_SUPPORTED );
		// This overrides the true set earlier in this method; only the value from the update DTO
		// reaches the service.
		generalActivityUpdateDTO.setRequiresPlanning( courseProgramUpdateDTO.getRequiresPlanning() );
		// Course configuration is sent only for an activity without a top node, matching
		// createCourseProgram.
		if ( activity.getTopNode() == null ) {
			final CourseConfigurationCreateDTO courseConfigurationDTO = new CourseConfigurationCreateDTO( courseProgramUpdateDTO.getLessons(),
			                                                                                              courseProgramUpdateDTO.getCourseTypeId(),
			                                                                                              (BookingProgramLevelKey) BookingProgramLevelKey.fromNullable( courseProgramUpdateDTO.getCourseLevelId() ).orNull(),
			                                                                                              courseProgramUpdateDTO.getScheduleTypeId() );
			generalActivityUpdateDTO.setCourseConfiguration( courseConfigurationDTO );
		}
		generalActivityUpdateDTO.setAgeGroupKey( (AgeGroupKey) courseProgramUpdateDTO.getAgeGroupKey().orNull() );
		generalActivityUpdateDTO.setOverrideAgeGroupKey( courseProgramUpdateDTO.isOverrideAgeGroupId() );
		generalActivityUpdateDTO.setAgeRestrictionOnBookings( courseProgramUpdateDTO.isAgeRestrictionOnBookings() );
		activityService.updateGeneralActivity( activity, generalActivityUpdateDTO );
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@FlushControl
	public FullResourceAvailabilityDTO getFullResourceAvailability( final int resourceAvailabilityMasterKey ) {
		// The master key is used as the activity key. One availability node is produced per scope
		// in the full activity, under the same top node id.
		final FullGeneralActivityDTO fullGeneralActivityDTO = getFullGeneralActivity( resourceAvailabilityMasterKey );
		final FullResourceAvailabilityDTO fullResourceAvailabilityDTO = new FullResourceAvailabilityDTO( fullGeneralActivityDTO.getTopNodeID() );
		for ( final Map.Entry< Scope, GeneralActivityDTO > entry : fullGeneralActivityDTO.getAllNodes().entrySet() ) {
			final GeneralActivityDTO generalActivityDTO = entry.getValue();
			final ResourceAvailabilityDTO resourceAvailabilityDTO = convertToResourceAvailability( generalActivityDTO );
			fullResourceAvailabilityDTO.putNode( resourceAvailabilityDTO );
		}
		return fullResourceAvailabilityDTO;
	}

	private ResourceAvailabilityDTO convertToResourceAvailability( final GeneralActivityDTO generalActivityDTO ) {
		final ResourceAvailabilityDTO resourceAvailabilityDTO = new ResourceAvailabilityDTO( generalActivityDTO.getKey() );
		copyFields( generalActivityDTO, resourceAvailabilityDTO );
		resourceAvailabilityDTO.setRequiresPlanning( generalActivityDTO.getRequiresPlanning() );
		// A null resource list means no override. A non-null list must have at least one entry;
		// only the first entry's group key is used.
		if ( generalActivityDTO.getActivityResourceConfigurations() == null ) {
			resourceAvailabilityDTO.setOverrideResourceGroup( false );
		}
		else {
			resourceAvailabilityDTO.setOverrideResourceGroup( true );
			resourceAvailabilityDTO.setResourceGroupKey( generalActivityDTO.getActivityResourceConfigurations().get( 0 ).getResourceGroupKey() );
		}
		// For staff, both a null list and an empty list mean no override; only the first entry's
		// group key is used.
		if ( generalActivityDTO.getActivityStaffConfigurations() == null || generalActivityDTO.getActivityStaffConfigurations().isEmpty() ) {
			resourceAvailabilityDTO.setOverrideStaffGroup( false );
		}
		else {
			resourceAvailabilityDTO.setOverrideStaffGroup( true );
			resourceAvailabilityDTO.setStaffGroupKey( generalActivityDTO.getActivityStaffConfigurations().get( 0 ).getStaffGroupKey() );
		}
		return resourceAvailabilityDTO;
	}

}
