package com.dorviren.client.recurringservice.view.tab;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.DateField;

/**
 * Model for the AddAssignedRecurringServicePriceDialog.
 */
public final class AddAssignedRecurringServicePriceModel
    extends BaseModel
{

    /** The serial version UID */
    private static final long serialVersionUID = 1L;

    /**
     * The view fields
     */
    final DateField fromDate = new DateField();
    /**
     * Empty until the user enters a value. While either field is null, OK stays disabled.
     */
    final BigDecimalField price = new BigDecimalField();

    /**
     * Constructor of the model AddAssignedRecurringServicePriceModel.
     */
    public AddAssignedRecurringServicePriceModel() {
    }
}
