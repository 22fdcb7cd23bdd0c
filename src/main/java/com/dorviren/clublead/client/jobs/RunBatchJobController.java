/*
 * Drives the dialog for starting a batch job. The constructor fills the model with the job list
 * and the current center as default scope, then creates the dialog. ok closes the dialog and hands
 * the model's values to RunBatchJobAsyncAction.
 */
package com.dorviren.clublead.client.jobs;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.List;

import org.eclipse.swt.widgets.Shell;

public final class RunBatchJobController extends BaseDialogController<RunBatchJobModel> {
  private final RunBatchJobDialog dialog;
  private final BatchJobsLogController parentController;

  /**
   * Creates the controller
   */
  public RunBatchJobController(Shell parent, BatchJobsLogController parentController,
                               List<String> allJobs) {
    super(new RunBatchJobModel());
    this.parentController = parentController;

    // set all Jobs
    getModel().allJobs.set(allJobs);
    // Model values are set before the dialog is created, so the dialog binds to a filled model.
    getModel().scope.set(DataCache.getCenter());

    dialog = new RunBatchJobDialog(parent, this);
    initController();
  }

  @Override
  public RunBatchJobDialog getDialog() {
    return dialog;
  }

  public void ok() {
    Optional<Integer> overriddenTransactionTimeOut = Optional.absent();
    // The typed timeout is passed only while the override box is ticked; otherwise it is absent
    // even if a value was entered.
    if (getModel().overrideTimeOut.get()) {
      overriddenTransactionTimeOut = getModel().transactionTimeOut.getOptional();
    }
    close();
    new RunBatchJobAsyncAction(getModel().jobName.get(), getModel().scope.get(),
            getModel().entity.getOptional(), overriddenTransactionTimeOut, parentController).run();
  }
}
