/*
 * Callback through which listeners learn that a property configuration changed.
 */
package com.dorviren.clublead.client.base.props.components;

public interface IPropertyConfigurationControllerListener {
    
    public void configurationChanged();
}
