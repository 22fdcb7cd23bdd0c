/*
 * Shows a filterable list of privilege sets and keeps it in step with the server. The constructor
 * fills the model with the privilege types, states, the current center scope and its groups,
 * builds the view and loads the list. It then calls initController, and postInitController applies
 * the initial privilege type. The listeners from initListeners rerun refreshPrivilegeSets whenever
 * a filter field or the scope changes. That method builds a PrivilegeSetFilterDTO from the model,
 * fetches the sets from PrivilegeFacade and restores the earlier selection by id. The selection is
 * passed to the parent controller as a single set, and action methods change the selected sets on
 * the server and then usually reload the list.
 */
package com.dorviren.clublead.client.privilege;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.components.SelectTreeAction;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.group.AccessGroupDTO;
import com.dorviren.clublead.server.booking.group.GroupFacade;
import com.dorviren.clublead.server.privilege.PrivilegeFacade;
import com.dorviren.clublead.server.privilege.PrivilegeGroupTooLowException;
import com.dorviren.clublead.server.privilege.PrivilegeSetDTO;
import com.dorviren.clublead.server.privilege.PrivilegeSetFilterDTO;
import com.dorviren.clublead.server.privilege.PrivilegeSetGroupDTO;
import com.dorviren.clublead.server.privilege.PrivilegeSetGroupFacade;
import com.dorviren.clublead.server.privilege.PrivilegeSetState;
import com.dorviren.clublead.server.privilege.PrivilegeType;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.dorviren.clublead.server.product.ProductGroupFacade;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PrivilegeSetListController extends BaseController<PrivilegeSetListModel> {

	private static final Logger log = LoggerFactory.getLogger(PrivilegeSetListController.class);

	private final PrivilegeSetListModel model;

	private final PrivilegeSetListView view;

	private final PrivilegeSetListParentController parentController;

	/**
	 * Held here instead of being set in the constructor; postInitController copies it into
	 * selectedPrivilegeType, which sets off the type listener's group loading and refresh.
	 */
	private PrivilegeType privilegeTypeInitial = null;



	/**
	 * Order matters: the view mode is set before initStates, which branches on
	 * model.getViewMode(). Scope and onlyReusable are set before initGroups and
	 * refreshPrivilegeSets, which read them to build their queries.
	 */
	public PrivilegeSetListController(final Composite parent, final PrivilegeSetListParentController parentController,
	                                  final ViewMode viewMode, final Scope lowestScope,
	                                  final PrivilegeType type, final boolean privilegeTypeSelectionDisabled,
	                                  final boolean onlyReusable) {

		this.parentController = parentController;
		this.model = new PrivilegeSetListModel();

		// Set view mode when init model
		model.viewModeNew.set(viewMode);

		model.lowestScope.set(lowestScope);

		if (type != null) {
			this.privilegeTypeInitial = type;
		}
		model.privilegeTypeSelectionDisabled.set(privilegeTypeSelectionDisabled);

		// Init types
		model.privilegeTypes.set(Arrays.asList(PrivilegeType.values()));

		// Find my own scope
		model.scope.set(DataCache.getCenter());

		initStates();
		// Select one state by default
		model.selectedState.set(PrivilegeSetState.ACTIVE);

		view = new PrivilegeSetListView(parent, this);
		model.onlyReusable.set(onlyReusable);

		initGroups();
		// Refresh table
		refreshPrivilegeSets(null);

		initController();
	}

	@Override
	protected void postInitController() {
		if (privilegeTypeInitial != null) {
			model.selectedPrivilegeType.set(privilegeTypeInitial);
		}
	}


	/**
	 * Does nothing when the scope is null. If the fetch throws an EJBException, the error is
	 * logged and handled, model.groups keeps its previous list, and reselection runs against that
	 * list.
	 */
	private void initGroups() {
		if (model.scope.get() != null) {
			PrivilegeSetGroupFacade groupFacade = FacadeFactory.getFacade(PrivilegeSetGroupFacade.class);
			try {
				List<PrivilegeSetGroupDTO> privilegeSetGroups = groupFacade.getPrivilegeSetGroups(model.scope
						.get());
				Collections.sort(privilegeSetGroups);
				model.groups.set(privilegeSetGroups);
			} catch (EJBException rx) {
				log.error(rx.toString(), rx);
				SystemExceptionHandler.getSingleton().handle(rx);
			} finally {
				FacadeFactory.releaseFacade(groupFacade);
			}

			// Reselect old selected group, if selectable
			PrivilegeSetGroupDTO selectedGroup = model.selectedGroup.get();
			if (selectedGroup != null) {
				for (PrivilegeSetGroupDTO group : model.groups.get()) {
					if (group.getRootKey() == selectedGroup.getRootKey()) {
						model.selectedGroup.set(group);
						return;
					}
				}

			}
			model.selectedGroup.set(null);
		}
	}

	/**
	 * In SELECT mode only ACTIVE is offered, so a chooser can pick only active sets; all other
	 * modes offer every state.
	 */
	private void initStates() {
		// Init states
		if (model.getViewMode() == ViewMode.SELECT) {
			model.states.set(Arrays.asList(PrivilegeSetState.ACTIVE));
		} else {
			model.states.set(Arrays.asList(PrivilegeSetState.values()));
		}
	}

	/**
	 * The scope is set before the selection, so the scope listener reloads the groups and the list
	 * before the given set becomes the selection.
	 */
	public void init(final PrivilegeSetDTO privilegeSet) {
		model.scope.set(privilegeSet.getScope());
		model.selectedPrivilegeSets.set(Arrays.asList(privilegeSet));
	}

	public void init(final Scope scope) {
		model.scope.set(scope);
	}

	public void revealSelected() {
		view.revealSelected();
	}

	@Override
	public PrivilegeSetListView getView() {
		return view;
	}

	@Override
	public PrivilegeSetListModel getModel() {
		return model;
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		// One listener is shared by the four simple filter fields; each change reloads the list
		// with a fresh filter and keeps the old selection by id.
		IFieldListener privilegeSetRefresher = new IFieldListener() {
			@Override
			public void valueChanged(Object oldValue, Object newValue) {
				refreshPrivilegeSets(null);
			}
		};
		model.selectedGroup.addListener(privilegeSetRefresher);
		model.selectedState.addListener(privilegeSetRefresher);
		model.selectedProduct.addListener(privilegeSetRefresher);
		model.selectedBookingGroup.addListener(privilegeSetRefresher);

		model.selectedPrivilegeSets.addListener(new IFieldListener<List<PrivilegeSetDTO>>() {

			@Override
			public void valueChanged(List<PrivilegeSetDTO> oldValue, List<PrivilegeSetDTO> newValue) {
				parentController.privilegeSetSelected(model
						.getSingleSelectedPrivilegeSet());
			}
		});

		model.scope.addListener(new IFieldListener<Scope>() {
			@Override
			public void valueChanged(Scope oldValue, Scope newValue) {
				// A cleared scope leaves the groups, the list and the selection as they are.
				if (newValue == null) return;
				initGroups();
				refreshPrivilegeSets(null);

				// Booking groups are fetched for a scope, so they are reloaded on a scope change
				// while the BOOKING type is chosen.
				if (model.selectedPrivilegeType.get() == PrivilegeType.BOOKING) {
					refreshBookingGroups();
				}
			}
		});

		model.selectedPrivilegeType.addListener(new IFieldListener<PrivilegeType>() {
			@Override
			public void valueChanged(PrivilegeType oldValue, PrivilegeType newValue) {
				// Groups for a type are loaded only the first time that type is picked, while the
				// model field is still null; later switches reuse them.
				if (model.selectedPrivilegeType.get() == PrivilegeType.PRODUCT) {
					if (model.productGroups.get() == null) refreshProductGroups();
				} else if (model.selectedPrivilegeType.get() == PrivilegeType.BOOKING) {
					if (model.bookingGroups.get() == null) refreshBookingGroups();
				}

				// Filters that do not apply to the new type are cleared so they don't narrow the
				// query; setting them may itself trigger refreshes through their own listeners.
				if (model.selectedPrivilegeType.get() != PrivilegeType.BOOKING) {
					model.selectedBookingGroup.set(null);
				}

				if (model.selectedPrivilegeType.get() != PrivilegeType.PRODUCT) {
					model.selectedProductGroup.set(null);
					model.selectedProduct.set(null);
				}

				refreshPrivilegeSets(null);
			}
		});

		model.selectedProductGroup.addListener(new IFieldListener<ProductGroupDTO>() {
			@Override
			public void valueChanged(ProductGroupDTO oldValue, ProductGroupDTO newValue) {
				refreshPrivilegeSets(null);
			}
		});
	}



	/**
	 * On an EJBException the error is handled and bookingGroups keeps its previous value.
	 */
	private void refreshBookingGroups() {
		GroupFacade facade = FacadeFactory.getFacade(GroupFacade.class);
		try {
			List<AccessGroupDTO> groups = facade
					.getAvailableAccessGroups(model.scope.get());
			model.bookingGroups.set(groups);
		} catch (EJBException rx) {
			SystemExceptionHandler.getSingleton().handle(rx);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
	}



	private void refreshProductGroups() {
		List<ProductGroupDTO> productGroups =
				FacadeCaller.callFacade(ProductGroupFacade.class, "Getting product groups",
						new IFacadeCallerProvider<ProductGroupFacade, List<ProductGroupDTO>>() {
							@Override
							public List<ProductGroupDTO> callFacade(ProductGroupFacade facade)
									throws EJBException {
								// The product groups are looked up by the scope key, not by the
								// Scope object.
								return facade.getAvailableProductGroups(model.scope.getScopeKey(), false);
							}
						});
		model.productGroups.set(productGroups);
	}

	/**
	 * Rebuilds the list from the model's current filters. When privilegeSetIdToSelect is given,
	 * only the set with that id is selected afterwards; otherwise the earlier selection is kept by
	 * id.
	 */
	public void refreshPrivilegeSets(final Integer privilegeSetIdToSelect) {
		if (model.scope.get() == null) {
			model.privilegeSets.set(null);
			model.selectedPrivilegeSets.set(null);
			return;
		}
		// The selection is captured before reloading, because the new DTOs are separate objects
		// and must be matched by id.
		List<PrivilegeSetDTO> selected = model.selectedPrivilegeSets.get();

		PrivilegeSetFilterDTO filter = new PrivilegeSetFilterDTO();
		filter.setScope(model.scope.get());
		filter.setLowestScope(model.lowestScope.get());
		// The state filter is a one-element list holding the single state chosen in the view.
		filter.setStates(Arrays.asList(model.selectedState.get()));
		filter.setPrivilegeType(getModel().selectedPrivilegeType.get());
		filter.setOnlyReusable(model.onlyReusable.get());
		if (model.selectedGroup.get() != null) {
			filter.setGroupId(model.selectedGroup.get().getRootKey());
		}
		// The role check is asked for only when the list is used for choosing sets.
		filter.setCheckRole(model.getViewMode() == ViewMode.SELECT);

		if (model.selectedProductGroup.get() != null) {
			filter.setProductGroupKey(model.selectedProductGroup.get().getRootKey());
		}

		if (model.selectedProduct.get() != null) {
			filter.setProductRef(model.selectedProduct.get().getGlobalId());
		}

		if (model.selectedBookingGroup.get() != null) {
			filter.setBookingGroupRef(model.selectedBookingGroup.get().getRootKey());
		}

		PrivilegeFacade facade = FacadeFactory.getFacade(PrivilegeFacade.class);
		// If getPrivilegeSets throws, privilegeSets is not touched, and the reselection below runs
		// against the previous list.
		try {
			List<PrivilegeSetDTO> privilegeSets =
					facade.getPrivilegeSets(filter);

			model.privilegeSets.set(null);
			model.privilegeSets.set(privilegeSets);
		} catch (EJBException rx) {
			SystemExceptionHandler.getSingleton().handle(rx);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}

		// Check if there is going to be a selection, when viewer is refreshed
		boolean anyOldSelected = (selected != null && selected.size() > 0);
		if (anyOldSelected || privilegeSetIdToSelect != null) {
			// Reselect privilegeSets, if not already selected
			List<PrivilegeSetDTO> newSelected = new ArrayList<PrivilegeSetDTO>();
			Collection<PrivilegeSetDTO> privilegeSets = model.privilegeSets.get();
			for (PrivilegeSetDTO privilegeSet : privilegeSets) {
				if (privilegeSetIdToSelect != null) {
					if (privilegeSetIdToSelect.equals(privilegeSet.getId())) newSelected
							.add(privilegeSet);
				} else {
					for (PrivilegeSetDTO oldSelected : selected) {
						if (privilegeSet.getId() == oldSelected.getId()) newSelected.add(privilegeSet);
					}
				}
			}
			// The list may be empty when nothing matches; it is still set, and the view is asked
			// to scroll to the selection.
			model.selectedPrivilegeSets.set(newSelected);
			this.revealSelected();
		} else {
			getModel().selectedPrivilegeSets.set(null);
		}
	}

	/**
	 * Toggles between reusable-only sets and all sets, then reloads with the new filter.
	 */
	public void actionViewReusable() {
		model.onlyReusable.set(!model.onlyReusable.get());
		refreshPrivilegeSets(null);
	}

	private PrivilegeSetDTO getCreatedPrivilegeSet(final Integer id) {
		return FacadeCaller.callFacade(PrivilegeFacade.class, "Getting created privilege set",
				new IFacadeCallerProvider<PrivilegeFacade, PrivilegeSetDTO>() {
					@Override
					public PrivilegeSetDTO callFacade(PrivilegeFacade facade) throws EJBException {
						return facade.getPrivilegeSet(id);
					}
				});
	}

	/**
	 * After open returns, a modified result reloads the list and selects the created set by its
	 * id.
	 */
	public void actionAdd() {
		PrivilegeSetController controller =
				new PrivilegeSetController(getView().getShell(), ViewMode.CREATE, false);
		controller.init(model.scope.get(), null, true);
		controller.open();

		if (controller.wasModified()) {
			refreshPrivilegeSets(controller.getPrivilegeSetId());
		}
	}

	/**
	 * Needs exactly one selected set, because the result of getSingleSelectedPrivilegeSet is
	 * dereferenced directly.
	 */
	public void actionEdit() {
		PrivilegeSetController controller = new PrivilegeSetController(getView().getShell(), ViewMode.EDIT, true);
		controller.init(model.getSingleSelectedPrivilegeSet().getId());
		controller.open();

		if (controller.wasModified()) {
			refreshPrivilegeSets(controller.getPrivilegeSetId());
		}
	}

	public void actionView() {
		PrivilegeSetController controller = new PrivilegeSetController(getView().getShell(), ViewMode.VIEW, true);
		controller.init(model.getSingleSelectedPrivilegeSet().getId());
		controller.open();
	}


	/**
	 * The list is reloaded even when the server call fails, so the table shows what the server
	 * holds.
	 */
	public void actionActivate() {
		PrivilegeFacade facade = FacadeFactory.getFacade(PrivilegeFacade.class);
		try {
			facade.activatePrivilegeSet(model.getSelectedPrivilegeSetIds());
		} catch (EJBException rx) {
			SystemExceptionHandler.getSingleton().handle(rx);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
		refreshPrivilegeSets(null);
	}

	public void actionInactivate() {
		PrivilegeFacade facade = FacadeFactory.getFacade(PrivilegeFacade.class);
		try {
			facade.inactivatePrivilegeSet(model.getSelectedPrivilegeSetIds());
		} catch (EJBException rx) {
			SystemExceptionHandler.getSingleton().handle(rx);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
		refreshPrivilegeSets(null);
	}

	/**
	 * If the user declines the confirmation, nothing is sent to the server and the list is not
	 * reloaded.
	 */
	public void actionBlock() {
		boolean confirmed = SimpleDialogFactory.openConfirmDialog("ConfirmBlock");
		if (!confirmed) return;

		PrivilegeFacade facade = FacadeFactory.getFacade(PrivilegeFacade.class);
		try {
			facade.blockPrivilegeSet(model.getSelectedPrivilegeSetIds());
		} catch (EJBException rx) {
			SystemExceptionHandler.getSingleton().handle(rx);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
		refreshPrivilegeSets(null);
	}

	/**
	 * A default group is offered only when every selected set that has a group shares one key.
	 * Keys {3, 3, none} give the default 3, while {3, 5} give no default; sets without a group are
	 * ignored.
	 */
	public void actionChangeGroup() {
		// Find default groups, if any are selected. Set null if more than one group key
		Set<Integer> groupKeys = new HashSet<Integer>();
		for (PrivilegeSetDTO set : model.selectedPrivilegeSets.get()) {
			if (set.getGroupId() != null) groupKeys.add(set.getGroupId());
		}
		Integer defaultGroupKey = null;
		if (groupKeys.size() == 1) defaultGroupKey = groupKeys.iterator().next();

		SelectGroupController subController = new SelectGroupController(view.getShell());
		subController.init(model.scope.get(), defaultGroupKey);
		subController.open();

		// A null group from the dialog is sent as a null key; a PrivilegeGroupTooLowException from
		// the server goes to the same handler as the other errors.
		if (!subController.wasCancelled()) {
			// Update but prepare for null group
			PrivilegeSetGroupDTO group = subController.getSelectedGroup();
			Integer groupKey = null;
			if (group != null) {
				groupKey = group.getRootKey();
			}
			PrivilegeFacade facade = FacadeFactory.getFacade(PrivilegeFacade.class);
			try {
				facade.changeGroup(model.getSelectedPrivilegeSetIds(), groupKey);
			} catch (EJBException rx) {
				SystemExceptionHandler.getSingleton().handle(rx);
			} catch (PrivilegeGroupTooLowException rx) {
				SystemExceptionHandler.getSingleton().handle(rx);
			} finally {
				FacadeFactory.releaseFacade(facade);
			}
			refreshPrivilegeSets(null);
		}
	}

	/**
	 * Selecting is handled by the parent, in the same way as a double click.
	 */
	public void actionSelect() {
		parentController.privilegeSetDoubleClicked();
	}

	/**
	 * The tree dialog starts at the selected set's own scope. Cancelling returns without a server
	 * call or a reload, and a ClientException from the move is passed to the handler.
	 */
	void actionMoveUp() {
		PrivilegeSetDTO privilegeSet = getModel().getSingleSelectedPrivilegeSet();
		Scope scope = privilegeSet.getScope();

		SelectTreeAction selectTreeAction =
				new SelectTreeAction(getView().getShell(), scope, null);
		selectTreeAction.run();

		if (selectTreeAction.wasCancelled()) return;

		PrivilegeFacade facade = FacadeFactory.getFacade(PrivilegeFacade.class);
		try {
			facade.movePrivilegeSetUp(privilegeSet.getId(), selectTreeAction.getTree());
		} catch (EJBException rx) {
			SystemExceptionHandler.getSingleton().handle(rx);
		} catch (ClientException rx) {
			SystemExceptionHandler.getSingleton().handle(rx);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}

		refreshPrivilegeSets(null);
	}
}
