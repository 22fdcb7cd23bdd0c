/*
 * Holds the list screen's state as observable fields. The scope and include-deleted flag drive
 * reloads in the controller, and the loaded configs feed the view's filter and table. The selected
 * config drives the action buttons and the controller's operations.
 */
package com.dorviren.clublead.client.configuration.finance;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigDTO;

public class InstallmentPlanConfigsListModel extends BaseModel {

	private static final long serialVersionUID = 1L;

	final ScopeField scope = new ScopeField();
	/**
	 * Starts false, so the first load leaves out DELETED configs.
	 */
	final BooleanField includeDeleted = new BooleanField(false);
	final ListField<InstallmentPlanConfigDTO> installmentPlanConfigsList = new ListField<InstallmentPlanConfigDTO>(
			InstallmentPlanConfigDTO.class);

	@SecondaryState
	final Field<InstallmentPlanConfigDTO> selectedInstallmentPlanConfig = new Field<InstallmentPlanConfigDTO>(
			InstallmentPlanConfigDTO.class);

}
