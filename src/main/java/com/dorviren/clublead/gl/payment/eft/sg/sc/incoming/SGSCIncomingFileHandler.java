/*
 * Parses an incoming clearing-house file that is held fully in memory as UTF-8 CSV, and collects
 * the outcome in one SGSCIncomingFileDO, which it returns. Each row goes through a per-file
 * callback to SGSCRecordInHandler, which dispatches on the record type. A row that throws is
 * recorded on the result object, and reading carries on. The two checkers given at construction
 * are handed to each new result object.
 */
package com.dorviren.clublead.gl.payment.eft.sg.sc.incoming;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;
import com.dorviren.clublead.gl.payment.eft.sg.sc.SGSCConfiguration;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.util.fields.CSVReadableRow;
import dk.talnotia.eclub.util.fields.CSVStreamReader;
import dk.talnotia.eclub.util.fields.ReadableRow;
import dk.talnotia.eclub.util.fields.RowCallbackAdapter;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

public final class SGSCIncomingFileHandler implements IClearingHouseIncomingFileHandler
{

  private static final Charset CHARSET = StandardCharsets.UTF_8;

  private final RejectionFeeChecker rejectionFeeChecker;
  private final AgreementCancellationChecker agreementCancellationChecker;

  public SGSCIncomingFileHandler(RejectionFeeChecker rejectionFeeChecker, AgreementCancellationChecker agreementCancellationChecker) {

    // Both checkers are required, and a null one fails here at construction with a
    // NullPointerException.
    this.rejectionFeeChecker = Objects.requireNonNull(rejectionFeeChecker);
    this.agreementCancellationChecker = Objects.requireNonNull(agreementCancellationChecker);

  }

  @Override
  public ParsedIncomingFileDO handleIncomingFile(byte[] file) throws IllegalFormatException
  {

    CSVStreamReader reader = new CSVStreamReader(new ByteArrayInputStream(file), CHARSET, SGSCConfiguration.CSV_ATTRIBUTES);
    final SGSCIncomingFileDO incomingFile = new SGSCIncomingFileDO(rejectionFeeChecker,
        agreementCancellationChecker);

    reader.readAll(new RowCallbackAdapter()
    {

      private final SGSCRecordInHandler recordHandler = new SGSCRecordInHandler();

      @Override
      public boolean handleRow(ReadableRow fileRow)
      {
        CSVReadableRow row = (CSVReadableRow) fileRow;
        try
        {
          // The handler's boolean is passed back to the reader; per the record contract, false
          // marks a bad file.
          return recordHandler.handleRow(incomingFile, row);
        }
        catch (Exception e)
        {
          // Any exception, including a parse failure, is stored on the result instead of aborting,
          // and true lets the remaining rows still be read.
          incomingFile.exception(e);
          return true;
        }
      }
    });

    return incomingFile;

  }

}
