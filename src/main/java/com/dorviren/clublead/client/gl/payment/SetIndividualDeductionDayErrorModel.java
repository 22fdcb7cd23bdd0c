/*
 * Holds the state of the validation error dialog: the errors to display, and the agreement and day
 * that an override resends. The fields are package-private, so the controller and the dialog in
 * this package reach them directly.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.FederatedIntegerSubKeyField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.deductiondayvalidation.DeductionDayValidationError;

import dk.talnotia.eclub.time.IndividualDeductionDay;

import org.apache.log4j.Logger;

public final class SetIndividualDeductionDayErrorModel extends BaseModel {

    @SuppressWarnings("unused")
    private static final Logger LOG = Logger.getLogger(SetIndividualDeductionDayErrorModel.class);

    /**
     * Filled by the controller's constructor and iterated by the dialog to create one label per
     * error.
     */
    final ListField<DeductionDayValidationError> errors = new ListField<>(DeductionDayValidationError.class);

    final Field<IndividualDeductionDay> deductionDay = new Field<>(IndividualDeductionDay.class);

    final FederatedIntegerSubKeyField paymentAgreement = new FederatedIntegerSubKeyField();

}
