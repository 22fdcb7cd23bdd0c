package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.extract.ExtractSpecification;

import dk.talnotia.eclub.util.ExportFileFormat;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Runs the download-as-file extract flow off the UI thread: a cancellable
 * progress dialog, start/poll/confirm against {@link ExtractDownloadFacade}
 * and a chunked save to disk.
 *
 * <p>The outcome is returned by {@link #run()} and, when a file was saved,
 * {@link #getSavedFile()}. A caller that did not see
 * {@code ExtractDownloadStatus.READY} must not open the file.</p>
 */
public class ClientExtractDownloadRunner implements IRunnableWithProgress {

    private static final Logger log = LoggerFactory.getLogger(ClientExtractDownloadRunner.class);

    /** Pause between status polls of the download. */
    private static final long POLL_INTERVAL_MILLIS = 1000;

    private final Shell parentShell;
    private final ExtractSpecification specification;
    private final ExportFileFormat format;
    private final File file;
    private final BundleHandle bundleHandle;

    private @Nullable ExtractDownloadResultDTO result;
    private @Nullable File savedFile;

    public ClientExtractDownloadRunner(
        Shell parentShell, ExtractSpecification specification, ExportFileFormat format, File file) {
        this.parentShell = parentShell;
        this.specification = specification;
        this.format = format;
        this.file = file;
        bundleHandle = ClientBundleHandleFactory.getCustom(getClass(), "WizardBundle", DataCache.getLocale());
    }

    /** The file written by {@link #run()}, or {@code null} if none was saved. */
    public @Nullable File getSavedFile() {
        return savedFile;
    }

    /**
     * Runs the download and returns its result.
     *
     * @return The {@link ExtractDownloadResultDTO} delivered by the server, or
     * {@code null} if the flow failed before the server answered.
     */
    public @Nullable ExtractDownloadResultDTO run() {
        final ProgressMonitorDialog progressMonitorDialog = new ProgressMonitorDialog(parentShell);
        try {
            // fork=true runs run(IProgressMonitor) off the UI thread, and cancelable=true shows a
            // Cancel button. That is why the dialogs below go through syncExec.
            progressMonitorDialog.run(true, true, this);
        } catch (final InvocationTargetException e) {
            log.error("Extract download failed", e.getCause());
            final Throwable cause = e.getCause();
            // handleEx takes an Exception, so a cause that is not an Exception, such as an Error,
            // is wrapped in a RuntimeException.
            SystemExceptionHandler.getSingleton().handleEx(cause instanceof Exception ? (Exception) cause
                : new RuntimeException(cause));
        } catch (final InterruptedException e) {
            log.error(e.toString(), e);
            // Restores the interrupt flag that catching InterruptedException cleared.
            Thread.currentThread().interrupt();
        }
        // Stays null when the worker threw, because result is assigned only at the end of a flow
        // that did not throw.
        return result;
    }

    @Override
    public void run(IProgressMonitor monitor) throws InvocationTargetException {
        final ExtractDownloadFacade facade =
            FacadeFactory.getFacade(ExtractDownloadFacade.class);
        try {
            monitor.beginTask(bundleHandle.getText("ClientExtractDownloadRunner.extracting"), IProgressMonitor.UNKNOWN);
            ExtractDownloadResultDTO download = facade.startExtractDownload(specification, format);
            // Cancel is sent to the server at most once. Polling goes on until the server reports
            // a finished status, so the loop also waits for the cancel to take effect.
            boolean isCancelSent = false;
            while (!download.getStatus().isFinished()) {
                if (monitor.isCanceled() && !isCancelSent) {
                    facade.cancelExtractDownload(download.getRunKey());
                    isCancelSent = true;
                }
                monitor.subTask(bundleHandle.getText("ClientExtractDownloadRunner.rowsWritten", download.getRowCount()));
                // An interrupt here ends up wrapped in InvocationTargetException by the catch
                // below.
                Thread.sleep(POLL_INTERVAL_MILLIS);
                download = facade.getExtractDownload(download.getRunKey());
            }
            if (download.getStatus() == ExtractDownloadStatus.READY) {
                // A null file, meaning the user declined CSV, is treated like a cancelled save.
                final File targetFile = download.isExcelLimitExceeded() ? askToSaveAsCsv(download) : file;
                if (targetFile != null && saveFile(facade, download, targetFile, monitor)) {
                    confirmReceived(facade, download);
                } else {
                    // A declined or cancelled save is reported as CANCELLED with a byte count of
                    // 0, and no receipt is confirmed. An IOException from saveFile instead leaves
                    // result null.
                    download = new ExtractDownloadResultDTO(download.getRunKey(), ExtractDownloadStatus.CANCELLED,
                        download.getFormat(), download.getRowCount(), 0, download.isExcelLimitExceeded(), null);
                }
            }
            result = download;
        } catch (final Exception e) {
            // ProgressMonitorDialog rethrows this to run(), where it is logged and handled.
            throw new InvocationTargetException(e);
        } finally {
            // The facade is released and the monitor finished on every path, including cancel and
            // failure.
            FacadeFactory.releaseFacade(facade);
            monitor.done();
        }
    }

    /**
     * Tells the server that the whole file arrived. A failed confirm is only
     * logged, so it never fails a download that was in fact saved.
     */
    private static void confirmReceived(ExtractDownloadFacade facade, ExtractDownloadResultDTO download) {
        try {
            // Called only after the file has been moved into place.
            facade.confirmExtractDownloadReceived(download.getRunKey(), download.getByteCount());
        } catch (final RuntimeException e) {
            log.warn("Could not confirm that extract download " + download.getRunKey() + " was received", e);
        }
    }

    /**
     * The extract outgrew the .xlsx row limit, so ask the user to take the
     * whole file as CSV instead.
     *
     * @return The file to save the CSV to, or {@code null} if the user walked
     * away and the download should be dropped.
     */
    private @Nullable File askToSaveAsCsv(ExtractDownloadResultDTO download) {
        // A one-element array, so the UI-thread lambda can hand back the chosen file.
        final File[] csvFile = new File[] {getCsvFile()};
        // syncExec, because this runs on the forked worker thread. It blocks until the user has
        // answered.
        Display.getDefault().syncExec(() -> {
            final boolean isAccepted = MessageDialog.openQuestion(parentShell,
                bundleHandle.getText("ClientExtractDownloadRunner.excelLimitTitle"),
                bundleHandle.getText("ClientExtractDownloadRunner.excelLimitText", download.getRowCount(),
                    1000000L, csvFile[0].getAbsolutePath()));
            if (!isAccepted) {
                csvFile[0] = null;
            } else if (csvFile[0].exists()) {
                csvFile[0] = DialogFactory.getFileDialog(parentShell, SWT.SAVE, new String[] {"*.csv"},
                    csvFile[0].getName(), csvFile[0].getAbsoluteFile().getParent());
            }
        });
        return csvFile[0];
    }

    /** The .csv file next to the one chosen for the .xlsx download. */
    private File getCsvFile() {
        final String path = file.getPath();
        final String withoutExtension =
            path.toLowerCase().endsWith(".xlsx") ? path.substring(0, path.length() - ".xlsx".length()) : path;
        return new File(withoutExtension + ".csv");
    }

    /**
     * Writes the staged download into {@code targetFile}. Bytes are fetched
     * chunk by chunk and written to a temporary file that is renamed over
     * {@code targetFile} only when complete, so a failed or cancelled save
     * leaves no truncated file behind.
     *
     * @return {@code true} if the whole file was saved.
     */
    private boolean saveFile(
        ExtractDownloadFacade facade, ExtractDownloadResultDTO download, File targetFile, IProgressMonitor monitor)
        throws IOException {
        final File folder = targetFile.getAbsoluteFile().getParentFile();
        // The temp file sits in the target's folder, so the move below stays on one file system.
        // Its name looks like ".report.csv.<random>.part".
        final File partFile =
            Files.createTempFile(folder.toPath(), "." + targetFile.getName() + ".", ".part").toFile();
        boolean isComplete = false;
        try {
            try (OutputStream out = new BufferedOutputStream(new FileOutputStream(partFile))) {
                long offset = 0;
                // With a byte count of 0 the loop never runs, and an empty file is saved.
                while (offset < download.getByteCount()) {
                    if (monitor.isCanceled()) {
                        // Returning false leaves isComplete false, so the finally block deletes
                        // the part file.
                        return false;
                    }
                    monitor.subTask(bundleHandle.getText("ClientExtractDownloadRunner.saving",
                        offset / 1024, download.getByteCount() / 1024));
                    final byte[] chunk = facade.readExtractDownloadChunk(
                        download.getRunKey(), offset, 1048576);
                    // Without this check, a server that has fewer bytes than announced would keep
                    // this loop spinning forever.
                    if (chunk.length == 0) {
                        throw new IOException("The file ended after " + offset + " of "
                            + download.getByteCount() + " bytes");
                    }
                    out.write(chunk);
                    // Advances by the bytes actually returned, so chunks shorter than requested
                    // are fine.
                    offset += chunk.length;
                }
                // The stream is flushed and closed before the rename below.
            }
            // Overwrites any existing target. The target was chosen by the user, or confirmed in
            // the save dialog.
            Files.move(partFile.toPath(), targetFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
            savedFile = targetFile;
            isComplete = true;
            return true;
        } finally {
            // isComplete stays false on cancel or on any exception, so only an unfinished part
            // file is removed.
            if (!isComplete && partFile.exists() && !partFile.delete()) {
                log.warn("Could not delete {}", partFile);
            }
        }
    }
}
