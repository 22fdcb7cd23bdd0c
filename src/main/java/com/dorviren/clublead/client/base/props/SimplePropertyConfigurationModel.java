/*
 * Model for the simple property configuration dialog with no fields of its own; the edited
 * configuration is read from the embedded PropertyConfigurationController instead.
 */
package com.dorviren.clublead.client.base.props;

import com.dorviren.clublead.client.base.BaseModel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Model for {@link SimplePropertyConfigurationDialog}
 */
public final class SimplePropertyConfigurationModel extends BaseModel {

    private static final Logger log = LoggerFactory.getLogger(SimplePropertyConfigurationModel.class);

    /**
     * Constructor for SimplePropertyConfigurationModel.
     */
    public SimplePropertyConfigurationModel() {
    }
}
