/*
 * Drives the screen that lists documentation setting definitions together with their overrides,
 * loading them through DocumentationSettingFacade over the system tree. Most overrides either
 * forward keys to the facade method of the same name or return a fixed action, licence type or
 * feature flag. The model's includeDeleted flag decides which definition states are fetched, and a
 * listener reloads the list whenever it changes. Definition and override dialogs each get a
 * freshly built model and use the view's shell as their parent.
 */
package com.dorviren.client.documentation;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.scope.DefinitionAndOverridesController;
import com.dorviren.clublead.server.base.scope.DefinitionAndOverridesDTO;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.server.documentation.DocumentationSettingDefinitionDTO;
import com.dorviren.server.documentation.DocumentationSettingFacade;
import com.dorviren.server.documentation.DocumentationSettingFullDTO;
import com.dorviren.server.documentation.DocumentationSettingKey;
import com.dorviren.server.documentation.DocumentationSettingOverrideDTO;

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

/**
 * {@link DefinitionAndOverridesController} for {@link DocumentationSettingFacade}.
 */
public class DocumentationSettingsController
    extends DefinitionAndOverridesController<DocumentationSettingsModel, DocumentationSettingKey,
        DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO, DocumentationSettingFacade>
{
  /** The view */
  private final DocumentationSettingsView view;

  /**
   * Creates the controller.
   * 
   * @param parent The parent composite
   */
  public DocumentationSettingsController(Composite parent)
  {
    // The base constructor receives a new model, so the scope can be set on it on the next line.
    super(new DocumentationSettingsModel());
    // The DataCache center is set as the scope before the view is built and before initController
    // runs, so it is already in place for both.
    getModel().scope.set(DataCache.getCenter());
    view = new DocumentationSettingsView(parent, this);

    // Called last, after view is assigned, so any call to getView made during initialisation
    // returns the view instead of null.
    initController();
  }

  //-----------------------------------------------------------------------------------------------
  // Method implementations
  //-----------------------------------------------------------------------------------------------

  @Override
  public DocumentationSettingsView getView()
  {
    return view;
  }

  @Override
  protected TreeType getTreeType()
  {
    return TreeType.SYSTEM;
  }

  @Override
  protected Class<DocumentationSettingFacade> getFacadeClass()
  {
    return DocumentationSettingFacade.class;
  }

  @Override
  protected List<DocumentationSettingFullDTO> getDefinitionAndOverridesDTOs(
      DocumentationSettingFacade facade, Scope includeScopesUnderSubtree)
  {
    // With includeDeleted set, every DefinitionState is requested; otherwise deleted ones are left
    // out, e.g. ticking the checkbox widens the fetch from getAllNonDeleted to getAll.
    List<DefinitionState> definitionStates =
        getModel().includeDeleted.get() ?
            DefinitionState.getAll() :
            DefinitionState.getAllNonDeleted();
    // includeScopesUnderSubtree is passed through as given; the state list is the only filter
    // added here.
    return facade.getDefinitionsAndOverrides(includeScopesUnderSubtree, definitionStates);
  }

  @Override
  protected DocumentationSettingDefinitionController getDefinitionController(ViewMode viewMode,
      Scope definitionScope)
  {
    DocumentationSettingDefinitionModel definitionModel =
        new DocumentationSettingDefinitionModel(viewMode, definitionScope);
    // The dialog controller gets the view's shell as parent, this controller and the new model
    // built for the requested mode and scope.
    return new DocumentationSettingDefinitionController(view.getShell(), this, definitionModel);
  }

  @Override
  protected boolean supportsAvailability()
  {
    // Returning false tells the base class that these settings have no availability handling;
    // supportsGroups does the same for groups.
    return false;
  }

  @Override
  protected boolean supportsGroups()
  {
    return false;
  }

  @Override
  protected void initListeners()
  {
    super.initListeners();

    // Reloads the list on each change of includeDeleted so it matches the state filter read in
    // getDefinitionAndOverridesDTOs; the old and new values are not used.
    getModel().includeDeleted.addListener((oldValue, newValue) -> refreshDefinitionAndOverridesDTOs());
  }

  @Override
  protected Actions getEditAction(DocumentationSettingDefinitionDTO definitionData)
  {
    // The same action guards editing of every definition, whatever its data, and is also returned
    // for viewing by getViewAction.
    return Actions.EDIT_DOCUMENTATION_SETTING;
  }
  
  @Override
  protected Actions getViewAction()
  {
    return Actions.EDIT_DOCUMENTATION_SETTING;
  }

  @Override
  protected LicenseType getEditLicense(DocumentationSettingDefinitionDTO definitionData)
  {
    // Editing needs the documentation management licence regardless of which definition is edited.
    return LicenseType.DOCUMENTATION_MANAGEMENT;
  }

  @Override
  protected void activateDefinitions(DocumentationSettingFacade facade,
      Collection<DocumentationSettingKey> definitionKeys)
  {
    facade.activateDefinitions(definitionKeys);
  }

  @Override
  protected void inactivateDefinitions(DocumentationSettingFacade facade,
      Collection<DocumentationSettingKey> definitionKeys)
  {
    facade.inactivateDefinitions(definitionKeys);
  }

  @Override
  protected void deleteDefinition(DocumentationSettingFacade facade, @NonNull DocumentationSettingKey definitionKey)
  {
    facade.deleteDefinition(definitionKey);
  }

  @Override
  protected void increaseDefinitionScope(DocumentationSettingFacade facade, @NonNull DocumentationSettingKey definitionKey)
  {
    facade.increaseDefinitionScope(definitionKey);
  }

  @Override
  protected void setDefinitionAvailabilities(DocumentationSettingFacade facade,
      Collection<DocumentationSettingKey> definitionKeys, ScopeList definitionAvailability,
      Scope rootScope)
  {
    facade.setDefinitionAvailabilities(definitionKeys, definitionAvailability);
  }

  @Override
  protected DocumentationSettingOverrideController getOverrideController(ViewMode viewMode,
      DefinitionAndOverridesDTO<DocumentationSettingKey, DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO> definitionAndOverridesDTO,
      Scope overrideScope)
  {
    DocumentationSettingOverrideModel overrideModel =
        new DocumentationSettingOverrideModel(viewMode, definitionAndOverridesDTO.getDefinitionKey(), overrideScope);
    // The override model takes the definition key and the chosen override scope, while the
    // definition data itself is handed to the override controller.
    return new DocumentationSettingOverrideController(view.getShell(), this, overrideModel,
        definitionAndOverridesDTO.getDefinitionData());
  }

  @Override
  protected void deleteOverride(DocumentationSettingFacade facade, @NonNull DocumentationSettingKey overrideKey)
  {
    facade.deleteOverride(overrideKey);
  }
}
