package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.base.cond.ICondition;

import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

/**
 * Link for a overview page within a baseconfiguration.
 * 
 */
public interface IBaseConfigurationLink {

	/**
	 * Text to show for the link
	 * 
	 * @return clublead bundle key
	 */
	String getText();

	/**
	 * The group the link belongs to
	 * 
	 * @return the group of the link
	 */
	ConfigurationLinkGroup getGroup();

	/**
	 * The conditions for the link should be shown
	 * 
	 * @return the visibility conditions. If empty link will always be shown.
	 */
	Collection<ICondition> getVisibilityConditions();

	/**
	 * The conditions for the link should be enabled
	 * 
	 * @return the enabled conditions. If empty link will always be enabled.
	 */
	Collection<ICondition> getEnablementConditions();

	/**
	 * Creates the base controller
	 * 
	 * @param iMainContent where it will be shown on screen.
	 * @return the base controller
	 */
	BaseController createController(Composite iMainContent);

}
