/*
 * Holds the edit dialog's state: the agreement key, the name at opening, the edited name, and
 * whether the billing address section is shown. That flag stays false until the controller sets
 * it.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.FederatedIntegerSubKeyField;
import com.dorviren.clublead.client.base.field.StringField;

/**
 * Model for {@link EditPaymentAgreementDetailsDialog}.
 *
 */
public class EditPaymentAgreementDetailsModel extends BaseModel {

    final FederatedIntegerSubKeyField agreementKey = new FederatedIntegerSubKeyField();

    final StringField originalName = new StringField();

    final StringField name = new StringField();

    final BooleanField billingAddressEnabled = new BooleanField(false);
}
