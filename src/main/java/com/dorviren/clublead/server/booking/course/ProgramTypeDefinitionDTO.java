/*
 * Mutable bean for the definition side of a program type. It holds a description, time config,
 * type, activity list, state, product key, documentation key and standby list size. Callers fill
 * it through setters. It is compared by value through equals and hashCode, and its mutable fields
 * feed both methods.
 */
package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.booking.ProgramType;
import com.dorviren.clublead.server.booking.time.TimeConfigKey;
import com.dorviren.clublead.server.product.GlobalProductKey;
import com.dorviren.server.documentation.DocumentationSettingKey;
import com.dorviren.server.scope.IDefinitionData;
import com.google.common.base.MoreObjects;

import java.util.List;
import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

public class ProgramTypeDefinitionDTO implements IDefinitionData
{
	private static final long serialVersionUID = 1L;

	private String description;
	private TimeConfigKey timeConfigKey;
	private ProgramType type;
	/**
	 * The list reference is stored and returned as given. Changes a caller makes to it later alter
	 * equals and hashCode results.
	 */
	private List<BookingProgramTypeActivityViewDTO> activityItems;
	private DefinitionState state;
	private GlobalProductKey fullCampGlobalProductKey;
	private DocumentationSettingKey documentationSettingKey;
	/**
	 * A null standby list size is accepted, as the setter's annotation shows.
	 */
	private Integer standbyListSize;
	
	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public TimeConfigKey getTimeConfigKey()
	{
		return timeConfigKey;
	}

	public void setTimeConfigKey(TimeConfigKey timeConfigKey)
	{
		this.timeConfigKey = timeConfigKey;
	}

	public ProgramType getType()
	{
		return type;
	}

	public void setType(ProgramType type)
	{
		this.type = type;
	}

	public List<BookingProgramTypeActivityViewDTO> getActivityItems()
	{
		return activityItems;
	}

	public void setActivityItems(List<BookingProgramTypeActivityViewDTO> activityItems)
	{
		this.activityItems = activityItems;
	}

	public DefinitionState getState()
	{
		return state;
	}

	public void setState(DefinitionState state)
	{
		this.state = state;
	}

	public GlobalProductKey getFullCampGlobalProductKey()
	{
		return fullCampGlobalProductKey;
	}

	public void setFullCampGlobalProductKey(GlobalProductKey fullCampGlobalProductKey)
	{
		this.fullCampGlobalProductKey = fullCampGlobalProductKey;
	}

	public DocumentationSettingKey getDocumentationSettingKey()
	{
		return documentationSettingKey;
	}

	public void setDocumentationSettingKey(DocumentationSettingKey documentationSettingKey)
	{
		this.documentationSettingKey = documentationSettingKey;
	}

	public Integer getStandbyListSize()
	{
		return standbyListSize;
	}

	public void setStandbyListSize(@Nullable Integer standbyListSize)
	{
		this.standbyListSize = standbyListSize;
	}

	@Override
	public int hashCode()
	{
		// Every field except state feeds the hash. This stays consistent with equals, because
		// objects equal in all fields also agree on this subset. Two instances that differ only in
		// state hash alike but are unequal. Because all inputs are mutable, calling a setter on an
		// instance held in a hash-based collection breaks lookups for it.
		return Objects.hash(
			description,
			timeConfigKey,
			type,
			activityItems,
			fullCampGlobalProductKey,
			documentationSettingKey,
			standbyListSize);
	}
	
	@Override
	public boolean equals(Object object)
	{
		// The instanceof test makes a null argument return false. It also lets subclass instances
		// compare equal on these fields.
		if(object instanceof ProgramTypeDefinitionDTO)
		{
			ProgramTypeDefinitionDTO that = (ProgramTypeDefinitionDTO) object;
			// Every field is compared here, state included, and null-safe Objects.equals treats
			// two nulls as equal.
			return Objects.equals(description, that.description)
					&& Objects.equals(timeConfigKey, that.timeConfigKey)
					&& Objects.equals(type, that.type)
					&& Objects.equals(activityItems, that.activityItems)
					&& Objects.equals(state, that.state)
					&& Objects.equals(fullCampGlobalProductKey, that.fullCampGlobalProductKey)
					&& Objects.equals(documentationSettingKey, that.documentationSettingKey)
					&& Objects.equals(standbyListSize, that.standbyListSize);
		}
		return false;
	}
	
	@Override
	public String toString()
	{
		// The activity list is not part of this string.
		return MoreObjects.toStringHelper(this)
			.add("description", description)
			.add("description", description)
			.add("timeConfigKey", timeConfigKey)
			.add("type", type)
			.add("state", state)
			.add("fullCampGlobalProductKey", fullCampGlobalProductKey)
			.add("documentationSettingKey", documentationSettingKey)
			.add("standbyListSize", standbyListSize)
			.toString();
	}
}
