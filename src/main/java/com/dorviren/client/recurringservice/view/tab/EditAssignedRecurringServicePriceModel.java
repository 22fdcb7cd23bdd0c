/*
 * Holds the display state for the assigned-price tab: three text fields with the service's
 * formatted renewal price, date and period, the list of assigned prices, the selected price and
 * the service status. The controller fills these in reloadPrices, and deleteAssignedPrice reads
 * the selected price.
 */
package com.dorviren.client.recurringservice.view.tab;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.person.recurringservice.RecurringServicePriceDTO;
import com.dorviren.product.recurringservice.RecurringServiceStatus;

public final class EditAssignedRecurringServicePriceModel
    extends BaseModel
{
    /** The serial version UID */
    private static final long serialVersionUID = 1L;

    /**
     * The view fields
     */
    final StringField renewalPrice = new StringField();
    final StringField renewalDate = new StringField();
    final StringField renewalPeriod = new StringField();
    /**
     * Starts as an empty collection rather than null, so the view can show it before the first
     * load.
     */
    final CollectionField<RecurringServicePriceDTO> prices =
        CollectionField.createDefaultEmptyNotPersisted();
    /**
     * Empty when nothing is selected, and deleteAssignedPrice throws in that case.
     */
    final Field<RecurringServicePriceDTO> selectedPrice =
        new Field<>(RecurringServicePriceDTO.class);
    /**
     * Holds the raw status value as fetched, not a formatted string.
     */
    final Field<RecurringServiceStatus> recurringServiceStatus =
        new Field<>(RecurringServiceStatus.class);

    /**
     * Constructor of the model EditAssignedRecurringServicePriceModel.
     */
    public EditAssignedRecurringServicePriceModel()
    {}
}
