/*
 * A persistent workflow definition that owns its task steps, actions, user choices, categories,
 * activities and progress records, plus an initial step and a default category. Add and insert
 * methods first point each child back at this workflow, because the child side holds the link
 * column. The activate, inactivate and delete methods only change a child's status, so children
 * stay in their sets. Status-filtered getters work on copies of those sets, and transitions live
 * on the steps and are gathered, sorted and checked for duplicates here. Two text columns are
 * parsed on first read into transient lists that are cached until their setters run.
 */
package com.dorviren.clublead.server.core.entities;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.prospecting.TaskActionStatus;
import com.dorviren.clublead.server.prospecting.TaskActivityStatus;
import com.dorviren.clublead.server.prospecting.TaskCategoryStatus;
import com.dorviren.clublead.server.prospecting.TaskStepStatus;
import com.dorviren.clublead.server.prospecting.TaskUserChoiceStatus;
import com.dorviren.clublead.server.prospecting.WorkflowStatus;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.base.DynamicAttributesFacade;
import dk.talnotia.eclub.base.DynamicExtendedAttributeType;
import dk.talnotia.eclub.base.ViewSourceType;
import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.base.props.StringListPropertyType;
import dk.talnotia.eclub.base.scope.ScopeProvider;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.ejb.EJBException;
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
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.TableGenerator;
import javax.persistence.Transient;

import org.apache.commons.collections4.CollectionUtils;
import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.IndexColumn;
import org.hibernate.annotations.LazyCollection;
import org.hibernate.annotations.LazyCollectionOption;

/**
 * The table generator takes ids from the TABLE_SEQUENCES row keyed WorkflowId and reserves them in
 * blocks of 200.
 */
@Entity
@Table(name="WORKFLOWS")
@TableGenerator(name="WORKFLOW_SEQ", table="TABLE_SEQUENCES", pkColumnName="NAME", valueColumnName="VALUE", pkColumnValue="WorkflowId", allocationSize=200)
@NamedQueries({
	// The query names come from the constants below so callers can refer to them. The by-status
	// query binds a collection to :status for the IN clause.
	@NamedQuery(name = Workflow.QUERY_EXTERNAL_ID, query = "SELECT w FROM Workflow w WHERE w.externalId = :externalId"),
	@NamedQuery(name = Workflow.QUERY_SELECT_BY_STATUS, query = "SELECT w FROM Workflow w WHERE w.status in (:status)")
})
public class Workflow implements Serializable, Cloneable {
	public final static String QUERY_EXTERNAL_ID = "findByExternalId";
	public final static String QUERY_SELECT_BY_STATUS = "findByStatus";
	
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE, generator="WORKFLOW_SEQ")
	private Integer id;
	
	// Each workflow name must be unique in the table.
	@Column(name="NAME", unique=true)
	private String name;

	@Column(name="STATUS")
	@Enumerated(EnumType.STRING)
	private WorkflowStatus status;
	
	// Must be unique, since QUERY_EXTERNAL_ID looks a workflow up by this value alone.
	@Column(name="EXTERNAL_ID", unique=true)
	private String externalId;

	// Loaded with the workflow, and persist and merge cascade, so saving the workflow also saves a
	// new initial step.
	@JoinColumn(name="INITIAL_STEP_ID")
	@ManyToOne(  fetch = FetchType.EAGER, cascade = { CascadeType.PERSIST, CascadeType.MERGE, })
	private TaskStep initialStep;
	
	// Has no cascade, so the category must already be saved or be saved through taskCategories.
	// inactivateTaskCategory and deleteTaskCategory reset it to null when it points at the
	// category they change.
	@JoinColumn(name="DEFAULT_CATEGORY_ID")
	@ManyToOne(fetch = FetchType.EAGER)
	private TaskCategory defaultCategory;

	// Each child set is loaded eagerly with a join. mappedBy means the child's own workflow field
	// holds the link, which is why every insert and add method calls setWorkflow on the child.
	@LazyCollection(value = LazyCollectionOption.FALSE)
	@OneToMany(mappedBy = "workflow", cascade = { CascadeType.PERSIST, CascadeType.MERGE })
	@IndexColumn(name = "workflow_id")
	@Fetch(value = FetchMode.JOIN)
	private Set<TaskStep> steps = new HashSet<TaskStep>();
	
	@LazyCollection(value = LazyCollectionOption.FALSE)
	@OneToMany(mappedBy = "workflow", cascade = { CascadeType.PERSIST, CascadeType.MERGE })
	@IndexColumn(name = "workflow_id")
	@Fetch(value = FetchMode.JOIN)
	private Set<TaskAction> actions = new HashSet<TaskAction>();
	
	@LazyCollection(value = LazyCollectionOption.FALSE)
	@OneToMany(mappedBy = "workflow", cascade = { CascadeType.PERSIST, CascadeType.MERGE })
	@IndexColumn(name = "workflow_id")
	@Fetch(value = FetchMode.JOIN)
	private Set<TaskUserChoice> userChoices = new HashSet<TaskUserChoice>();
	
	@LazyCollection(value = LazyCollectionOption.FALSE)
	@OneToMany(mappedBy = "workflow", cascade = { CascadeType.PERSIST, CascadeType.MERGE })
	@IndexColumn(name = "workflow_id")
	@Fetch(value = FetchMode.JOIN)
	private Set<TaskCategory> taskCategories = new HashSet<TaskCategory>();

	@LazyCollection(value = LazyCollectionOption.FALSE)
	@OneToMany(mappedBy = "workflow", cascade = { CascadeType.PERSIST, CascadeType.MERGE })
	@IndexColumn(name = "workflow_id")
	@Fetch(value = FetchMode.JOIN)
	private Set<TaskActivity> taskActivities = new HashSet<TaskActivity>();
	
	@LazyCollection(value = LazyCollectionOption.FALSE)
	@OneToMany(mappedBy = "workflow", cascade = { CascadeType.PERSIST, CascadeType.MERGE })
	@IndexColumn(name = "workflow_id")
	@Fetch(value = FetchMode.JOIN)
	private Set<TaskProgress> taskProgresses = new HashSet<TaskProgress>();
	
	// Stored text form of the selected extended attribute type ids, written by
	// setExtendedAttributes and parsed by getExtendedAttributes.
	@Column(name="EXTENDED_ATTRIBUTES", unique=false)
	private String extendedAttributes;
	
	@Column(name="TASK_TITLE_SUBJECTS", unique=false)
	private String taskTitleSubjects;

	// Cache built on the first getExtendedAttributes call. It is not persisted, so it is rebuilt
	// after each load.
	@Transient
	private List<DynamicExtendedAttributeType<?>> extendedAttributesList;
	
	// Not persisted; filled on the first getTaskTitleSubjects call or by setTaskTitleSubjects.
	@Transient
	private List<String> taskTitleSubjectsList;


	// A newly built workflow starts as DRAFT until setStatus changes it.
	public Workflow(){
		this.status = WorkflowStatus.DRAFT;
	}

	public Integer getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	public void setInitialStep(TaskStep initialStep) {
		this.initialStep = initialStep;
	}

	public TaskStep getInitialStep() {
		return initialStep;
	}
	
	public TaskCategory getDefaultCategory() {
		return defaultCategory;
	}
	
	public void setDefaultCategory(TaskCategory defaultCategory) {
		this.defaultCategory = defaultCategory;
	}

	public void setStatus(WorkflowStatus status) {
		this.status = status;
	}

	public WorkflowStatus getStatus() {
		return status;
	}

	// Replaces the whole step set with a copy of the argument after linking each step to this
	// workflow. A null argument fails in the loop.
	public void insertSteps(Set<TaskStep> steps) {
		for (TaskStep s : steps) {
			s.setWorkflow(this);
		}
		this.steps = new HashSet<TaskStep>(steps);
	}

	public void addStep(TaskStep step) {
		step.setWorkflow(this);
		this.steps.add(step);
	}

	// Explicit varargs calls filter by status, for example getSteps(ACTIVE, INACTIVE) drops
	// DELETED steps. A null array skips filtering, and an empty array keeps every step. A call
	// with no arguments goes to the Set-returning overload instead.
	public List<TaskStep> getSteps(final TaskStepStatus... status) {
		List<TaskStep> steps = Lists.newArrayList(getSteps());
		if (status != null) {
			final List<TaskStepStatus> statusList = Lists.newArrayList();
			if (status != null) {
				statusList.addAll(Lists.newArrayList(status));
			}
			steps = Lists.newArrayList(Iterables.filter(steps, new Predicate<TaskStep>() {
				@Override
				public boolean apply(TaskStep step) {
					if (statusList.isEmpty()) {
						return true;
					}
					return statusList.contains(step.getStatus());
				}
			}));
		}
		return steps;
	}

	// Returns a copy, so callers cannot add to or remove from the mapped set directly.
	public Set<TaskStep> getSteps() {
		return new HashSet<TaskStep>(this.steps);
	}

	public void insertActions(Set<TaskAction> actions){
		for (TaskAction a : actions) {
			a.setWorkflow(this);
		}
		this.actions = new HashSet<TaskAction>(actions);

	}
	
	public void addAction(TaskAction action) {
		action.setWorkflow(this);
		this.actions.add(action);		
	}

	// Soft delete: the step keeps its place in the set and is still saved, and it still appears in
	// unfiltered getSteps results.
	public void deleteStep(TaskStep step){
		step.setStatus(TaskStepStatus.DELETED);
	}
	
	public void activateStep(TaskStep step){
		step.setStatus(TaskStepStatus.ACTIVE);
	}
	
	public void inactivateStep(TaskStep step){
		step.setStatus(TaskStepStatus.INACTIVE);
	}

	public void deleteAction(TaskAction action) {
		action.setStatus(TaskActionStatus.DELETED);
	}

	public void activateAction(TaskAction action){
		action.setStatus(TaskActionStatus.ACTIVE);
	}
	
	public void inactivateAction(TaskAction action){
		action.setStatus(TaskActionStatus.INACTIVE);
	}

	public void activateUserChoice(TaskUserChoice userChoice){
		userChoice.setStatus(TaskUserChoiceStatus.ACTIVE);
	}

	public void deleteUserChoice(TaskUserChoice userChoice) {
		userChoice.setStatus(TaskUserChoiceStatus.DELETED);
	}

	public void inactivateUserChoice(TaskUserChoice userChoice) {
		userChoice.setStatus(TaskUserChoiceStatus.INACTIVE);
	}


	public void deleteActivity(TaskActivity activity){
		activity.setStatus(TaskActivityStatus.DELETED);
	}

	public void activateActivity(TaskActivity activity){
		activity.setStatus(TaskActivityStatus.ACTIVE);
	}

	public void inactivateActivity(TaskActivity activity){
		activity.setStatus(TaskActivityStatus.INACTIVE);
	}

	// Unlike the other getters, this returns the mapped set itself, so changes to it change the
	// workflow's collection.
	public Set<TaskProgress> getTaskProgress() {
		return taskProgresses;
	}

	// The only delete that removes from a set instead of setting a status. The progress record's
	// own workflow field is left unchanged.
	public void deleteProgress( TaskProgress progress ) {
		taskProgresses.remove(progress);	
	}

	// Uses the same filter rules as getSteps(TaskStepStatus...), applied to a fresh list copy of
	// the actions.
	public List<TaskAction> getActions(final TaskActionStatus... status) {
		List<TaskAction> actions = getActions();
		if (status != null) {
			final List<TaskActionStatus> statusList = Lists.newArrayList();
			if (status != null) {
				statusList.addAll(Lists.newArrayList(status));
			}
			actions = Lists.newArrayList(Iterables.filter(actions, new Predicate<TaskAction>() {
				@Override
				public boolean apply(TaskAction action) {
					if (statusList.isEmpty()) {
						return true;
					}
					return statusList.contains(action.getStatus());
				}
			}));
		}
		return actions;
	}

	public List<TaskAction> getActions() {
		return new ArrayList<>(actions);
	}

	public String getExternalId() {
		return externalId;
	}

	public void setExternalId(String externalId) {
		this.externalId = externalId;
	}

	public void insertUserChoices(Set<TaskUserChoice> userChoices) {
		for (TaskUserChoice u : userChoices) {
			u.setWorkflow(this);
		}
		this.userChoices = new HashSet<TaskUserChoice>(userChoices);
	}

	// Falls back to an immutable empty list when the set is null. Filtering it in the varargs
	// overload is harmless because there is nothing to remove.
	public List<TaskUserChoice> getUserChoices() {
		if (this.userChoices != null) {
			return new ArrayList<>(this.userChoices);
		}
		return Collections.emptyList();
	}
	
	public List<TaskUserChoice> getUserChoices(final TaskUserChoiceStatus... status) {
		List<TaskUserChoice> userChoices = getUserChoices();
		if (status != null) {
			final List<TaskUserChoiceStatus> statusList = Lists.newArrayList();
			if (status != null) {
				statusList.addAll(Lists.newArrayList(status));
			}
			// CollectionUtils.filter removes non-matching entries in place, but only from the copy
			// returned by getUserChoices, so the workflow's set is untouched.
			CollectionUtils.filter(userChoices, new org.apache.commons.collections4.Predicate<TaskUserChoice>() {
				@Override
				public boolean evaluate(TaskUserChoice choice) {
					if (statusList.isEmpty()) {
						return true;
					}
					return statusList.contains(choice.getStatus());
				}
			});
		}
		return userChoices;
	}

	public void insertTaskCategories(Set<TaskCategory> categories) {
		for (TaskCategory c : categories) {
			c.setWorkflow(this);
		}
		this.taskCategories = new HashSet<TaskCategory>(categories);
	}

	public void insertTaskActivities(Set<TaskActivity> activities) {
		for (TaskActivity a : activities) {
			a.setWorkflow(this);
		}
		this.taskActivities = new HashSet<TaskActivity>(activities);
	}
	
	public void insertTaskProgress(Set<TaskProgress> taskProgress) {
		for (TaskProgress t : taskProgress) {
			t.setWorkflow(this);
		}
		this.taskProgresses = new HashSet<TaskProgress>(taskProgress);
	}
	
	public List<TaskCategory> getTaskCategories() {
		if(taskCategories != null){
			return Lists.newArrayList(taskCategories);
		} else {
			return Collections.emptyList();
		}
	}
	
	// Unlike the other filters, a null array still runs the filter, and the empty status list
	// keeps every category.
	public List<TaskCategory> getTaskCategories(final TaskCategoryStatus... status){
		List<TaskCategory> taskCategories = getTaskCategories();
		final List<TaskCategoryStatus> statusList = Lists.newArrayList();
		if (status != null) {
			statusList.addAll(Lists.newArrayList(status));
		}
		CollectionUtils.filter(taskCategories, new org.apache.commons.collections4.Predicate<TaskCategory>() {
			@Override
			public boolean evaluate(TaskCategory cat) {
				if (statusList.isEmpty()) {
					return true;
				}
				return statusList.contains(cat.getStatus());
			}
		});
		return taskCategories;		
	}
	
	public void activateTaskCategory(TaskCategory category) {
		category.setStatus(TaskCategoryStatus.ACTIVE);
	}

	// Clearing the default here stops it from pointing at a category that these methods made
	// inactive. The match uses TaskCategory.equals.
	public void inactivateTaskCategory(TaskCategory category) {
		category.setStatus(TaskCategoryStatus.INACTIVE);
		if(category.equals(defaultCategory)) defaultCategory = null;
	}

	public void deleteTaskCategory(TaskCategory category) {
		category.setStatus(TaskCategoryStatus.DELETED);
		if(category.equals(defaultCategory)) defaultCategory = null;
	}

	// Includes inactive transitions, because true selects step.getTransitions() in the private
	// helper.
	public List<TaskStepTransition> getAllTransitions() {
		return getTransitions(true);
	}

	// Uses each step's getActiveTransitions(), so only active transitions are returned.
	public List<TaskStepTransition> getAllActiveTransitions() {
		return getTransitions(false);
	}

	// Gathers transitions from a copy of every step, whatever the step's status, then sorts them
	// by TaskStepTransition's own compareTo.
	private List<TaskStepTransition> getTransitions(boolean includeInactive) {
		List<TaskStepTransition> transitions = new ArrayList<TaskStepTransition>();
		for (TaskStep step : getSteps()) {
			if (includeInactive) {
				transitions.addAll(step.getTransitions());
			} else {
				transitions.addAll(step.getActiveTransitions());
			}
		}
		Collections.sort(transitions, new Comparator<TaskStepTransition>() {
			@Override
			public int compare(TaskStepTransition o1, TaskStepTransition o2) {
				return o1.compareTo(o2);
			}
		});
		return transitions;
	}

	// Transitions are stored on their source step. The duplicate check runs across all transitions
	// first and throws IllegalArgumentException before the step is changed.
	public void addTransition(TaskStepTransition transition) {
		if(existTransition(transition)){
			throw new IllegalArgumentException("Transition already existing");
		}
		transition.getTaskStep().addTransition(transition);
	}
	
	// Only the step equal to the new transition's step is changed, and oldTransition is removed
	// only from that step before the new one is added.
	public void updateTransition(TaskStepTransition oldTransition, TaskStepTransition transition) {
		for (TaskStep step : steps) {
			if(step.equals(transition.getTaskStep())) {
				step.removeTransition(oldTransition);
				step.addTransition(transition);
			}
		}
	}

	// Counts matches from getTransitions(TaskStepTransition). With no match the result is false.
	// With one match that has the same id, the transition is just meeting itself during an edit,
	// so the result is false. A match with a different id, or two or more matches, gives true. Two
	// unsaved transitions with null ids count as the same one.
	public boolean existTransition(TaskStepTransition newTransition) {
		List<TaskStepTransition> foundTransitions = getTransitions(newTransition);
		if (!foundTransitions.isEmpty()) {
			if (foundTransitions.size() > 1) {
				return true;
			} else if (!Objects.equals(foundTransitions.get(0).getId(),newTransition.getId())) {
				return true;
			}
		}
		return false;
	}
	
	// Compares with TaskStepTransition.isEquals against every transition, inactive ones included.
	public List<TaskStepTransition> getTransitions(TaskStepTransition newTransition) {
		List<TaskStepTransition> foundTransition = Lists.newArrayList();
		for (TaskStepTransition transition : getAllTransitions()) {
			if (transition.isEquals(newTransition)) {
				foundTransition.add(transition);
			}
		}
		return foundTransition;
	}

	// Does nothing when the transition or its step is null, so callers need not check first.
	public void removeTransition(TaskStepTransition transition) {
		if (transition != null && transition.getTaskStep() != null) {
			transition.getTaskStep().removeTransition(transition);
		}
	}
	
	// Object.clone is shallow: the clone shares the same child sets, steps and cached lists with
	// the original.
	@Override
	public Workflow clone() throws CloneNotSupportedException {
		return (Workflow) super.clone();
	}
	
	// Returns a new set each time, and an empty one when the field is null.
	public Set<TaskActivity> getActivities(){
		if(taskActivities != null){
			return Sets.newHashSet(taskActivities);
		} else {
			return Sets.newHashSet();
		}
	}
	
	// Uses the same null and empty-array filter rules as getSteps(TaskStepStatus...).
	public List<TaskActivity> getActivities(final TaskActivityStatus... status) {
		List<TaskActivity> activities = Lists.newArrayList(getActivities());
		if (status != null) {
			final List<TaskActivityStatus> statusList = Lists.newArrayList();
			if (status != null) {
				statusList.addAll(Lists.newArrayList(status));
			}

			activities = Lists.newArrayList(Iterables.filter(activities, new Predicate<TaskActivity>() {
				@Override
				public boolean apply(TaskActivity activity) {
					if (statusList.isEmpty()) {
						return true;
					}
					return statusList.contains(activity.getStatus());
				}
			}));
		}
		return activities;
	}

	// Shared parser and formatter that turns the stored extended attribute text into a list of id
	// strings and back.
	private static final StringListPropertyType extendedAttributesPropertyType = new StringListPropertyType(500);

	// On the first call, parses the stored ids and fetches the TASK_WORKFLOW attribute types for
	// the global scope. It keeps only the types whose id is in the stored list, in the order the
	// facade returns them. Stored ids with no matching type are dropped, and the result is cached
	// until setExtendedAttributes replaces it.
	public List<DynamicExtendedAttributeType<?>> getExtendedAttributes() {
		if (this.extendedAttributesList == null) {
			this.extendedAttributesList = new ArrayList<DynamicExtendedAttributeType<?>>();

			PropertyValue unparsed = new PropertyValue(this.extendedAttributes);

			DynamicAttributesFacade facade = (DynamicAttributesFacade) FacadeFactory.getFacade(DynamicAttributesFacade.class);

			List<DynamicExtendedAttributeType<?>> types = new ArrayList<DynamicExtendedAttributeType<?>>();
			// When the lookup throws EJBException, no types match. The empty result is still
			// cached, so later calls on this instance do not query again.
			try {
				types = facade.getPersonDynamicExtendedAttributeTypes(ScopeProvider.getGlobal()).getDynamicExtendedAttributeTypes(ViewSourceType.TASK_WORKFLOW);
			} catch (EJBException e) { // types unavailable: keep the empty list
			} finally {
				// The facade is released on both the success path and the exception path.
				FacadeFactory.releaseFacade(facade);
			}

			List<String> extendedAttributesStringList;
			// The cache field is already an empty list at this point, so after this
			// RuntimeException a later call returns that empty list instead of parsing again.
			try {
				extendedAttributesStringList = (List<String>) extendedAttributesPropertyType.parse(unparsed);
			} catch (PropertyParseException e) {
				throw new RuntimeException(e);
			}

			for ( DynamicExtendedAttributeType<?> type : types ) {
				if ( extendedAttributesStringList.contains(type.getId().getId()) ) {
					this.extendedAttributesList.add(type);
				}
			}
		}
		return this.extendedAttributesList;
	}

	// Writes both the cache and the stored text so they stay in step. The cache keeps the caller's
	// list object itself, not a copy.
	public void setExtendedAttributes(List<DynamicExtendedAttributeType<?>> typeList) {
		List<String> typeIds = new ArrayList<String>();
		for (DynamicExtendedAttributeType<?> type : typeList) {
			typeIds.add(type.getId().getId());
		}
		this.extendedAttributesList = typeList;
		this.extendedAttributes = extendedAttributesPropertyType.format(typeIds).getTextValue();
	}
	
	// Parser and formatter for the task title subjects column. It is public, while the extended
	// attribute one is private.
	public static final StringListPropertyType taskTitleSubjectsPropertyType = new StringListPropertyType(500);

	// Returns the raw stored text without parsing it.
	public String getTaskTitleSubjectOverview() {
		return this.taskTitleSubjects;
	}
	
	// Parses the stored text once and caches the result. Edits to the returned list change the
	// cache but not the stored text until setTaskTitleSubjects runs.
	public List<String> getTaskTitleSubjects() {
		if (this.taskTitleSubjectsList == null) {
			this.taskTitleSubjectsList = new ArrayList<String>();

			PropertyValue unparsed = new PropertyValue(this.taskTitleSubjects);

			try {
				this.taskTitleSubjectsList = (List<String>) taskTitleSubjectsPropertyType.parse(unparsed);
			} catch (PropertyParseException e) {
				throw new RuntimeException(e);
			}
		}
		return this.taskTitleSubjectsList;
	}

	// The cache gets a copy of the subjects, while the stored text is formatted from the caller's
	// list.
	public void setTaskTitleSubjects(List<String> subjects) {
		this.taskTitleSubjectsList = Lists.newArrayList(subjects);
		this.taskTitleSubjects = taskTitleSubjectsPropertyType.format(subjects).getTextValue();
	}

	// Calls toString on every child in the sets. taskProgresses and the raw task title subjects
	// text are left out.
	@Override
	public String toString() {
		return "Workflow [id=" + id + ", name=" + name + ", status=" + status + ", externalId="
				+ externalId + ", initialStep=" + initialStep + ", defaultCategory="
				+ defaultCategory + ", steps=" + steps + ", actions=" + actions + ", userChoices="
				+ userChoices + ", taskCategories=" + taskCategories + ", taskActivities="
				+ taskActivities + ", extendedAttributes=" + extendedAttributes
				+ ", extendedAttributesList=" + extendedAttributesList + ", taskTitleSubjectsList="
				+ taskTitleSubjectsList + "]";
	}

}
