package com.dorviren.clublead.client.base;

/**
 * A named group of configuration links. The task list shows each group as a collapsible bar, and
 * links of equal groups share one bar.
 */
public interface ConfigurationLinkGroup {

	/**
	 * The title of the group's bar.
	 */
	String getText();
}
