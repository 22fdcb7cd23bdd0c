/*
 * A separator entry in a configuration link list that carries only its group: its text and
 * controller are null and both condition lists are empty, so code handling these links must accept
 * a null text and a null controller.
 */
package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.base.cond.ICondition;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.swt.widgets.Composite;

public class ConfigurationLinkSeparator implements IBaseConfigurationLink {

	private ConfigurationLinkGroup group;

	public ConfigurationLinkSeparator(ConfigurationLinkGroup group) {
		super();
		this.group = group;
	}

	@Override
	public String getText() {
		return null;
	}

	@Override
	public ConfigurationLinkGroup getGroup() {
		return group;
	}

	@Override
	public Collection<ICondition> getVisibilityConditions() {
		return Collections.emptyList();
	}

	@Override
	public Collection<ICondition> getEnablementConditions() {
		return Collections.emptyList();
	}

	@Override
	public BaseController createController(Composite parent) {
		return null;
	}
}
