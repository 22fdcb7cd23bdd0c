/*
 * Carries the fields of an activity update request. These are override-flag and value pairs for
 * activity group, colour group, description, description document, time config and external id,
 * plus additional info, a nullable receipt flag, translations and custom attributes. Unlike the
 * creation DTO, it holds the external id as a plain String and has no merge step. Translations are
 * set through setTranslations and read through getUpdatedTranslations. equals and hashCode extend
 * the superclass versions over every field except the translations.
 */
package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.common.attributes.CustomAttributeConfigDTO;
import com.dorviren.clublead.common.attributes.CustomAttributeDTO;
import com.dorviren.clublead.server.base.ScopeStructureUpdateDTO;
import com.dorviren.server.translation.TranslationUpdater;
import com.dorviren.server.translation.TranslationsDTO;

import dk.talnotia.eclub.util.MIMEDocument;

import java.util.Collection;
import java.util.Collections;
import java.util.Objects;
import java.util.Optional;

import org.eclipse.jdt.annotation.Nullable;

@SuppressWarnings({ "unused", "nls" })
abstract public class BaseActivityUpdateDTO extends ScopeStructureUpdateDTO implements TranslationUpdater
{
	// Each override flag is paired with the value field after it. Only the flag is stored, and
	// nothing in this class checks the value against it.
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
	private boolean overrideExternalId;
	// A plain String, unlike the Guava Optional in the creation DTO, so an unset id is simply
	// null.
	private String externalId;
	// Nullable Boolean with no override flag, so null is a third state besides true and false.
	private @Nullable Boolean printShowupReceipt;
	// Left out of both equals and hashCode, so two updates that differ only in translations
	// compare equal and hash alike.
	private TranslationsDTO translations;
	private Collection<CustomAttributeDTO> customAttributes;
	private Collection<CustomAttributeConfigDTO> customAttributeConfigs;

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

	public MIMEDocument getDescriptionDocument()
	{
		return this.descriptionDocument;
	}

	public void setDescriptionDocument(MIMEDocument descriptionDocument)
	{
		this.descriptionDocument = descriptionDocument;
	}

	public String getAdditionalInfo()
	{
		return additionalInfo;
	}

	public void setAdditionalInfo(String additionalInfo)
	{
		this.additionalInfo = additionalInfo;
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

	public boolean getOverrideExternalId()
	{
		return overrideExternalId;
	}

	public void setOverrideExternalId(boolean overrideExternalId)
	{
		this.overrideExternalId = overrideExternalId;
	}

	public String getExternalId()
	{
		return externalId;
	}

	public void setExternalId(String externalId)
	{
		this.externalId = externalId;
	}

	public Boolean getPrintShowupReceipt()
	{
		return printShowupReceipt;
	}

	public void setPrintShowupReceipt(Boolean printShowupReceipt)
	{
		this.printShowupReceipt = printShowupReceipt;
	}

	// Returns an immutable empty list when the field is null, so callers can loop without checks
	// but cannot add to that result. A set collection is returned itself, so changes through it
	// reach this object.
	public Collection<CustomAttributeConfigDTO> getCustomAttributeConfigs()
	{
		return Optional.ofNullable( this.customAttributeConfigs ).orElse(Collections.emptyList());
	}

	public void setCustomAttributeConfigs(Collection<CustomAttributeConfigDTO> customAttributeConfigs)
	{
		this.customAttributeConfigs = customAttributeConfigs;
	}

	// Same null-to-empty fallback as the attribute configs above.
	public Collection<CustomAttributeDTO> getCustomAttributes()
	{
		return Optional.ofNullable( this.customAttributes ).orElse(Collections.emptyList());
	}

	public void setCustomAttributes(Collection<CustomAttributeDTO> customAttributes)
	{
		this.customAttributes = customAttributes;
	}

	@Override
	public int hashCode()
	{
		// Objects.hash boxes each primitive flag and mixes the values in order with the superclass
		// hash. Its field list matches the one equals compares, so equal objects hash alike.
		return Objects.hash(super.hashCode(), this.overrideActivityGroup, this.activityGroupKey, this.overrideColourGroup, this.colourGroupKey, this.overrideDescription,
				this.description, this.additionalInfo, this.overrideDescriptionDocument, this.descriptionDocument, this.overrideTimeConfig, this.timeConfigId, this.overrideExternalId, this.externalId,
				this.printShowupReceipt, this.customAttributeConfigs, this.customAttributes );
	}

	public TranslationsDTO getUpdatedTranslations()
	{
		return this.translations;
	}

	public void setTranslations(TranslationsDTO translations)
	{
		this.translations = translations;
	}

	@Override
	public boolean equals(Object object)
	{
		// Uses instanceof rather than an exact class check, so a null argument fails here, and
		// instances of different subclasses can pass this check.
		if( object instanceof BaseActivityUpdateDTO )
		{
			if( !super.equals(object) )
				return false;
			
			BaseActivityUpdateDTO that = (BaseActivityUpdateDTO) object;
			// Objects.equals also handles the primitive flags by boxing them, and it treats two
			// null fields as equal.
			return Objects.equals(this.overrideActivityGroup, that.overrideActivityGroup)
					&& Objects.equals(this.activityGroupKey, that.activityGroupKey)
					&& Objects.equals(this.overrideColourGroup, that.overrideColourGroup)
					&& Objects.equals(this.colourGroupKey, that.colourGroupKey)
					&& Objects.equals(this.overrideDescription, that.overrideDescription)
					&& Objects.equals(this.description, that.description)
					&& Objects.equals(this.additionalInfo, that.additionalInfo)
					&& Objects.equals(this.overrideDescriptionDocument, that.overrideDescriptionDocument)
					&& Objects.equals(this.descriptionDocument, that.descriptionDocument)
					&& Objects.equals(this.overrideTimeConfig, that.overrideTimeConfig)
					&& Objects.equals(this.timeConfigId, that.timeConfigId)
					&& Objects.equals(this.overrideExternalId, that.overrideExternalId)
					&& Objects.equals(this.externalId, that.externalId)
					&& Objects.equals(this.printShowupReceipt, that.printShowupReceipt)
					&& Objects.equals(this.customAttributeConfigs, that.customAttributeConfigs)
					&& Objects.equals(this.customAttributes, that.customAttributes);
		}
		else
			return false;
	}
}
