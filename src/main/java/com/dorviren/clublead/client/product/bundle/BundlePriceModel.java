/*
 * Holds the state of the bundle price dialog: the selected type, one value field for each type
 * that has an amount, and the one-time flag for fixed rebates. BundlePriceController fills and
 * reads these fields, and BundlePriceDialog binds them to its controls.
 */
package com.dorviren.clublead.client.product.bundle;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.server.product.bundle.BundlePriceType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BundlePriceModel extends BaseModel {

    private static final Logger log = LoggerFactory.getLogger(BundlePriceModel.class);

    final Field<BundlePriceType> type = new Field<BundlePriceType>(BundlePriceType.class);
    final IntegerField cheapestFree = new IntegerField();
    final BigDecimalField override = new BigDecimalField();
    final BigDecimalField fixedRebate = new BigDecimalField();
    /**
     * Holds a percent, for example 15 for a stored fraction of 0.15. The controller scales the
     * value by 100 in both directions.
     */
    final BigDecimalField percentageRebate = new BigDecimalField();
    /**
     * Starts as false and is set by the controller only for fixed rebates.
     */
    final BooleanField oneTime = new BooleanField(false);
}
