/*
 * Runs a server-side extract into a table under a cancellable progress dialog. run() opens a
 * ProgressMonitorDialog that calls run(monitor) on a worker thread. That method registers a
 * progress listener on the shared ExtractProgressHandler and starts a MonitorWatcher thread that
 * asks the server to cancel. It then blocks in getResultFromServer until the server answers. Both
 * the listener and the watcher are torn down in finally blocks. Callers read the outcome through
 * getResult, which stays null when the extract failed.
 */
package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.extract.ExtractSpecification;
import com.dorviren.clublead.server.extract.ExtractUsageSource;

import dk.talnotia.eclub.reports.MonitorWatcher;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.ExtendedLocalizable;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.control.ExtractProgressHandler;

import java.lang.reflect.InvocationTargetException;

import javax.ejb.EJBException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class provide the method for running a extraction
 * The provided ExtractSpecification will be passed to the server for extraction.
 */
public class ClientExtractRunner extends ClubLeadAction implements IRunnableWithProgress {

    private static final Logger log = LoggerFactory.getLogger(ClientExtractRunner.class);

    private final Shell parentShell;

    private final ExtractSpecification specification;

    /**
     * Written by the worker thread in run(monitor), and null after any failure.
     */
    private ExtractResultDTO result;

    public ClientExtractRunner(Shell parentShell, final ExtractSpecification specification) {
        this.parentShell = parentShell;
        this.specification = specification;
    }


    @Override
    public void run() {

        // Create a dialog and show a progress bar. Run the extraction in that dialog
        final ProgressMonitorDialog progressMonitorDialog = new ProgressMonitorDialog(parentShell);
        try {
            // fork=true runs the work off the UI thread, and cancelable=true enables the Cancel
            // button. Failures are only logged here, so callers detect them by getResult()
            // returning null.
            progressMonitorDialog.run(true, true, this);
        } catch (InvocationTargetException | InterruptedException e) {
            log.error(e.toString(), e);
            return;
        } finally {
            progressMonitorDialog.close();
        }
    }

    @Override
    public void run(final IProgressMonitor monitor) {
        // Register a listener for progress updates
        ExtractProgressHandler.getInstance().setListener(new ExtractProgressListener() {

            // Becomes false the first time a total is known, so the task is restarted with a real
            // size only once.
            boolean isUnknown = true;
            int lastWorked = 0;

            @Override
            public void queryStart() {
                monitor.beginTask("Extracting", IProgressMonitor.UNKNOWN);
            }

            @Override
            public boolean queryProgress(final int completed, final Integer total) {
                // For example, if the first report with a total of 200 arrives, the task restarts
                // with 200 units, and later totals are ignored.
                if (isUnknown && total != null) {
                    monitor.beginTask("Extracting", total);
                    isUnknown = false;
                }
                // worked() expects increments, so the delta is passed: completed counts of 50 then
                // 120 report 50 and then 70.
                monitor.worked(completed - lastWorked);
                lastWorked = completed;

                // Hands the user's cancel state back to the progress handler on each report.
                return monitor.isCanceled();
            }

        });

        try {
            // Watch for cancellation on a separate thread while blocking
            // until the server returns a result.
            final MonitorWatcher watcher = new MonitorWatcher(monitor) {
                @Override
                protected void cancelled() {

                    final ExtractApplyFacade extractFacade = FacadeFactory
                            .getFacade(ExtractApplyFacade.class);
                    try {
                        // An EJB failure is reported, and the facade is released in finally either
                        // way.
                        extractFacade.cancelExtract();
                    } catch (final EJBException e) {
                        SystemExceptionHandler.getSingleton().handle(e);
                        return;
                    } finally {
                        FacadeFactory.releaseFacade(extractFacade);
                    }
                }
            };
            try {
                final Thread watcherThread = new Thread(watcher);
                watcherThread.start();

                // Blocks until the server returns or fails.
                result = getResultFromServer();
            } finally {
                // Stopped whether or not the server call succeeded, so the watcher does not
                // outlive the extract.
                watcher.stop();
            }
        } finally {
            // Remove the progress listener
            ExtractProgressHandler.getInstance().removeListener();
        }
    }

    public ExtractResultDTO getResult() {
        return result;
    }


    /**
     * Runs on the dialog's worker thread, so errors are shown through Display.syncExec on the UI
     * thread. Returns null after an EJB or client error.
     */
    private ExtractResultDTO getResultFromServer() {
        final ExtractApplyFacade extractFacade = FacadeFactory.getFacade(ExtractApplyFacade.class);
        try {
            // Tags the run with ExtractUsageSource.CLIENT for the server.
            return extractFacade.extractToTable(specification, ExtractUsageSource.CLIENT);
        } catch (final EJBException e) {
            Display.getDefault().syncExec(new Runnable() {
                @Override
                public void run() {
                    SystemExceptionHandler.getSingleton().handle(e);
                }
            });
        } catch (final ClientRuntimeException | ClientException e) {
            Display.getDefault().syncExec(new Runnable() {
                @Override
                public void run() {
                    SystemExceptionHandler.getSingleton().handle((ExtendedLocalizable) e);
                }
            });
        } finally {
            FacadeFactory.releaseFacade(extractFacade);
        }
        return null;
    }

}
