/*
 * Holds one row of the batch log display, either copied from a single BatchExecutionLogDTO or
 * built by BatchLogsAggregator as a parent row summarising several rows. The DTO constructor
 * unwraps the DTO's optional values into nullable fields and derives the run duration. The other
 * constructor takes every value already computed and keeps the child rows. Fields are final and
 * only read through getters, which feed both the aggregation code and the display.
 */
package com.dorviren.clublead.client.jobs;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.jobs.BatchExecutionLogDTO;
import dk.talnotia.eclub.jobs.BatchExecutionState;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Data structure used to display either a single or an aggregated
 * {@link BatchExecutionLogDTO}.
 */
public class BatchLogLine implements Serializable {
  private final SimpleDate startDate;
  private final String jobName;
  private final Scope scope;
  private final String entity;
  private final Integer fatalErrors;
  private final Integer errors;
  private final BatchExecutionState state;
  private final Long startTime;
  private final Long completionTime;
  private final Long totalTime;
  /**
   * Null for rows built from a single DTO; for an aggregated row it is the list of rows folded
   * into it.
   */
  private final List<? extends BatchLogLine> children;
  /**
   * Holds zero or one key for a single row, or the keys collected from the children for an
   * aggregated row.
   */
  private final List<Integer> batchLogKeys;
  /**
   * Set only from a single DTO; aggregated rows leave it null.
   */
  private final Integer batchExecutionKey;

  /**
   * Constructor used for aggregation
   */
  public BatchLogLine(SimpleDate startDate,
                      String jobName,
                      Scope scope,
                      String entity,
                      Integer fatalErrors,
                      Integer errors,
                      BatchExecutionState state,
                      Long startTime,
                      Long completionTime,
                      Long totalTime,
                      List<Integer> batchLogKeys,
                      List<BatchLogLine> children) {
    this.startDate = startDate;
    this.jobName = jobName;
    this.scope = scope;
    this.entity = entity;
    this.fatalErrors = fatalErrors;
    this.errors = errors;
    this.state = state;
    this.startTime = startTime;
    this.completionTime = completionTime;
    this.totalTime = totalTime;
    this.children = children;
    this.batchLogKeys = batchLogKeys;
    // An aggregated row stands for several executions, so it carries no execution key of its own.
    this.batchExecutionKey = null;
  }

  /**
   * Constructor used for a single line 
   */
  public BatchLogLine(BatchExecutionLogDTO batchExecutionLogDTO) {
    this.startDate = batchExecutionLogDTO.getStartDate();
    this.jobName = batchExecutionLogDTO.getJobName();
    this.scope = batchExecutionLogDTO.getScope();
    // Absent optionals become null here, and the getters and the aggregator treat null as no
    // value.
    this.entity = batchExecutionLogDTO.getEntity().orNull();
    this.fatalErrors = batchExecutionLogDTO.getFatalErrors().orNull();
    this.errors = batchExecutionLogDTO.getErrors().orNull();
    this.state = batchExecutionLogDTO.getState();
    this.startTime = batchExecutionLogDTO.getStartTime().orNull();
    this.completionTime = batchExecutionLogDTO.getCompletionTime().orNull();
    // Duration is completion minus start: start 1000 and completion 4500 give 3500. A run with no
    // completion time yet has no duration.
    this.totalTime = (this.completionTime == null) ? null : this.completionTime - this.startTime;
    this.children = null;
    // A present log id becomes a one-element list and an absent one an empty list, so the
    // aggregator can addAll it without a null check.
    this.batchLogKeys =
            batchExecutionLogDTO.getBatchlogId().transform(batchLogId -> Arrays.asList(batchLogId))
                                .or(Collections.emptyList());
    this.batchExecutionKey = batchExecutionLogDTO.getExecutionId().orNull();
  }

  public SimpleDate getStartDate() {
    return startDate;
  }

  public String getJobName() {
    return jobName;
  }

  public Scope getScope() {
    return scope;
  }

  public String getEntity() {
    return entity;
  }

  public Integer getFatalErrors() {
    return fatalErrors;
  }

  public Integer getErrors() {
    return errors;
  }

  public BatchExecutionState getState() {
    return state;
  }

  public Long getStartTime() {
    return startTime;
  }

  public Long getCompletionTime() {
    return completionTime;
  }

  public Long getTotalTime() {
    return totalTime;
  }

  public List<? extends BatchLogLine> getChildren() {
    return children;
  }

  public List<Integer> getBatchLogKeys() {
    return batchLogKeys;
  }

  public Integer getBatchExecutionKey() {
    return batchExecutionKey;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this).add("startDate", startDate).add("jobName", jobName).add("scope", scope)
                      .add("entity", entity).add("fatalErrors", fatalErrors).add("errors", errors).add("state", state)
                      .add("startTime", startTime).add("completionTime", completionTime).add("totalTime", totalTime)
                      .add("children", children).add("batchLogKeys", batchLogKeys)
                      .add("batchExecutionKey", batchExecutionKey).toString();
  }
}
