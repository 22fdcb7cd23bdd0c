/*
 * Holds the state of one plugin-configuration row: the available plugins, the selected plugin, its
 * configuration, the scope, and a display string for the label. The controller resets the
 * configuration whenever the plugin changes and regenerates the display string, while the view
 * binds the combo and the label to these fields.
 */
package com.dorviren.clublead.client.privilege.group.config;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupPlugin;

import dk.talnotia.eclub.base.props.PropertyConfiguration;

/**
 * The Class {@link PluginConfigurationComponentModel}.
 */
public final class PluginConfigurationComponentModel extends BaseModel {

	/** List of all available plugins. */
	@SecondaryState
	final ListField<ReceiverGroupPlugin> plugins = new ListField<>(ReceiverGroupPlugin.class, false);

	/**
	 * Field containing the selected Plugin or null if non is selected.
	 */
	final Field<ReceiverGroupPlugin> plugin = new Field<>(ReceiverGroupPlugin.class);
	/**
	 * Set to the plugin's defaults on a new selection, or to an empty configuration when cleared.
	 * It is replaced by the dialog result only when the dialog is not cancelled.
	 */
	final Field<PropertyConfiguration> configuration = new Field<>(PropertyConfiguration.class);
	/**
	 * Used for default configurations, the configure dialog, and the bundle that renders the
	 * display string.
	 */
	final ScopeField scope = new ScopeField();
	/**
	 * Null when the plugin or the configuration is missing, which hides the label.
	 */
	final StringField configurationDisplayString = new StringField();

}
