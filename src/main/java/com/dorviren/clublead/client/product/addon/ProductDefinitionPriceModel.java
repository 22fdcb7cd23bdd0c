/*
 * Holds the package-private state shared by the price controller and dialog. The controller sets
 * the scope and excluded dates and computes the earliest date, while the dialog edits the start
 * date and price.
 */
package com.dorviren.clublead.client.product.addon;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.ScopeField;

import dk.talnotia.eclub.time.SimpleDate;

import lombok.extern.slf4j.Slf4j;

/**
 * The Model for ProductDefinitionPrice.
 */
@Slf4j
public final class ProductDefinitionPriceModel extends BaseModel {

    final DateField earliestDate = new DateField();
    final CollectionField<SimpleDate> excludedDates = new CollectionField<>();
    final DateField startDate = new DateField();
    final ScopeField scope = new ScopeField();
    final BigDecimalField price = new BigDecimalField();
}
