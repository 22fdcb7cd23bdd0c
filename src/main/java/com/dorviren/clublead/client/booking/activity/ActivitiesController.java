/*
 * Runs the activity list screen. An ActivitiesModel holds the scope, group, type and
 * include-inactive fields that filter a server query, and a change to any of them re-runs the
 * query and passes the result to setDTOs. The constructor sets the order: the view, the center
 * scope, the groups, the licensed types, the first load, and then initController. Action methods
 * call ActivityFacade on the top node or the override row of the current selection, then reload
 * the list. Edit and override actions pick an editor controller for the activity type, load the
 * matching full DTO, and give the editor the resolved node and the node stored at one scope before
 * opening it.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.comp.LocalizableLabelProvider;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.scope.BaseScopeStructureController;
import com.dorviren.clublead.client.base.scope.BaseScopeStructuresController;
import com.dorviren.clublead.client.privilege.audit.AccessPrivilegesContextualAuditController;
import com.dorviren.clublead.client.privilege.group.ScopeTreeSelectController;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.activity.ActivityFacade;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.CampElectiveDTO;
import com.dorviren.clublead.server.booking.activity.CampProgramDTO;
import com.dorviren.clublead.server.booking.activity.ChildCareDTO;
import com.dorviren.clublead.server.booking.activity.ClassDTO;
import com.dorviren.clublead.server.booking.activity.CourseProgramDTO;
import com.dorviren.clublead.server.booking.activity.FullCampElectiveDTO;
import com.dorviren.clublead.server.booking.activity.FullCampProgramDTO;
import com.dorviren.clublead.server.booking.activity.FullChildCareDTO;
import com.dorviren.clublead.server.booking.activity.FullClassDTO;
import com.dorviren.clublead.server.booking.activity.FullCourseProgramDTO;
import com.dorviren.clublead.server.booking.activity.FullGeneralActivityDTO;
import com.dorviren.clublead.server.booking.activity.FullMeetingDTO;
import com.dorviren.clublead.server.booking.activity.FullResourceAvailabilityDTO;
import com.dorviren.clublead.server.booking.activity.FullResourceBookingDTO;
import com.dorviren.clublead.server.booking.activity.FullResourceMaintenanceDTO;
import com.dorviren.clublead.server.booking.activity.FullSimpleActivityDTO;
import com.dorviren.clublead.server.booking.activity.FullStaffAvailabilityDTO;
import com.dorviren.clublead.server.booking.activity.FullStaffBookingDTO;
import com.dorviren.clublead.server.booking.activity.FullTaskActivityDTO;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.dorviren.clublead.server.booking.activity.MeetingDTO;
import com.dorviren.clublead.server.booking.activity.ResourceAvailabilityDTO;
import com.dorviren.clublead.server.booking.activity.ResourceBookingDTO;
import com.dorviren.clublead.server.booking.activity.ResourceMaintenanceDTO;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.activity.StaffAvailabilityDTO;
import com.dorviren.clublead.server.booking.activity.StaffBookingDTO;
import com.dorviren.clublead.server.booking.activity.TaskActivityDTO;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;
import com.dorviren.clublead.server.booking.group.GroupFacade;
import com.dorviren.clublead.server.system.FeatureFlag;
import com.dorviren.clublead.server.system.FeatureFlags;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

/**
 * The type arguments are the screen model, the full per-activity structure shown in the list, and
 * the per-scope node DTO used for override rows.
 */
public final class ActivitiesController extends BaseScopeStructuresController<ActivitiesModel, FullSimpleActivityDTO, SimpleActivityDTO>
{
	/**
	 * Built once in the constructor. Its shell is the parent of every dialog and editor this
	 * controller opens.
	 */
	private final ActivitiesView view;

	public ActivitiesController(final Composite parent)
	{
		super(new ActivitiesModel());

		// The view receives this controller, so the model passed to super must already exist at
		// this point.
		this.view = new ActivitiesView(parent, this);

		// The scope has to be set before initGroups, initTypes and updateDTOs, because all three
		// read it, and updateDTOs calls getScopeKey on it with no null check.
		getModel().scope.set(DataCache.getCenter());

		initGroups();
		// Types are computed only here. The scope listener reloads groups and activities but not
		// types, so license filtering reflects the scope that was set at construction.
		initTypes();

		updateDTOs();

		initController();
	}

	/**
	 * Builds the list of types the user can create or filter by. GENERAL is dropped outside dev
	 * builds, every type whose required license is not enabled for the current scope is dropped,
	 * and the rest are sorted by localized label.
	 */
	private void initTypes()
	{
		// Copied into an ArrayList because the list from Arrays.asList has a fixed size, and the
		// remove calls below would throw UnsupportedOperationException on it.
		List<ActivityType> types = new ArrayList<>(Arrays.asList(ActivityType.getAll()));

		// Activity type General is only for development

		if(!Version.getVersion().isDev())
		{
			types.remove(ActivityType.GENERAL);
		}

		final Scope scope = getModel().scope.get();
		// Removing through the iterator avoids the ConcurrentModificationException that a remove
		// on the list during a for-each loop would cause.
		final Iterator<ActivityType> iterator = types.iterator();

		while(iterator.hasNext())
		{
			final ActivityType type = iterator.next();

			// A type with no required license is always kept. A licensed type stays only if the
			// resolver enables that license for this scope.
			if(type.getRequiredLicense() != null && !FrontControl.getApplicationResources().getLicenseResolver().isLicenseEnabled(type.getRequiredLicense(), scope))
			{
				iterator.remove();
			}
		}

		// Sorting happens after filtering, so the order covers only the visible types.
		Collections.sort(types, LocalizableLabelProvider.LOCALIZABLE_ORDER);

		getModel().types.set(types);
	}

	/**
	 * Package-private access to the filtered, sorted types for collaborators in this package, such
	 * as the type chooser or the view.
	 */
	Collection<ActivityType> getActivityTypes()
	{
		return getModel().types.get();
	}

	@Override
	public TreeType getTreeType()
	{
		return TreeType.BOOKING;
	}

	@Override
	public ActivitiesView getView()
	{
		return view;
	}

	@Override
	protected void initListeners()
	{
		super.initListeners();

		// A null scope skips the refresh. Otherwise groups are reloaded first, because the
		// available groups depend on the scope, and then the activities are reloaded. The selected
		// group is not reset here.
		getModel().scope.addListener(new IFieldListener<Scope>()
		{
			@Override
			public void valueChanged(final Scope oldValue, final Scope newValue)
			{
				if(newValue != null)
				{
					initGroups();
					updateDTOs();
				}
			}
		});

		getModel().selectedGroup.addListener(new IFieldListener<ActivityGroupDTO>()
		{
			@Override
			public void valueChanged(final ActivityGroupDTO oldValue, final ActivityGroupDTO newValue)
			{
				// The filter listeners check for a null scope because updateDTOs dereferences the
				// scope to get its key.
				if(getModel().scope.get() != null)
				{
					updateDTOs();
				}
			}
		});

		getModel().selectedType.addListener(new IFieldListener<ActivityType>()
		{
			@Override
			public void valueChanged(final ActivityType oldValue, final ActivityType newValue)
			{
				if(getModel().scope.get() != null)
				{
					updateDTOs();
				}
			}
		});

		getModel().includeInactive.addListener(new IFieldListener<Boolean>()
		{
			@Override
			public void valueChanged(final Boolean oldValue, final Boolean newValue)
			{
				if(getModel().scope.get() != null)
				{
					updateDTOs();
				}
			}
		});

		// Keeps the availability inputs in step with the selection. The top node's scope becomes a
		// one-element input set that actionEditAvailability uses to compute the spanning scope. A
		// null selection clears both the input and the availability.
		getModel().selectedFullScopeStructure.addListener(new IFieldListener<FullSimpleActivityDTO>()
		{
			@Override
			public void valueChanged(final FullSimpleActivityDTO oldValue, final FullSimpleActivityDTO newValue)
			{
				if(newValue == null)
				{
					getModel().scopeAvailabilityInput.set(null);
					getModel().setScopeAvailability(null);
				}
				else
				{
					getModel().scopeAvailabilityInput.set(Collections.singleton(newValue.getTopNode().getScope()));
					getModel().setScopeAvailability(newValue.getAvailability());
				}
			}
		});
	}

	/**
	 * Asks GroupFacade for the groups available at the current scope and stores them in the model.
	 * The string is the action label that FacadeCaller receives for the call.
	 */
	private void initGroups()
	{
		final List<ActivityGroupDTO> groups = FacadeCaller.callFacade(GroupFacade.class, "Getting activity groups",
				new IFacadeCallerProvider<GroupFacade, List<ActivityGroupDTO>>()
				{
					@Override
					public List<ActivityGroupDTO> callFacade(final GroupFacade facade) throws EJBException
					{
						return facade.getAvailableActivityGroups(getModel().scope.get());
					}
				});

		getModel().groups.set(groups);
	}

	protected void updateDTOs()
	{
		// Same refresh with no top node id, used after actions that don't target one override.
		updateDTOs(null);
	}

	/**
	 * Reloads the activity list from the server using the model's filters and hands the result to
	 * setDTOs, which the base class uses to refresh the list.
	 */
	protected void updateDTOs(final Integer topNodeId)
	{
		Integer groupKey = null;
		if(getModel().selectedGroup.get() != null)
		{
			// With no group selected the key stays null. Otherwise the group's root key is the
			// filter.
			groupKey = getModel().selectedGroup.get().getRootKey();
		}

		// The anonymous class below may capture only an effectively final variable, and groupKey
		// is reassigned above, so it is copied.
		final Integer activityGroupKey = groupKey;

		final List<FullSimpleActivityDTO> fullActivities = FacadeCaller.callFacade(ActivityFacade.class, "Getting full activities",
				new IFacadeCallerProvider<ActivityFacade, List<FullSimpleActivityDTO>>()
				{
					@Override
					public List<FullSimpleActivityDTO> callFacade(final ActivityFacade facade) throws EJBException
					{
						// The arguments are the scope key, the include-inactive flag, the group
						// key, null for the fourth parameter, and a one-element set holding the
						// selected type.
						return facade.getFullSimpleActivities(
								getModel().scope.get().getScopeKey(),
								getModel().includeInactive.get(),
								activityGroupKey,
								null,
								Collections.singleton(getModel().selectedType.get()));
					}
				});

		setDTOs(fullActivities);
	}

	@Override
	protected void actionCreateMaster()
	{
		// Opens the type chooser, seeded with the current scope and type. The chooser receives
		// this controller, and actionSelectActivityType is the public entry that opens an editor
		// for a chosen type.
		final ActivityTypeController activityTypeController = new ActivityTypeController(view.getShell(), this, getModel().scope.get(),
				getModel().selectedType.get());
		activityTypeController.open();
	}

	public void actionSelectActivityType(final ActivityType activityType)
	{
		// Opens an empty editor for a new top-level activity: create mode, no override, the
		// current scope as outer scope, and no init call, so no DTO is loaded into it.
		final ActivityBaseController activityBaseController = getScopeStructureControllerController(activityType, ViewMode.CREATE, false,
				getModel().scope.get());
		activityBaseController.open();
	}

	@Override
	protected void actionInactivate()
	{
		// Acts on the top node id of the selected structure, then reloads so the list shows the
		// server state, including the include-inactive filter.
		FacadeCaller.callFacade(ActivityFacade.class, "Inactivating activity", new IFacadeCaller<ActivityFacade>()
		{
			@Override
			public void callFacade(final ActivityFacade facade) throws EJBException
			{
				facade.inactivateActivity(getModel().selectedFullScopeStructure.get().getTopNodeID());
			}
		});

		updateDTOs();
	}

	@Override
	protected void actionReactivate()
	{
		FacadeCaller.callFacade(ActivityFacade.class, "Reactivating activity", new IFacadeCaller<ActivityFacade>()
		{
			@Override
			public void callFacade(final ActivityFacade facade) throws EJBException
			{
				facade.reactivateActivity(getModel().selectedFullScopeStructure.get().getTopNodeID());
			}
		});

		updateDTOs();
	}

	@Override
	protected void actionDelete()
	{
		// The dialog is looked up by the "DeleteConfirm" key. Cancelling returns before any server
		// call or reload.
		final boolean delete = DialogFactory.openConfirmDialog("DeleteConfirm");
		if(!delete)
		{
			return;
		}

		FacadeCaller.callFacade(ActivityFacade.class, "Deleting activity", new IFacadeCaller<ActivityFacade>()
		{
			@Override
			public void callFacade(final ActivityFacade facade) throws EJBException
			{
				facade.deleteActivity(getModel().selectedFullScopeStructure.get().getTopNodeID());
			}
		});

		updateDTOs();
	}

	@Override
	protected void actionMoveUp()
	{
		// Asks the server to move the selected activity's top node up one place. The reload that
		// follows makes the new order visible.
		FacadeCaller.callFacade(ActivityFacade.class, "Moving activity up", new IFacadeCaller<ActivityFacade>()
		{
			@Override
			public void callFacade(final ActivityFacade facade) throws EJBException
			{
				facade.moveActivityUp(getModel().selectedFullScopeStructure.get().getTopNodeID());
			}
		});

		updateDTOs();
	}

	public void actionEditAvailability()
	{
		// Lets the user pick the booking-tree scopes where the selected activity is available,
		// then saves the choice. The tree dialog is limited to the scope spanning the top node's
		// scope and starts with the current availability marked.
		final Tree scopeTree = ScopeProvider.getGlobal().getTree(TreeType.BOOKING);

		final Collection<Scope> markedScopes = getModel().scopeAvailability.get();

		final Scope spanning = ScopeList.getSpanning(getModel().scopeAvailabilityInput.get(), scopeTree);
		final ScopeTreeSelectController controller = new ScopeTreeSelectController(getView().getShell(), scopeTree, spanning, markedScopes);
		controller.open();

		// Cancelling leaves both the model and the server unchanged. Otherwise the model is
		// updated before the save, and the list is reloaded after it.
		if(!controller.wasCancelled())
		{
			final Collection<Scope> selectedScopes = controller.getSelectedScopes();
			getModel().scopeAvailability.set(selectedScopes);
			FacadeCaller.callFacade(ActivityFacade.class, getCustomText("callSavingActivityAvailability"), new IFacadeCaller<ActivityFacade>()
			{
				@Override
				public void callFacade(final ActivityFacade facade) throws EJBException
				{
					// Sends the selection's current availability object together with the new
					// scope list to the server.
					facade.setAvailability(getModel().selectedFullScopeStructure.get().getTopNodeID(), getModel().selectedFullScopeStructure.get()
							.getAvailability(), new ScopeList(selectedScopes));
				}
			});

			updateDTOs();
		}
	}

	protected void actionViewAccessAudit()
	{
		// Opens the access audit for the selected activity's top node id, passing null for the
		// remaining parameters.
		final AccessPrivilegesContextualAuditController controller = new AccessPrivilegesContextualAuditController(view.getShell(),
				getModel().scope.get(), null, getModel().selectedFullScopeStructure.get().getTopNodeID(), null);
		controller.open();
	}

	@Override
	protected void actionCreateOverride()
	{
		// Creates an override. With no override row selected, the editor loads the top node's key
		// with the top node scope as both the resolved scope and the stored scope. With an
		// override row at scope S selected, the outer scope is S, and S is passed as the stored
		// scope only when the full structure already has a node at S. Otherwise null is passed, so
		// init gives the editor the resolved node twice, as in init(controller, key, S, null),
		// which leads to initData(resolved, resolved).
		final SimpleActivityDTO selectedSimpleActivityDTO = getModel().selectedScopeStructureOverride.get();

		final FullSimpleActivityDTO full = getModel().selectedFullScopeStructure.get();
		final Scope topNodeScope = getModel().selectedFullScopeStructure.get().getTopNode().getScope();

		final ActivityBaseController activityBaseController = getScopeStructureControllerController(getSelectedActivityType(), ViewMode.CREATE, true,
				selectedSimpleActivityDTO != null ? selectedSimpleActivityDTO.getScope() : full.getTopNode().getScope());

		if(selectedSimpleActivityDTO == null)
		{
			init(activityBaseController, getModel().selectedFullScopeStructure.get().getTopNode().getKey(), topNodeScope, topNodeScope);
		}
		else
		{
			final SimpleActivityDTO simpleActivityDTO = getModel().selectedFullScopeStructure.get().getNode(selectedSimpleActivityDTO.getScope());
			init(activityBaseController, selectedSimpleActivityDTO.getKey(), selectedSimpleActivityDTO.getScope(),
					simpleActivityDTO == null ? null : selectedSimpleActivityDTO.getScope());
		}

		activityBaseController.open();
	}

	@Override
	protected void actionEditOverride()
	{
		final SimpleActivityDTO simpleActivityDTO = getModel().selectedScopeStructureOverride.get();

		// The editor treats the row as an override when its key differs from its root key, so the
		// root node opens in plain edit mode. The row's scope serves as the outer, resolved and
		// stored scope.
		final ActivityBaseController activityBaseController = getScopeStructureControllerController(getSelectedActivityType(), ViewMode.EDIT,
				simpleActivityDTO.getKey() != simpleActivityDTO.getRootKey(), simpleActivityDTO.getScope());
		init(activityBaseController, simpleActivityDTO.getKey(), simpleActivityDTO.getScope(), simpleActivityDTO.getScope());
		activityBaseController.open();
	}

	@Override
	protected void actionDeleteOverride()
	{
		final boolean delete = DialogFactory.openConfirmDialog("DeleteConfirm");
		if(!delete)
		{
			return;
		}

		// The top node id is read before the delete call, while the selected override row is still
		// available.
		final Integer topNodeID = getModel().selectedScopeStructureOverride.get().getTopNodeID();

		FacadeCaller.callFacade(ActivityFacade.class, "Deleting activity override", new IFacadeCaller<ActivityFacade>()
		{
			@Override
			public void callFacade(final ActivityFacade facade) throws EJBException
			{
				facade.deleteActivityOverride(getModel().selectedScopeStructureOverride.get().getKey());
			}
		});

		updateDTOs(topNodeID);
	}

	@Override
	protected BaseScopeStructureController getScopeStructureController(final ViewMode viewMode, final boolean override, final Scope outerScope)
	{
		return null;
	}

	/**
	 * Maps an activity type to its editor controller, all parented to the view's shell.
	 * CourseProgramController takes the view mode before this controller, unlike the others.
	 * RESOURCE_MAINTENANCE gets an editor only when its feature flag is set; otherwise it falls
	 * through to the exception, as do null and unmapped types.
	 */
	private ActivityBaseController getScopeStructureControllerController(final ActivityType activityType, final ViewMode viewMode,
			final boolean override, final Scope outerScope)
	{
		if(activityType == ActivityType.GENERAL)
		{
			return new GeneralActivityController(view.getShell(), this, viewMode, override, outerScope);
		}
		else if(activityType == ActivityType.CLASS)
		{
			return new ClassController(view.getShell(), this, viewMode, override, outerScope);
		}
		else if(activityType == ActivityType.RESOURCE_AVAILABILITY)
		{
			return new ResourceAvailabilityController(view.getShell(), this, viewMode, override, outerScope);
		}
		else if(activityType == ActivityType.RESOURCE_BOOKING)
		{
			return new ResourceBookingController(view.getShell(), this, viewMode, override, outerScope);
		}
		else if(activityType == ActivityType.RESOURCE_MAINTENANCE && FeatureFlags.instance().isSet(FeatureFlag.ENABLE_RESOURCE_MAINTENANCE))
		{
			return new ResourceMaintenanceController(view.getShell(), this, viewMode, override, outerScope);
		}
		else if(activityType == ActivityType.STAFF_AVAILABILITY)
		{
			return new StaffAvailabilityController(view.getShell(), this, viewMode, override, outerScope);
		}
		else if(activityType == ActivityType.STAFF_BOOKING)
		{
			return new StaffBookingController(view.getShell(), this, viewMode, override, outerScope);
		}
		else if(activityType == ActivityType.CHILD_CARE)
		{
			return new ChildCareActivityController(view.getShell(), this, viewMode, override, outerScope);
		}
		else if(activityType == ActivityType.MEETING)
		{
			return new MeetingController(view.getShell(), this, viewMode, override, outerScope);
		}
		else if(activityType == ActivityType.COURSE_PROGRAM)
		{
			return new CourseProgramController(view.getShell(), viewMode, this, override, outerScope);
		}
		else if(activityType == ActivityType.TASK)
		{
			return new TaskActivityController(view.getShell(), this, viewMode, override, outerScope);
		}
		else if (activityType == ActivityType.CAMP_PROGRAM)
		{
		    return new CampProgramController(view.getShell(), this, viewMode, override, outerScope);
		}
		else if (activityType == ActivityType.CAMP_ELECTIVE)
		{
		    return new CampElectiveController(view.getShell(), this, viewMode, override, outerScope);
		}
		
		throw new IllegalArgumentException("The activity type '" + activityType + "' is not supported!");
	}

	/**
	 * Loads data into an editor. It branches on the editor's runtime class, fetches the matching
	 * full DTO by activity key, resolves the node at resolvedScope, and takes the node stored at
	 * scope, or the resolved node when scope is null. Both are then passed to initData.
	 */
	private void init(final ActivityBaseController controller, final int activityKey, final Scope resolvedScope, final Scope scope,
			final boolean isNewCopy)
	{
		// The facade is obtained directly rather than through FacadeCaller, so this method handles
		// its own exceptions and release.
		final ActivityFacade facade = FacadeFactory.getFacade(ActivityFacade.class);

		try
		{
			if(controller instanceof GeneralActivityController)
			{
				final FullGeneralActivityDTO fullGeneralActivityDTO = facade.getFullGeneralActivity(activityKey);
				final GeneralActivityDTO generalActivityDTO = fullGeneralActivityDTO.getResolvedNode(resolvedScope);
				((GeneralActivityController)controller).initData(generalActivityDTO, scope == null ? generalActivityDTO : fullGeneralActivityDTO
						.getNode(scope));
			}
			else if(controller instanceof ClassController)
			{
				final FullClassDTO fullClassDTO = facade.getFullClass(activityKey);
				final ClassDTO classDTO = fullClassDTO.getResolvedNode(resolvedScope);
				((ClassController)controller).initData(classDTO, scope == null ? classDTO : fullClassDTO.getNode(scope));
			}
			else if(controller instanceof ResourceAvailabilityController)
			{
				final FullResourceAvailabilityDTO fullResourceAvailabilityDTO = facade.getFullResourceAvailability(activityKey);
				final ResourceAvailabilityDTO resourceAvailabilityDTO = fullResourceAvailabilityDTO.getResolvedNode(resolvedScope);
				((ResourceAvailabilityController)controller).initData(resourceAvailabilityDTO,
						scope == null ? resourceAvailabilityDTO : fullResourceAvailabilityDTO.getNode(scope));
			}
			else if(controller instanceof ResourceBookingController)
			{
				final FullResourceBookingDTO fullResourceBookingDTO = facade.getFullResourceBooking(activityKey);
				final ResourceBookingDTO resourceBookingDTO = fullResourceBookingDTO.getResolvedNode(resolvedScope);
				final ResourceBookingDTO scopeStructureDTO = scope == null ? resourceBookingDTO : fullResourceBookingDTO.getNode(scope);
				((ResourceBookingController)controller).initData(resourceBookingDTO, scopeStructureDTO);
			}
			else if(controller instanceof ResourceMaintenanceController)
			{
				final FullResourceMaintenanceDTO fullResourceMaintenanceDTO = facade.getFullResourceMaintenance(activityKey);
				final ResourceMaintenanceDTO resourceMaintenanceDTO = fullResourceMaintenanceDTO.getResolvedNode(resolvedScope);
				final ResourceMaintenanceDTO scopeStructureDTO = scope == null ? resourceMaintenanceDTO : fullResourceMaintenanceDTO.getNode(scope);
				((ResourceMaintenanceController)controller).initData(resourceMaintenanceDTO, scopeStructureDTO);
			}
			else if(controller instanceof StaffAvailabilityController)
			{
				final FullStaffAvailabilityDTO fullStaffAvailabilityDTO = facade.getFullStaffAvailability(activityKey);
				final StaffAvailabilityDTO staffAvailabilityDTO = fullStaffAvailabilityDTO.getResolvedNode(resolvedScope);
				final StaffAvailabilityDTO nodeDTO = scope == null ? staffAvailabilityDTO : fullStaffAvailabilityDTO.getNode(scope);
				((StaffAvailabilityController)controller).initData(staffAvailabilityDTO, nodeDTO);
			}
			else if(controller instanceof TaskActivityController)
			{
				// Task activities are fetched by an ActivityKey wrapped from the int key. Every
				// other branch passes the int key itself.
				final FullTaskActivityDTO fullTaskActivityDTO = facade.getFullTaskActivity(ActivityKey.from(activityKey));
				final TaskActivityDTO taskActivityDTO = fullTaskActivityDTO.getResolvedNode(resolvedScope);
				final TaskActivityDTO nodeDTO = scope == null ? taskActivityDTO : fullTaskActivityDTO.getNode(scope);
				((TaskActivityController)controller).initData(taskActivityDTO, nodeDTO);
			}
			else if(controller instanceof StaffBookingController)
			{
				final FullStaffBookingDTO fullStaffBookingDTO = facade.getFullStaffBooking(activityKey);
				final StaffBookingDTO staffBookingDTO = fullStaffBookingDTO.getResolvedNode(resolvedScope);
				final StaffBookingDTO scopeStructureDTO = scope == null ? staffBookingDTO : fullStaffBookingDTO.getNode(scope);
				((StaffBookingController)controller).initData(staffBookingDTO, scopeStructureDTO);
			}
			else if(controller instanceof ChildCareActivityController)
			{
				final FullChildCareDTO fullChildCareDTO = facade.getFullChildCare(activityKey);
				final ChildCareDTO childCareDTO = fullChildCareDTO.getResolvedNode(resolvedScope);
				final ChildCareDTO scopeStructureDTO = scope == null ? childCareDTO : fullChildCareDTO.getNode(scope);
				((ChildCareActivityController)controller).initData(childCareDTO, scopeStructureDTO);
			}
			else if(controller instanceof MeetingController)
			{
				final FullMeetingDTO fullMeetingDTO = facade.getFullMeeting(activityKey);
				final MeetingDTO meetingDTO = fullMeetingDTO.getResolvedNode(resolvedScope);
				final MeetingDTO scopeStructureDTO = scope == null ? meetingDTO : fullMeetingDTO.getNode(scope);
				((MeetingController)controller).initData(meetingDTO, scopeStructureDTO);
			}
			else if(controller instanceof CourseProgramController)
			{
				final FullCourseProgramDTO fullCourseDTO = facade.getFullCourseProgram(activityKey);
				final CourseProgramDTO courseDTO = fullCourseDTO.getResolvedNode(resolvedScope);
				final CourseProgramDTO scopeStructureDTO = scope == null ? courseDTO : fullCourseDTO.getNode(scope);
				((CourseProgramController)controller).initData(courseDTO, scopeStructureDTO);
			}
			else if (controller instanceof CampProgramController)
			{
				final FullCampProgramDTO fullCampProgramDTO = facade.getFullCampProgram(activityKey);
				final CampProgramDTO campProgramDTO = fullCampProgramDTO.getResolvedNode(resolvedScope);
				final CampProgramDTO scopeStructureDTO = scope == null ? campProgramDTO : fullCampProgramDTO.getNode(scope);
				((CampProgramController)controller).initData(campProgramDTO, scopeStructureDTO);
			}
			else if (controller instanceof CampElectiveController)
			{
				final FullCampElectiveDTO fullCampElectiveDTO = facade.getFullCampElective(activityKey);
				final CampElectiveDTO campElectiveDTO = fullCampElectiveDTO.getResolvedNode(resolvedScope);
				final CampElectiveDTO nodeDTO = scope == null ? campElectiveDTO : fullCampElectiveDTO.getNode(scope);
				((CampElectiveController)controller).initData(campElectiveDTO, nodeDTO);
			}
			else
			{
				// This branch runs only for an editor class that none of the branches above
				// handle.
				throw new IllegalArgumentException("The activity controller '" + controller + "' is not supported!");
			}
		}
		catch(final EJBException ex)
		{
			// A server failure goes to the global handler and is not rethrown, so callers still
			// open the editor, which then has no data loaded.
			SystemExceptionHandler.getSingleton().handle(ex);
		}
		finally
		{
			// Runs on every path, including a server failure and the unsupported-controller
			// exception, so the facade is always handed back.
			FacadeFactory.releaseFacade(facade);
		}
	}

	/**
	 * Uses the type of the selected override row when there is one, and otherwise the type of the
	 * selected structure's top node. Some structure must be selected.
	 */
	private ActivityType getSelectedActivityType()
	{
		final SimpleActivityDTO selectedOverride = getModel().selectedScopeStructureOverride.get();
		return selectedOverride == null ? getModel().selectedFullScopeStructure.get().getTopNode().getType() : selectedOverride.getType();
	}

	/**
	 * Opens the editor in copy mode on the selected override row, using the structure's activity
	 * type and the row's scope for every scope argument. It passes true for isNewCopy and
	 * dereferences the row, so a row must be selected.
	 */
	protected void actionCopyActivity()
	{
		final SimpleActivityDTO simpleActivityDTO = getModel().selectedScopeStructureOverride.get();
		final ActivityBaseController activityBaseController = getScopeStructureControllerController(getModel().selectedFullScopeStructure.get()
				.getActivityType(), ViewMode.COPY, false, simpleActivityDTO.getScope());
		init(activityBaseController, simpleActivityDTO.getKey(), simpleActivityDTO.getScope(), simpleActivityDTO.getScope(), true);
		activityBaseController.open();
	}

	/**
	 * Overload used by the create-override and edit-override actions, with isNewCopy set to false.
	 */
	private void init(final ActivityBaseController controller, final int activityKey, final Scope resolvedScope, final Scope scope)
	{
		init(controller, activityKey, resolvedScope, scope, false);
	}
}
