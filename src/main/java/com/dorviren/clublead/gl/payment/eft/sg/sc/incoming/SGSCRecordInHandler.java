/*
 * Sends one incoming CSV row to the record handler whose code matches column 0, after first
 * counting the row on the file object. The enum pairs each code with a shared handler instance,
 * and file header and file trailer rows are accepted and ignored.
 */
package com.dorviren.clublead.gl.payment.eft.sg.sc.incoming;

import com.dorviren.clublead.gl.payment.eft.sg.sc.SGSCConfiguration;

import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.properties.StringPropertyParser;
import dk.talnotia.eclub.util.fields.CSVReadableRow;
import dk.talnotia.eclub.util.fields.Field;
import dk.talnotia.eclub.util.fields.test.CSVIndexedFieldResolver;

import java.util.Arrays;

class SGSCRecordInHandler
{

  private static enum RecordHandlers
  {
    FILE_HEADER("FH", new SGSCSkipRecord()), BATCH_HEADER("BH", new SGSCBatchHeaderRecord()), BATCH_DETAIL(
        "BD", new SGSCBatchDetailRecord()), BATCH_TRAILER("BT", new SGSCBatchTrailerRecord()), FILE_TRAILER(
            "FT", new SGSCSkipRecord());

    private final String id;
    private final SGSCRecordIn handler;

    private RecordHandlers(String id, SGSCRecordIn recordHandler)
    {
      this.id = id;
      this.handler = recordHandler;
    }

  }

  private static final Field<String> RECORD_TYPE = new Field<>(new CSVIndexedFieldResolver(0,
      SGSCConfiguration.CSV_ATTRIBUTES), new StringPropertyParser());

  public boolean handleRow(SGSCIncomingFileDO incomingFile, CSVReadableRow row) throws PropertyParseException
  {

    incomingFile.incrementRowCount();

    String recordType = row.read(RECORD_TYPE);

    // Codes are distinct, so at most one constant matches; for example, a row starting with BD
    // goes to the batch detail handler.
    SGSCRecordIn handler = Arrays.stream(RecordHandlers.values()).filter(h -> h.id.equals(recordType))
        .findAny().map(h -> h.handler).orElse(null);

    if (handler == null)
    {
      // An unrecognised code is recorded as an error on the file object, but true keeps the rest
      // of the file being read.
      incomingFile.error(String.format("Unknown record type: '%s'", recordType));
      return true;
    }
    return handler.handleRecordType(incomingFile, row);

  }
}
