package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;

/**
 * The Model for the HandlePaymentPagePaymentWizardView. Stores all information relevant to this page.
 * Holds {@link PaymentAmountModel} model linked to its controller and view and the parent model {@link PaymentWizardModel}.
 * Holds the boolean instance.
 *
 */
public class HandlePaymentPagePaymentWizardModel extends BaseModel{

    /**
     * False until the page is entered. It is shared with paymentAmount below.
     */
    final BooleanField isViewable = new BooleanField(false);

    final Field<PaymentWizardModel> paymentWizardModel = new Field(PaymentWizardModel.class);

    /**
     * Built around isViewable, so both models see the same field instance.
     */
    PaymentAmountModel paymentAmount = new PaymentAmountModel(isViewable);

}
