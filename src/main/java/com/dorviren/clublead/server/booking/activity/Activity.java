/*
 * Describes a bookable activity entity keyed by an Integer, with scope placement, last-modified
 * tracking and a place in a tree of activities reached through getTopNode, getChildNodes and
 * moveUp. Callers read it as DTOs, change it through update or the setters, and reach its
 * resource, staff and participation configurations as collections. Optional getters cover values
 * an activity may lack, such as availability dates and course settings.
 */
package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.server.base.IScopeStructureLocal;
import com.dorviren.clublead.server.booking.course.CourseScheduleType;
import com.dorviren.clublead.server.booking.time.TimeConfig;
import com.dorviren.server.documentation.DocumentationSettingKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.LastModifiedTimestamped;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.Scoped;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.Collection;

public interface Activity extends KeyedEntity<Integer>, Scoped, IScopeStructureLocal, LastModifiedTimestamped {

	public DocumentationSettingKey getDocumentationSettingKey();

	public void setDocumentationSettingKey(DocumentationSettingKey documentationSettingKey);

	public GeneralActivityDTO getDTO();

	public void update(GeneralActivityUpdateDTO generalActivityUpdateDTO);

	@Override
	public IScopeStructureLocal getTopNode();

	/**
	 * The wildcard element types let implementations return collections of their own subtypes, and
	 * callers cannot add non-null elements through these references.
	 */
	public Collection<? extends Activity> getChildNodes();

	public Collection<? extends ActivityResourceConfiguration> getActivityResourceConfigurations();

	public Collection<? extends ActivityStaffConfiguration> getActivityStaffConfigurations();

	public Collection<? extends ParticipationConfiguration> getParticipationConfigurations();

	public ScopeList getAvailability();

	public void setAvailability(ScopeList availability);

	public ActivityType getActivityType();

	public SeatBookingSupportType getSeatBookingSupportType();

	public Integer getMaximumParticipants();

	public Integer getMaximumWaitingListParticipants();

	public FullGeneralActivityDTO getFullDTO();

	public void setTimeConfig(TimeConfig timeConfig);

	public Integer getEnergyConsumptionKcalPerHour();

	public void setEnergyConsumptionKcalPerHour(Integer energyConsumptionKcalPerHour);

	public String getExternalId();

	public void setExternalId(String externalId);

	public Integer getLessons();

	public void setLessons(Integer lessons);

	public String getName();

	public void moveUp(Tree tree);

	public boolean isHeadcountable();

	/**
	 * These dates come wrapped in a Guava Optional, so callers check isPresent first, because get
	 * on an absent Optional throws IllegalStateException.
	 */
	public Optional<SimpleDate> getAvailableToDate();

	public Optional<SimpleDate> getAvailableFromDate();

	public Optional<Integer> getCourseTypeId();

	public Optional<CourseScheduleType> getCourseScheduleType();

	/**
	 * Several flags here are boxed Boolean rather than boolean, and unboxing a null result into a
	 * boolean throws NullPointerException.
	 */
	public Boolean getAllowOverlappingBookings();

	public boolean isCourse();

	public boolean isCamp();

	public Boolean getAgeRestrictionOnBookings();

	public boolean isChildCare();

	public ActivityKey getActivityKey();

	public Boolean getAllowMultipleCamps();

	public String getDescription();

	public boolean isCampElective();

	/**
	 * Set-up and dismantling each pair an ActivityKey with a boxed mandatory flag that is read
	 * separately.
	 */
	public ActivityKey getSetUpActivityKey();

	public Boolean getSetUpMandatory();

	public ActivityKey getDismantlingActivityKey();

	public Boolean getDismantlingMandatory();

}
