/*
 * Pairs a field configuration of type C with the composite that displays it. Registered listeners
 * get configurationChanged notifications, and the configuration can be set or read back.
 */
package com.dorviren.clublead.client.kpi;

import com.dorviren.clublead.server.kpi.FieldConfiguration;

import org.eclipse.swt.widgets.Composite;

/**
 * Controller for {@link FieldConfiguration} views.
 */
public interface FieldConfigurationController<C extends FieldConfiguration> {

	public void addChangeListener(FieldConfigurationChangeListener listener);

	public void removeChangeListener(FieldConfigurationChangeListener listener);

	public void setConfiguration(C configuration);

	public C getConfiguration();

	public Composite getView();
}
