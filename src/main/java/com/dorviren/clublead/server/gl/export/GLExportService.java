/*
 * Local EJB contract for GL export work on exchanged files. Each collect method works under a
 * parent ExchangedFile, reports through the progress listener and returns an operation result. The
 * collect methods differ only in how the range is given: a report period key, a single cut date, a
 * from/to date pair, or a report period key for the retrospective case. generate and reverse write
 * their output to a caller-supplied stream and return a generate result, while the last two calls
 * take a center and an export batch key.
 */
package com.dorviren.clublead.server.gl.export;

import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileGenerateResult;
import com.dorviren.clublead.server.file.ExchangedFileOperationResult;
import com.dorviren.clublead.server.file.ExchangedFileProgressListener;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.OutputStream;

import javax.ejb.Local;

@Local
public interface GLExportService {
    ExchangedFileOperationResult collectReportPeriod(ExchangedFile parentExchangedFile, int reportPeriodKey, ExchangedFileProgressListener progressListener);

    ExchangedFileOperationResult collectCutDate(ExchangedFile parentExchangedFile, SimpleDate cutDate, ExchangedFileProgressListener progressListener);

    ExchangedFileOperationResult collectDateInterval(ExchangedFile parentExchangedFile, SimpleDate fromDate, SimpleDate toDate, ExchangedFileProgressListener progressListener);

    ExchangedFileOperationResult collectRetrospective(ExchangedFile parentExchangedFile, int reportPeriodKey, ExchangedFileProgressListener progressListener);

    ExchangedFileGenerateResult generate(ExchangedFile parentExchangedFile, ExchangedFileProgressListener progressListener,
                                         OutputStream modAppOutputStream);

    ExchangedFileGenerateResult reverse(ExchangedFile exchangedFile, ExchangedFileProgressListener progressListener, OutputStream modAppOutputStream);

    void aggregateTransactionsNightly(CenterInfo info);

    void cancelExportBatch(int exportBatchKey);
}
