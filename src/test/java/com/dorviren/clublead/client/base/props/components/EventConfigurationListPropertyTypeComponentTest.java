/*
 * Checks that after init with a fresh EventConfigurationListPropertyType and null for its other
 * two arguments, wrap finds no configuration for a stored id and returns null.
 */
package com.dorviren.clublead.client.base.props.components;

import static org.junit.jupiter.api.Assertions.assertNull;

import com.dorviren.clublead.server.prospecting.EventConfigurationListPropertyType;

import org.junit.jupiter.api.Test;

class EventConfigurationListPropertyTypeComponentTest {

    @Test
    void storedIdFindsNoMatchWhenInitGaveNoConfigurations() {
        EventConfigurationListPropertyTypeComponent component = new EventConfigurationListPropertyTypeComponent();
        component.init(new EventConfigurationListPropertyType(), null, null);

        assertNull(component.wrap(5));
    }
}
