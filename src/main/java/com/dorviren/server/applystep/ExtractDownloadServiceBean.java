/*
 * Writes an extract run into a temporary CSV or XLSX file and serves it by byte ranges under a
 * numeric run key. startExtractDownload registers the run, then runs the extract synchronously
 * through ExtractApplyService with a Counting wrapper that tallies rows. It leaves the run READY,
 * FAILED or CANCELLED. The static RUNS map is shared by all bean instances, so later calls can
 * poll, read, confirm or cancel the same run. Confirming the full length or cancelling removes the
 * run and deletes its file.
 */
package com.dorviren.server.applystep;

import com.dorviren.clublead.common.base.ApplyKey;
import com.dorviren.clublead.server.extract.ExtractSpecification;
import com.dorviren.clublead.server.extract.ExtractUsageSource;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.reports.exap.ExcelExtractorOutput;
import dk.talnotia.eclub.reports.exap.ExcelRowWriter;
import dk.talnotia.eclub.reports.exap.ExtractDownloadExtractorOutput;
import dk.talnotia.eclub.reports.exap.ExtractDownloadResultDTO;
import dk.talnotia.eclub.reports.exap.ExtractDownloadStatus;
import dk.talnotia.eclub.reports.exap.ExtractorOutput;
import dk.talnotia.eclub.reports.exap.RowWriterExtractorOutput;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.ExportFileFormat;
import dk.talnotia.eclub.util.fields.RowStreamWriter;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.Stateless;

/**
 * Runs an extract into a temporary file on this server (CSV, or XLSX for the Excel formats) and
 * hands it out in chunks. A run is kept until the client has confirmed receiving the whole file or
 * cancels it; runs do not survive a restart of the server.
 */
@Stateless
public class ExtractDownloadServiceBean implements ExtractDownloadService {

	/** The runs of this server, by run key. */
	private static final Map<Long, Run> RUNS = new ConcurrentHashMap<>();

	/**
	 * Run keys start at 1 and are unique within one server process, restarting with it.
	 */
	private static final AtomicLong NEXT_RUN_KEY = new AtomicLong(1);

	@EJB
	private ExtractApplyService extractApplyService;

	@Override
	public boolean isExtractDownloadEnabled() {
		// Boolean.TRUE.equals treats a missing or non-Boolean value as disabled; the property is
		// read in the global tree of its own tree type.
		return Boolean.TRUE.equals(SystemPropertyCache.getInstance().getValue(SystemPropertyKey.EXTRACT_DOWNLOAD_ENABLED,
				ScopeProvider.getGlobal().getTree(SystemPropertyKey.EXTRACT_DOWNLOAD_ENABLED.getTreeType())));
	}

	/**
	 * Runs the extract to its end before answering, so the answer is the finished (or failed) run.
	 *
	 * @throws ClientException when extract downloads are not enabled
	 */
	@Override
	public ExtractDownloadResultDTO startExtractDownload(ExtractSpecification spec, ExportFileFormat format) throws ClientException {
		if (!isExtractDownloadEnabled()) {
			throw new ClientException("Extract downloads are not enabled");
		}
		// The run is in RUNS before the extract starts, so a cancel from another call can find it
		// while it is RUNNING.
		Run run = new Run(NEXT_RUN_KEY.getAndIncrement(), format);
		RUNS.put(run.key, run);
		try {
			// The file name carries the run key; XLS is written as XLSX too.
			run.file = File.createTempFile("extract-" + run.key + "-", excel(format) ? ".xlsx" : ".csv");
			try (OutputStream out = Files.newOutputStream(run.file.toPath())) {
				ExtractorOutput output;
				ExcelRowWriter excelWriter = null;
				RowStreamWriter csvWriter = null;
				if (excel(format)) {
					excelWriter = new ExcelRowWriter(out, ExportFileFormat.XLSX);
					// The Excel output is given MAXIMUM_EXCEL_ROWS as its row limit.
					output = new ExcelExtractorOutput(excelWriter, Locale.getDefault(), (int) ExtractDownloadExtractorOutput.MAXIMUM_EXCEL_ROWS);
				} else {
					// CSV is written as UTF-8 with CRLF line ends.
					csvWriter = new RowStreamWriter(out, StandardCharsets.UTF_8, "\r\n");
					output = new RowWriterExtractorOutput(csvWriter, Locale.getDefault(), null);
				}
				// No progress listener is passed, so the extract side never stops early; Counting
				// updates run.rows as each row passes.
				extractApplyService.extractWithoutTransaction(spec, ExtractUsageSource.CLIENT, new Counting(output, run), null);
				// The writers are finished only after the extract returns, and before the stream
				// itself closes; the Excel writer is flushed first.
				if (excelWriter != null) {
					excelWriter.flush();
					excelWriter.close();
				}
				if (csvWriter != null) {
					csvWriter.close();
				}
			}
			// A cancel that arrived during the run keeps CANCELLED; otherwise the run becomes
			// READY.
			run.status = run.status == ExtractDownloadStatus.CANCELLED ? run.status : ExtractDownloadStatus.READY;
		} catch (IOException | ClientException e) {
			// A failed run stays in RUNS with its message until it is cancelled, so the client can
			// read why.
			run.status = ExtractDownloadStatus.FAILED;
			run.failure = e.getMessage();
		}
		return run.toDTO();
	}

	private static boolean excel(ExportFileFormat format) {
		return format == ExportFileFormat.XLS || format == ExportFileFormat.XLSX;
	}

	/**
	 * @throws EJBException when there is no run with the key
	 */
	@Override
	public ExtractDownloadResultDTO getExtractDownload(long runKey) {
		return get(runKey).toDTO();
	}

	@Override
	public byte[] readExtractDownloadChunk(long runKey, long offset, int length) {
		Run run = get(runKey);
		try (RandomAccessFile file = new RandomAccessFile(run.file, "r")) {
			// Reads past the end give a short or empty chunk: with a 1000-byte file, offset 900
			// and length 500 return 100 bytes, and offset 1200 returns none.
			long left = Math.max(0, file.length() - offset);
			byte[] chunk = new byte[(int) Math.min(length, left)];
			file.seek(offset);
			file.readFully(chunk);
			return chunk;
		} catch (IOException e) {
			throw new EJBException(e);
		}
	}

	/**
	 * When the whole file has been received the run and its file are dropped.
	 */
	@Override
	public void confirmExtractDownloadReceived(long runKey, long byteCount) {
		Run run = get(runKey);
		// Confirming fewer bytes than the file holds keeps the run; a run without a file is never
		// dropped here.
		if (run.file != null && byteCount >= run.file.length()) {
			drop(run);
		}
	}

	@Override
	public void cancelExtractDownload(long runKey) {
		// An unknown key is ignored here, whereas the other calls fail through get.
		Run run = RUNS.get(runKey);
		if (run != null) {
			run.status = ExtractDownloadStatus.CANCELLED;
			drop(run);
		}
	}

	private static void drop(Run run) {
		RUNS.remove(run.key);
		// If the file cannot be deleted now, it is marked for deletion when the JVM exits.
		if (run.file != null && !run.file.delete()) {
			run.file.deleteOnExit();
		}
	}

	private static Run get(long runKey) {
		Run run = RUNS.get(runKey);
		if (run == null) {
			throw new EJBException("No extract download with run key " + runKey);
		}
		return run;
	}

	/** One run of an extract into a file. */
	private static final class Run {
		final long key;
		final ExportFileFormat format;
		/**
		 * Volatile because the running call writes these while other calls read them through
		 * toDTO.
		 */
		volatile ExtractDownloadStatus status = ExtractDownloadStatus.RUNNING;
		volatile long rows;
		volatile File file;
		volatile String failure;

		Run(long key, ExportFileFormat format) {
			this.key = key;
			this.format = format;
		}

		ExtractDownloadResultDTO toDTO() {
			// Size is 0 until a file exists; the last flag is set when an Excel run counted more
			// rows than MAXIMUM_EXCEL_ROWS.
			return new ExtractDownloadResultDTO(key, status, format, rows, file == null ? 0 : file.length(),
					excel(format) && rows > ExtractDownloadExtractorOutput.MAXIMUM_EXCEL_ROWS, failure);
		}
	}

	/** Counts the rows written to the run's file. */
	private static final class Counting implements ExtractorOutput {
		private final ExtractorOutput output;
		private final Run run;

		Counting(ExtractorOutput output, Run run) {
			this.output = output;
			this.run = run;
		}

		@Override
		public void header(ColumnType[] types, String[] headers) {
			output.header(types, headers);
		}

		@Override
		public void row(ApplyKey<?> key, Object[] row) {
			// Every row passed on is counted, whether or not the wrapped output keeps it.
			run.rows++;
			output.row(key, row);
		}
	}
}
