/*
 * Stores a task type: its name, description, status, workflow, role and staff-group lists,
 * follow-up and overdue intervals, and flags for lead creation, membership sales access and center
 * selection. Lists and intervals live in transient fields for callers, and in comma-joined strings
 * and integer unit/value columns in the table. After a read, postLoad fills the transient fields
 * from the columns. transform writes them back; it runs as the PrePersist callback and is also
 * called by the setter of each of the six transient fields. The named queries select types by
 * status, scope, external id or workflow, and the constants hold their names.
 */
package com.dorviren.clublead.server.core.entities;

import com.dorviren.clublead.server.prospecting.TaskCenterSelectionType;
import com.dorviren.clublead.server.prospecting.TaskTypeStatus;
import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.MoreObjects;
import com.google.common.base.Splitter;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.time.TimeSpan;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToOne;
import javax.persistence.PostLoad;
import javax.persistence.PrePersist;
import javax.persistence.Table;
import javax.persistence.TableGenerator;
import javax.persistence.Transient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Entity
@Table(name = "TASK_TYPES")
@TableGenerator(name = "TASK_TYPE_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE", pkColumnValue = "TaskTypeId", allocationSize = 200)
@NamedQueries({
// :status takes a collection for the IN clause, and :scope_id and :scope_type must both be bound.
@NamedQuery(name = "findTaskTypesByScopeStatus", query = "SELECT e FROM TaskType e WHERE e.status in (:status) AND e.scopeId = (:scope_id) AND e.scopeType = (:scope_type)")
, @NamedQuery(name = "findTaskTypesByStatus", query = "SELECT e FROM TaskType e WHERE e.status in (:status)")
, @NamedQuery(name = "findAllTaskTypes", query = "SELECT e FROM TaskType e")
, @NamedQuery(name = "findAllNonDeletedTaskTypes", query = "SELECT e FROM TaskType e where e.status = com.dorviren.clublead.server.prospecting.TaskTypeStatus.ACTIVE")
, @NamedQuery(name = "findTaskTypeByExternalId", query = "SELECT e FROM TaskType e WHERE e.externalId = :externalId")
, @NamedQuery(name = "findTaskTypeByWorkflowId", query = "SELECT e FROM TaskType e WHERE e.workflow = :workflow")
})
public class TaskType extends ScopedBaseEntity {

    private static final long serialVersionUID = 1L;
    // Each constant holds the name of one named query above, for use with createNamedQuery.
    public static final String QUERY_SELECT_ALL = "findAllTaskTypes";
    public static final String QUERY_SELECT_ALL_ACTIVE = "findAllNonDeletedTaskTypes";
    public static final String QUERY_SELECT_BY_SCOPE_STATUS = "findTaskTypesByScopeStatus";
    public static final String QUERY_SELECT_BY_STATUS = "findTaskTypesByStatus";
    public static final String QUERY_SELECT_BY_EXTERNAL_ID = "findTaskTypeByExternalId";
    public static final String QUERY_SELECT_BY_WORKFLOW_ID = "findTaskTypeByWorkflowId";

    private static final Logger log = LoggerFactory.getLogger(TaskType.class);

    // An int, so it reads 0 until the entity is persisted and an id is drawn from the TaskTypeId
    // row in blocks of 200.
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "TASK_TYPE_SEQ")
    private int id;
    private String description;
    @Column(name = "NAME", unique = true)
    private String name;
    @Enumerated(EnumType.STRING)
    @Column(name = "STATUS")
    private TaskTypeStatus status = TaskTypeStatus.DRAFT;
    @JoinColumn(name = "WORKFLOW_ID")
    @OneToOne(fetch = FetchType.EAGER, cascade = CascadeType.ALL)
    private Workflow workflow;
    @Column(name = "EXTERNAL_ID", unique = true)
    private String externalId;
    // Comma-joined form of roleNames. MANAGER_ROLES, UNASSIGNED_ROLES and STAFF_GROUPS follow the
    // same pattern, and STAFF_GROUPS holds integer keys.
    @Column(name = "ROLES")
    private String roleString;
    @Column(name = "MANAGER_ROLES")
    private String managerRolesString;
    @Column(name = "STAFF_GROUPS")
    private String staffGroupsString;
    @Column(name = "FOLLOW_UP_INTERVAL_TYPE")
    private Integer followUpIntervalType;
    @Column(name = "FOLLOW_UP_INTERVAL")
    private Integer followUpIntervalValue;
    @Column(name = "BOOKING_SEARCH_ID")
    private Integer bookingSearchId;
    @Column(name = "MEMBERSHIP_SALES_ACCESS")
    private Boolean membershipSalesAccess;
    @Column(name = "AVAILABLE_IN_LEAD_CREATION")
    private Boolean availableInLeadCreation;
    @Column(name = "FOLLOW_UP_OVERDUE_TYPE")
    private Integer followUpOverdueType;
    @Column(name = "FOLLOW_UP_OVERDUE_INTERVAL")
    private Integer followUpOverdueIntervalValue;
    @Column(name = "TASK_CENTER_SELECTION_TYPE")
    private String taskCenterSelectionType;
    @Column(name = "TASK_SPECIFIC_CENTER")
    private Integer taskSpecificCenter;
    @Column(name = "UNASSIGNED_ROLES")
    private String unassignedRolesString;
    // A primitive and not nullable, so it reads false unless it is set.
    @Column(name = "RESTRICT_TO_LEAD_CENTER", nullable = false)
    private boolean restrictToLeadCenter;
    // The transient fields below are working copies of the columns above; they stay null until
    // postLoad or a setter fills them.
    @Transient
    private TimeSpan followUpInterval;
    @Transient
    private TimeSpan followUpOverdueInterval;
    @Transient
    private List<String> roleNames;
    @Transient
    private List<String> managerRoleNames;
    @Transient
    private List<String> unassignedRoleNames;
    @Transient
    private List<Integer> staffGroupKeys;

    @Deprecated
    public int getId() {
        return id;
    }

    public TaskTypeKey getTaskTypeKey() {
        // Wraps the int id; before the entity is persisted it wraps 0.
        return new TaskTypeKey(id);
    }

    // Package-private. A later transform overwrites this string from roleNames whenever that list
    // is non-null.
    void setRoleString(String roleString) {
        this.roleString = roleString;
    }

    String getRoleString() {
        return this.roleString;
    }

    void setManagerRolesString(String managerRolesString) {
        this.managerRolesString = managerRolesString;
    }

    String getManagerRolesString() {
        return this.managerRolesString;
    }

    void setUnassignedRolesString(String unassignedRolesString) {
        this.unassignedRolesString = unassignedRolesString;
    }

    String getUnassignedRolesString() {
        return this.unassignedRolesString;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public TaskTypeStatus getStatus() {
        return status;
    }

    public void setStatus(TaskTypeStatus status) {
        this.status = status;
    }

    public Workflow getWorkflow() {
        return workflow;
    }

    public void setWorkflow(Workflow workflow) {
        this.workflow = workflow;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String getExternalId() {
        return this.externalId;
    }

    public List<String> getRoleNames() {
        return roleNames;
    }

    public void setRoleNames(List<String> roleNames) {
        this.roleNames = roleNames;
        // Joins the list into roleString at once, so the column is current for updates that run no
        // PrePersist. The list is kept by reference, so later edits to it reach the column only on
        // the next transform.
        transform();
    }

    public List<String> getManagerRoleNames() {
        return this.managerRoleNames;
    }

    public void setManagerRoleNames(List<String> managerRoleNames) {
        this.managerRoleNames = managerRoleNames;
        transform();
    }

    public List<String> getUnassignedRoleNames() {
        return this.unassignedRoleNames;
    }

    public void setUnassignedRoleNames(List<String> unassignedRoleNames) {
        this.unassignedRoleNames = unassignedRoleNames;
        transform();
    }

    public void setStaffGroupKeys(List<Integer> staffGroupKeys) {
        this.staffGroupKeys = staffGroupKeys;
        transform();
    }

    public List<Integer> getStaffGroupKeys() {
        return this.staffGroupKeys;
    }

    public void setFollowUpInterval(TimeSpan span) {
        this.followUpInterval = span;
        transform();
    }

    public TimeSpan getFollowUpInterval() {
        return followUpInterval;
    }

    public void setFollowUpOverdueInterval(TimeSpan followUpOverdueInterval) {
        this.followUpOverdueInterval = followUpOverdueInterval;
        transform();
    }

    public TimeSpan getFollowUpOverdueInterval() {
        return followUpOverdueInterval;
    }

    public Integer getBookingSearchId() {
        return bookingSearchId;
    }

    public void setBookingSearchId(Integer bookingSearchId) {
        this.bookingSearchId = bookingSearchId;
    }

    public void setHasMembershipSalesAccess(boolean membershipSalesAccess) {
        // Stored as a Boolean; hasMembershipSalesAccess reads a null column as false.
        this.membershipSalesAccess = membershipSalesAccess;
    }

    public boolean hasMembershipSalesAccess() {
        return membershipSalesAccess != null ? membershipSalesAccess : false;
    }

    public void setAvailableInLeadCreation(Boolean availableInLeadCreation) {
        this.availableInLeadCreation = availableInLeadCreation;
    }

    public boolean isAvailableInLeadCreation() {
        // A null column counts as false.
        return availableInLeadCreation != null ? availableInLeadCreation : false;
    }
    
    public boolean isRestrictToLeadCenter() {
        return restrictToLeadCenter;
    }
    
    public void setRestrictToLeadCenter(boolean restrictToLeadCenter) {
        this.restrictToLeadCenter = restrictToLeadCenter;
    }

    @PostLoad
    private void postLoad() {
        // The order does not matter: each loader reads only its own columns and fills only its own
        // transient field.
        loadRoles();
        loadManagerRoles();
        loadUnassignedRoles();
        loadFollowUpInterval();
        loadFollowUpOverdueInterval();
        loadStaffGroups();
    }

    private void loadRoles() {
        // Skipped when the list is already set, so a list given before loading is kept.
        if (roleNames == null) {
            roleNames = new ArrayList<String>();
            // An empty string is an empty list too, as Splitter would give one empty name for it.
            if (roleString != null && !roleString.isEmpty()) {
                // Example: SALES,MANAGER gives [SALES, MANAGER]. Splitter keeps spaces and empty
                // parts, so SALES,,MANAGER gives three names, the middle one empty. A name that
                // contains a comma comes back as two names.
                List<String> splitNames = Lists.newArrayList(Splitter.on(",").split(roleString));
                roleNames.addAll(splitNames);
            }
        }
    }

    private void loadManagerRoles() {
        if (managerRoleNames == null) {
            managerRoleNames = new ArrayList<String>();
            if (managerRolesString != null && !managerRolesString.isEmpty()) {
                List<String> splitNames = Lists.newArrayList(Splitter.on(",").split(managerRolesString));
                managerRoleNames.addAll(splitNames);
            }
        }
    }

    private void loadUnassignedRoles() {
        if (unassignedRoleNames == null) {
            unassignedRoleNames = new ArrayList<String>();
            if (unassignedRolesString != null && !unassignedRolesString.isEmpty()) {
                List<String> splitNames = Lists.newArrayList(Splitter.on(",").split(unassignedRolesString));
                unassignedRoleNames.addAll(splitNames);
            }
        }
    }

    private void loadFollowUpInterval() {
        if (followUpInterval == null
                && followUpIntervalType != null
                && followUpIntervalValue != null) {
            // Needs both columns to be set; TimeUnit.get turns the stored unit id back into its
            // unit.
            followUpInterval = new TimeSpan(followUpIntervalValue.intValue(), TimeUnit.get(followUpIntervalType.intValue()));
        }
    }

    private void loadFollowUpOverdueInterval() {
        if (followUpOverdueInterval == null
                && followUpOverdueType != null
                && followUpOverdueIntervalValue != null) {
            // Same rule as loadFollowUpInterval, applied to the overdue columns.
            followUpOverdueInterval = new TimeSpan(followUpOverdueIntervalValue.intValue(), TimeUnit.get(followUpOverdueType.intValue()));
        }
    }

    private void loadStaffGroups() {
        if (staffGroupKeys == null) {
            staffGroupKeys = new ArrayList<Integer>();
            if (staffGroupsString != null && !staffGroupsString.isEmpty()) {
                List<Integer> splitKeys = Lists.newArrayList(Iterables.transform(
                        Splitter.on(",").split(staffGroupsString), new Function<String, Integer>() {
                    @Override
                    public Integer apply(String staffGroupKey) {
                        // Each part must be an integer string. A blank or non-numeric part makes
                        // parseInt throw NumberFormatException, and the load fails. Example: 4,7
                        // gives [4, 7].
                        return Integer.parseInt(staffGroupKey);
                    }
                }));
                staffGroupKeys.addAll(splitKeys);
            }
        }
    }

    @PrePersist
    private void transform() {
        // A null list leaves its column as it is. An empty list writes an empty string, which the
        // loaders read back as an empty list. A null element makes Joiner throw
        // NullPointerException.
        if (roleNames != null) {
            roleString = Joiner.on(",").join(roleNames);
        }

        if (managerRoleNames != null) {
            // Join manager roles into comma separated string
            managerRolesString = Joiner.on(",").join(managerRoleNames);
        }

        if (unassignedRoleNames != null) {
            // Join unassigned roles into comma separated string
            unassignedRolesString = Joiner.on(",").join(unassignedRoleNames);
        }

        // Save followup interval
        if (followUpInterval != null) {
            // A null interval leaves the stored type and value as they are, here and for the
            // overdue interval below.
            followUpIntervalType = followUpInterval.getUnit().getId();
            followUpIntervalValue = followUpInterval.getValue();
        }

        // Save followup overdue interval
        if (followUpOverdueInterval != null) {
            followUpOverdueType = followUpOverdueInterval.getUnit().getId();
            followUpOverdueIntervalValue = followUpOverdueInterval.getValue();
        }

        if (staffGroupKeys != null) {
            // Example: keys [4, 7] become 4,7, which loadStaffGroups parses back.
            staffGroupsString = Joiner.on(",").join(staffGroupKeys);
        }
    }

    @Override
    public String toString() {
        // Prints the raw columns rather than the transient lists. External id, staff groups, the
        // overdue interval, membership access, the center fields and the restrict flag are not
        // printed.
        return MoreObjects.toStringHelper(this)
                .add("id", getId())
                .add("scope", scope)
                .add("name", getName())
                .add("description", getDescription())
                .add("status", getStatus())
                .add("workflow", workflow)
                .add("roleString", roleString)
                .add("followUpIntervalType", followUpIntervalType)
                .add("followUpIntervalValue", followUpIntervalValue)
                .add("bookingSearchId", bookingSearchId)
                .add("availableInLeadCreation", availableInLeadCreation)
                .add("managerRolesString", managerRolesString)
                .add("unassignedRolesString", unassignedRolesString)
                .toString();
    }
    
    public TaskCenterSelectionType getTaskCenterSelectionType() {
        // Stored as the enum constant's name; valueOf throws IllegalArgumentException if the
        // column holds a name that is not a constant.
        return taskCenterSelectionType == null ? null : TaskCenterSelectionType.valueOf(taskCenterSelectionType);
    }
    
    public void setTaskCenterSelectionType(TaskCenterSelectionType taskCenterSelectionType) {
        // Null clears the column; otherwise name() stores the constant name that the getter reads
        // back.
        this.taskCenterSelectionType = taskCenterSelectionType == null ? null : taskCenterSelectionType.name();
    }
    
    public Integer getTaskSpecificCenter() {
        return taskSpecificCenter;
    }
    
    public void setTaskSpecificCenter(Integer taskSpecificCenter) {
        this.taskSpecificCenter = taskSpecificCenter;
    }
}
