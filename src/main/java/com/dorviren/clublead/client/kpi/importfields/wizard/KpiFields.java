/*
 * Groups three observable fields that the wizard pages share: the CSV columns, the records read
 * from the file, and the mapper that ties columns to file positions.
 */
package com.dorviren.clublead.client.kpi.importfields.wizard;

import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;

import dk.talnotia.eclub.kpi.CSVKpiColumn;
import dk.talnotia.eclub.kpi.CSVKpiImportFieldsMapper;
import dk.talnotia.eclub.kpi.KpiRecord;

public class KpiFields {
    final CollectionField<CSVKpiColumn> columns = new CollectionField<CSVKpiColumn>();
    final CollectionField<KpiRecord> records = new CollectionField<KpiRecord>();
    /**
     * Set by the select-fields page before it reads the file, and attached to each record that has
     * no recorded read error.
     */
    final Field<CSVKpiImportFieldsMapper> mapper = new Field<CSVKpiImportFieldsMapper>(CSVKpiImportFieldsMapper.class);
}
