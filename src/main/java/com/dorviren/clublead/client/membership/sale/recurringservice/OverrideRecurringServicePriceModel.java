/*
 * Holds the override dialog's state as bindable fields: the edited price, the product's original
 * price kept for comparison, the service and center shown, and the override flag.
 */
package com.dorviren.clublead.client.membership.sale.recurringservice;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.server.product.recurringservice.SelectableRecurringServiceProductDTO;

public final class OverrideRecurringServicePriceModel extends BaseModel {

	final BigDecimalField price = new BigDecimalField();

	final BigDecimalField originalPrice = new BigDecimalField();

	final Field<SelectableRecurringServiceProductDTO> recurringService = new Field<>(SelectableRecurringServiceProductDTO.class);

	final CenterField center = new CenterField();

	/**
	 * Starts unchecked. While it is false the controller reports no overridden price, whatever the
	 * price field holds.
	 */
	final BooleanField override = new BooleanField(false);

}
