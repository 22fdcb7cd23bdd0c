/*
 * Starts a batch job on the server through BatchJobFacade without blocking. It refreshes the
 * parent log view both right away and when the server command completes. Both refreshes go through
 * searchParentIfUp, which skips a disposed view. When the log list is still empty, it presets the
 * job name and scope filters before searching.
 */
package com.dorviren.clublead.client.jobs;

import com.dorviren.client.call.Async;
import com.dorviren.client.promise.VoidReturnPromise;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.servers.jobs.BatchJobFacade;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.Scope;

public class RunBatchJobAsyncAction extends ClubLeadAction {
  private final String jobName;
  private final Scope scope;
  private final Optional<String> entity;
  private final Optional<Integer> overriddenTransactionTimeOut;
  private final BatchJobsLogController parentController;

  public RunBatchJobAsyncAction(String jobName, Scope scope, Optional<String> entity,
                                Optional<Integer> overriddenTransactionTimeOut,
                                BatchJobsLogController parentController) {
    this.jobName = jobName;
    this.scope = scope;
    // Callers pass Optional.absent() rather than null when there is no entity or timeout override.
    this.entity = Preconditions.checkNotNull(entity);
    this.overriddenTransactionTimeOut = Preconditions.checkNotNull(overriddenTransactionTimeOut);
    this.parentController = parentController;
  }

  @Override
  public void run() {
    VoidReturnPromise promise =
            Async.command(BatchJobFacade.class, facade -> facade.runBatchJob(jobName, scope, entity,
                            overriddenTransactionTimeOut));
    promise.done(this::searchParentIfUp);
    /*
     * Refresh the parent right away as well, without waiting for the server-command to finish.
     */
    searchParentIfUp();
  }

  private void searchParentIfUp() {
    if (!parentController.getView().isDisposed()) {
      // Only an empty result list gets the filters preset, so a search already on screen keeps its
      // own filters.
      if (parentController.getModel().batchLogLines.isNullOrEmpty()) {
        parentController.getModel().jobName.set(jobName);
        parentController.getModel().scope.set(scope);
      }
      parentController.search();
    }
  }
}
