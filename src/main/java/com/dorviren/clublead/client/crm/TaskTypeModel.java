/*
 * Holds the editable form state for a single task type and converts it to and from a
 * CRUDTaskTypeDTO. init either copies values out of an existing DTO or, for a null DTO, fills
 * defaults for a new one. merge then writes the edited fields back into the DTO kept in taskType,
 * so init (or another setter of taskType) must supply a non-null DTO before merge runs. Workflow,
 * standard search, status and the three role models are not filled by init. merge still reads the
 * workflow and the role models, so they must be set from elsewhere first.
 */
package com.dorviren.clublead.client.crm;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.components.MultipleRoleChoicesModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.client.crm.TaskTypeController.BookingSearchWrapper;
import com.dorviren.clublead.client.crm.TaskTypeController.WorkflowEqualityWrapper;
import com.dorviren.clublead.server.booking.group.StaffGroupDTO;
import com.dorviren.clublead.server.prospecting.CRUDTaskTypeDTO;
import com.dorviren.clublead.server.prospecting.TaskCenterSelectionType;
import com.dorviren.clublead.server.prospecting.TaskTypeStatus;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TaskTypeModel extends BaseModel
{

    private static final Logger log = LoggerFactory.getLogger(TaskTypeModel.class);

    /**
     * The DTO that merge writes into. It is both the source read by init and the target of the
     * edit, so merge changes this object in place rather than building a new one.
     */
    final Field<CRUDTaskTypeDTO> taskType = new Field<CRUDTaskTypeDTO>(CRUDTaskTypeDTO.class);
    final StringField taskTypeName = new StringField();
    final StringField taskTypeDescription = new StringField();
    final StringField taskTypeExternalId = new StringField();
    final ScopeField taskTypeScope = new ScopeField();

    final Field<WorkflowEqualityWrapper> taskTypeWorkflow = new Field<WorkflowEqualityWrapper>(WorkflowEqualityWrapper.class);

    final Field<TimeSpan> followUpInterval = new Field<TimeSpan>(TimeSpan.class);
    final Field<TimeSpan> followUpOverdueInterval = new Field<TimeSpan>(TimeSpan.class);

    @SecondaryState
    final CollectionField<WorkflowEqualityWrapper> workflows = new CollectionField<WorkflowEqualityWrapper>();

    @SecondaryState
    final BooleanField onRoleAddition = new BooleanField(false);

    @SecondaryState
    final BooleanField onStaffGroupAddition = new BooleanField(false);

    final CollectionField<StaffGroupDTO> availableStaffGroups = new CollectionField<StaffGroupDTO>();

    @SecondaryState
    final ListField<StaffGroupDTO> selectedStaffGroups = new ListField<StaffGroupDTO>(StaffGroupDTO.class);

    final CollectionField<BookingSearchWrapper> standardSearches = new CollectionField<BookingSearchWrapper>();
    final Field<BookingSearchWrapper> taskTypeStandardSearch = new Field<BookingSearchWrapper>(BookingSearchWrapper.class);

    /**
     * Each role model contributes its allRoles list to the matching role list on the DTO in merge.
     * A null list there becomes an empty list.
     */
    Field<MultipleRoleChoicesModel> viewRolesModel = new Field<MultipleRoleChoicesModel>(MultipleRoleChoicesModel.class);
    Field<MultipleRoleChoicesModel> managerRolesModel = new Field<MultipleRoleChoicesModel>(MultipleRoleChoicesModel.class);
    Field<MultipleRoleChoicesModel> unassignedRolesModel = new Field<MultipleRoleChoicesModel>(MultipleRoleChoicesModel.class);

    final CollectionField<TaskCenterSelectionType> taskCenterSelectionTypes = new CollectionField<TaskCenterSelectionType>();
    final Field<TaskCenterSelectionType> selectedTaskCenterSelectionType = new Field<TaskCenterSelectionType>(TaskCenterSelectionType.class);
    final CenterField taskDefaultCenter = new CenterField();

    final Field<TaskTypeStatus> status = new Field<TaskTypeStatus>(TaskTypeStatus.class);

    /**
     * Defaults to true for a new task type. init overwrites it from the DTO when editing.
     */
    final BooleanField restrictAssigneeToLeadCenter = new BooleanField(true);

    protected void init(CRUDTaskTypeDTO type)
    {
        // Stored even when null, so a create and an edit leave taskType in a consistent state.
        taskType.set(type);

        if (type != null)
        {
            taskTypeName.set(type.getTaskType().getName());
            taskTypeDescription.set(type.getTaskType().getDescription());
            taskTypeExternalId.set(type.getTaskType().getExternalId());
            taskTypeScope.set(type.getTaskType().getScope());

            followUpInterval.set(type.getTaskType().getFollowUpInterval());
            followUpOverdueInterval.set(type.getTaskType().getFollowUpOverdueInterval());

            // A null staff group list becomes an empty list. merge copies this list with new
            // ArrayList, which would fail on null.
            selectedStaffGroups.set(type.getStaffGroups() != null ? type.getStaffGroups() : new ArrayList<StaffGroupDTO>());

            selectedTaskCenterSelectionType.set(type.getTaskType().getTaskCenterSelectionType());
            // Only SPECIFIC_CENTER carries a center id. For any other selection type,
            // taskDefaultCenter keeps whatever value it already had.
            if (type.getTaskType().getTaskCenterSelectionType() == TaskCenterSelectionType.SPECIFIC_CENTER)
            {
                // The stored center id is resolved to a center object through the global scope
                // provider. merge reverses this with getId().
                taskDefaultCenter.set(ScopeProvider.getGlobal().getCenter(type.getTaskType().getTaskSpecificCenter()));
            }

            restrictAssigneeToLeadCenter.set(type.getTaskType().isRestrictToLeadCenter());

        }
        else
        {
            // A new task type starts with a one-week follow-up interval and a one-week overdue
            // interval.
            followUpInterval.set(new TimeSpan(1, TimeUnit.WEEK));
            followUpOverdueInterval.set(new TimeSpan(1, TimeUnit.WEEK));

            selectedTaskCenterSelectionType.set(TaskCenterSelectionType.PERSON_HOME_CLUB);
            // Pre-fills the current center so that switching to SPECIFIC_CENTER already shows a
            // value.
            taskDefaultCenter.set(DataCache.getCenter());
        }

    }

    protected void merge()
    {
        taskType.get().getTaskType().setName(taskTypeName.get());
        taskType.get().getTaskType().setDescription(taskTypeDescription.get());
        taskType.get().getTaskType().setExternalId(taskTypeExternalId.get());
        taskType.get().getTaskType().setScope(taskTypeScope.get());

        List<RoleDTO> viewRoles = Lists.newArrayList();
        // Skips null role lists so the DTO always gets a list, possibly empty, never null.
        if (viewRolesModel.get().allRoles.get() != null)
        {
            viewRoles.addAll(viewRolesModel.get().allRoles.get());
        }
        taskType.get().setViewRoles(viewRoles);

        List<RoleDTO> managerRoles = Lists.newArrayList();
        if (managerRolesModel.get().allRoles.get() != null)
        {
            managerRoles.addAll(managerRolesModel.get().allRoles.get());
        }
        taskType.get().setManagerRoles(managerRoles);

        List<RoleDTO> unassignedRoles = Lists.newArrayList();
        if (unassignedRolesModel.get().allRoles.get() != null)
        {
            unassignedRoles.addAll(unassignedRolesModel.get().allRoles.get());
        }
        taskType.get().setUnassignedRoles(unassignedRoles);

        // Copies the selection so that later edits to selectedStaffGroups do not change the list
        // held by the DTO.
        taskType.get().setStaffGroups(new ArrayList<StaffGroupDTO>(selectedStaffGroups.get()));

        taskType.get().getTaskType().setWorkflow(taskTypeWorkflow.get().getWorkflow());

        taskType.get().getTaskType().setFollowUpInterval(followUpInterval.get());
        taskType.get().getTaskType().setFollowUpOverdueInterval(followUpOverdueInterval.get());

        // Both an empty field and the "none" placeholder specification are stored as null. Any
        // other choice stores its specification.
        if (taskTypeStandardSearch.isNull() || Objects.equals(taskTypeStandardSearch.get().getSpecification(), DummyValueFactory.getBookingSearchSpecificationNone()))
        {
            taskType.get().setBookingSearchSpecification(null);
        }
        else
        {
            taskType.get().setBookingSearchSpecification(taskTypeStandardSearch.get().getSpecification());
        }

        taskType.get().getTaskType().setTaskCenterSelectionType(selectedTaskCenterSelectionType.get());
        // The center id is written only for SPECIFIC_CENTER and cleared otherwise. For example,
        // PERSON_HOME_CLUB saves null even if a default center is still shown.
        taskType.get().getTaskType().setTaskSpecificCenter((selectedTaskCenterSelectionType.get() == TaskCenterSelectionType.SPECIFIC_CENTER ? taskDefaultCenter.get().getId() : null));

        taskType.get().getTaskType().setRestrictToLeadCenter(restrictAssigneeToLeadCenter.get());

    }
}
