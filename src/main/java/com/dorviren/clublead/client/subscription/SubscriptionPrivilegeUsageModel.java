/*
 * A model that adds no fields to BaseModel and only declares a class logger.
 */
package com.dorviren.clublead.client.subscription;

import com.dorviren.clublead.client.base.BaseModel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SubscriptionPrivilegeUsageModel extends BaseModel {

    private static final Logger log = LoggerFactory.getLogger(SubscriptionPrivilegeUsageModel.class);


}
