package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.LongField;

/**
 * Holds the throttle timeout, in seconds, as a long field that the view binds to and the property
 * component reads and writes.
 */
public final class ActionExecutorThrottlePolicyConfigurationModel extends BaseModel {

    public final LongField timeoutSeconds = new LongField();
}
