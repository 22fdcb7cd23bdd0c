/*
 * Defines a property whose value is an Integer chosen as a questionnaire campaign, with value
 * handling from QuestionnaireCampaignSinglePropertyType. Its name and description are read from
 * the bundle under fixed keys. It can also carry a PropertyBindingConfigurator, which is exposed
 * through ConfigurableByProperties.
 */
package com.dorviren.clublead.server.person.questionnaire;

import dk.talnotia.eclub.base.props.ConfigurableByProperties;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyBindingConfigurator;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.exap.param.QuestionnaireCampaignSinglePropertyType;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.BundleHandle;

/**
 * Property implementation to allow selecting a questionnaire campaign from property
 */

public class QuestionnaireCampaignProperty implements Property<Integer>, ConfigurableByProperties
{

	/**
	 * Stays null when the no-argument constructor is used, and getPropertyBindingConfigurator then
	 * returns null.
	 */
	private PropertyBindingConfigurator propertyBindingConfigurator;

	@Override
	public String getId()
	{
		return "QuestionnaireCampaign";
	}

	public QuestionnaireCampaignProperty()
	{

	}

	public QuestionnaireCampaignProperty(PropertyBindingConfigurator propertyBindingConfigurator)
	{
		this.propertyBindingConfigurator = propertyBindingConfigurator;
	}

	public String getName(BundleHandle bundleHandle)
	{
		return bundleHandle.getText("QuestionnaireCampaign.name");
	}

	public String getDescription(BundleHandle bundleHandle)
	{
		return bundleHandle.getText("QuestionnaireCampaign.description");
	}

	@Override
	public PropertyType<Integer> getType()
	{
		// A new type object is built on each call.
		return new QuestionnaireCampaignSinglePropertyType();
	}

	/**
	 * Accepts every value, null included, because no check is made.
	 */
	@Override
	public void validateValue(Integer value, BundleHandle bundleHandle) throws PropertyValidationException
	{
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
