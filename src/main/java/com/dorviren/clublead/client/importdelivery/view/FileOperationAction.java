/*
 * Runs one server-side operation on an exchanged file behind a cancellable progress dialog. run()
 * builds a FileRunnableWithProgress for each attempt and shows it in a ProgressMonitorDialog. The
 * runnable registers itself as the shared progress listener, hands the facade call to a worker
 * thread and blocks on the result. Meanwhile the server's batchStarted and recordsProcessed
 * callbacks update the monitor's task name and progress. A DEADLINE outcome repeats the whole
 * cycle, and getResult exposes the last attempt's code once run returns.
 */
package com.dorviren.clublead.client.importdelivery.view;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.file.ExchangedFileOperationResultCode;
import com.dorviren.clublead.server.file.FileExecutionFacade;
import com.dorviren.clublead.util.Prices;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.control.ExchangedFileProgressHandler;
import dk.talnotia.eclub.util.appframework.server.control.IExchangedFileClientProgressListener;

import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.ejb.EJBException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FileOperationAction extends ClubLeadAction
{
    private static final Logger log = LoggerFactory.getLogger(FileOperationAction.class);
    
    private final int fileId;
    private final String operationId;
    private final boolean errorRetry;
    private final Shell shell;
    /**
     * Null until run executes. After run it holds the last attempt's code, which is null when the
     * facade call failed.
     */
    private ExchangedFileOperationResultCode result;

    public FileOperationAction(Shell shell, int fileId, String operationId, boolean errorRetry)
    {
	super("");
	this.shell = shell;
	this.fileId = fileId;
	this.operationId = operationId;
	this.errorRetry = errorRetry;
    }

    @Override
    public void run()
    {
	// Seeding with DEADLINE makes the loop body run at least once.
	result = ExchangedFileOperationResultCode.DEADLINE;
	while (result == ExchangedFileOperationResultCode.DEADLINE)
	{
	    // A fresh runnable on each pass keeps counters, amounts and the result from an earlier
	    // attempt out of the next one.
	    FileRunnableWithProgress fileRunnableWithProgress = new FileRunnableWithProgress(fileId, operationId, errorRetry);
	    try
	    {
		// fork=true runs the work off the UI thread and cancelable=true shows the Cancel button
		// whose state recordsProcessed hands back. If the dialog run throws, the runnable's result
		// is still read below.
		new ProgressMonitorDialog(shell).run(true, true, fileRunnableWithProgress);
	    } catch (InvocationTargetException | InterruptedException e)
	    {
	    }
	    // Any code other than DEADLINE ends the loop, and so does null.
	    result = fileRunnableWithProgress.getResult();
	}
    }
    
    public ExchangedFileOperationResultCode getResult()
    {
	return result;
    }
    
    private static class FileRunnableWithProgress implements IRunnableWithProgress, IExchangedFileClientProgressListener
    {
	private final int fileId;
	private final String operationId;
	private final boolean errorRetry;
	/**
	 * Set only inside run. The callbacks use it, so they rely on the listener being registered
	 * only while run is active.
	 */
	private IProgressMonitor monitor;
	private String lastName;
	private Integer lastTotalRecords;
	private BigDecimal lastTotalAmount;
	private int recordsProcessed;
	private BigDecimal amountProcessed;
	private ExchangedFileOperationResultCode result;

	public FileRunnableWithProgress(int fileId, String operationId, boolean errorRetry)
	{
	    this.fileId = fileId;
	    this.operationId = operationId;
	    this.errorRetry = errorRetry;
	}
	
	@Override
	public void run(IProgressMonitor monitor) throws InterruptedException
	{
	    this.monitor = monitor;
	    // Registered before the call is submitted so progress from the server reaches this
	    // instance. The finally block removes it on every path.
	    ExchangedFileProgressHandler.getInstance().setListener(this);
	    try
	    {
		// The facade call runs on a separate single-thread executor while this dialog thread waits
		// in get().
		Future<ExchangedFileOperationResultCode> futureResult = Executors.newSingleThreadExecutor().submit(new Callable<ExchangedFileOperationResultCode>()
		{
		    @Override
		    public ExchangedFileOperationResultCode call()
		    {
			FileExecutionFacade facade = FacadeFactory.getFacade(FileExecutionFacade.class);
			try
			{
			    return facade.executeFile(fileId, operationId, errorRetry, DataCache.getClientInstanceRef());
			} catch (EJBException e)
			{
			    // The handler runs on the UI thread via syncExec because this code is on the
			    // worker thread. Returning null marks the failure as already reported.
			    Display.getDefault().syncExec(new Runnable()
			    {
				@Override
				public void run()
				{
				    SystemExceptionHandler.getSingleton().handle(e);
				}
			    });
			    return null;
			} catch (ClientException e)
			{
			    Display.getDefault().syncExec(new Runnable()
			    {
				@Override
				public void run()
				{
				    SystemExceptionHandler.getSingleton().handle(e);
				}
			    });
			    return null;
			} finally
			{
			    // Releases the facade whether the call returned or threw.
			    FacadeFactory.releaseFacade(facade);
			}
		    }
		});
		// Blocks until the worker finishes. After a handled EJB or client exception, result
		// becomes null.
		result = futureResult.get();
	    } catch (ExecutionException e)
	    {
		// Any other exception from the call arrives wrapped here and is only logged, so result
		// stays null.
		log.error(e.toString(), e);
	    } finally
	    {
		ExchangedFileProgressHandler.getInstance().removeListener();
	    }
	    monitor.done();
	}
	
	@Override
	public void batchStarted(String name, Integer totalRecords, BigDecimal totalAmount)
	{
	    this.lastName = name;
	    this.lastTotalRecords = totalRecords;
	    this.lastTotalAmount = totalAmount;
	    this.recordsProcessed = 0;
	    this.amountProcessed = Prices.ZERO;
	    // Each batch resets the counters. An unknown record total gives -1, which is
	    // IProgressMonitor.UNKNOWN and shows an indeterminate bar.
	    monitor.beginTask(getTaskName(), (totalRecords != null ? totalRecords.intValue() : -1));
	}

	@Override
	public boolean recordsProcessed(int records, BigDecimal amount)
	{
	    // Counts add up across calls within a batch. A null amount leaves the amount sum
	    // unchanged. The return value is the dialog's cancel state.
	    recordsProcessed += records;
	    if (amount != null)
	    {
		amountProcessed = amountProcessed.add(amount);
	    }
	    monitor.worked(records);
	    monitor.setTaskName(getTaskName());
	    return monitor.isCanceled();
	}
	
	/**
	 * For example, name "Payments" at 40 of 100 records and 250.00 of 1000.00 gives "Payments
	 * (40/100) (250.00/1000.00)". With no record total and no amount it gives "Payments (40/?)".
	 */
	private String getTaskName()
	{
	    String name = lastName;
	    if (lastTotalRecords != null)
	    {
		name += " (" + recordsProcessed + "/" + lastTotalRecords + ")"; 
	    } else
	    {
		name += " (" + recordsProcessed + "/?)"; 
	    }
	    if (lastTotalAmount != null)
	    {
		name += " (" + amountProcessed + "/" + lastTotalAmount + ")"; 
	    }
	    return name;
	}
	
	public ExchangedFileOperationResultCode getResult()
	{
	    return result;
	}
	
    }

}
