/*
 * Sets when a report generate operation may run and how its table is written to the output stream.
 */
package com.dorviren.clublead.server.reports.exchangfiles;

import com.dorviren.clublead.server.file.BaseExchangedFileGenerateOperation;
import com.dorviren.clublead.server.file.ExchangedFileOperationValidity;
import com.dorviren.clublead.server.file.ExchangedFileStatus;
import com.google.common.base.Optional;

import dk.talnotia.eclub.reports.BaseReportConverter;
import dk.talnotia.eclub.reports.TableDataRTO;

import java.io.IOException;
import java.io.OutputStream;

public abstract class BaseReportGenerateOperation extends BaseExchangedFileGenerateOperation {

   public ExchangedFileOperationValidity getValidity(ExchangedFileStatus status, String currentOperationId,
         boolean errors) {
      // Only the CREATED status is valid; the operation id and the error flag are ignored.
      if (status == ExchangedFileStatus.CREATED) {
         return ExchangedFileOperationValidity.VALID;
      }
      else {
         return ExchangedFileOperationValidity.NOT_VALID;
      }
   }

   protected void writeReport(String sheetName, TableDataRTO tableDataDTO,
         BaseReportConverter converter, OutputStream out, Optional<Character> decimalSeparator) throws IOException {
      // After the converter writes, the stream is flushed and closed, so the caller cannot write
      // to it afterwards.
      converter.convert(tableDataDTO.getDTO(), sheetName, out, decimalSeparator);
      out.flush();
      out.close();
   }
}
