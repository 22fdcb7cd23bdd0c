/*
 * Backs the dialog that shows error details for one or more batch log ids. The constructor puts
 * the ids into the model before building the dialog and calling initController. postInitController
 * then loads the detailed log with a blocking facade call and fills logDTO and errors, which the
 * dialog binds to. saveAndShowFile writes the log's raw document to a chosen file and then opens
 * it.
 */
package com.dorviren.clublead.client.jobs;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.servers.jobs.BatchJobFacade;

import dk.talnotia.eclub.jobs.BatchErrorLogDTO;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.general.DocumentUtil;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.eclipse.swt.widgets.Shell;

public final class BatchJobErrorLogController extends BaseDialogController<BatchJobErrorLogModel>
{
	private final BatchJobErrorLogDialog dialog;

	public BatchJobErrorLogController(Shell parent, List<Integer> batchLogIds)
	{
		super(new BatchJobErrorLogModel());
		// Must happen before initController, because postInitController reads these ids to fetch
		// the log.
		getModel().batchLogIds.set(batchLogIds);
		this.dialog = new BatchJobErrorLogDialog(parent, this);
		initController();
	}

	@Override
	protected void postInitController()
	{
		super.postInitController();

		// A blocking call made during initialisation, so the model is filled before the caller
		// opens the dialog.
		BatchErrorLogDTO logDTO = FacadeClient.blocking(BatchJobFacade.class).getDetailedLog(getModel().batchLogIds.get());
		getModel().logDTO.set(logDTO);
		getModel().errors.set(logDTO.getErrors());
	}

	@Override
	public BatchJobErrorLogDialog getDialog()
	{
		return dialog;
	}

	public void ok()
	{
		close();
	}

	void saveAndShowFile(File dest)
	{
		// Reached from the download action, which is enabled only while the loaded log has a raw
		// document present.
		MIMEDocument exportFile = getModel().logDTO.get().getRaw().get();
		if (exportFile != null)
		{
			try
			{
				// The document is written first and viewed only if writing succeeds. An
				// IOException goes to the shared system handler instead of propagating to the
				// action.
				exportFile.write(dest);
				DocumentUtil.view(exportFile);
			}
			catch (IOException e)
			{
				SystemExceptionHandler.getSingleton().handle(e);
			}
		}
	}

}
