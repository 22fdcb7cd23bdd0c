package com.dorviren.clublead.client.crm;

import com.dorviren.clublead.client.base.BaseConfigurationModel;

/**
 * Todo: we should use {@link Field}s for values that are to be changed by
 * the model in order to achieve databinding.
 */
public class QuestionnaireCampaignsModel extends BaseConfigurationModel {
}
