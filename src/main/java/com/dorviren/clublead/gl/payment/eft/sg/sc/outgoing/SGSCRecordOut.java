/*
 * Base for the outgoing rows. buildRow makes a new Row, writes the subclass's record type code
 * into column 0, then lets setValues fill the remaining columns, so subclasses place their fields
 * from column 1 on.
 */
package com.dorviren.clublead.gl.payment.eft.sg.sc.outgoing;

import com.dorviren.clublead.gl.payment.eft.sg.sc.SGSCConfiguration;

import dk.talnotia.eclub.properties.StringPropertyParser;
import dk.talnotia.eclub.util.fields.Field;
import dk.talnotia.eclub.util.fields.Row;
import dk.talnotia.eclub.util.fields.test.CSVIndexedFieldResolver;

import java.util.Objects;

abstract class SGSCRecordOut
{

  private static final Field<String> RECORD_TYPE = new Field<>(
      new CSVIndexedFieldResolver(0, SGSCConfiguration.CSV_ATTRIBUTES), new StringPropertyParser());

  private final String recordType;

  protected SGSCRecordOut(String recordType) {

    // A null record type fails here at construction.
    this.recordType = Objects.requireNonNull(recordType);

  }

  public Row buildRow()
  {

    Row row = new Row();
    row.set(RECORD_TYPE, recordType);
    setValues(row);

    return row;

  }

  protected abstract void setValues(Row row);

}
