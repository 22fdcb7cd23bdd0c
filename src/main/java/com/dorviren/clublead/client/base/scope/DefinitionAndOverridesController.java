/*
 * Drives a screen that lists definitions and their scope-specific overrides, backed by a server
 * facade of type F. refreshDefinitionAndOverridesDTOs loads the definitions for the model's scope
 * and reselects the previously selected ones by key. It then clears the selected override. It runs
 * once after initialisation and again on every scope change. Changing the selection recomputes the
 * availability tree input and its checked states, when the subclass supports availability.
 * Mutating actions call an abstract facade method through FacadeCaller and then refresh. Create
 * and edit actions first open a scope selection dialog, then a definition or override controller.
 */
package com.dorviren.clublead.client.base.scope;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.bind.NodeValueWithCheckedStatus;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.privilege.group.ScopeTreeSelectController;
import com.dorviren.clublead.server.base.scope.DefinitionAndOverridesDTO;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.base.scope.ResolvedDTO;
import com.dorviren.server.scope.IDefinitionData;
import com.dorviren.server.scope.IOverrideData;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.license.LicenseResolver;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.widgets.Shell;

/**
 * DOOK is the key type for both definitions and overrides. DD and OD are the definition and
 * override payloads, and F is the facade interface that FacadeCaller resolves from
 * getFacadeClass().
 */
public abstract class DefinitionAndOverridesController<
		M extends DefinitionAndOverridesModel<DOOK, DD, OD>,
		DOOK extends Key<DOOK>,
		DD extends IDefinitionData,
		OD extends IOverrideData<OD>,
		F
	> extends BaseController<M> {

	protected DefinitionAndOverridesController(M model) {
		super(model);
	}

	/**
	 * Every dialog opened by this controller uses the shell of this view as its parent.
	 */
	@Override
	public abstract DefinitionAndOverridesView<M, ? extends DefinitionAndOverridesController<M,  DOOK, DD, OD, F>, DOOK, DD, OD, F> getView();

	/**
	 * When this returns false, selection changes leave definitionAvailabilityInput and
	 * definitionAvailability untouched and only clear the selected override.
	 */
	protected abstract boolean supportsAvailability();

	protected abstract boolean supportsGroups();
	
	@Override
	protected void postInitController() {
		super.postInitController();
		// Runs with no focus keys, so any persisted selection in selectedDefinitions is reapplied
		// to the freshly loaded list.
		refreshDefinitionAndOverridesDTOs();
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		// A scope change reloads the whole list, while the refresh keeps the current selection by
		// key.
		getModel().scope.addListener((oldValue, newValue) -> refreshDefinitionAndOverridesDTOs());
		getModel().selectedDefinitions.addListener(new IFieldListener<List<DefinitionAndOverridesDTO<DOOK, DD, OD>>>() {
			@Override
			public void valueChanged(List<DefinitionAndOverridesDTO<DOOK, DD, OD>> oldValue, List<DefinitionAndOverridesDTO<DOOK, DD, OD>> definitions) {
				if (supportsAvailability()) {
					if (definitions != null && !definitions.isEmpty()) {
						updateAvailabilities(definitions);
					} else {
						getModel().definitionAvailabilityInput.set(null);
						getModel().definitionAvailability.set(null);
					}
				}
				// The selected override always belongs to the previous selection, so it is cleared
				// whenever the selection changes.
				getModel().selectedOverride.set(null);
			}

			// Collects one top scope and one availability list per selected definition, so both
			// collections have definitions.size() entries.
			private void updateAvailabilities(List<DefinitionAndOverridesDTO<DOOK, DD, OD>> definitions) {
				ScopeList treeScopes = new ScopeList();
				Collection<ScopeList> availabilityScopeLists = new ArrayList<ScopeList>();
				for (DefinitionAndOverridesDTO<DOOK, DD, OD> definition : definitions) {
					treeScopes.add(definition.getTopScope());
					availabilityScopeLists.add(definition.getDefinitionAvailability());
				}
				Optional<ScopeList> staringScopes = AvailabilityScopeTool.getStartingScopes(treeScopes, getTreeType());
				// If no common starting scope can be derived for the top scopes, both availability
				// fields are cleared and the tree gets no input.
				if (!staringScopes.isPresent()) {
					getModel().definitionAvailabilityInput.set(null);
					getModel().definitionAvailability.set(null);
					return;
				}
				getModel().definitionAvailabilityInput.set(staringScopes.get().getAllAsScopeCollection());

				// Scores are gathered relative to the first starting scope only, from all the
				// selected definitions' availability lists.
				Map<Scope, Integer> scopeScores = AvailabilityScopeTool.collectScopeScores(availabilityScopeLists, staringScopes.get().iterator().next());
				// The ceiling equals the number of availability lists scored. For example, with
				// three definitions selected, maxScore is 3.
				int maxScore = definitions.size();

				Collection<NodeValueWithCheckedStatus<Scope>> scopeNodes = AvailabilityScopeTool.toScopesWithCheckedStatus(scopeScores, maxScore);
				getModel().definitionAvailability.set(scopeNodes);
			}
		});
	}

	/**
	 * The definition controller opens in CREATE mode for the chosen scope without initialise, and
	 * no refresh happens here. A cancelled scope dialog opens nothing.
	 */
	protected void createDefinition(Scope defaultScope, Actions editAction, LicenseType editFeature) {
		BaseScopeSelectionController scopeSelectionController = getScopeSelectionController(getView().getShell(), getTreeType(), null, defaultScope, editAction, editFeature);
		scopeSelectionController.open();
		if (!scopeSelectionController.wasCancelled()) {
			DefinitionController<?, DOOK, DD, OD, F> definitionController = getDefinitionController(ViewMode.CREATE, scopeSelectionController.getSelectedScope());
			definitionController.open();
		}
	}

	/**
	 * Hook for subclasses to supply another selection dialog, used by createDefinition only.
	 * createOverride and copyOverride construct ScopeSelectionController directly.
	 */
	protected BaseScopeSelectionController getScopeSelectionController(Shell parent, TreeType treeType, Scope parentScope, Scope defaultScope, Actions action, LicenseType feature) {
		return new ScopeSelectionController(parent, treeType, parentScope, defaultScope, action, feature);
	}

	/**
	 * initialise must come before open so the edit dialog starts with the existing key, data and
	 * state.
	 */
	protected void editDefinition(final @NonNull DOOK definitionKey, Scope definitionScope, DD definitionData, OD overrideData, final @NonNull DefinitionState definitionState) {
		DefinitionController<?, DOOK, DD, OD, F> definitionController = getDefinitionController(ViewMode.EDIT, definitionScope);
		definitionController.initialise(definitionKey, definitionData, overrideData, definitionState);
		definitionController.open();
	}

	protected void activateDefinitions(final @NonNull Collection<DOOK> definitionKeys) {
		// The caller's collection is passed directly to the facade method, whereas
		// inactivateDefinitions passes a copy.
		FacadeCaller.callFacade(getFacadeClass(), "Activating definition", (F facade) -> activateDefinitions(facade, definitionKeys));
		refreshDefinitionAndOverridesDTOs();
	}

	abstract protected void activateDefinitions(F facade, @NonNull Collection<DOOK> definitionKeys) throws EJBException;

	protected void inactivateDefinitions(final @NonNull Collection<DOOK> definitionKeys) {
		FacadeCaller.callFacade(getFacadeClass(), "Inactivating definition", new IFacadeCaller<F>() {
			@Override
			public void callFacade(F facade) throws EJBException {
				// A fresh ArrayList is handed to the facade method rather than the caller's
				// collection.
				inactivateDefinitions(facade, new ArrayList<>(definitionKeys));
			}
		});
		refreshDefinitionAndOverridesDTOs();
	}

	abstract protected void inactivateDefinitions(F facade, @NonNull Collection<DOOK> definitionKeys) throws EJBException;

	protected void deleteDefinition(final @NonNull DOOK definitionKey) {
		// Declining the confirmation returns before any facade call or refresh.
		if (!DialogFactory.openConfirmDialog("ConfirmDefinitionDeletion")) {
			return;
		}

		FacadeCaller.callFacade(getFacadeClass(), "Deleting definition", new IFacadeCaller<F>() {
			@Override
			public void callFacade(F facade) throws EJBException {
				deleteDefinition(facade, definitionKey);
			}
		});
		refreshDefinitionAndOverridesDTOs();
	}

	abstract protected void deleteDefinition(F facade, @NonNull DOOK definitionKey) throws EJBException;

	protected void increaseDefinitionScope(final @NonNull DOOK definitionKey) {
		FacadeCaller.callFacade(getFacadeClass(), "Increasing definition scope", new IFacadeCaller<F>() {
			@Override
			public void callFacade(F facade) throws EJBException {
				increaseDefinitionScope(facade, definitionKey);
			}
		});
		refreshDefinitionAndOverridesDTOs();
	}

	abstract protected void increaseDefinitionScope(F facade, @NonNull DOOK definitionKey) throws EJBException;

	/**
	 * Requires at least one selected definition, because the edit license comes from the first
	 * one's data. When getEditLicense returns null, the tree has no filter and no graying
	 * listener. The chosen scopes are saved for all definitionKeys at once.
	 */
	protected void editAvailability(final @NonNull Collection<DOOK> definitionKeys, final Scope definitionScope, Collection<NodeValueWithCheckedStatus<Scope>> scopeNodes) {
		final DefinitionAndOverridesDTO<DOOK, DD, OD> selectedDefinition = getModel().selectedDefinitions.get().get(0);
		DD definitionData = selectedDefinition.getDefinitionData();
		final LicenseType licenseType = getEditLicense(definitionData);
		Optional<ViewerFilter> filter = Optional.absent();
		Optional<ICheckStateListener> checkListener = Optional.absent();
		if (licenseType != null) {
			filter = Optional.<ViewerFilter>of(new ViewerFilter() {
				@Override
				public boolean select(Viewer viewer, Object parentElement, Object element) {
					Scope scope = (Scope) element;
					LicenseResolver licenseResolver = FrontControl.getApplicationResources().getLicenseResolver();
					// The filter keeps a scope when the license is enabled in any center under it.
					// Graying uses the stricter per-scope check, so a visible scope can still be
					// grayed.
					return licenseResolver.isLicenseEnabledInAnyCenter(licenseType, scope);
				}
			});

			checkListener = Optional.<ICheckStateListener>of(new ICheckStateListener() {

				@Override
				public void checkStateChanged(CheckStateChangedEvent event) {
					Scope scope = (Scope) event.getElement();
					CheckboxTreeViewer viewer = (CheckboxTreeViewer) event.getSource();
					setGrayIfNotFeatureEnabled(viewer, scope);
					updateChildren(viewer, scope, event.getChecked());
				}

				// Recurses depth-first through the viewer's content provider, visiting every
				// descendant of the element.
				private void updateChildren(CheckboxTreeViewer viewer, Object element, boolean checked) {
					setGrayIfNotFeatureEnabled(viewer, (Scope) element);
					ITreeContentProvider treeContentProvider = (ITreeContentProvider) viewer.getContentProvider();
					for (Object childElement : treeContentProvider.getChildren(element)) {
						updateChildren(viewer, childElement, checked);
					}
				}

				private void setGrayIfNotFeatureEnabled(CheckboxTreeViewer viewer, Scope scope) {
					LicenseResolver licenseResolver = FrontControl.getApplicationResources().getLicenseResolver();
					if (!licenseResolver.isLicenseEnabled(licenseType, scope)) {
						// Only ever sets gray to true. A scope grayed once stays grayed for the
						// life of the viewer.
						viewer.setGrayed(scope, true);
					}
				}
			});
		}

		Tree scopeTree = ScopeProvider.getGlobal().getTree(getTreeType());
		// scopeNodes supplies the initial checked states computed when the selection changed.
		ScopeTreeSelectController controller = new ScopeTreeSelectController(getView().getShell(), scopeTree, definitionScope, scopeNodes, filter, checkListener, Optional.absent());
		controller.open();
		// The save, the refresh and the product cache flush happen only when the dialog is
		// confirmed.
		if (!controller.wasCancelled()) {
			// The selection is copied into a ScopeList before the facade call captures it.
			final ScopeList availability = new ScopeList(controller.getSelectedScopes());
			FacadeCaller.callFacade(getFacadeClass(), "Saving availability", new IFacadeCaller<F>() {
				@Override
				public void callFacade(F facade) throws EJBException {
					setDefinitionAvailabilities(facade, definitionKeys, availability, definitionScope);
				}
			});
			refreshDefinitionAndOverridesDTOs();
			DataCache.flushProducts();
		}
	}

	abstract protected void setDefinitionAvailabilities(F facade, @NonNull Collection<DOOK> definitionKeys, ScopeList availability, Scope definitionScope) throws EJBException;

	/**
	 * The new override is prefilled with the override data resolved at the chosen scope. That data
	 * is taken from the first entry of selectedDefinitions, not from the selectedDefinition
	 * argument, and the override key is null.
	 */
	protected void createOverride(DefinitionAndOverridesDTO<DOOK, DD, OD> selectedDefinition, Scope parentScope, Scope defaultScope, Actions editAction, LicenseType editLicense) {
		ScopeSelectionController scopeSelectionController = new ScopeSelectionController(getView().getShell(), getTreeType(), parentScope, defaultScope, editAction, editLicense);
		scopeSelectionController.open();
		if (!scopeSelectionController.wasCancelled()) {
			OverrideController<?, DOOK, OD, F> overrideController = getOverrideController(ViewMode.CREATE, selectedDefinition, scopeSelectionController.getSelectedScope());
			overrideController.initialise(null, getModel().selectedDefinitions.get().get(0).getResolved(scopeSelectionController.getSelectedScope()).getOverrideData());
			overrideController.open();
		}
	}

	/**
	 * The existing override key is passed so the controller edits that override rather than
	 * creating one.
	 */
	protected void editOverride(DefinitionAndOverridesDTO<DOOK, DD, OD> selectedDefinition, final @NonNull DOOK overrideKey, Scope overrideScope, OD overrideData) {
		OverrideController<?, DOOK, OD, F> overrideController = getOverrideController(ViewMode.EDIT, selectedDefinition,  overrideScope);
		overrideController.initialise(overrideKey, overrideData);
		overrideController.open();
	}

	protected void deleteOverride(final @NonNull DOOK overrideKey) {
		if (!DialogFactory.openConfirmDialog("ConfirmOverrideDeletion")) {
			return;
		}

		FacadeCaller.callFacade(getFacadeClass(), "Deleting override", new IFacadeCaller<F>() {
			@Override
			public void callFacade(F facade) throws EJBException {
				deleteOverride(facade, overrideKey);
			}
		});
		refreshDefinitionAndOverridesDTOs();
	}

	/**
	 * Creates a new definition, with a null key, at the scope the user picks, prefilled with the
	 * given definition and override data and state.
	 */
	protected void copyOverride(Scope defaultScope, DD definitionData, OD overrideData, final @NonNull DefinitionState definitionState, Actions editAction, LicenseType editLicense) {
		ScopeSelectionController scopeSelectionController = new ScopeSelectionController(getView().getShell(), getTreeType(), null, defaultScope, editAction, editLicense);
		scopeSelectionController.open();
		if (!scopeSelectionController.wasCancelled()) {
			DefinitionController<?, DOOK, DD, OD, F> definitionController = getDefinitionController(ViewMode.CREATE, scopeSelectionController.getSelectedScope());
			definitionController.initialise(null, definitionData, overrideData, definitionState);
			definitionController.open();
		}
	}

	/**
	 * Returns an empty list when the selection is null or empty. Otherwise it copies the keys,
	 * because Guava's Lists.transform is a lazy view over the model's list.
	 */
	protected final Collection<DOOK> getSelectedDefinitionKeys() {
		if (getModel().selectedDefinitions.isNull() || (getModel().selectedDefinitions.get().isEmpty())) {
			return Collections.emptyList();
		}

		List<DOOK> transformed = Lists.transform(getModel().selectedDefinitions.get(), dto -> dto.getDefinitionKey());
		return new ArrayList<DOOK>(transformed);
	}

	protected final DOOK getSingleSelectedDefinitionKey() {
		// Throws NoSuchElementException when nothing is selected, since the empty list's iterator
		// has no next element.
		return getSelectedDefinitionKeys().iterator().next();
	}

	protected final @Nullable DOOK getSelectedOverrideKey() {
		// Null unless exactly one definition and an override are selected.
		if (getModel().selectedDefinitions.isNull() || (getModel().selectedDefinitions.get().size() != 1)
				|| getModel().selectedOverride.get() == null) {
			return null;
		}

		DefinitionAndOverridesDTO<DOOK, DD, OD> selectedDefinition = getModel().selectedDefinitions.get().get(0);
		// The override key is looked up by the scope of the selected resolved entry within the
		// single selected definition.
		return selectedDefinition.getOverrideKey(getModel().selectedOverride.get().getScope());
	}

	/**
	 * When the argument is null, the current selection keys are read before the model is
	 * overwritten. When the model scope is null, the list becomes empty and so does the selection.
	 */
	protected void refreshDefinitionAndOverridesDTOs(Collection<? extends Key<?>> focusDefinitionKeys) {
		if (focusDefinitionKeys == null) {
			focusDefinitionKeys = getSelectedDefinitionKeys();
		}
		List<DefinitionAndOverridesDTO<DOOK, DD, OD>> definitionAndOverridesDTOs = new ArrayList<DefinitionAndOverridesDTO<DOOK, DD, OD>>();
		if (getModel().scope.get() != null) {
			List<? extends DefinitionAndOverridesDTO<DOOK, DD, OD>> facadeDefinitionAndOverrides = FacadeCaller.callFacade(
				getFacadeClass(), "Getting definitions and overrides",
				new IFacadeCallerProvider<F, List<? extends DefinitionAndOverridesDTO<DOOK, DD, OD>>>() {
					@Override
					public List<? extends DefinitionAndOverridesDTO<DOOK, DD, OD>> callFacade(F facade) throws EJBException {
						return getDefinitionAndOverridesDTOs(facade, getModel().scope.get());
					}
				}
			);
			// A null result from the facade call is treated as an empty list.
			if (facadeDefinitionAndOverrides != null) {
				definitionAndOverridesDTOs.addAll(facadeDefinitionAndOverrides);
			}
		}
		getModel().definitions.set(definitionAndOverridesDTOs);

		List<DefinitionAndOverridesDTO<DOOK, DD, OD>> selectedDefinitions = Lists.newArrayList();
		// The new selection follows the order of the focus keys. For example, focus keys [A, B]
		// against loaded definitions [B, C, A] give the selection [A, B]. A key with no match is
		// dropped, and a duplicated focus key adds its definition twice.
		for (Key<?> focusDefinitionKey : focusDefinitionKeys) {
			for (DefinitionAndOverridesDTO<DOOK, DD, OD> definitionAndOverridesDTO : definitionAndOverridesDTOs) {
				if (focusDefinitionKey.equals(definitionAndOverridesDTO.getDefinitionKey())) {
					selectedDefinitions.add(definitionAndOverridesDTO);
				}
			}
		}
		getModel().selectedDefinitions.set(selectedDefinitions);

		ResolvedDTO<DOOK, DD, OD> selectedOverrideDTO = null;
		// The selected override is always reset after a refresh, because its entry belongs to the
		// DTOs just replaced.
		getModel().selectedOverride.set(selectedOverrideDTO);
	}

	protected void refreshDefinitionAndOverridesDTOs() {
		// Keeps the current selection, since a null argument means reuse of the selected keys.
		refreshDefinitionAndOverridesDTOs(null);
	}

	/**
	 * The default of null is kept unless a subclass overrides it.
	 */
	protected Actions getViewAction() {
		return null;
	}

	protected Actions getEditAction(DD definitionData) {
		return null;
	}

	/**
	 * A null result disables the license filter and graying in editAvailability.
	 */
	protected LicenseType getEditLicense(DD definitionData) {
		return null;
	}

	/**
	 * Chooses the scope tree used by every scope selection dialog and by the availability editor.
	 */
	protected abstract TreeType getTreeType();

	protected abstract Class<F> getFacadeClass();

	/**
	 * Called only when the model scope is non-null.
	 */
	abstract protected List<? extends DefinitionAndOverridesDTO<DOOK, DD, OD>> getDefinitionAndOverridesDTOs(F facade, Scope scope) throws EJBException;

	protected abstract DefinitionController<?, DOOK, DD, OD, F> getDefinitionController(ViewMode viewMode, Scope scope);

	protected abstract OverrideController<?, DOOK, OD, F> getOverrideController(ViewMode viewMode, DefinitionAndOverridesDTO<DOOK, DD, OD> selectedDefinition, Scope scope);

	abstract protected void deleteOverride(F facade, @NonNull DOOK overrideKey) throws EJBException;

}
