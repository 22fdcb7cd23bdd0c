/*
 * Defines a property for choosing one QuestionnaireCampaignType from the set given by
 * QuestionnaireCampaignType.getAll(). The id and the bundle key for the name can be set, but the
 * description key is fixed. The constructor that takes a PropertyBindingConfigurator supplies a
 * default id and key and keeps the configurator.
 */
package com.dorviren.clublead.server.person.questionnaire;

import dk.talnotia.eclub.base.props.ConfigurableByProperties;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyBindingConfigurator;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SelectTypeSinglePropertyType;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignType;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.BundleHandle;

/**
 * Property implementation to allow selecting a {@link QuestionnaireCampaignType QuestionnaireCampaignType} from property
 */

public class QuestionnaireCampaignTypeProperty implements Property<QuestionnaireCampaignType>, ConfigurableByProperties
{
	private final String id;
	private final String bundleKey;
	/**
	 * Not final, because only the configurator constructor sets it; with the (id, bundleKey)
	 * constructor it stays null.
	 */
	private PropertyBindingConfigurator propertyBindingConfigurator;

	@Override
	public String getId()
	{
		return id;
	}

	public QuestionnaireCampaignTypeProperty(PropertyBindingConfigurator propertyBindingConfigurator)
	{
		// Java requires this(...) to come first, so id and bundleKey are set before the
		// configurator is stored.
		this("QuestionnaireCampaignType", "QuestionnaireCampaignTypeProperty.name");
		this.propertyBindingConfigurator = propertyBindingConfigurator;
	}

	public QuestionnaireCampaignTypeProperty(String id, String bundleKey)
	{
		this.id = id;
		this.bundleKey = bundleKey;
	}

	public String getName(BundleHandle bundleHandle)
	{
		return bundleHandle.getText(bundleKey);
	}

	public String getDescription(BundleHandle bundleHandle)
	{
		return bundleHandle.getText("QuestionnaireCampaignTypeProperty.description");
	}

	/**
	 * Every value is accepted, null included.
	 */
	@Override
	public void validateValue(QuestionnaireCampaignType value, BundleHandle bundleHandle)
			throws PropertyValidationException
	{
	}

	@Override
	public PropertyType<QuestionnaireCampaignType> getType()
	{
		// The options are read from getAll() on each call.
		return new SelectTypeSinglePropertyType<QuestionnaireCampaignType>(QuestionnaireCampaignType.getAll(), null,
				true);
	}

	public PropertyBindingConfigurator getPropertyBindingConfigurator()
	{
		return propertyBindingConfigurator;
	}

	public void setRequired(boolean required)
	{
		// nothing here
	}

	public boolean isInitialRequired()
	{
		return false;
	}

}
