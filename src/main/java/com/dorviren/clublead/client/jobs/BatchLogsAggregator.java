/*
 * Turns execution log DTOs into display rows. Unless the aggregation type is NONE, it merges rows
 * that share a state, and per type a job name or scope key, into one parent row. Rows are first
 * wrapped one to one, then bucketed in a multimap under a string key. Each bucket with more than
 * one row is replaced in the list by a new parent whose children are its members. The parent gets
 * summed counts, the earliest start, the latest completion and a spanning scope, and both parents
 * and children are ordered by sort.
 */
package com.dorviren.clublead.client.jobs;

import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.jobs.BatchExecutionLogDTO;
import dk.talnotia.eclub.jobs.BatchExecutionState;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.MultiValuedMap;
import org.apache.commons.collections4.multimap.HashSetValuedHashMap;

/**
 * Takes not aggregated list of {@link BatchExecutionLogDTO} and returns aggregated list based on
 * the given aggregation type.
 *
 */
public class BatchLogsAggregator {
  /**
   * Takes non-aggregated list of {@link BatchExecutionLogDTO} and returns an aggregated list
   */
  public List<BatchLogLine> aggregate(List<BatchExecutionLogDTO> batchExecutionLogDTOs,
                                      final BatchLogAggregationType aggregationType) {
    // 1) create BatchLogLine list of same size as BatchExecutionLogDTO
    List<BatchLogLine> aggregation =
            Lists.newArrayListWithExpectedSize(batchExecutionLogDTOs.size());

    if (batchExecutionLogDTOs.isEmpty()) {
      return aggregation;
    }

    for (BatchExecutionLogDTO log : batchExecutionLogDTOs) {
      BatchLogLine logLine = new BatchLogLine(log);
      aggregation.add(logLine);
    }

    // With NONE the rows keep the input order and are not sorted.
    if (aggregationType != BatchLogAggregationType.NONE) {
      // 2) group by status and batchLogAggregationType
      // map form: key - [state][-JOB && JOB(job name)][-SCOPE && SCOPE(scope key)], value -
      // BatchLogLine list
      MultiValuedMap<String, BatchLogLine> map = new HashSetValuedHashMap<>();

      // fill in the map
      for (BatchLogLine log : aggregation) {
        StringBuilder aggregationKey = new StringBuilder();
        // Key example: under JOB a row's key is its state's external name, a hyphen and its job
        // name. Any type other than JOB and SCOPE keys by state alone.
        aggregationKey.append(log.getState().getExternalName()); // first level of aggregation is
        // status
        if (aggregationType == BatchLogAggregationType.JOB) {
          aggregationKey.append("-");
          aggregationKey.append(log.getJobName());
        } else if (aggregationType == BatchLogAggregationType.SCOPE) {
          aggregationKey.append("-");
          aggregationKey.append(log.getScope().getScopeKey());
        }

        // The set-valued multimap drops a row already present in the same bucket; rows that are
        // not equal are all kept.
        map.put(aggregationKey.toString(), log);
      }

      // 3) for each group of lines create parent lines
      for (Map.Entry<String, Collection<BatchLogLine>> entry : map.asMap().entrySet()) {
        Collection<BatchLogLine> logLines = entry.getValue();
        if (entry.getValue().size() > 1) { // group has to have more than one line to be
                                           // aggregated

          // create an aggregated line
          String jobName = null;
          SimpleDate startDate = null;
          Long startTime = null;
          Long completionTime = null;
          Long totalTime = null;
          BatchExecutionState state = null;
          Scope scope = null;
          String entity = null;
          Integer fatalErrors = null;
          Integer errors = null;
          List<Integer> batchLogKeys = Lists.newArrayList();

          // we show batchLogKeys only if all aggregated job names are equal
          boolean showLog = logLines.stream().map(BatchLogLine::getJobName).distinct().count() == 1;
          for (BatchLogLine line : logLines) {
            jobName = jobName == null ? line.getJobName() : jobName;
            // Once names differ the job name becomes the general bundle text for "_eClub_ALL", and
            // later rows compared against that text keep it.
            jobName =
                    jobName.equals(line.getJobName()) ? jobName : CommonBundleHandleFactory.getGeneral()
                                                                                           .getText("_eClub_ALL");
            // Start date and state come from the last row iterated; rows in one bucket share the
            // state's external name.
            startDate = line.getStartDate();
            state = line.getState();

            if (line.getStartTime() != null) {
              startTime =
                      (startTime == null) ? line.getStartTime() : Math.min(startTime, line.getStartTime());
            }

            if (line.getCompletionTime() != null) {
              completionTime =
                      (completionTime == null) ? line.getCompletionTime() : Math.max(completionTime,
                              line.getCompletionTime());
            }

            if (line.getTotalTime() != null) {
              totalTime = (totalTime == null) ? line.getTotalTime() : totalTime + line.getTotalTime();
            }

            // Scopes are folded pairwise with ScopeList.getSpanning over the system tree.
            scope = (scope == null) ? line.getScope() : ScopeList.getSpanning(Arrays.asList(scope,
                    line.getScope()), TreeType.SYSTEM);
            // A null entity adopts the next row's entity. Any later mismatch, including a null
            // against a set value, turns it into the "_eClub_ALL" text.
            entity =
                    (entity == null) ? line.getEntity() : (entity.equals(line.getEntity()) ? entity
                            : CommonBundleHandleFactory.getGeneral().getText("_eClub_ALL"));

            if (line.getFatalErrors() != null) {
              fatalErrors =
                      (fatalErrors == null) ? line.getFatalErrors() : fatalErrors + line.getFatalErrors();
            }
            if (line.getErrors() != null) {
              errors = (errors == null) ? line.getErrors() : errors + line.getErrors();
            }

            if (showLog) {
              batchLogKeys.addAll(line.getBatchLogKeys());
            }
          }

          // create children
          ArrayList<BatchLogLine> children = Lists.newArrayList(logLines);
          // Children are ordered on the other dimension: by scope under JOB, by job name
          // otherwise.
          sort(children, aggregationType == BatchLogAggregationType.JOB ? BatchLogAggregationType.SCOPE
                  : BatchLogAggregationType.JOB);

          BatchLogLine aggregatedLine =
                  new BatchLogLine(startDate, jobName, scope, entity, fatalErrors, errors, state, startTime,
                          completionTime, totalTime, batchLogKeys, children);

          // remove children lines from aggregation list
          for (BatchLogLine line : logLines) {
            // BatchLogLine defines no equals, so each remove call drops that exact child instance.
            aggregation.remove(line);
          }

          // add aggregated line to aggregation list
          aggregation.add(aggregatedLine);
        }
      }

      // sort parent lines
      sort(aggregation, aggregationType);
    }

    return aggregation;
  }

  /**
   * Sorts in place with a stable sort: by job name for JOB, and for SCOPE by scope type, then by
   * scope. Any other type leaves the order unchanged, since all rows compare equal.
   */
  private void sort(List<BatchLogLine> aggregation, final BatchLogAggregationType aggregationType) {
    Collections.sort(aggregation, new Comparator<BatchLogLine>() {
      @Override
      public int compare(BatchLogLine o1, BatchLogLine o2) {
        if (aggregationType == BatchLogAggregationType.JOB) {
          return o1.getJobName().compareTo(o2.getJobName());
        }
        if (aggregationType == BatchLogAggregationType.SCOPE) {
          int scopeTypeCompare = o1.getScope().getScopeType().compareTo(o2.getScope().getScopeType());
          return scopeTypeCompare != 0 ? scopeTypeCompare : o1.getScope().compareTo(o2.getScope());
        }
        return 0;
      }
    });
  }
}
