/*
 * Holds the run-job form state shared by the RunBatchJobDialog bindings and RunBatchJobController.
 * Both classes read and write the package-private fields directly.
 */
package com.dorviren.clublead.client.jobs;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;

public final class RunBatchJobModel extends BaseModel {
  final StringField jobName = new StringField();
  final ListField<String> allJobs = new ListField<String>(String.class);

  final ScopeField scope = new ScopeField();
  final StringField entity = new StringField();

  /**
   * Starts unticked, so a new dialog sends no timeout override unless the user ticks it.
   */
  final BooleanField overrideTimeOut = new BooleanField(false);
  final IntegerField transactionTimeOut = new IntegerField();

}
