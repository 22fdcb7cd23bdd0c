/*
 * Controller for the list of custom journal document types, built on
 * DefinitionAndOverridesController: it supplies the model, the view and the facade class, and its
 * data hooks pass loading, activation, inactivation, deletion, scope widening, availability and
 * override deletion on to CustomJournalDocumentTypeFacade. Editing a definition or an override
 * opens a separate controller on the view's shell. The model's includeDeleted flag decides whether
 * deleted definitions are loaded, and a listener reloads the list whenever it changes. Document
 * types live in the system tree, support availability but not groups, and need the documentation
 * management license to edit.
 */
package com.dorviren.client.documentation;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.scope.DefinitionAndOverridesController;
import com.dorviren.clublead.server.base.scope.DefinitionAndOverridesDTO;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.server.documentation.CustomJournalDocumentTypeDefinitionDTO;
import com.dorviren.server.documentation.CustomJournalDocumentTypeFacade;
import com.dorviren.server.documentation.CustomJournalDocumentTypeFullDTO;
import com.dorviren.server.documentation.CustomJournalDocumentTypeKey;
import com.dorviren.server.documentation.CustomJournalDocumentTypeOverrideDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Collection;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.widgets.Composite;

public class CustomJournalDocumentTypeController extends DefinitionAndOverridesController<CustomJournalDocumentTypeModel, CustomJournalDocumentTypeKey, CustomJournalDocumentTypeDefinitionDTO, CustomJournalDocumentTypeOverrideDTO, CustomJournalDocumentTypeFacade> {

	private final CustomJournalDocumentTypeView view;

	public CustomJournalDocumentTypeController(Composite parent) {
		super(new CustomJournalDocumentTypeModel());
		// Gives the model its starting scope, the DataCache center, before the view is built or
		// the base controller is initialized.
		getModel().scope.set(DataCache.getCenter());
		view = new CustomJournalDocumentTypeView(parent, this);
		// Runs last, once the view field is assigned, so the base controller's initialization can
		// reach a fully built view.
		initController();
	}

	@Override
	public CustomJournalDocumentTypeView getView() {
		return view;
	}

	@Override
	protected TreeType getTreeType() {
		return TreeType.SYSTEM;
	}

	@Override
	protected Class<CustomJournalDocumentTypeFacade> getFacadeClass() {
		return CustomJournalDocumentTypeFacade.class;
	}

	@Override
	protected List<CustomJournalDocumentTypeFullDTO> getDefinitionAndOverridesDTOs(CustomJournalDocumentTypeFacade facade, Scope scope) {
		// Boolean.TRUE.equals treats a null flag as false, so only non-deleted definitions are
		// loaded unless includeDeleted is explicitly true.
		if (Boolean.TRUE.equals(getModel().includeDeleted.get())) {
			return facade.getDefinitionsAndOverrides(scope, DefinitionState.getAll());
		}
		return facade.getDefinitionsAndOverrides(scope, DefinitionState.getAllNonDeleted());
	}

	@Override
	protected CustomJournalDocumentTypeDefinitionController getDefinitionController(ViewMode viewMode, Scope definitionScope) {
		CustomJournalDocumentTypeDefinitionModel definitionModel = new CustomJournalDocumentTypeDefinitionModel(viewMode, definitionScope);
		return new CustomJournalDocumentTypeDefinitionController(view.getShell(), this, definitionModel);
	}

	@Override
	protected boolean supportsAvailability() {
		return true;
	}

	@Override
	protected boolean supportsGroups() {
		return false;
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		// Any change to includeDeleted reloads the list with the matching state filter.
		getModel().includeDeleted.addListener((oldValue, newValue) -> refreshDefinitionAndOverridesDTOs());
	}

	@Override
	protected Actions getEditAction(CustomJournalDocumentTypeDefinitionDTO definitionData) {
		return Actions.EDIT_CUSTOM_JOURNAL_DOCUMENT_TYPE;
	}

	@Override
	protected Actions getViewAction() {
		// Viewing is checked against the same action as editing.
		return Actions.EDIT_CUSTOM_JOURNAL_DOCUMENT_TYPE;
	}

	@Override
	protected LicenseType getEditLicense(CustomJournalDocumentTypeDefinitionDTO definitionData) {
		return LicenseType.DOCUMENTATION_MANAGEMENT;
	}

	@Override
	protected void activateDefinitions(CustomJournalDocumentTypeFacade facade, Collection<CustomJournalDocumentTypeKey> definitionKeys) {
		facade.activateDefinitions(definitionKeys);
	}

	@Override
	protected void inactivateDefinitions(CustomJournalDocumentTypeFacade facade, Collection<CustomJournalDocumentTypeKey> definitionKeys) {
		facade.inactivateDefinitions(definitionKeys);
	}

	@Override
	protected void deleteDefinition(CustomJournalDocumentTypeFacade facade, @NonNull CustomJournalDocumentTypeKey definitionKey) {
		facade.deleteDefinition(definitionKey);
	}

	@Override
	protected void increaseDefinitionScope(CustomJournalDocumentTypeFacade facade, @NonNull CustomJournalDocumentTypeKey definitionKey) {
		facade.increaseDefinitionScope(definitionKey);
	}

	@Override
	protected void setDefinitionAvailabilities(CustomJournalDocumentTypeFacade facade, Collection<CustomJournalDocumentTypeKey> definitionKeys,
											   ScopeList definitionAvailability, Scope rootScope) {
		// rootScope is not used; the facade receives only the keys and the availability list.
		facade.setDefinitionAvailabilities(definitionKeys, definitionAvailability);
	}

	@Override
	protected CustomJournalDocumentTypeOverrideController getOverrideController(ViewMode viewMode, DefinitionAndOverridesDTO<CustomJournalDocumentTypeKey, CustomJournalDocumentTypeDefinitionDTO, CustomJournalDocumentTypeOverrideDTO> definitionAndOverridesDTO, Scope overrideScope) {
		// The override model is keyed by the selected row's definition key, together with the
		// scope the override belongs to.
		CustomJournalDocumentTypeOverrideModel overrideModel = new CustomJournalDocumentTypeOverrideModel(viewMode, definitionAndOverridesDTO.getDefinitionKey(), overrideScope);
		return new CustomJournalDocumentTypeOverrideController(view.getShell(), this, overrideModel);
	}

	@Override
	protected void deleteOverride(CustomJournalDocumentTypeFacade facade, @NonNull CustomJournalDocumentTypeKey overrideKey) {
		facade.deleteOverride(overrideKey);
	}
}
