/*
 * Holds the properties shared by every activity creation request, and merges them with an
 * overriding activity into a resolved one. Most grouped settings come in pairs of an override flag
 * and a value. setFields takes the value from the overriding side when its flag is set, and from
 * this object otherwise. A few fields always come from one fixed side. equals and hashCode extend
 * the superclass versions field by field, and the collection getters return an empty list instead
 * of null.
 */
package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.common.attributes.CustomAttributeConfigDTO;
import com.dorviren.clublead.common.attributes.CustomAttributeDTO;
import com.dorviren.clublead.server.base.ScopeStructureCreateDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.util.MIMEDocument;

import java.util.Collection;
import java.util.Collections;
import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Common properties of all activities
 */
@SuppressWarnings({ "unused", "nls" })
abstract public class BaseActivityCreateDTO extends ScopeStructureCreateDTO
{
	private static final Logger log = LoggerFactory.getLogger(BaseActivityCreateDTO.class);

	protected BaseActivityCreateDTO()
	{
	}

	public final ActivityType getActivityType()
	{
		return activityType;
	}

	public final void setActivityType(ActivityType activityType)
	{
		this.activityType = activityType;
	}

	public boolean getOverrideActivityGroup()
	{
		return this.overrideActivityGroup;
	}

	public void setOverrideActivityGroup(boolean overrideActivityGroup)
	{
		this.overrideActivityGroup = overrideActivityGroup;
	}

	public final Integer getActivityGroupKey()
	{
		return this.activityGroupKey;
	}

	public final void setActivityGroupKey(Integer activityGroupKey)
	{
		this.activityGroupKey = activityGroupKey;
	}

	public boolean getOverrideColourGroup()
	{
		return this.overrideColourGroup;
	}

	public void setOverrideColourGroup(boolean overrideColourGroup)
	{
		this.overrideColourGroup = overrideColourGroup;
	}

	public final Integer getColourGroupKey()
	{
		return this.colourGroupKey;
	}

	public final void setColourGroupKey(Integer colourGroupKey)
	{
		this.colourGroupKey = colourGroupKey;
	}

	public boolean getOverrideDescription()
	{
		return this.overrideDescription;
	}

	public void setOverrideDescription(boolean overrideDescription)
	{
		this.overrideDescription = overrideDescription;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public boolean getOverrideDescriptionDocument()
	{
		return this.overrideDescriptionDocument;
	}

	public void setOverrideDescriptionDocument(boolean overrideDescriptionDocument)
	{
		this.overrideDescriptionDocument = overrideDescriptionDocument;
	}

	public void setAdditionalInfo(String additionalInfo)
	{
		this.additionalInfo = additionalInfo;
	}

	public String getAdditionalInfo()
	{
		return additionalInfo;
	}

	public MIMEDocument getDescriptionDocument()
	{
		return this.descriptionDocument;
	}

	public void setDescriptionDocument(MIMEDocument descriptionDocument)
	{
		this.descriptionDocument = descriptionDocument;
	}

	public boolean getOverrideTimeConfig()
	{
		return this.overrideTimeConfig;
	}

	public void setOverrideTimeConfig(boolean overrideTimeConfig)
	{
		this.overrideTimeConfig = overrideTimeConfig;
	}

	public Integer getTimeConfigId()
	{
		return this.timeConfigId;
	}

	public void setTimeConfigId(Integer timeConfigId)
	{
		this.timeConfigId = timeConfigId;
	}

	public SeatBookingSupportType getSeatBookingSupportType()
	{
		return this.seatBookingSupportType;
	}

	public void setSeatBookingSupportType(SeatBookingSupportType seatBookingSupportType)
	{
		this.seatBookingSupportType = seatBookingSupportType;
	}

	public boolean getOverrideExternalId()
	{
		return overrideExternalId;
	}

	public void setOverrideExternalId(boolean overrideExternalId)
	{
		this.overrideExternalId = overrideExternalId;
	}

	public Optional<String> getExternalId()
	{
		return externalId;
	}

	public void setExternalId(Optional<String> externalId)
	{
		this.externalId = externalId;
	}
	
	// Reports false until the setter has run, because the field starts absent. After any call to
	// the setter the stored value is present and is returned as is.
	public boolean isHeadcountManualAdjustment()
	{
		return headcountManualAdjustment.or(false);
	}
	
	// Wraps the primitive in a present Optional, so once set, the flag cannot return to the absent
	// state through this class.
	public void setHeadcountManualAdjustment(boolean headcountManualAdjustment)
	{
		this.headcountManualAdjustment = Optional.of( headcountManualAdjustment );
	}
	
	// Nullable, so callers see three states: true, false or null. setFields copies it from the
	// overriding side even when that side holds null.
	public Boolean getPrintShowupReceipt()
	{
		return printShowupReceipt;
	}

	public void setPrintShowupReceipt(Boolean printShowupReceipt)
	{
		this.printShowupReceipt = printShowupReceipt;
	}
	
	// Returns an immutable empty list when the field is null, so callers can iterate without a
	// null check, but adding to that result throws UnsupportedOperationException. A non-null field
	// is returned itself, so changes made through it reach this object. java.util.Optional is
	// written out in full because the imported Optional is Guava's.
	public Collection<CustomAttributeConfigDTO> getCustomAttributeConfigs()
	{
		return java.util.Optional.ofNullable( this.customAttributeConfigs ).orElse(Collections.emptyList());
	}

	public void setCustomAttributeConfigs(Collection<CustomAttributeConfigDTO> customAttributeConfigs)
	{
		this.customAttributeConfigs = customAttributeConfigs;
	}

	// Same null-to-empty fallback as the attribute configs; a set collection is handed out
	// directly.
	public Collection<CustomAttributeDTO> getCustomAttributes()
	{
		return java.util.Optional.ofNullable( this.customAttributes ).orElse(Collections.emptyList());
	}
	
	public void setCustomAttributes(Collection<CustomAttributeDTO> customAttributes)
	{
		this.customAttributes = customAttributes;
	}

	// For each override flag, copies the flag from overriding to resolved, then takes the matching
	// value from overriding when the flag is true and from this object when it is false. Example:
	// if overriding has the colour flag true with key 7 and this object has key 3, resolved gets
	// true and 7; with the flag false it gets false and 3. Custom attributes and the headcount
	// flag are not copied here.
	protected void setFields(IBaseActivityDTO resolved, IBaseActivityDTO overriding)
	{
		// Merges the inherited fields first, before the ones declared in this class.
		super.setFields(resolved, overriding);
		// The activity type has no override flag and is always taken from the overriding side.
		resolved.setActivityType(overriding.getActivityType());
		resolved.setOverrideActivityGroup(overriding.getOverrideActivityGroup());
		resolved.setActivityGroupKey(overriding.getOverrideActivityGroup() ? overriding.getActivityGroupKey()
				: this.getActivityGroupKey());
		resolved.setOverrideColourGroup(overriding.getOverrideColourGroup());
		resolved.setColourGroupKey(overriding.getOverrideColourGroup() ? overriding.getColourGroupKey()
				: this.getColourGroupKey());
		resolved.setOverrideDescription(overriding.getOverrideDescription());
		resolved.setDescription(overriding.getOverrideDescription() ? overriding.getDescription() : this.getDescription());
		resolved.setOverrideDescriptionDocument(overriding.getOverrideDescriptionDocument());
		resolved.setDescriptionDocument(overriding.getOverrideDescriptionDocument() ? overriding.getDescriptionDocument()
				: this.getDescriptionDocument());
		// Additional info ignores the overriding side and always comes from this object, as the
		// seat booking support type does below.
		resolved.setAdditionalInfo(this.getAdditionalInfo());
		resolved.setOverrideTimeConfig(overriding.getOverrideTimeConfig());
		if( overriding.getOverrideTimeConfig() ) {
			resolved.setTimeConfigId(overriding.getTimeConfigId());
		}
		else {
			resolved.setTimeConfigId(this.getTimeConfigId());
		}
		resolved.setSeatBookingSupportType(this.getSeatBookingSupportType());
		resolved.setOverrideExternalId(overriding.getOverrideExternalId());
		// Passes the chosen Optional through unchanged, so a null or absent externalId on that
		// side reaches resolved as is.
		resolved.setExternalId(overriding.getOverrideExternalId() ? overriding.getExternalId() : this.getExternalId());
		// Copied from overriding without any flag, including null, with no fallback to this
		// object's value.
		resolved.setPrintShowupReceipt(overriding.getPrintShowupReceipt());
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		// Starts from the superclass hash and folds in each field with the 31-multiplier scheme.
		// int overflow wraps silently, which does not matter for hashing.
		int result = super.hashCode();
		result = prime * result + ((this.activityType == null) ? 0 : this.activityType.hashCode());
		// 1231 and 1237 are the values Boolean.hashCode gives for true and false, so each flag
		// hashes like its boxed form.
		result = prime * result + (this.overrideActivityGroup ? 1231 : 1237);
		result = prime * result + ((this.activityGroupKey == null) ? 0 : this.activityGroupKey.hashCode());
		result = prime * result + (this.overrideColourGroup ? 1231 : 1237);
		result = prime * result + ((this.colourGroupKey == null) ? 0 : this.colourGroupKey.hashCode());
		result = prime * result + (this.overrideDescription ? 1231 : 1237);
		result = prime * result + ((this.description == null) ? 0 : this.description.hashCode());
		result = prime * result + ((this.additionalInfo == null) ? 0 : this.additionalInfo.hashCode());
		result = prime * result + (this.overrideDescriptionDocument ? 1231 : 1237);
		result = prime * result + ((this.descriptionDocument == null) ? 0 : this.descriptionDocument.hashCode());
		result = prime * result + (this.overrideTimeConfig ? 1231 : 1237);
		result = prime * result + ((this.timeConfigId == null) ? 0 : this.timeConfigId.hashCode());
		result = prime * result + ((this.seatBookingSupportType == null) ? 0 : this.seatBookingSupportType.hashCode());
		result = prime * result + ((this.externalId == null) ? 0 : this.externalId.hashCode());
		result = prime * result + (this.overrideExternalId ? 1231 : 1237);
		result = prime * result + ((this.printShowupReceipt == null) ? 0 : this.printShowupReceipt.hashCode());
		result = prime * result + ((this.customAttributeConfigs == null) ? 0 : this.customAttributeConfigs.hashCode());
		// headcountManualAdjustment is compared in equals but not hashed. Hashing fewer fields
		// than equals compares still gives equal objects equal hashes.
		result = prime * result + ((this.customAttributes == null) ? 0 : this.customAttributes.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		if( this == obj )
			return true;
		// Together with the getClass check below, instances of two different subclasses are never
		// equal, even when all shared fields match.
		if( !super.equals(obj) )
			return false;
		if( getClass() != obj.getClass() )
			return false;
		BaseActivityCreateDTO other = (BaseActivityCreateDTO) obj;
		// activityType is compared by reference with !=. The remaining object fields go through
		// Objects.equals, which treats two nulls as equal.
		if( this.activityType != other.activityType )
			return false;
		if( this.overrideActivityGroup != other.overrideActivityGroup )
			return false;
		if( !Objects.equals(this.activityGroupKey, other.activityGroupKey) )
			return false;
		if( this.overrideColourGroup != other.overrideColourGroup )
			return false;
		if( !Objects.equals(this.colourGroupKey, other.colourGroupKey) )
			return false;
		if( this.overrideDescription != other.overrideDescription )
			return false;
		if( !Objects.equals(this.description, other.description) )
			return false;
		if( !Objects.equals(this.additionalInfo, other.additionalInfo) )
			return false;
		if( this.overrideDescriptionDocument != other.overrideDescriptionDocument )
			return false;
		if( !Objects.equals(this.descriptionDocument, other.descriptionDocument) )
			return false;
		if( this.overrideTimeConfig != other.overrideTimeConfig )
			return false;
		if( !Objects.equals(this.timeConfigId, other.timeConfigId) )
			return false;
		if( !Objects.equals(this.seatBookingSupportType, other.seatBookingSupportType) )
			return false;
		if( !Objects.equals(this.overrideExternalId, other.overrideExternalId) )
			return false;
		if( !Objects.equals(this.externalId, other.externalId) )
			return false;
		if( !Objects.equals(this.headcountManualAdjustment, other.headcountManualAdjustment) )
			return false;
		if( !Objects.equals(this.printShowupReceipt, other.printShowupReceipt) )
			return false;
		if( !Objects.equals(this.customAttributeConfigs, other.customAttributeConfigs) )
			return false;
		if( !Objects.equals(this.customAttributes, other.customAttributes) )
			return false;
		return true;
	}

	private ActivityType activityType;
	private boolean overrideActivityGroup;
	private Integer activityGroupKey;
	private boolean overrideColourGroup;
	private Integer colourGroupKey;
	private boolean overrideDescription;
	private String description;
	private String additionalInfo;
	private boolean overrideDescriptionDocument;
	private MIMEDocument descriptionDocument;
	private boolean overrideTimeConfig;
	private Integer timeConfigId;
	private SeatBookingSupportType seatBookingSupportType;
	private boolean overrideExternalId;
	// Guava Optional with no initializer, so it stays null until setExternalId runs. hashCode and
	// setFields both accept that null.
	private Optional<String> externalId;
	// Starts absent, so isHeadcountManualAdjustment returns false both when the flag was never set
	// and when it was set to false.
	private Optional<Boolean> headcountManualAdjustment = Optional.absent();
	private @Nullable Boolean printShowupReceipt;
	private Collection<CustomAttributeDTO> customAttributes;
	private Collection<CustomAttributeConfigDTO> customAttributeConfigs;
}
