/*
 * Holds the deduction day dialog's state: the choices offered in the combo and the chosen day that
 * ok() sends.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;

import dk.talnotia.eclub.time.IndividualDeductionDay;

public class SetIndividualDeductionDayModel extends BaseModel {

    /**
     * Supplies the combo input; it is set by the controller's constructor.
     */
    final ListField<IndividualDeductionDay> individualDeductionDaysAllowed = new ListField<>(IndividualDeductionDay.class);
    final Field<IndividualDeductionDay> selectedIndividualDeductionDay = new Field<>(IndividualDeductionDay.class);

}
