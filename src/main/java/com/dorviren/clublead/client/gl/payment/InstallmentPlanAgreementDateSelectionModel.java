/*
 * Holds the dialog's state: two lists that fill its combos and two single-value fields that
 * receive the user's choices. All four are non-persisted, and the lists start empty.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;

import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.time.SimpleDate;

public class InstallmentPlanAgreementDateSelectionModel extends BaseModel {
    final ListField<PaymentAgreementDTO> agreements = ListField.createDefaultEmptyNotPersisted(PaymentAgreementDTO.class);
    final ListField<SimpleDate> availableFirstDateDeduction = ListField.createDefaultEmptyNotPersisted(SimpleDate.class);
    /**
     * Read by the dialog's OK enablement condition, which requires it to be non-null.
     */
    final Field<PaymentAgreementDTO> selectedAgreement = Field.createDefaultNotPersisted(PaymentAgreementDTO.class);
    final Field<SimpleDate> selectedFirstDeductionDate = Field.createDefaultNotPersisted(SimpleDate.class);        
}
