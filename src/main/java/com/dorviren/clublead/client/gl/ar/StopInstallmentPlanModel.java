/*
 * Holds the one piece of state for stopping an installment plan: the plan chosen in the list. It
 * stays empty until the user picks one, gates OK, and supplies the key the controller stops.
 */
package com.dorviren.clublead.client.gl.ar;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.server.payment.InstallmentPlanPresentationDTO;

public final class StopInstallmentPlanModel extends BaseModel {
	private static final long serialVersionUID = 1L;

	/**
	 * Selected installment plan.
	 */
	@SecondaryState
	final Field<InstallmentPlanPresentationDTO> selectedInstallmentPlan = new Field<>(InstallmentPlanPresentationDTO.class);
}
