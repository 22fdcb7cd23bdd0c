/*
 * Holds the state that the privilege usage controller and view share: the subscription key and
 * date that init stores, and the usage list that reloadBookings fills and the view's table takes
 * as its input.
 */
package com.dorviren.clublead.client.subscription;

import com.dorviren.clublead.client.base.BaseWizardModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class FutureSubscriptionPrivilegeUsageModel extends BaseWizardModel {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(FutureSubscriptionPrivilegeUsageModel.class);
	
	@SecondaryState final FederatedIntegerKeyField subscriptionKey = new FederatedIntegerKeyField();
	@SecondaryState final DateField date = new DateField();
	/**
	 * Public, unlike the two fields above; the view binds its table input to this list.
	 */
	@SecondaryState public final ListField<PrivilegeUsageDTO> usages = new ListField<PrivilegeUsageDTO>(PrivilegeUsageDTO.class);
}
