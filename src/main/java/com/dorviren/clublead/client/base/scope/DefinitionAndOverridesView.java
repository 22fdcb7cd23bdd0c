/*
 * Builds an SWT screen for managing definitions and their per-scope overrides: a scope filter on
 * top, a sortable multi-select definitions table on the left, and on the right an optional
 * availability checkbox tree, an optional groups area and an overrides tree. Each button is a
 * ClubLeadAction whose run method calls the controller, and whose enablement is a list of
 * ICondition objects evaluated over the model's selectedDefinitions and selectedOverride fields.
 * create builds the composites in a fixed order because each attaches to ones made before it, and
 * bindModel then ties those widgets to model fields, so it needs the widgets create built. The
 * overrides tree takes the selected definitions list itself as input and shows a tree only when
 * exactly one definition is selected. Subclasses extend the screen through protected hooks for
 * extra columns, buttons, group content and condition lists.
 */
package com.dorviren.clublead.client.base.scope;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.action.ClubLeadActionInvisible;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.TableResizeAdapter;
import com.dorviren.clublead.client.base.comp.TreeResizeAdapter;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionDescription;
import com.dorviren.clublead.client.base.cond.FirstInvalidCondition;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.LicenseCondition;
import com.dorviren.clublead.client.base.cond.field.AbstractFieldCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCollectionNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldListNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.client.base.table.providers.BaseColumnColorProvider;
import com.dorviren.clublead.client.base.table.providers.IColumnColorProvider;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.base.scope.DefinitionAndOverridesDTO;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.base.scope.ResolvedDTO;
import com.dorviren.server.scope.IDefinitionData;
import com.dorviren.server.scope.IOverrideData;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.fonts.FontFactory;
import dk.talnotia.eclub.util.swt.tables.StyleUtil;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The type parameters tie model, controller, key type, definition data and override data together
 * so the view can read model fields and call controller methods with matching generic types; F is
 * passed through to the controller only.
 */
public abstract class DefinitionAndOverridesView<M extends DefinitionAndOverridesModel<DOOK, DD, OD>, C extends DefinitionAndOverridesController<M, DOOK, DD, OD, F>, DOOK extends Key<DOOK>, DD extends IDefinitionData, OD extends IOverrideData<OD>, F>
		extends BaseView<M, C> {
	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(DefinitionAndOverridesView.class);

	/**
	 * Fails while the availability tree input holds no root scopes; actionEditAvailability relies
	 * on this, because its run takes the first element of that collection.
	 */
	protected ICondition condAvailabilitiesAvailable = new FieldCollectionNotEmptyCondition(getModel().definitionAvailabilityInput,
			getCustomText("condAvailabilitiesNotAvailable"));

	/**
	 * Requires at least one selected definition, unlike condSingleDefinitionSelected, which
	 * requires exactly one.
	 */
	protected ICondition condDefinitionsSelected = new FieldListNotEmptyCondition(getModel().selectedDefinitions,
			getCustomText("condDefinitionsSelected"));
	/**
	 * Valid only for a non-null list of size one; most condition lists below both report it and
	 * use it as the gate for checks that read element 0.
	 */
	protected final ICondition condSingleDefinitionSelected = new BaseFieldCondition<List<DefinitionAndOverridesDTO<DOOK, DD, OD>>>(getModel().selectedDefinitions, ClientBundleHandleFactory
			.getCustom(DefinitionAndOverridesView.class).getText("condSingleDefinitionSelected")) {
		@Override
		protected boolean isValid(List<DefinitionAndOverridesDTO<DOOK, DD, OD>> value) {
			return value != null && value.size() == 1;
		}
	};

	/**
	 * Valid when every selected definition may move to ACTIVE; null or empty selections fail
	 * through isValidStateChange.
	 */
	private final ICondition condDefinitionCanBeActivated = new FieldCondition<List<DefinitionAndOverridesDTO<DOOK, DD, OD>>>(getModel().selectedDefinitions,
			ClientBundleHandleFactory.getCustom(DefinitionAndOverridesView.class).getText("condDefinitionCanBeActivated")) {
		@Override
		protected boolean isValid(List<DefinitionAndOverridesDTO<DOOK, DD, OD>> value) {
			return isValidStateChange(value, DefinitionState.ACTIVE);
		}
	};

	/**
	 * Same rule as the activate condition, with INACTIVE as the target state.
	 */
	private final ICondition condDefinitionCanBeInactivated = new FieldCondition<List<DefinitionAndOverridesDTO<DOOK, DD, OD>>>(getModel().selectedDefinitions,
			ClientBundleHandleFactory.getCustom(DefinitionAndOverridesView.class).getText("condDefinitionCanBeInactivated")) {
		@Override
		protected boolean isValid(List<DefinitionAndOverridesDTO<DOOK, DD, OD>> value) {
			return isValidStateChange(value, DefinitionState.INACTIVE);
		}
	};

	/**
	 * Returns false for null or empty input, otherwise true only when
	 * DefinitionState.isValidStateChange accepts the move to the given target for every element;
	 * one refused element makes the whole selection invalid.
	 */
	private boolean isValidStateChange(List<DefinitionAndOverridesDTO<DOOK, DD, OD>> value, DefinitionState definitionState) {
		if (value == null || value.size() < 1) {
			return false;
		}
		boolean isValid = true;
		for (final DefinitionAndOverridesDTO<DOOK, DD, OD> definitionAndOverridesDTO : value) {
			// The local holds the result for whichever target state was passed in, not only
			// INACTIVE.
			final boolean canInactivate = DefinitionState.isValidStateChange(definitionAndOverridesDTO.getState(), definitionState);
			if (!canInactivate) {
				isValid = false;
			}
		}
		return isValid;
	}

	/**
	 * Each selected definition's top scope must lie inside the current filter scope, so
	 * scope.contains(topScope) must hold for all of them. A null or empty selection passes here
	 * and is rejected by other conditions in the same lists, such as condDefinitionCanBeActivated
	 * or condDefinitionsSelected.
	 */
	private final ICondition condDefinitionAreInCorrectScope = new FieldCondition<List<DefinitionAndOverridesDTO<DOOK, DD, OD>>>(getModel().selectedDefinitions,
			ClientBundleHandleFactory.getCustom(DefinitionAndOverridesView.class).getText("condDefinitionAreNotInCorrectScope")) {
		@Override
		protected boolean isValid(List<DefinitionAndOverridesDTO<DOOK, DD, OD>> value) {
			if (value != null && !value.isEmpty()) {
				boolean isValid = true;
				for (final DefinitionAndOverridesDTO<DOOK, DD, OD> definitionAndOverridesDTO : value) {
					if (!getModel().scope.get().contains(definitionAndOverridesDTO.getTopScope())) {
						isValid = false;
					}
				}
				return isValid;
			}
			return true;
		}
	};

	/**
	 * Needs exactly one selected definition whose current state may change to DELETED; any other
	 * selection size fails.
	 */
	private final ICondition condDefinitionCanBeDeleted = new FieldCondition<List<DefinitionAndOverridesDTO<DOOK, DD, OD>>>(getModel().selectedDefinitions,
			ClientBundleHandleFactory.getCustom(DefinitionAndOverridesView.class).getText("condDefinitionCanBeDeleted")) {
		@Override
		protected boolean isValid(List<DefinitionAndOverridesDTO<DOOK, DD, OD>> value) {
			if (value != null && value.size() == 1) {
				return DefinitionState.isValidStateChange(value.get(0).getState(), DefinitionState.DELETED);
			}
			return false;
		}
	};

	/**
	 * For exactly one selected definition, raising is refused when its top scope is already of
	 * type GLOBAL and the controller has no tree type, or of type TREE when it has one. Example:
	 * with a tree type set, a definition whose top scope is of type TREE fails, while one of any
	 * other scope type passes.
	 */
	private final ICondition condDefinitionCanIncreaseScope = new FieldCondition<List<DefinitionAndOverridesDTO<DOOK, DD, OD>>>(getModel().selectedDefinitions,
			ClientBundleHandleFactory.getCustom(DefinitionAndOverridesView.class).getText("condDefinitionCanIncreaseScope")) {
		@Override
		protected boolean isValid(List<DefinitionAndOverridesDTO<DOOK, DD, OD>> value) {
			if (value != null && value.size() == 1) {
				final ScopeType scopeType = value.get(0).getTopScope().getScopeType();
				if (getController().getTreeType() == null) {
					return scopeType != ScopeType.GLOBAL;
				} else {
					return scopeType != ScopeType.TREE;
				}
			}
			return false;
		}
	};

	/**
	 * Valid only with one selected definition and a selected override row whose scope has its own
	 * override key and is not the definition's top scope. The top-scope row therefore never counts
	 * as an override, even though the tree shows it as the root.
	 */
	private final ICondition condOverrideSelected = new FieldCondition<ResolvedDTO<DOOK, DD, OD>>(getModel().selectedOverride,
			ClientBundleHandleFactory.getCustom(DefinitionAndOverridesView.class).getText("condOverrideSelected")) {
		@Override
		protected boolean isValid(ResolvedDTO<DOOK, DD, OD> value) {
			List<DefinitionAndOverridesDTO<DOOK, DD, OD>> definitions = getModel().selectedDefinitions.get();

			if (value != null && definitions != null && definitions.size() == 1) {
				DefinitionAndOverridesDTO<DOOK, DD, OD> definition = definitions.get(0);
				return definition.getOverrideKey(value.getScope()) != null && !value.getScope().equals(definition.getTopScope());
			}
			return false;
		}
	};

	/**
	 * Accepts any selected override row, including the top-scope root; it carries no message text
	 * and appears only in getConditionsForHarmonize.
	 */
	private final ICondition condAnyScopeOverrideSelected = new FieldNotNullCondition(getModel().selectedOverride, "");

	/**
	 * Builds a fresh FirstInvalidCondition holding one ActionSecurityCondition per selected
	 * definition, each checking the definition's edit action at its own top scope. A null or empty
	 * selection gives null, which RoleOrFeatureCondition treats as no restriction.
	 */
	private final ICondition condActionForDefinition = new RoleOrFeatureCondition<List<DefinitionAndOverridesDTO<DOOK, DD, OD>>>(getModel().selectedDefinitions) {
		@Override
		protected ICondition getCondition(List<DefinitionAndOverridesDTO<DOOK, DD, OD>> value) {
			if (value != null && value.size() >= 1) {
				final FirstInvalidCondition firstInvalidCondition = new FirstInvalidCondition(new ICondition[] {});
				for (final DefinitionAndOverridesDTO<DOOK, DD, OD> definitionAndOverridesDTO : value) {
					final Actions editAction = getController().getEditAction(definitionAndOverridesDTO.getDefinitionData());
					final ActionSecurityCondition actionSecurityCondition = new ActionSecurityCondition(editAction, definitionAndOverridesDTO.getTopScope());
					firstInvalidCondition.add(actionSecurityCondition);
				}
				return firstInvalidCondition;
			}
			return null;
		}
	};

	/**
	 * Paired with condSingleDefinitionSelected through GateCondition, as in the lists below. The
	 * inner check asks for the edit action at the parent of the top scope in the controller's tree
	 * type rather than at the top scope itself, and gives no restriction when the definition has
	 * no edit action.
	 */
	private final ICondition condActionForIncreaseDefinitionScope = new GateCondition(condSingleDefinitionSelected,
			new RoleOrFeatureCondition<List<DefinitionAndOverridesDTO<DOOK, DD, OD>>>(getModel().selectedDefinitions) {
		@Override
		protected ICondition getCondition(List<DefinitionAndOverridesDTO<DOOK, DD, OD>> value) {
			if (value != null && value.size() == 1) {
				final Actions editAction = getController().getEditAction(value.get(0).getDefinitionData());
				if (editAction == null)
					return null;
				else {
					return new ActionSecurityCondition(editAction, value.get(0).getTopScope().getParent(getController().getTreeType()));
				}
			}
			return null;
		}
	});

	/**
	 * Checks the edit action at the selected override row's scope; no row or no edit action means
	 * no restriction.
	 */
	private final ICondition condActionForOverride = new RoleOrFeatureCondition<ResolvedDTO<DOOK, DD, OD>>(getModel().selectedOverride) {
		@Override
		protected ICondition getCondition(ResolvedDTO<DOOK, DD, OD> value) {
			if (value == null)
				return null;
			final Actions editAction = getController().getEditAction(value.getDefinitionData());
			if (editAction == null)
				return null;
			return new ActionSecurityCondition(editAction, value.getScope());
		}
	};

	/**
	 * Collects one LicenseCondition per selected definition at its top scope, skipping definitions
	 * whose edit license is null; if every license is null the returned FirstInvalidCondition
	 * holds nothing.
	 */
	private final ICondition condFeatureForDefinition = new RoleOrFeatureCondition<List<DefinitionAndOverridesDTO<DOOK, DD, OD>>>(getModel().selectedDefinitions) {
		@Override
		protected ICondition getCondition(List<DefinitionAndOverridesDTO<DOOK, DD, OD>> value) {
			if (value == null || value.isEmpty()) {
				return null;
			} else {
				final FirstInvalidCondition firstInvalidCondition = new FirstInvalidCondition(new ICondition[] {});
				for (final DefinitionAndOverridesDTO<DOOK, DD, OD> definitionAndOverridesDTO : value) {
					final LicenseType editLicense = getController().getEditLicense(definitionAndOverridesDTO.getDefinitionData());
					if (editLicense == null) {
						continue;
					}
					final LicenseCondition licenseCondition = new LicenseCondition(definitionAndOverridesDTO.getTopScope(), editLicense, false);
					firstInvalidCondition.add(licenseCondition);
				}
				return firstInvalidCondition;
			}
		}
	};

	/**
	 * License counterpart of condActionForIncreaseDefinitionScope: for one selected definition it
	 * checks the edit license at the parent of the top scope, and gives no restriction for other
	 * selection sizes or a null license.
	 */
	private final ICondition condFeatureForIncreaseDefinitionScope = new RoleOrFeatureCondition<List<DefinitionAndOverridesDTO<DOOK, DD, OD>>>(getModel().selectedDefinitions) {
		@Override
		protected ICondition getCondition(List<DefinitionAndOverridesDTO<DOOK, DD, OD>> value) {
			if (value == null || value.size() != 1) {
				return null;
			} else {
				final LicenseType editLicense = getController().getEditLicense(value.get(0).getDefinitionData());
				if (editLicense == null) {
					return null;
				}
				return new LicenseCondition(value.get(0).getTopScope().getParent(getController().getTreeType()), editLicense);
			}
		}
	};

	/**
	 * Checks the edit license at the selected override row's scope, with no restriction when no
	 * row is selected or the license is null.
	 */
	private final ICondition condFeatureForOverride = new RoleOrFeatureCondition<ResolvedDTO<DOOK, DD, OD>>(getModel().selectedOverride) {
		@Override
		protected ICondition getCondition(ResolvedDTO<DOOK, DD, OD> value) {
			if (value == null)
				return null;
			final LicenseType editLicense = getController().getEditLicense(value.getDefinitionData());
			if (editLicense == null) {
				return null;
			}
			return new LicenseCondition(value.getScope(), editLicense);
		}
	};

	/**
	 * Passes null to getEditAction and getEditLicense because no definition data exists yet;
	 * getConditionsForCreateDefinition adds no conditions here, so only subclasses restrict it.
	 */
	protected final ClubLeadAction actionCreateDefinition = new ClubLeadAction(getGeneralText("_eClub_CREATE"), ShockIconsImageDescriptor.ADD_16) {
		@Override
		public void run() {
			getController().createDefinition(getModel().scope.get(), getController().getEditAction(null), getController().getEditLicense(null));
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return getConditionsForCreateDefinition();
		}
	};

	/**
	 * Reads element 0 of the selection, which its enablement list limits to exactly one
	 * definition, and passes the override data stored at the top scope as the base values to edit.
	 */
	protected final ClubLeadAction actionEditDefinition = new ClubLeadActionInvisible(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16) {
		@Override
		public void run() {
			final DefinitionAndOverridesDTO<DOOK, DD, OD> definition = getModel().selectedDefinitions.get().get(0);
			getController().editDefinition(definition.getDefinitionKey(), definition.getTopScope(), definition.getDefinitionData(),
					definition.getOverrideData(definition.getTopScope()), definition.getState());
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return getConditionsForEditDefinition();
		}
	};

	/**
	 * Keys are collected by walking the full model definitions list and keeping those that are
	 * both in the controller's selected keys and allowed to become ACTIVE, so the order follows
	 * the definitions list and refused states are left out.
	 */
	protected final ClubLeadAction actionActivateDefinition = new ClubLeadActionInvisible(getGeneralText("_eClub_ACTIVATE"), ShockIconsImageDescriptor.LOCK_OPEN_16) {
		@Override
		public void run() {
			final List<DOOK> keys = new ArrayList<DOOK>();
			for (final DefinitionAndOverridesDTO<DOOK, DD, OD> definitionAndOverridesDTO : getController().getModel().definitions.get()) {
				if (getController().getSelectedDefinitionKeys().contains(definitionAndOverridesDTO.getDefinitionKey())
						&& DefinitionState.isValidStateChange(definitionAndOverridesDTO.getState(), DefinitionState.ACTIVE)) {
					keys.add(definitionAndOverridesDTO.getDefinitionKey());
				}
			}
			getController().activateDefinitions(keys);
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return getConditionsForActivateDefinition();
		}
	};

	/**
	 * Mirrors actionActivateDefinition, keeping selected definitions that may move to INACTIVE.
	 */
	protected final ClubLeadAction actionInactivateDefinition = new ClubLeadActionInvisible(getGeneralText("_eClub_INACTIVATE"), ShockIconsImageDescriptor.LOCK_CLOSED_16) {
		@Override
		public void run() {
			final List<DOOK> keys = new ArrayList<DOOK>();
			for (final DefinitionAndOverridesDTO<DOOK, DD, OD> definitionAndOverridesDTO : getController().getModel().definitions.get()) {
				if (getController().getSelectedDefinitionKeys().contains(definitionAndOverridesDTO.getDefinitionKey())
						&& DefinitionState.isValidStateChange(definitionAndOverridesDTO.getState(), DefinitionState.INACTIVE)) {
					keys.add(definitionAndOverridesDTO.getDefinitionKey());
				}
			}
			getController().inactivateDefinitions(keys);
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return getConditionsForInactivateDefinition();
		}
	};

	/**
	 * Uses the controller's single selected key; the enablement list requires exactly one selected
	 * definition.
	 */
	protected final ClubLeadAction actionDeleteDefinition = new ClubLeadActionInvisible(getGeneralText("_eClub_DELETE"), ShockIconsImageDescriptor.TRASH_CAN_16) {
		@Override
		public void run() {
			getController().deleteDefinition(getController().getSingleSelectedDefinitionKey());
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return getConditionsForDeleteDefinition();
		}
	};

	/**
	 * Sends the single selected key to the controller; enablement checks permission and license at
	 * the parent scope, not at the current top scope.
	 */
	protected final ClubLeadAction actionIncreaseDefinitionScope = new ClubLeadActionInvisible(ClientBundleHandleFactory.getCustom(DefinitionAndOverridesView.class).getText(
			"actionIncreaseDefinitionScope"), ShockIconsImageDescriptor.ARROW_UP_16) {
		@Override
		public void run() {
			getController().increaseDefinitionScope(getController().getSingleSelectedDefinitionKey());
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return getConditionsForIncreaseDefinitionScope();
		}
	};

	/**
	 * Takes the first root scope of the availability input; condAvailabilitiesAvailable keeps that
	 * input non-empty, because iterator().next() on an empty collection throws
	 * NoSuchElementException.
	 */
	private ClubLeadAction actionEditAvailability = new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16) {
		@Override
		public void run() {
			final Collection<Scope> rootScopes = getModel().definitionAvailabilityInput.get();
			final Scope next = rootScopes.iterator().next();

			getController().editAvailability(getController().getSelectedDefinitionKeys(), next, getModel().definitionAvailability.get());
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return getConditionsForEditAvailability();
		}
	};

	/**
	 * The top scope is the outer limit for the new override, and the default scope is the filter
	 * scope when it lies inside that limit. Example: top scope A containing filter scope B gives
	 * default B; a filter scope above or beside A gives default A.
	 */
	protected final ClubLeadAction actionCreateOverride = new ClubLeadAction(getGeneralText("_eClub_CREATE"), ShockIconsImageDescriptor.ADD_16) {
		@Override
		public void run() {
			final DefinitionAndOverridesDTO<DOOK, DD, OD> selectedDefinition = getModel().selectedDefinitions.get().get(0);
			final Scope parentScope = selectedDefinition.getTopScope();
			Scope defaultScope = getModel().scope.get();
			if (!parentScope.contains(defaultScope)) {
				defaultScope = parentScope;
			}

			final DD definitionData = selectedDefinition.getDefinitionData();
			getController().createOverride(selectedDefinition, parentScope, defaultScope, getController().getEditAction(definitionData),
					getController().getEditLicense(definitionData));
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return getConditionsForCreateOverride();
		}
	};

	/**
	 * Both the selected override row and a single selected definition are required; the data
	 * handed over comes from getResolved at the override's scope.
	 */
	protected final ClubLeadAction actionEditOverride = new ClubLeadActionInvisible(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16) {
		@Override
		public void run() {
			final Scope overrideScope = getModel().selectedOverride.get().getScope();
			final DefinitionAndOverridesDTO<DOOK, DD, OD> selectedDefinition = getModel().selectedDefinitions.get().get(0);
			getController().editOverride(selectedDefinition, getController().getSelectedOverrideKey(), overrideScope, selectedDefinition.getResolved(overrideScope).getOverrideData());

		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return getConditionsForEditOverride();
		}
	};

	/**
	 * Deletes through the controller's selected override key; enablement uses
	 * condOverrideSelected, so the top-scope root row can never be deleted here.
	 */
	protected final ClubLeadAction actionDeleteOverride = new ClubLeadActionInvisible(getGeneralText("_eClub_DELETE"), ShockIconsImageDescriptor.TRASH_CAN_16) {
		@Override
		public void run() {
			getController().deleteOverride(getController().getSelectedOverrideKey());
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return getConditionsForDeleteOverride();
		}
	};

	/**
	 * With no override row selected it copies from the definition's top-scope data, otherwise from
	 * the selected row's scope and data; enablement only needs one selected definition.
	 */
	protected final ClubLeadAction actionCopyOverride = new ClubLeadActionInvisible(getGeneralText("_eClub_COPY"), ShockIconsImageDescriptor.COPY_16) {
		@Override
		public void run() {
			final DefinitionAndOverridesDTO<DOOK, DD, OD> selectedDefinition = getModel().selectedDefinitions.get().get(0);
			final ResolvedDTO<DOOK, DD, OD> selectedOverride = getModel().selectedOverride.get();

			getController().copyOverride(selectedOverride == null ? selectedDefinition.getTopScope() : selectedOverride.getScope(), selectedDefinition.getDefinitionData(),
					selectedOverride == null ? selectedDefinition.getOverrideData(selectedDefinition.getTopScope()) : selectedOverride.getOverrideData(),
					selectedDefinition.getState(), getController().getEditAction(selectedDefinition.getDefinitionData()),
					getController().getEditLicense(selectedDefinition.getDefinitionData()));
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return getConditionsForCopyOverride();
		}
	};

	/**
	 * Picks the row colour in a fixed order: inactive first, then top scope equal to the filter
	 * scope, then a top scope containing the filter scope, and otherwise defined below. Example:
	 * an active definition whose top scope is the parent of the filter scope gets the
	 * defined-above colour.
	 */
	protected final IColumnColorProvider<DefinitionAndOverridesDTO> colorProvider = new BaseColumnColorProvider<DefinitionAndOverridesDTO>() {
		@Override
		public Color getForeground(DefinitionAndOverridesDTO definition) {
			if (definition.getState() == DefinitionState.INACTIVE) {
				return Colors.tableItemBlocked();
			} else if (definition.getTopScope().equals(getModel().scope.get())) {
				return Colors.tableItemDefinedInscope();
			} else if (definition.getTopScope().contains(getModel().scope.get())) {
				return Colors.tableItemDefinedAbove();
			} else {
				return Colors.tableItemDefinedBelow();
			}
		}
	};

	/**
	 * Created in createScopeFilter and bound to the model scope in bindModel.
	 */
	private ScopeComponent scopeComponent;

	private TableComposite<DefinitionAndOverridesDTO<DOOK, DD, OD>> tcDefinitions;

	/**
	 * Stays null when the controller does not support availability, which bindModel checks before
	 * binding it.
	 */
	private CheckboxTreeViewer ctvAvailability;

	/**
	 * Read by the OverrideLabelProvider colour logic and by the selection listener, both through
	 * this field.
	 */
	private TreeViewer tvOverrides;

	/**
	 * The field initializers above call getModel and getController, and Java runs them after super
	 * returns, so both must already return values at that point.
	 */
	protected DefinitionAndOverridesView(Composite parent, final C controller) {
		super(parent, controller);
	}

	/**
	 * Lets subclasses reach the definitions viewer; valid only after create has built
	 * tcDefinitions.
	 */
	protected TableViewer getDefinitionsTableViewer() {
		return tcDefinitions.getTableViewer();
	}

	protected TreeViewer getOverridesTreeViewer() {
		return tvOverrides;
	}

	/**
	 * Final so the layout order stays fixed: filter, definitions, availability, groups, overrides.
	 * Each later composite attaches to earlier ones, and the optional ones return null so the next
	 * one falls back to an earlier anchor.
	 */
	protected final void create() {
		setLayout(UITools.getFormLayout(5));

		final Composite cmFilter = createFilterComposite();
		final Composite cmDefinitions = createDefinitionsComposite(cmFilter);
		final Composite cmAvailability = createAvailabilityComposite(cmFilter, cmDefinitions);
		final Composite cmGroups = createGroupComposite(cmFilter, cmDefinitions, cmAvailability);
		createOverridesComposite(cmFilter, cmDefinitions, cmAvailability, cmGroups);
	}

	private Composite createFilterComposite() {
		final Composite cmFilter = new Composite(this, SWT.NONE);
		// Spans the full width at the top with no bottom attachment, so its height follows its
		// content.
		cmFilter.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.HUNDRED, UITools.ZERO, null));
		Layouts.applyGridLayout(cmFilter).fillDefaults();
		fillFilterComposite(cmFilter);
		return cmFilter;
	}

	private Composite createDefinitionsComposite(Composite cmFilter) {
		Composite cmDefinitions = UITools.getFormLayoutComposite(this);
		// Takes the left 60 percent, from 10 pixels below the filter to the bottom of the view.
		cmDefinitions.setLayoutData(UITools.getFormData(UITools.ZERO, new FormAttachment(60), new FormAttachment(cmFilter, 10), UITools.HUNDRED));
		fillDefinitionsComposite(cmDefinitions);
		return cmDefinitions;
	}

	private Composite createAvailabilityComposite(Composite cmFilter, Composite cmDefinitions) {
		if (getController().supportsAvailability()) {
			final Composite cmAvailability = UITools.getFormLayoutComposite(this);
			// Sits right of the definitions and below the filter, ending at 33 percent of the
			// height when a groups area follows and at 50 percent otherwise.
			cmAvailability.setLayoutData(UITools.getFormData(new FormAttachment(cmDefinitions, 10), UITools.HUNDRED, new FormAttachment(cmFilter, 10),
					new FormAttachment(getController().supportsGroups() ? 33 : 50)));
			fillAvailabilityComposite(cmAvailability);
			return cmAvailability;
		}
		return null;
	}

	private Composite createGroupComposite(Composite cmFilter, Composite cmDefinitions, Composite cmAvailability) {
		if (getController().supportsGroups()) {
			final Composite cmGroups = UITools.getFormLayoutComposite(this);
			// Attaches below the availability area when it exists, else below the filter, and ends
			// at 66 or 50 percent. Example: with both supported, availability runs to 33, groups
			// from 33 to 66, and overrides fill the rest.
			cmGroups.setLayoutData(UITools.getFormData(new FormAttachment(cmDefinitions, 10), UITools.HUNDRED, new FormAttachment(cmAvailability != null ? cmAvailability : cmFilter, 10),
					new FormAttachment(cmAvailability != null ? 66 : 50)));
			fillGroupsComposite(cmGroups);
			return cmGroups;
		}
		return null;
	}

	private void createOverridesComposite(Composite cmFilter, Composite cmDefinitions, Composite cmAvailability, Composite cmGroups) {
		final Composite cmOverrides = UITools.getFormLayoutComposite(this);
		// Overrides start below whichever optional area was built last, falling back to the
		// filter.
		final Composite overridesTopComposite = getTopAttachmentForOverrides(cmFilter, cmAvailability, cmGroups);

		cmOverrides.setLayoutData(UITools.getFormData(new FormAttachment(cmDefinitions, 10), UITools.HUNDRED, new FormAttachment(overridesTopComposite, 10), UITools.HUNDRED));
		fillOverridesComposite(cmOverrides);
	}

	/**
	 * Prefers groups, then availability, then the filter, returning the lowest composite present
	 * in the right column.
	 */
	private Composite getTopAttachmentForOverrides(Composite cmFilter, Composite cmAvailability, Composite cmGroups) {
		if (cmGroups != null) {
			return cmGroups;
		}
		return cmAvailability != null ? cmAvailability : cmFilter;
	}

	/**
	 * Hook for subclasses to add more filter widgets; the default adds only the scope selector.
	 */
	protected void fillFilterComposite(final Composite cmFilter) {
		createScopeFilter(cmFilter);
	}

	protected void createScopeFilter(final Composite cmFilter) {
		final Composite cmScope = new Composite(cmFilter, SWT.NONE);
		Layouts.applyGridLayout(cmScope).numColumns(2).fillDefaults();

		new ClubLeadLabel(cmScope, getGeneralText("_eClub_SCOPE"));
		// The selector is built for the controller's tree type, and the controller's view action
		// is added as a filter only when one is set.
		scopeComponent = new ScopeComponent(cmScope, getController().getTreeType());

		if (getController().getViewAction() != null) {
			scopeComponent.addViewFilter(getController().getViewAction());
		}
	}

	private void fillDefinitionsComposite(Composite cmDefinitions) {
		// MULTI matches the multiple-selection binding in bindModel; the activate, inactivate and
		// availability actions work on several definitions.
		int tableStyle = SWT.BORDER | SWT.FULL_SELECTION | SWT.MULTI;
		tcDefinitions = new TableComposite<DefinitionAndOverridesDTO<DOOK, DD, OD>>(cmDefinitions, tableStyle);
		TableResizeAdapter resizeAdapter = new TableResizeAdapter(tcDefinitions.getTableViewer());

		TableViewerColumn nameColumnViewer = TableViewerColumnFactory.addRawColumn(tcDefinitions.getTableViewer(), ClientBundleHandleFactory.getGeneral().getText("_eClub_NAME"),
				DefinitionAndOverridesDTO.class, new AbstractColumnFormatter<DefinitionAndOverridesDTO>() {
			@Override
			public String getText(DefinitionAndOverridesDTO definition) {
				return getName(definition);
			};

			@Override
			public Comparable getSortObject(DefinitionAndOverridesDTO definition) {
				Scope scope = getModel().scope.get();
				if (!definition.getTopScope().contains(scope)) {
					scope = definition.getTopScope();
				}
				return definition.getResolved(scope).getOverrideData().getName().toLowerCase();
			}
		}, colorProvider);
		// Column weights are 3 for the name and 1 each for scope and state, registered in column
		// order, so subclass columns added later must register their own weights the same way.
		resizeAdapter.addColumnData(new ColumnWeightData(3));

		TableViewerColumnFactory.addFieldColumn(tcDefinitions.getTableViewer(), getGeneralText("_eClub_SCOPE"), "topScope", colorProvider);
		resizeAdapter.addColumnData(new ColumnWeightData(1));

		TableViewerColumnFactory.addFieldColumn(tcDefinitions.getTableViewer(), getGeneralText("_eClub_STATE"), "state", colorProvider);
		resizeAdapter.addColumnData(new ColumnWeightData(1));

		addDefinitionColumns(tcDefinitions.getTableViewer(), resizeAdapter);

		// Applies the initial sort on the name column before the resize adapter is attached.
		tcDefinitions.sort(nameColumnViewer);
		tcDefinitions.addTableResizeAdapter(resizeAdapter);

		final ButtonComposite buttonComposite = new ButtonComposite(cmDefinitions);
		addDefinitionButtons(buttonComposite);

		// Laid out after the button composite exists because the table's bottom edge attaches 5
		// pixels above it.
		tcDefinitions.setLayoutData(UITools.getFormData(UITools.ZERO, new FormAttachment(buttonComposite, -5)));
	}

	/**
	 * Empty hook for subclass columns; they receive the same viewer and resize adapter so their
	 * weights join the ones above.
	 */
	protected void addDefinitionColumns(final TableViewer tvDefinitions, final TableResizeAdapter resizeAdapter) {
	}

	/**
	 * Buttons appear left to right in this order; overriding without calling super drops them.
	 */
	protected void addDefinitionButtons(final ButtonComposite buttonComposite) {
		buttonComposite.addLeft(actionCreateDefinition);
		buttonComposite.addLeft(actionEditDefinition);
		buttonComposite.addLeft(actionActivateDefinition);
		buttonComposite.addLeft(actionInactivateDefinition);
		buttonComposite.addLeft(actionDeleteDefinition);
		buttonComposite.addLeft(actionIncreaseDefinitionScope);
	}

	/**
	 * Empty hook, called only when the controller supports groups.
	 */
	protected void fillGroupsComposite(Composite cmGroups) {
	}

	private void fillAvailabilityComposite(final Composite cmAvailability) {
		final ClubLeadLabel lbAvailability = new ClubLeadLabel(cmAvailability, getCustomText("lbAvailability"));
		lbAvailability.setFont(FontFactory.changeFontStyle(lbAvailability.getFont(), SWT.BOLD));

		// The checkbox tree is filled from the global scope tree for the controller's tree type;
		// its input and checked state come later from bindModel.
		Tree tree = ScopeProvider.getGlobal().getTree(getController().getTreeType());
		ctvAvailability = ComponentFactory.getScopeCheckboxTreeViewer(cmAvailability, tree, false);

		final ButtonComposite buttonComposite = new ButtonComposite(cmAvailability);
		buttonComposite.addLeft(actionEditAvailability);

		// The tree fills the gap from 5 pixels below the bold label to 5 pixels above the button
		// row.
		ctvAvailability.getTree().setLayoutData(UITools.getFormData(new FormAttachment(lbAvailability.getLabel(), 5), new FormAttachment(buttonComposite, -5)));
	}

	private void fillOverridesComposite(final Composite cmOverrides) {
		final ClubLeadLabel lbOverrides = new ClubLeadLabel(cmOverrides, getCustomText("lbOverrides"));
		lbOverrides.setFont(FontFactory.changeFontStyle(lbOverrides.getFont(), SWT.BOLD));

		tvOverrides = ComponentFactory.getTree(cmOverrides);
		// OverrideTreeContentProvider decides which scopes appear; expandAll in bindModel then
		// opens every level.
		tvOverrides.setContentProvider(new OverrideTreeContentProvider());
		StyleUtil.applyRowHeight(tvOverrides);
		TreeResizeAdapter resizeAdapter = new TreeResizeAdapter(tvOverrides.getTree());

		TreeViewerColumn scopeColumn = new TreeViewerColumn(tvOverrides, SWT.NONE);
		scopeColumn.getColumn().setText(getGeneralText("_eClub_SCOPE"));
		// This provider overrides getText(Object) itself, so the OD overload is never reached from
		// here; isOverridden returns true, so only the scope and override-key checks grey out a
		// row in this column.
		scopeColumn.setLabelProvider(new OverrideLabelProvider() {
			@Override
			public String getText(final Object element) {
				final ResolvedDTO<DOOK, DD, OD> override = (ResolvedDTO<DOOK, DD, OD>) element;
				return override.getScope().getName();
			}

			@Override
			protected String getText(final OD overrideData) {
				throw new RuntimeException();
			}

			@Override
			protected boolean isOverridden(final OD overrideData) {
				return true;
			}
		});
		resizeAdapter.addColumnData(new ColumnWeightData(2));

		TreeViewerColumn nameColumn = new TreeViewerColumn(tvOverrides, SWT.NONE);
		nameColumn.getColumn().setText(getGeneralText("_eClub_NAME"));
		// Greys a row's name when that scope's override data does not set the override-name flag,
		// even if the scope has its own override key.
		nameColumn.setLabelProvider(new OverrideLabelProvider() {
			@Override
			public String getText(final OD overrideData) {
				return overrideData.getName();
			}

			@Override
			protected boolean isOverridden(final OD overrideData) {
				return overrideData.getOverrideName();
			}
		});
		resizeAdapter.addColumnData(new ColumnWeightData(2));

		addOverrideColumns(tvOverrides, resizeAdapter);

		// The tree's resize adapter is registered as a control listener on the composite, whereas
		// the table's adapter goes through tcDefinitions.addTableResizeAdapter.
		cmOverrides.addControlListener(resizeAdapter);

		final ButtonComposite buttonComposite = new ButtonComposite(cmOverrides);
		addOverrideButtons(buttonComposite);

		tvOverrides.getTree().setLayoutData(UITools.getFormData(new FormAttachment(lbOverrides.getLabel(), 5), new FormAttachment(buttonComposite, -5)));
	}

	/**
	 * Empty hook for subclass columns in the overrides tree, sharing the same resize adapter.
	 */
	protected void addOverrideColumns(TreeViewer tvOverrides, TreeResizeAdapter resizeAdapter) {
	}

	protected void addOverrideButtons(final ButtonComposite buttonComposite) {
		buttonComposite.addLeft(actionCreateOverride);
		buttonComposite.addLeft(actionEditOverride);
		buttonComposite.addLeft(actionDeleteOverride);
		buttonComposite.addLeft(actionCopyOverride);
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		// Double-clicking a definition or an override row runs the matching edit action.
		tcDefinitions.addDoubleClickListener(new ActionDoubleClickAdapter(actionEditDefinition));
		tvOverrides.addDoubleClickListener(new ActionDoubleClickAdapter(actionEditOverride));
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);

		// These bindings need the widgets made in create; ctvAvailability is bound only when it
		// exists.
		binder.bindScope(scopeComponent, getModel().scope);

		bindDefinitions(binder);
		binder.bindMultipleSelection(tcDefinitions.getTableViewer(), getModel().selectedDefinitions);
		if (ctvAvailability != null) {
			binder.bindInput(ctvAvailability, getModel().definitionAvailabilityInput);
			binder.bindCheckedAndUnknown(ctvAvailability, getModel().definitionAvailability);
		}

		// The overrides tree takes the whole selected list as input; its content provider shows
		// rows only for a selection of size one.
		binder.bindInput(tvOverrides, getModel().selectedDefinitions);
		binder.bindSingleSelection(tvOverrides, getModel().selectedOverride);

		getModel().selectedDefinitions.addListener(new IFieldListener<List<DefinitionAndOverridesDTO<DOOK, DD, OD>>>() {
			@Override
			public void valueChanged(List<DefinitionAndOverridesDTO<DOOK, DD, OD>> oldValue, List<DefinitionAndOverridesDTO<DOOK, DD, OD>> newValue) {
				// Expands every level on each selection change so nested override rows are visible
				// without clicking.
				tvOverrides.expandAll();
			}
		});
	}

	/**
	 * Hook that lets subclasses supply the table input some other way.
	 */
	protected void bindDefinitions(ModelBinder binder) {
		binder.bindInput(tcDefinitions.getTableViewer(), getModel().definitions);
	}

	protected Collection<ICondition> getConditionsForCreateDefinition() {
		return Collections.emptyList();
	}

	/**
	 * The first entry reports a wrong selection size; the GateCondition holds the checks that read
	 * element 0 and so need exactly one definition.
	 */
	protected Collection<ICondition> getConditionsForEditDefinition() {
		return Arrays.asList(
				condSingleDefinitionSelected,
				new GateCondition(
						condSingleDefinitionSelected,
						new ICondition[] {
								condActionForDefinition,
								condFeatureForDefinition }));
	}

	/**
	 * Works on any number of selected definitions; each one must pass permission, license, state
	 * change and the filter-scope check.
	 */
	protected Collection<ICondition> getConditionsForActivateDefinition() {
		return Arrays.asList(
				condActionForDefinition,
				condFeatureForDefinition,
				condDefinitionCanBeActivated,
				condDefinitionAreInCorrectScope);
	}

	protected Collection<ICondition> getConditionsForInactivateDefinition() {
		return Arrays.asList(
				condActionForDefinition,
				condFeatureForDefinition,
				condDefinitionCanBeInactivated,
				condDefinitionAreInCorrectScope);
	}

	/**
	 * Like editing, but adds the DELETED state check inside the gate.
	 */
	protected Collection<ICondition> getConditionsForDeleteDefinition() {
		return Arrays.asList(
				condSingleDefinitionSelected,
				new GateCondition(
						condSingleDefinitionSelected,
						new ICondition[] {
								condActionForDefinition,
								condFeatureForDefinition,
								condDefinitionCanBeDeleted }));
	}

	/**
	 * Nested gates order the checks: single selection first, then whether the scope can be raised,
	 * and only then permission and license at the parent scope.
	 */
	protected Collection<ICondition> getConditionsForIncreaseDefinitionScope() {
		return Arrays.asList(
				condSingleDefinitionSelected,
				new GateCondition(
						condSingleDefinitionSelected,
						new ICondition[] {
								condDefinitionCanIncreaseScope,
								new GateCondition(
										condDefinitionCanIncreaseScope,
										new ICondition[] {
												condActionForIncreaseDefinitionScope,
												condFeatureForIncreaseDefinitionScope }) }));
	}

	/**
	 * Also requires the availability tree to have input, which actionEditAvailability reads in
	 * run.
	 */
	protected Collection<ICondition> getConditionsForEditAvailability() {
		return Arrays.asList(
				condDefinitionsSelected,
				condActionForDefinition,
				condFeatureForDefinition,
				condDefinitionAreInCorrectScope,
				condAvailabilitiesAvailable);
	}

	/**
	 * Only the permission check is gated here; no license condition is part of creating an
	 * override.
	 */
	protected Collection<ICondition> getConditionsForCreateOverride() {
		return Arrays.asList(
				condSingleDefinitionSelected,
				new GateCondition(
						condSingleDefinitionSelected,
						condActionForDefinition));
	}

	/**
	 * Gated on condOverrideSelected, so the top-scope root row or a row without its own override
	 * key keeps edit disabled.
	 */
	protected Collection<ICondition> getConditionsForEditOverride() {
		return Arrays.asList(
				condOverrideSelected,
				new GateCondition(
						condOverrideSelected,
						new ICondition[] {
								condActionForOverride,
								condFeatureForOverride }));
	}

	protected Collection<ICondition> getConditionsForDeleteOverride() {
		return Arrays.asList(
				condOverrideSelected,
				new GateCondition(
						condOverrideSelected,
						new ICondition[] {
								condActionForOverride,
								condFeatureForOverride }));
	}

	/**
	 * Needs only a single selected definition; with no override row it copies top-scope data.
	 */
	protected Collection<ICondition> getConditionsForCopyOverride() {
		return Arrays.asList(condSingleDefinitionSelected);
	}

	/**
	 * Unlike the override edit list, this accepts the top-scope root row as the selected override.
	 */
	protected Collection<ICondition> getConditionsForHarmonize() {
		return Arrays.asList(condSingleDefinitionSelected, condAnyScopeOverrideSelected);
	}

	/**
	 * Rebuilds the inner condition from the field's current value on every validate and
	 * description call; a null inner condition means no restriction, giving an OK status and no
	 * description.
	 */
	private abstract class RoleOrFeatureCondition<V> extends AbstractFieldCondition<V> {
		protected RoleOrFeatureCondition(AbstractField<V> field) {
			super(field);
		}

		@Override
		public final IStatus validate() {
			final ICondition condition = getCondition(getValue());
			return condition == null ? ValidationStatus.ok() : condition.validate();
		}

		@Override
		public ConditionDescription getConditionDescription() {
			final ICondition condition = getCondition(getValue());
			return condition == null ? null : condition.getConditionDescription();
		}

		protected abstract ICondition getCondition(V value);
	}

	/**
	 * getText unwraps the row's override data for the subclass; getForeground decides greying from
	 * the first element of the tree input.
	 */
	protected abstract class OverrideLabelProvider extends ColumnLabelProvider {
		@Override
		public String getText(final Object element) {
			return getText(((ResolvedDTO<DOOK, DD, OD>) element).getOverrideData());
		}

		protected abstract String getText(final OD overrideData);

		public Color getForeground(final Object element) {
			// An empty or missing input means no definition is shown, so the default colour is
			// used.
			if (tvOverrides.getInput() == null || ((List<?>) tvOverrides.getInput()).isEmpty()) {
				return null;
			}

			@SuppressWarnings("unchecked")
			final DefinitionAndOverridesDTO<DOOK, DD, OD> definition = ((List<DefinitionAndOverridesDTO<DOOK, DD, OD>>) tvOverrides.getInput()).get(0);
			final ResolvedDTO<DOOK, DD, OD> override = (ResolvedDTO<DOOK, DD, OD>) element;

			// A row keeps the default colour only if its scope is not the top scope, has its own
			// override key and isOverridden accepts that scope's data; every other row is greyed
			// out. Example: the root row is always greyed, and a child with a key but no name
			// override is greyed only in the name column.
			return !override.getScope().equals(definition.getTopScope()) && definition.getOverrideKey(override.getScope()) != null
					&& isOverridden(definition.getOverrideData(override.getScope())) ? null : ColorMap.getInstance().getGreyedOutColor();
		}

		protected abstract boolean isOverridden(final OD overrideData);
	}

	/**
	 * Holds the single displayed definition between calls; every other method reads it, so it is
	 * meaningful only after inputChanged has run with the current input.
	 */
	private final class OverrideTreeContentProvider implements ITreeContentProvider {
		private DefinitionAndOverridesDTO<DOOK, DD, OD> definition;

		@Override
		public void inputChanged(final Viewer viewer, final Object oldInput, final Object newInput) {
			// Any selection size other than one clears the definition, which empties the tree.
			final List<DefinitionAndOverridesDTO<DOOK, DD, OD>> selectedDefinitions = (List<DefinitionAndOverridesDTO<DOOK, DD, OD>>) newInput;
			if (selectedDefinitions != null && selectedDefinitions.size() == 1) {
				definition = selectedDefinitions.get(0);
			} else {
				definition = null;
			}
		}

		@Override
		public Object[] getElements(final Object inputElement) {
			// The root is the top-scope row, shown only when some scope below it has its own
			// override, since show ignores the top scope itself.
			if (definition != null && show(definition.getTopScope())) {
				return new Object[] { definition.getResolved(definition.getTopScope()) };
			}
			return new Object[] {};
		}

		@Override
		public boolean hasChildren(final Object element) {
			return getChildren(element).length > 0;
		}

		@Override
		public Object[] getChildren(final Object parentElement) {
			// Children are sorted by scope type first, then by the scopes' own order, and only
			// branches that contain an override are kept. Example: top T with child A whose child
			// A1 has an override, and child B with none, yields T, A, A1, while B is hidden.
			final List<ResolvedDTO<DOOK, DD, OD>> childOverrides = new ArrayList<ResolvedDTO<DOOK, DD, OD>>();
			final List<Scope> scopes = Lists.newArrayList(((ResolvedDTO<DOOK, DD, OD>) parentElement).getScope().getChildren());
			Collections.sort(scopes, new Comparator<Scope>() {
				@Override
				public int compare(final Scope o1, final Scope o2) {
					final int scopeTypeCompare = o1.getScopeType().compareTo(o2.getScopeType());
					return scopeTypeCompare != 0 ? scopeTypeCompare : o1.compareTo(o2);
				}
			});
			for (final Scope childScope : scopes) {
				if (show(childScope)) {
					childOverrides.add(definition.getResolved(childScope));
				}
			}
			return childOverrides.toArray(new Object[] {});
		}

		/**
		 * Depth-first search of the subtree for a scope other than the top scope with its own
		 * override key. hasChildren and getChildren call it again at each level, so the work grows
		 * with tree depth times subtree size.
		 */
		private boolean show(final Scope scope) {
			if (definition.getOverrideKey(scope) != null && !scope.equals(definition.getTopScope())) {
				return true;
			}
			for (final Scope child : scope.getChildren()) {
				if (show(child)) {
					return true;
				}
			}
			return false;
		}

		/**
		 * Without a tree type every row reports no parent; with one, the top-scope row is the
		 * root, and other rows map to the resolved row of their parent scope in that tree type.
		 */
		@Override
		public Object getParent(final Object element) {
			if (getController().getTreeType() != null) {
				final ResolvedDTO<DOOK, DD, OD> override = (ResolvedDTO<DOOK, DD, OD>) element;
				if (override.getScope().equals(definition.getTopScope())) {
					return null;
				}
				return definition.getResolved(override.getScope().getParent(getController().getTreeType()));
			}
			return null;
		}

		@Override
		public void dispose() {
		}
	}

	/**
	 * Shows the name resolved at the filter scope when the definition's top scope contains it,
	 * otherwise at the top scope. Example: a filter scope outside the top scope gives the
	 * top-scope name.
	 */
	protected String getName(final DefinitionAndOverridesDTO<?, ?, ?> definition) {
		Scope scope = getModel().scope.get();
		if (!definition.getTopScope().contains(scope)) {
			scope = definition.getTopScope();
		}
		return definition.getResolved(scope).getOverrideData().getName();
	}
}
