/*
 * Holds the three parts of a price override as separate fields that the editor listens to and the
 * view binds its widgets to.
 */
package com.dorviren.clublead.client.subscription;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.BooleanField;

final class PriceOverrideEditorModel extends BaseModel {

    final BigDecimalField originalPrice = new BigDecimalField();
    final BigDecimalField overridePrice = new BigDecimalField();
    final BooleanField overrideEnabled = new BooleanField();

}
