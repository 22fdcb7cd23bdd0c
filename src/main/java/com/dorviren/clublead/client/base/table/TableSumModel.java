/*
 * Holds the column lists for the table sums dialog. The controller fills it with a single list,
 * and the dialog reads its first element.
 */
package com.dorviren.clublead.client.base.table;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TableSumModel extends BaseModel {

    private static final Logger log = LoggerFactory.getLogger(TableSumModel.class);

    final CollectionField<TableSumColumnList> columnList = new CollectionField<>();

}
