/*
 * A list screen for file import configurations: a scope picker and an include-inactive check box
 * at the top, a table of configurations in the middle and a row of action buttons below it. The
 * widgets are bound to the model's scope, includeInactive, fileImportConfigurations and
 * selectedFileImportConfiguration fields, so the model holds the shared state. Each button's
 * enablement comes from a list of conditions over those fields. Each action's run() hands off to
 * the matching controller method.
 */
package com.dorviren.clublead.client.file;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldSecurityCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.server.file.FileImportConfigurationListDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class FileImportConfigurationListView extends BaseView<FileImportConfigurationListModel, FileImportConfigurationListController> {

  @SuppressWarnings("unused")
  private static final Logger log = LoggerFactory.getLogger(FileImportConfigurationListView.class);

  /**
   * Fails while no scope is chosen in the picker; the text under key condScopeIsNotSelected is the
   * reason shown.
   */
  private final ICondition condScopeIsSelected = new FieldNotNullCondition(getModel().scope, getCustomText("condScopeIsNotSelected"));
  private final ICondition condIsSelected = new FieldNotNullCondition(getModel().selectedFileImportConfiguration, getCustomText("condNoFileImportConfigurationSelected"));

  /**
   * A null selection counts as valid, so with nothing selected only condIsSelected blocks the
   * action.
   */
  private final ICondition condIsActive = new FieldCondition<FileImportConfigurationListDTO>(getModel().selectedFileImportConfiguration, getCustomText("condIsNotActive")) {
    @Override
    protected boolean isValid(FileImportConfigurationListDTO value) {
      return value == null || value.getStatus().isActive();
    }
  };

  /**
   * The message key is the inverse of the field name: the text under condIsActive is shown when
   * the selected configuration is active.
   */
  private final ICondition condIsNotActive = new FieldCondition<FileImportConfigurationListDTO>(getModel().selectedFileImportConfiguration, getCustomText("condIsActive")) {
    @Override
    protected boolean isValid(FileImportConfigurationListDTO value) {
      return value == null || !value.getStatus().isActive();
    }
  };

  /**
   * Checks the EDIT_SCHEDULE right on the selected configuration's own scope, resolved from its
   * scope key through the global ScopeProvider; every action using it also lists condIsSelected
   * first.
   */
  private final ICondition condEditAllowedOnSelected = new FieldSecurityCondition<FileImportConfigurationListDTO>(getModel().selectedFileImportConfiguration, Actions.EDIT_SCHEDULE) {
    @Override
    protected Scope getScope(FileImportConfigurationListDTO value) {
      return ScopeProvider.getGlobal().getScope(value.getScopeKey());
    }
  };

  /**
   * Adding checks the same EDIT_SCHEDULE right, but on the scope chosen in the picker rather than
   * on a selected row.
   */
  private final ICondition condAddingAllowed = new FieldSecurityCondition<Scope>(getModel().scope, Actions.EDIT_SCHEDULE) {
    @Override
    protected Scope getScope(Scope value) {
      return value;
    }
  };

  /**
   * Enabled only when a scope is picked and the user holds EDIT_SCHEDULE on it.
   */
  private final ClubLeadAction actionAdd = new ClubLeadAction(getGeneralText("_eClub_ADD_IMPORT"), ShockIconsImageDescriptor.ADD_16) {
    @Override
    public void run() {
      getController().actionAdd();
    }

    @Override
    public Collection<ICondition> getEnablementConditions() {
      return Arrays.asList(condScopeIsSelected, condAddingAllowed);
    }
  };

  /**
   * Activation needs a selected, currently inactive configuration that the user may edit.
   */
  private final ClubLeadAction actionActivate = new ClubLeadAction(getGeneralText("_eClub_ACTIVATE"), ShockIconsImageDescriptor.LOCK_CLOSED_16) {
    @Override
    public void run() {
      getController().actionActivate();
    }

    @Override
    public Collection<ICondition> getEnablementConditions() {
      return Arrays.asList(condIsSelected, condIsNotActive, condEditAllowedOnSelected);
    }
  };

  /**
   * Mirror of activation: needs a selected, currently active configuration that the user may edit.
   */
  private final ClubLeadAction actionInactivate = new ClubLeadAction(getGeneralText("_eClub_INACTIVATE"), ShockIconsImageDescriptor.LOCK_OPEN_16) {
    @Override
    public void run() {
      getController().actionInactivate();
    }

    @Override
    public Collection<ICondition> getEnablementConditions() {
      return Arrays.asList(condIsSelected, condIsActive, condEditAllowedOnSelected);
    }
  };

  private final ClubLeadAction actionDelete = new ClubLeadAction(getGeneralText("_eClub_DELETE"), ShockIconsImageDescriptor.TRASH_CAN_16) {

    @Override
    public void run() {
      // The confirm dialog is shown with the configuration's name, and the controller deletes only
      // if the user confirms.
      if (DialogFactory.openConfirmDialog("dialogDeleteFileImportConfiguration", getModel().selectedFileImportConfiguration.get().getName())) {
        getController().actionDelete();
      }
    }

    @Override
    public Collection<ICondition> getEnablementConditions() {
      // Unlike activate and edit, status is not checked, so active configurations can be deleted
      // too.
      return Arrays.asList(condIsSelected, condEditAllowedOnSelected);
    }
  };

  private final ClubLeadAction actionEdit = new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16) {
    @Override
    public void run() {
      getController().actionEdit();
    }

    @Override
    public Collection<ICondition> getEnablementConditions() {
      // Editing is limited to inactive configurations, matching the double-click rule that opens
      // active ones read-only.
      return Arrays.asList(condIsSelected, condIsNotActive, condEditAllowedOnSelected);
    }

  };

  private final ClubLeadAction actionView = new ClubLeadAction(getGeneralText("_eClub_VIEW"), ShockIconsImageDescriptor.INFO_16) {
    @Override
    public void run() {
      getController().actionView();
    }

    @Override
    public Collection<ICondition> getEnablementConditions() {
      // Viewing needs only a selection, whatever the status or the user's rights.
      return Arrays.asList(condIsSelected);
    }
  };

  // Widgets
  private ScopeComponent scScope;
  private ClubLeadButton chIncludeInactive;
  private TableComposite<FileImportConfigurationListDTO> tcFileImportConfigurations;

  public FileImportConfigurationListView(Composite parent, FileImportConfigurationListController controller) {
    super(parent, controller);
  }

  @Override
  protected void create() {

    // The view uses a form layout with 5 as its argument; the top grid has four columns and a
    // 5-pixel vertical margin.
    Composite cmTop = new Composite(this, SWT.NONE);
    setLayout(UITools.getFormLayout(5));
    cmTop.setLayout(GridLayoutFactory.fillDefaults().margins(0, 5).numColumns(4).equalWidth(false).create());
    cmTop.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.HUNDRED, UITools.ZERO, null));

    // Built before the table because the table's form data attaches its bottom edge to this
    // composite.
    ButtonComposite buttonComposite = fillButtonComposite();

    new ClubLeadLabel(cmTop, getGeneralText("_eClub_SCOPE"));
    scScope = new ScopeComponent(cmTop, TreeType.SYSTEM);
    // The picker is filtered by the same EDIT_SCHEDULE action that the security conditions check.
    scScope.addViewFilter(Actions.EDIT_SCHEDULE);

    chIncludeInactive = new ClubLeadButton(cmTop, getGeneralText("_eClub_INCLUDE_INACTIVATE"), SWT.CHECK);
    // The check box grabs the spare row width and aligns right, pushing it to the far side of the
    // top bar.
    chIncludeInactive.setLayoutData(GridDataFactory.fillDefaults().align(SWT.RIGHT, SWT.CENTER).grab(true, false).create());

    tcFileImportConfigurations = new TableComposite<>(this);
    // The table sits between the top bar and the buttons, with a 5-pixel gap above the buttons.
    tcFileImportConfigurations.setLayoutData(UITools.getFormData(new FormAttachment(cmTop), new FormAttachment(buttonComposite, -5)));
    TableViewerColumnFactory.addStringColumn(tcFileImportConfigurations, getGeneralText("_eClub_NAME"), FileImportConfigurationListDTO::getName);
    // The scope name is looked up per row from the row's scope key through the global
    // ScopeProvider.
    TableViewerColumnFactory.addStringColumn(tcFileImportConfigurations, getGeneralText("_eClub_SCOPE"), element -> ScopeProvider.getGlobal().getScope(element.getScopeKey()).getName());
    TableViewerColumnFactory.addStringColumn(tcFileImportConfigurations, getGeneralText("_eClub_SERVICE"), FileImportConfigurationListDTO::getServiceId);
    TableViewerColumnFactory.addStringColumn(tcFileImportConfigurations, getGeneralText("_eClub_SFTP_TARGET"), FileImportConfigurationListDTO::getSftpTargetName);
    // The status is shown as translated text via getGeneralText, not as its raw value.
    TableViewerColumnFactory.addStringColumn(tcFileImportConfigurations, getGeneralText("_eClub_STATUS"), (element) -> getGeneralText(element.getStatus()));
  }

  /**
   * Buttons are added to the left side in this order, so view comes before edit.
   */
  protected ButtonComposite fillButtonComposite() {
    ButtonComposite buttonComposite = new ButtonComposite(this);
    buttonComposite.addLeft(actionAdd);
    buttonComposite.addLeft(actionActivate);
    buttonComposite.addLeft(actionInactivate);
    buttonComposite.addLeft(actionDelete);
    buttonComposite.addLeft(actionView);
    buttonComposite.addLeft(actionEdit);
    return buttonComposite;
  }

  @Override
  protected void initListeners() {
    super.initListeners();
    tcFileImportConfigurations.addDoubleClickListener(event -> {
      // Reads the bound selection from the model, not the event: active configurations open in
      // view mode, inactive ones in edit mode.
      if (getModel().selectedFileImportConfiguration.get().getStatus().isActive()) {
        getController().actionView();
      } else {
        getController().actionEdit();
      }
    });
  }

  @Override
  protected void bindModel(ModelBinder binder) {

    binder.bindScope(scScope, getModel().scope);
    binder.bindCheck(chIncludeInactive, getModel().includeInactive);
    // The table takes its rows from fileImportConfigurations and writes its single selection to
    // selectedFileImportConfiguration, which drives every selection-based condition above.
    binder.bindInputAndSingleSelection(tcFileImportConfigurations.getTableViewer(), getModel().fileImportConfigurations, getModel().selectedFileImportConfiguration);

  }

}
