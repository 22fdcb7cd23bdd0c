/*
 * Holds the single price edited by ChangeSinglePriceDialog and seeded by initData.
 */
package com.dorviren.clublead.client.subscription;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BigDecimalField;

public final class ChangeSinglePriceModel extends BaseModel {

	final BigDecimalField price = new BigDecimalField();

}
