package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.payment.InstallmentPlanPresentationDTO;

/**
 * Model class holding the list of possible installment plans for UI selection,
 * and a selection of one based on UI.
 * 
 * <p>Meant to be used by {@link InstallmentPlanListController}.
 */
public final class InstallmentPlanListModel extends BaseModel {
    private static final long serialVersionUID = 1L;
    
    @SecondaryState
    final ListField<InstallmentPlanPresentationDTO> installmentPlans = 
            ListField.createDefaultEmptyNotPersisted(InstallmentPlanPresentationDTO.class);

    /**
     * Not created here. This is the caller's field, passed in through the controller, so writing
     * it updates the caller's state directly.
     */
    final Field<InstallmentPlanPresentationDTO> selectedInstallmentPlan;
    
    InstallmentPlanListModel(Field<InstallmentPlanPresentationDTO> selectedInstallmentPlan) {
        this.selectedInstallmentPlan = selectedInstallmentPlan;
    }
}
