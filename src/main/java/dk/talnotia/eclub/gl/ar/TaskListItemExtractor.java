/*
 * Builds one SQL query over tasks, joined to persons, workflow steps and optionally task
 * categories, and turns each result row into a TaskListItemDTO, keyed by the task's status when
 * results are grouped. The constructor sets up the columns and joins. Callers then narrow the
 * query with where(filter) and/or whereActiveFor, and finally call executeList or executeMultiMap,
 * which pass this object back to the query as the per-row extractor. All of these methods share
 * and mutate the single query field, and no method removes a condition, so conditions pile up
 * across calls on the same instance.
 */
package dk.talnotia.eclub.gl.ar;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PERSONS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.TASKS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.TASK_CATEGORIES;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.TASK_STEPS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.TASK_TYPES;

import com.dorviren.clublead.server.core.entities.TaskCategory;
import com.dorviren.clublead.server.core.entities.TaskTypeKey;
import com.dorviren.clublead.server.prospecting.TaskAssignmentType;
import com.dorviren.clublead.server.prospecting.TaskCategoryDTO;
import com.dorviren.clublead.server.prospecting.TaskDateFilterTypeMapper;
import com.dorviren.clublead.server.prospecting.TaskFilterKey;
import com.dorviren.clublead.server.prospecting.TaskListItemDTO;
import com.dorviren.clublead.server.prospecting.TaskStatus;
import com.dorviren.clublead.server.prospecting.TaskTypeStatus;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.datamodel.DateColumn;
import dk.talnotia.eclub.datamodel.LongColumn;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.person.SimplePersonDTOFactory;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryKeyValueExtractor;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.criterion.SQLOperator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of SQLQueryKeyValueExtractor for generating TaskListItemDTO objects based on the result of a query.
 * The object is mainly used for displaying a list of tasks
 *
 */
public class TaskListItemExtractor
        implements SQLQueryKeyValueExtractor<TaskStatus, TaskListItemDTO> {

    private static final Logger log = LoggerFactory.getLogger(TaskListItemExtractor.class);
    /**
     * Created by select() in the constructor, extended by the where methods and run by the execute
     * methods.
     */
    private SQLQuery query;

    public TaskListItemExtractor() {
        this.select();
    }

    private void select() {
        query = new SQLQuery();
        query.select(
                TASKS.ID,
                TASKS.PERSON_CENTER,
                TASKS.PERSON_ID,
                TASKS.ASIGNEE_CENTER,
                TASKS.ASIGNEE_ID,
                TASKS.TYPE_ID,
                TASKS.TITLE,
                TASKS.STATUS,
                TASKS.STEP_ID,
                TASKS.FOLLOW_UP,
                TASKS.FOLLOW_UP_TIME,
                TASKS.TASK_CATEGORY_ID,
                TASKS.CREATION_TIME,
                TASK_STEPS.TASK_ACTIVITY_ID,
                TASKS.LAST_UPDATE_TIME,
                TASKS.CENTER,
                TASK_CATEGORIES.NAME,
                TASK_CATEGORIES.COLOR,
                TASK_STEPS.NAME
        );
        // extract reads PERSONS.STATUS, TASK_STEPS and TASK_CATEGORIES columns, so those tables
        // must be joined below for these columns to resolve.
        query.select(
                PERSONS.STATUS
        );
        query.join(TASKS.JOIN.LEAD);
        query.join(TASKS.JOIN.WORKFLOW_STEP);
        // Categories use a left join, so tasks without a category are still listed with null
        // category columns; extract checks TASK_CATEGORY_ID before building a category. Lead and
        // workflow step use plain joins.
        query.leftJoin(TASKS.JOIN.TASK_CATEGORY);
    }

    @Override
    public TaskStatus extractKey(SQLQueryRow row) {
        // Used by executeMultiMap as the grouping key. Enum valueOf throws if the stored status
        // text matches no TaskStatus constant, and also throws on null.
        return TaskStatus.valueOf(row.<String>get(TASKS.STATUS));
    }

    @Override
    public TaskListItemDTO extract(SQLQueryRow row) {
        Integer id = row.get(TASKS.ID);

        // Person and assignee are each identified by a center plus id column pair, resolved into a
        // SimplePersonDTO through the factory.
        FederatedIntegerKey personKey = row.getFederatedIntegerKey(TASKS.PERSON_CENTER, TASKS.PERSON_ID);
        SimplePersonDTO person = SimplePersonDTOFactory.get(personKey);
        Integer intStatus = row.get(PERSONS.STATUS);
        PersonStatus personStatus = PersonStatus.get(intStatus);

        FederatedIntegerKey assigneeKey = row.getFederatedIntegerKey(TASKS.ASIGNEE_CENTER, TASKS.ASIGNEE_ID);
        SimplePersonDTO assignee = SimplePersonDTOFactory.get(assigneeKey);

        Integer typeKey = row.get(TASKS.TYPE_ID);

        String title = row.get(TASKS.TITLE);

        TaskStatus status = TaskStatus.valueOf(row.<String>get(TASKS.STATUS));

        Integer fieldStepId = row.get(TASKS.STEP_ID);
        // The step name is read only when the task has a step id; otherwise currentStep stays
        // null.
        String currentStep = fieldStepId != null ? row.<String>get(TASK_STEPS.NAME) : null;

        Integer centerId = row.get(TASKS.CENTER);

        SimpleDate followUp = row.get(TASKS.FOLLOW_UP);
        Long fieldFollowUpTime = row.get(TASKS.FOLLOW_UP_TIME);
        // The follow-up time is stored as a long offset from the start of the day; a null column
        // gives a null time.
        SimpleTime followUpTime = fieldFollowUpTime != null ? SimpleTime.fromStartOfDay(fieldFollowUpTime) : null;

        TaskCategoryDTO categoryDto = null;
        Integer fieldCategoryId = row.get(TASKS.TASK_CATEGORY_ID);
        if (fieldCategoryId != null) {
            categoryDto = new TaskCategoryDTO(fieldCategoryId,
                    row.<String>get(TASK_CATEGORIES.NAME),
                    row.<String>get(TASK_CATEGORIES.COLOR));
        }

        Long fieldCreationTime = row.get(TASKS.CREATION_TIME);
        // Creation and last update times are stored as longs and interpreted relative to the
        // task's own center, not the caller's.
        SimpleDateTime creationTime = fieldCreationTime != null ? new SimpleDateTime(fieldCreationTime, centerId) : null;
        Long fieldLastRecordTime = row.get(TASKS.LAST_UPDATE_TIME);
        SimpleDateTime lastRecordTime = fieldLastRecordTime != null ? new SimpleDateTime(fieldLastRecordTime, centerId) : null;
        return new TaskListItemDTO(id, person, personStatus, assignee, typeKey, title, status, currentStep, followUp, followUpTime, categoryDto, creationTime, lastRecordTime, centerId);
    }

    /**
     * Null-safe conversion of a category entity into the same DTO shape that extract builds from
     * row columns.
     */
    public static TaskCategoryDTO createTaskCategoryDTO(TaskCategory category) {
        if (category == null) {
            return null;
        }
        return new TaskCategoryDTO(category.getId(), category.getName(), category.getColor());
    }

    /**
     * Each helper adds conditions to the query. The status filter is applied on every call; the
     * other helpers add nothing when their part of the filter is unset.
     */
    public void where(TaskFilterKey filter) {
        whereFilterStatus(filter);
        whereFilterOlderThenOneYear(filter);
        whereFilterAssignment(filter);
        whereFilterPerson(filter);
        whereFilterScope(filter);
        whereFilterActivity(filter);
        whereFilterCategory(filter);
        whereFilterTaskType(filter);
        whereFilterDate(filter);
    }

    private void whereFilterStatus(TaskFilterKey filter) {
        List<TaskStatus> statuses = filter.getSelectedStatus();
        query.whereInEnums(TASKS.STATUS, statuses);
    }

    private void whereFilterDate(TaskFilterKey filter) {
        log.debug("DateInterval filter: {}", filter.getDateInterval());
        // With a DateColumn, tasks whose date is null are kept alongside those inside the
        // interval. With a LongColumn, the interval is widened to epoch bounds from the start of
        // the from date to the end of the to date, computed for the caller's client center rather
        // than the task's center. Any other column type throws.
        if (filter.isApplyDateFilter()) {
            int centerId = SecurityUtil.getClientInstanceRef().getClient().getCenter();
            ClubLeadColumn column = TaskDateFilterTypeMapper.instance().toColumn(filter.getDateFilterType());
            if (column instanceof DateColumn) {
                DateColumn dateColumn = (DateColumn) column;
                query.where(Expressions.or(Expressions.between(dateColumn, filter.getDateInterval()), Expressions.isNull(dateColumn)));
            }else if (column instanceof LongColumn){
                LongColumn longColumn = (LongColumn) column;
                query.where(Expressions.between(longColumn, filter.getDateInterval().getFromDate().getStartOfDay(centerId), filter.getDateInterval().getToDate().getEndOfDay(centerId)));
            } else {
                throw new IllegalStateException("Unhandled column type " + column.getClass().getSimpleName());
            }
        }
    }

    private void whereFilterTaskType(TaskFilterKey filter) {
        Optional<TaskTypeKey> taskTypeKey = filter.getTaskTypeKey();
        if (taskTypeKey.isPresent()) {
            query.where(TASKS.TYPE_ID, taskTypeKey.get().toInt());
        }
    }

    private void whereFilterCategory(TaskFilterKey filter) {
        if (filter.getTaskCategory() != null) {
            query.where(TASKS.TASK_CATEGORY_ID, filter.getTaskCategory().getId());
        }
    }

    private void whereFilterActivity(TaskFilterKey filter) {
        if (filter.getActivityKey() != null) {
            query.where(TASK_STEPS.TASK_ACTIVITY_ID, filter.getActivityKey());
        }
    }

    private void whereFilterScope(TaskFilterKey filter) {
        if (filter.getScope() != null) {
            // The scope is expanded to the ids of all its child centers, and tasks are matched by
            // TASKS.CENTER against that list.
            List<CenterInfo> allChildCenters = filter.getScope().getAllChildCenters();
            Collection<Integer> centerKeys = new ArrayList<Integer>();
            for (CenterInfo centerInfo : allChildCenters) {
                centerKeys.add(centerInfo.getId());
            }
            query.whereIn(TASKS.CENTER, centerKeys);
        }
    }

    private void whereFilterPerson(TaskFilterKey filter) {
        if (filter.getPersonKey() != null) {
            query.where(TASKS.PERSON_CENTER, TASKS.PERSON_ID, filter.getPersonKey());
        }
    }

    private void whereFilterAssignment(TaskFilterKey filter) {
        List<TaskStatus> statuses = filter.getSelectedStatus();
        // A caller with the manager role who selected UNASSIGNED gets no assignee condition at
        // all, so unassigned tasks are not filtered out. Otherwise assignedToType takes precedence
        // over assignedTo. UNASSIGNED needs a null assignee id, ME matches the caller's own person
        // key, and any other type adds no condition and leaves assignedTo unused.
        if (!(filter.isHasMangerRole() && statuses.contains(TaskStatus.UNASSIGNED))) {
            if (filter.getAssignedToType() != null) {
                if (filter.getAssignedToType() == TaskAssignmentType.UNASSIGNED) {
                    query.whereNull(TASKS.ASIGNEE_ID);
                } else if (filter.getAssignedToType() == TaskAssignmentType.ME) {
                    FederatedIntegerKey callerPersonKey = SecurityUtil.getSecurityChecker().getCallerPersonKey();
                    query.where(TASKS.ASIGNEE_CENTER, TASKS.ASIGNEE_ID, callerPersonKey);
                }
            } else if (filter.getAssignedTo() != null) {
                query.where(TASKS.ASIGNEE_CENTER, TASKS.ASIGNEE_ID, filter.getAssignedTo());
            }
        }
    }

    private void whereFilterOlderThenOneYear(TaskFilterKey filter) {
        if (filter.getScope() != null) {
            TimeZone earliestTimeZone = filter.getScope().getEarliestTimeZone();
            // The bound is the start of the day one year before today, measured in the scope's
            // earliest time zone. For example, if today is the 10th of a month in that zone, the
            // bound is the start of the 10th of that month one year earlier.
            long oneYearAgo = SimpleDate.getToday(earliestTimeZone).remove(TimeUnit.YEAR, 1).getStartOfDay(earliestTimeZone);

            // The condition is added only when DELETED or CLOSED is among the selected statuses.
            // Once added, it applies to every row of the query, including rows with other selected
            // statuses.
            if (filter.getSelectedStatus().contains(TaskStatus.DELETED)
                    || filter.getSelectedStatus().contains(TaskStatus.CLOSED)) {
                query.where(TASKS.LAST_UPDATE_TIME, SQLOperator.GREATER, oneYearAgo);
            }
        }
    }

    public void whereActiveFor(FederatedIntegerKey personKey) {
        // Task types are joined here only, because the filter on TASK_TYPES.STATUS needs them. The
        // person's tasks are limited to five statuses and to task types that are active.
        query.join(TASKS.JOIN.TYPE);

        query.where(TASKS.PERSON_CENTER, TASKS.PERSON_ID, personKey);
        query.whereIn(TASKS.STATUS, TaskStatus.UNASSIGNED, TaskStatus.ON_HOLD, TaskStatus.OPEN, TaskStatus.OVERDUE, TaskStatus.PENDING);
        query.where(TASK_TYPES.STATUS, TaskTypeStatus.ACTIVE);
    }

    public Map<TaskStatus, List<TaskListItemDTO>> executeMultiMap() {
        // Groups the items by the status returned from extractKey; executeList returns them as a
        // flat list instead.
        return query.executeMultiMap(this);
    }

    public List<TaskListItemDTO> executeList() {
        return query.executeList(this);
    }
}
