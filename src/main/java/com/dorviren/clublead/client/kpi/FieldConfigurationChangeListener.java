/*
 * Callback for changes to a field configuration.
 */
package com.dorviren.clublead.client.kpi;

public interface FieldConfigurationChangeListener {

	public void configurationChanged();

}
