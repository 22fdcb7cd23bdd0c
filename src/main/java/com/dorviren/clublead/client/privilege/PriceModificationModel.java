/*
 * Holds the dialog state: the selected type, plus a separate value field for each type that needs
 * a value. All fields exist at once, and the controller reads only those matching type.
 * percentageRebate is in percent units (0–100), and fixedPriceIgnoreProRata starts false.
 */
package com.dorviren.clublead.client.privilege;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.server.privilege.StepRounding;
import com.dorviren.clublead.server.privilege.price.PriceModificationType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PriceModificationModel extends BaseModel {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(PriceModificationModel.class);

	final Field<PriceModificationType> type = new Field<PriceModificationType>(PriceModificationType.class);

	final BigDecimalField override = new BigDecimalField();
	final BigDecimalField fixedRebate = new BigDecimalField();
	final BooleanField fixedPriceIgnoreProRata = new BooleanField(false);

	final BigDecimalField percentageRebate = new BigDecimalField();
	final Field<StepRounding> rounding = new Field<StepRounding>(StepRounding.class);

}
