/*
 * Carries an immutable, serializable snapshot of a booking program type as resolved for one scope:
 * its key, scope, state, name and the settings of the type. Nullable references are handed out
 * wrapped in Optional where the getter says so, Guava's Optional for time config and age group and
 * java.util.Optional for the single-days configuration. Equality and hashing look only at key,
 * scope and name, so a copy made by withName with a new name is no longer equal to its source.
 */
package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.booking.AgeGroupKey;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.booking.ProgramType;
import com.dorviren.clublead.server.booking.time.TimeConfigKey;
import com.dorviren.clublead.server.product.GlobalProductKey;
import com.dorviren.server.documentation.DocumentationSettingKey;
import com.google.common.base.Optional;
import dk.talnotia.eclub.base.scope.ScopeKey;

/**
 * A booking program type (a kind of course or camp), resolved for a scope.
 */
public class BookingProgramTypeDTO implements java.io.Serializable, dk.talnotia.eclub.base.Nameable
{
	private static final long serialVersionUID = 1L;

	private final BookingProgramTypeKey definitionKey;
	private final ScopeKey scopeKey;
	private final DefinitionState state;
	private final String name;
	private final ProgramType type;
	private final String description;
	/**
	 * May be null; callers see it as an absent Guava Optional.
	 */
	private final TimeConfigKey timeConfigKey;
	private final AgeGroupKey ageGroupKey;
	private final SingleDaysBookingConfigurationDTO singleDaysBookingConfigurationValue;
	private final GlobalProductKey fullCampGlobalProductKey;
	private final DocumentationSettingKey documentationSettingKey;
	/**
	 * Boxed, so a null size reaches callers unchanged.
	 */
	private final Integer standbyListSize;
	/**
	 * Kept as the boxed value so withName copies it as is, null included.
	 */
	private final Boolean availableOnWebValue;

	public BookingProgramTypeDTO(BookingProgramTypeKey definitionKey, ScopeKey scopeKey, DefinitionState state, String name, ProgramType type, String description, TimeConfigKey timeConfigKey, AgeGroupKey ageGroupKey, SingleDaysBookingConfigurationDTO singleDaysBookingConfigurationValue, GlobalProductKey fullCampGlobalProductKey, DocumentationSettingKey documentationSettingKey, Integer standbyListSize, Boolean availableOnWebValue)
	{
		this.definitionKey = definitionKey;
		this.scopeKey = scopeKey;
		this.state = state;
		this.name = name;
		this.type = type;
		this.description = description;
		this.timeConfigKey = timeConfigKey;
		this.ageGroupKey = ageGroupKey;
		this.singleDaysBookingConfigurationValue = singleDaysBookingConfigurationValue;
		this.fullCampGlobalProductKey = fullCampGlobalProductKey;
		this.documentationSettingKey = documentationSettingKey;
		this.standbyListSize = standbyListSize;
		this.availableOnWebValue = availableOnWebValue;
	}

	public BookingProgramTypeKey getDefinitionKey()
	{
		return definitionKey;
	}

	public ScopeKey getScopeKey()
	{
		return scopeKey;
	}

	public DefinitionState getState()
	{
		return state;
	}

	public String getName()
	{
		return name;
	}

	public ProgramType getType()
	{
		return type;
	}

	public String getDescription()
	{
		return description;
	}

	public Optional<TimeConfigKey> getTimeConfigKey()
	{
		// Returns Optional.absent() for a null key, never null.
		return Optional.fromNullable(timeConfigKey);
	}

	public Optional<AgeGroupKey> getAgeGroupKey()
	{
		return Optional.fromNullable(ageGroupKey);
	}

	public GlobalProductKey getFullCampGlobalProductKey()
	{
		return fullCampGlobalProductKey;
	}

	public DocumentationSettingKey getDocumentationSettingKey()
	{
		return documentationSettingKey;
	}

	public Integer getStandbyListSize()
	{
		return standbyListSize;
	}

	public java.util.Optional<SingleDaysBookingConfigurationDTO> getSingleDaysBookingConfiguration()
	{
		// The only getter here that returns java.util.Optional rather than Guava's.
		return java.util.Optional.ofNullable(singleDaysBookingConfigurationValue);
	}

	/**
	 * @return whether programs of the type are sold on the web; unset counts as no
	 */
	public boolean getAvailableOnWeb()
	{
		// Comparing against Boolean.TRUE never unboxes the field, so null gives false instead of a
		// NullPointerException.
		return Boolean.TRUE.equals(availableOnWebValue);
	}

	/**
	 * @return a copy with another name, e.g. a translated one
	 */
	public BookingProgramTypeDTO withName(String newName)
	{
		// Every other field, the nullable ones included, passes through as stored, so only the
		// name differs.
		return new BookingProgramTypeDTO(definitionKey, scopeKey, state, newName, type, description, timeConfigKey, ageGroupKey,
				singleDaysBookingConfigurationValue, fullCampGlobalProductKey, documentationSettingKey, standbyListSize, availableOnWebValue);
	}

	@Override
	public boolean equals(Object obj)
	{
		// Two DTOs with the same key, scope and name compare equal even when state, type or
		// settings differ.
		return obj instanceof BookingProgramTypeDTO && java.util.Objects.equals(definitionKey, ((BookingProgramTypeDTO) obj).definitionKey)
				&& java.util.Objects.equals(scopeKey, ((BookingProgramTypeDTO) obj).scopeKey)
				&& java.util.Objects.equals(name, ((BookingProgramTypeDTO) obj).name);
	}

	@Override
	public int hashCode()
	{
		// Hashes exactly the three fields equals compares, keeping the two consistent.
		return java.util.Objects.hash(definitionKey, scopeKey, name);
	}

	@Override
	public String toString()
	{
		// Leaves out the scope, so two DTOs that print alike may still be unequal.
		return "[BookingProgramTypeDTO: key=" + definitionKey + " name=" + name + " type=" + type + " state=" + state + "]";
	}
}
