/*
 * Stores the result of an apply step as exchanged files: the uploaded input, then an error
 * workbook and a success workbook that both reference it. The input is always stored first,
 * because its id becomes the reference id of both workbooks and its scope supplies the locale used
 * to write them. After each store, the stored file is run through the file service's "PROCESS"
 * operation with a sixty-second deadline. A store that fails is logged and yields a null id, and a
 * null id skips the processing step.
 */
package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.common.base.file.FileContentDTO;
import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileAlreadyImportedException;
import com.dorviren.clublead.server.file.ExchangedFileContentDTO;
import com.dorviren.clublead.server.file.ExchangedFileService;
import com.dorviren.clublead.server.file.ExchangedFileUtil;
import com.dorviren.clublead.server.file.FileFacade;
import com.dorviren.clublead.server.reports.exap.PluginResultDTO;
import com.dorviren.clublead.tabular.TabularCell;
import com.dorviren.clublead.tabular.TabularDocument;
import com.dorviren.clublead.tabular.TabularRow;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeUtil;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.ExportFileFormat;
import dk.talnotia.eclub.util.MIMEType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExchangeFileServiceResultSaver {
    private static final Logger log = LoggerFactory.getLogger(ExchangeFileServiceResultSaver.class);
    private static final String APPLY_STEP_NAME = "Corporate import";
    /**
     * Holds the failures and successes of the step; each result carries an entity index that
     * points into the rows of inputData.
     */
    private final PluginResults applyResults;
    private final FileContentDTO inputFile;
    private final ExchangedFileService exchangedFileService;
    /**
     * Parsed rows of inputFile. Its header supplies the report columns, and its rows are looked up
     * by entity index so that each report repeats the original input line.
     */
    private final TabularDocument inputData;

    public ExchangeFileServiceResultSaver(
            final PluginResults applyResults, final FileContentDTO inputFile,
            final ExchangedFileService exchangedFileService, final TabularDocument inputData
    ) {
        this.applyResults = applyResults;
        this.inputFile = inputFile;
        this.exchangedFileService = exchangedFileService;
        this.inputData = inputData;
    }

    /**
     * The order matters: both reports need the input file's id as their reference, and they read
     * the scope from it.
     */
    public void persist() {
        Integer inputFileId = persistInputFile();
        persistErrorFile(inputFileId);
        persistSuccessFile(inputFileId);
    }

    private Integer persistInputFile() {
        Integer inputFileId = importInputFile();
        executeNextOperationOnFileId(inputFileId);

        return inputFileId;
    }

    /**
     * Stores the raw upload bytes under its own filename with no reference file and the comment
     * "Corporate import-input". The result is null when logFile fails.
     */
    private Integer importInputFile() {
        Integer inputFileId = null;
        InputStream inputStream = null;
        String comment = APPLY_STEP_NAME + "-input";
        try {
            inputStream = new ByteArrayInputStream(
                                inputFile.getContent()
                            );

            inputFileId = logFile(inputStream, comment, inputFile.getFilename(), null);

        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                log.warn(e.toString(), e);
            }
        }

        return inputFileId;
    }

    /**
     * Writes a report only when there is at least one failure. With an input named "members.csv"
     * and a non-Excel MIME type, the name becomes "errors_members." followed by the Excel type's
     * default extension.
     */
    private void persistErrorFile(final Integer inputFileId) {
        Integer errorFileId = null;
        if (applyResults.getFailuresCount()>0) {
            List<ApplyStepRecord> records = assembleErrorRecords();

            errorFileId = importFile(
                ensureXLSExtension(
                    "errors_"+ inputFile.getFilename()
                )
                , inputFileId, records, "Import errors");
        }
        // Runs even when no report was written; executeNextOperationOnFileId does nothing for a
        // null id.
        executeNextOperationOnFileId(errorFileId);
    }

    private List<ApplyStepRecord> assembleErrorRecords() {
        List<PluginResultDTO> results = applyResults.getUnmodifiableFailures();
        List<ApplyStepRecord> records = new ArrayList<ApplyStepRecord>();
        for (PluginResultDTO pluginResultDTO : results) {
            // The entity index is a position in the input rows, so an index outside the row list
            // makes List.get throw IndexOutOfBoundsException.
            TabularRow row = inputData.getUnmodifiableRows().get(
                pluginResultDTO.getEntityIndex()
            );

            records.add(
                new ApplyStepErrorRecord(
                    pluginResultDTO, row
                )
            );
        }
        return records;
    }

    /**
     * Mirrors persistErrorFile for successful entities, with the first column labelled "Person
     * key" instead of "Import errors".
     */
    private void persistSuccessFile(final Integer inputFileId) {
        Integer successFileId = null;
        if (applyResults.getSuccessCount()>0) {
            List<ApplyStepRecord> records = assembleSuccessRecords();
            successFileId = importFile(
                ensureXLSExtension(
                "success_"+ inputFile.getFilename())
                , inputFileId, records, "Person key");
        }
        executeNextOperationOnFileId(successFileId);
    }

    private List<ApplyStepRecord> assembleSuccessRecords() {

        List<PluginResultDTO> results = applyResults.getUnmodifiableSuccesses();
        List<ApplyStepRecord> records = new ArrayList<ApplyStepRecord>();

        for (PluginResultDTO pluginResultDTO : results) {

            TabularRow row = inputData.getUnmodifiableRows().get(
                pluginResultDTO.getEntityIndex());

            records.add(
                    new ApplyStepSuccessRecord(
                            pluginResultDTO, row
                    )
            );
        }
        return records;
    }


    /**
     * Builds the workbook in memory as XLS, takes the locale scope from the reference file, and
     * stores the bytes as a file linked to that reference.
     */
    private Integer importFile(
            final String filename
            , final Integer referenceFileId
            , final List<ApplyStepRecord> records
            , final String labelOfFirstColumn
    ) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        ExcelRowWriter writer = new ExcelRowWriter(os, ExportFileFormat.XLS);

        Scope scope = findScope(referenceFileId);
        generateAndWriteContent(records, writer, scope, labelOfFirstColumn);

        return persistFile(filename, referenceFileId, os);
    }

    /**
     * Loads the stored file entity and runs the "PROCESS" operation on it, with a deadline sixty
     * seconds (60000 ms) after the current server time. A missing entity becomes an EJBException,
     * while a ClientException from the service is only logged.
     */
    private void executeNextOperationOnFileId(final Integer inputFileId) {
        if (inputFileId != null) {
            try {
                final ExchangedFile file = ExchangedFileUtil.getLocalHome().findByPrimaryKey(
                        inputFileId
                );
                int secondsToTimeout = 60;
                exchangedFileService.execute(file, "PROCESS", false, null,
                        ServerTimeSource.getMillis() + (secondsToTimeout * 1000L));

            } catch (ObjectNotFoundException e) {
                throw new EJBException(e);
            } catch (ClientException e) {
                log.error(e.toString(), e);
            }
        }
    }

    /**
     * Returns null without a lookup when there is no reference file, which happens when the input
     * file failed to store.
     */
    private Scope findScope(final Integer referenceFileId) {

        Scope scope = null;
        if (referenceFileId == null) {
            return scope;
        }
        try {
            final ExchangedFile file = ExchangedFileUtil.getLocalHome().findByPrimaryKey(
                    referenceFileId
            );
            scope = file.getScope();

        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
        return scope;
    }

    /**
     * Both reports are stored with the comment "Corporate import-errors", including the success
     * report.
     */
    private Integer persistFile(
            final String errorsFilename
            , final Integer referenceFileId
            , final ByteArrayOutputStream os
    ) {
        final String comment = APPLY_STEP_NAME + "-errors";
        final byte[] errorBytes = os.toByteArray();
        final ByteArrayInputStream inputStream = new ByteArrayInputStream(
                errorBytes
        );

        Integer fileId = logFile(inputStream, comment, errorsFilename, referenceFileId);

        return fileId;
    }

    /**
     * Leaves the name unchanged when the upload is already Excel. Otherwise it keeps everything up
     * to and including the last dot and appends the Excel extension.
     */
    private String ensureXLSExtension(String filename) {
        if(inputFile.getMIMEType()!=MIMEType.MSEXCEL) {
          		int index = filename.lastIndexOf(".") + 1;
                filename = StringUtils.substring(filename, 0, index);
          		filename += MIMEType.MSEXCEL.getDefaultExtension();
        }
        return filename;
    }

    /**
     * With a null scope nothing is written, so the stored workbook is empty. Otherwise the header
     * and rows are written in that order and then flushed. The writer is closed in the finally
     * block, and an I/O failure becomes an EJBException.
     */
    private void generateAndWriteContent(final List<ApplyStepRecord> records
            , final ExcelRowWriter writer
            , final Scope scope
            , final String labelOfFirstColumn) {

        if (scope != null) {

            final ExcelExtractorOutput output = new ExcelExtractorOutput(writer, ScopeUtil.getLocale(scope), null);

            setupHeaders(output, records, labelOfFirstColumn);

            try {
                writeRowsToFile(scope, output, records);

                writer.flush();

            } catch (IOException e) {
                throw new EJBException(e);
            } finally {
                try {
                    writer.close();
                } catch (IOException e) {
                    throw new EJBException(e);
                }
            }
        }
    }

    /**
     * Adds one extra string column in front of the input columns. For example, an input header of
     * three columns gives four types and four labels, with the first label being
     * labelOfFirstColumn.
     */
    private void setupHeaders(final ExcelExtractorOutput output, final List<ApplyStepRecord> records, final String labelOfFirstColumn) {

        List<ColumnType> columnTypesList = new ArrayList<ColumnType>();
        columnTypesList.add(ColumnType.STRING);
        for(ColumnType inputType : inputData.getHeader().toColumnTypeArray()) {
            columnTypesList.add(inputType);
        }
        ColumnType[] columnTypes = new ColumnType[columnTypesList.size()];
        columnTypes = columnTypesList.toArray(columnTypes);

        List<TabularCell> cells = inputData.getHeader().getUnmodifiableCells();

        List<String> columnLabelList = new ArrayList<String>();
        columnLabelList.add(labelOfFirstColumn);
        for (int i=0; i<cells.size(); i++) {
            TabularCell cell = cells.get(i);
            // Header cell values are cast to String, so a header cell holding any other type
            // throws ClassCastException.
            String label = (String) cell.getValue().get();
            columnLabelList.add(label);
        }

        String[] columnLabels = new String[columnLabelList.size()];
        columnLabels = columnLabelList.toArray(columnLabels);

        output.header(columnTypes, columnLabels);
    }

    private void writeRowsToFile(
            final Scope scope
            , final ExcelExtractorOutput output
            , final List<ApplyStepRecord> records
    ) {
        // Writes one output row per record, in the order of the result list.
        for (ApplyStepRecord record : records) {
            output.row(null, record.getRow());
        }
    }

    /**
     * Infers the MIME type from the filename, reads the stream fully, and imports the bytes
     * through FileFacade as an "ApplyStep" file. Any failure to import (EJB error, duplicate
     * import, or I/O error) is logged and results in null.
     */
    private Integer logFile(
            final InputStream inputStream
            , final String comment
            , final String filename
            , final Integer referenceFileId
    ) {

        final FileFacade fileFacade = ServiceLookup.byType(FileFacade.class);

        final MIMEType mimeType = MIMEType.getByFilename(filename);

        try {

            ExchangedFileContentDTO content = new ExchangedFileContentDTO(
                    filename,
                    mimeType,
                    IOUtils.toByteArray(inputStream),
                    false,
                    referenceFileId,
                    false
            );

            return fileFacade.importFile("ApplyStep", 1, null, null, comment, content);

        } catch (EJBException e) {
            log.error(e.toString(), e);
        } catch (ExchangedFileAlreadyImportedException e) {
            log.warn(e.toString(), e);
        } catch (FileNotFoundException e) {
            log.error(e.toString(), e);
        } catch (IOException e) {
            log.error(e.toString(), e);
        } finally {
            // The stream is closed whether the import succeeded or failed; a close error is only
            // logged.
            try {
                inputStream.close();
            } catch (IOException e) {
                log.warn(e.toString(), e);
            }
        }
        return null;
    }

}
