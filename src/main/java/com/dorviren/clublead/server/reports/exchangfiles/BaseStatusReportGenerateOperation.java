/*
 * Runs a report file generation as a template method. Each subclass supplies a generator and the
 * tree type used to pick the converter. execute builds the generator, reads the output converter
 * and falls back to CSV if none is set, then builds the request from the file's scope, fetches the
 * table and writes it. It then derives the file name and returns a done result with the
 * converter's MIME type. IOException and ReportAbortedException are rethrown wrapped in
 * EJBException, and the report facade is released in every case.
 */
package com.dorviren.clublead.server.reports.exchangfiles;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileGenerateResult;
import com.dorviren.clublead.server.file.ExchangedFileNameGenerator;
import com.dorviren.clublead.server.file.ExchangedFileProgressListener;
import com.dorviren.clublead.server.reports.ReportOutputConverter;

import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.reports.ReportFacade;
import dk.talnotia.eclub.reports.TableDataRTO;
import dk.talnotia.eclub.reports.dtos.ReportRequestDTO;
import dk.talnotia.eclub.reports.v2.ReportAbortedException;
import dk.talnotia.eclub.util.MIMEType;

import java.io.IOException;
import java.io.OutputStream;

import javax.ejb.EJBException;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseStatusReportGenerateOperation<R extends ReportRequestDTO> extends
      BaseReportGenerateOperation {

   private static final long serialVersionUID = 1L;

   private static final Logger log = LoggerFactory.getLogger(BaseStatusReportGenerateOperation.class);

   /**
    * Filled by init at the start of each execute; it is null before the first run.
    */
   private StandardReportGenerator<R> generator;
   private MIMEType outputMIMEType;

   private void init() {
      // Called at the start of each execute, so each run works with a freshly built generator.
      this.generator = this.getGenerator();
   }

   public abstract StandardReportGenerator<R> getGenerator();

   public ExchangedFileGenerateResult execute(ExchangedFile file,
         ExchangedFileProgressListener listener, OutputStream out, long deadline) {
      // The file's agency must be a BaseReportExchangeFileAgency, or this cast throws
      // ClassCastException.
      BaseReportExchangeFileAgency agency = (BaseReportExchangeFileAgency) file.getAgency();

      ReportFacade facade = FacadeFactory.getFacade(ReportFacade.class);
      try {
         init();

         ReportOutputConverter converter = file.getConfiguration()
               .getValue(BaseReportExchangeFileAgency.REPORT_OUTPUT_CONVERTER);
         // A file whose configuration lacks the output format still produces output, written as
         // CSV, and a warning is logged.
         if (converter == null) {
            log.warn("Report output format not set, using CSV");
            converter = ReportOutputConverter.CSV;
         }
         R requestDTO = generator.getRequestDTO(file.getScope());
         TableDataRTO data = generator.getData(facade, requestDTO);
         // The converter is picked for the subclass's tree type, and the generator's name becomes
         // the sheet name.
         writeReport(generator.getName(), data, converter.getConverter(getTreeType()), out,
               generator.getDecimalSeparator());
         String filename = file.getFilename();
         // With no configured name, the name is the agency name, the reference and the converter's
         // default extension joined together; for example "Classes", reference 42 and extension
         // ext give "Classes42.ext".
         if (StringUtils.isBlank(filename)) {
            filename = agency.getName() + file.getReference() + "."
                  + converter.getMimeType().getDefaultExtension();
         } else {
            // A configured name is passed to transformFilename together with the reference,
            // extension and scope.
            filename = ExchangedFileNameGenerator.transformFilename(filename, file.getReference(),
                  converter.getMimeType().getDefaultExtension(), file.getScope());
         }
         return ExchangedFileGenerateResult.done(filename, converter.getMimeType());
      } catch (IOException e) {
         // Checked exceptions are wrapped in EJBException, so callers of execute only see
         // unchecked failures.
         throw new EJBException(e);
      } catch (ReportAbortedException e) {
         throw new EJBException(e);
      } finally {
         // Releases the facade taken at the start even when generation throws.
         FacadeFactory.releaseFacade(facade);
      }
   }

   protected abstract TreeType getTreeType();

   protected MIMEType getOutputMIMEType() {
      return outputMIMEType;
   }

}
