/*
 * Builds the SWT form for a file import configuration, binds each widget to its field in
 * FileImportConfigurationModel, and adds actions that call back into the controller. Conditions on
 * model fields decide what is enabled, decorated or visible. Five not-null checks gate OK and feed
 * the header, and a view-mode check makes the form read-only outside CREATE and EDIT. The quick
 * file process option shows only for one kind of service. fillMainComposite must create the
 * widgets before bindModel and bindConditions use them.
 */
package com.dorviren.clublead.client.file.schedule;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCreatingCondition;
import com.dorviren.clublead.server.file.ExchangedFileManager;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.payment.PaymentDeliveryExchangedFileService;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;

import java.util.Arrays;
import java.util.Collection;

import org.apache.log4j.Logger;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public final class FileImportConfigurationDialog extends
        BaseDialogView<FileImportConfigurationModel, FileImportConfigurationController> {

    private static final Logger LOG = Logger.getLogger(FileImportConfigurationDialog.class);

    /**
     * Valid only in CREATE or EDIT; any other mode fails it, which makes the inputs read-only and
     * hides OK.
     */
    private final ICondition condIsNotViewing = new FieldViewModeCondition(getModel().viewModeNew, getCustomText(
            "condIsViewing"), ViewMode.CREATE, ViewMode.EDIT);
    private final ICondition condScopeIsSelected = new FieldNotNullCondition(getModel().scope,
            getCustomText("condScopeIsNotSelected"));
    private final ICondition condNameIsEntered = new FieldNotNullCondition(getModel().name,
            getCustomText("condNameNotEntered"));

    private final ICondition condServiceIsSelected = new FieldNotNullCondition(getModel().selectedService,
            getCustomText("condServiceIsNotSelected"));
    private final ICondition condAgencyIsSelected = new FieldNotNullCondition(getModel().selectedAgency,
            getCustomText("condAgencyIsNotSelected"));
    private final ICondition condSFTPTargetIsSelected = new FieldNotNullCondition(getModel().selectedSFTPTarget,
            getCustomText("condSFTPTargetIsNotSelected"));

    /**
     * A null selection fails instanceof, so the option stays hidden until a
     * PaymentDeliveryExchangedFileService is selected and the current user isDorviren.
     */
    private final ICondition condShowProcessFileQuickly = new FieldCondition<ExchangedFileManager>(getModel().selectedService,
            null) {
        @Override
        protected boolean isValid(ExchangedFileManager value) {
            return value instanceof PaymentDeliveryExchangedFileService &&
                    SecurityHandlerManager.getInstance().getCurrent().isDorviren();
        }
    };

    /**
     * These five checks must pass before OK is enabled, and the controller's ok() relies on them
     * when it dereferences the service, agency and SFTP target selections.
     */
    private final Collection<ICondition> okConditions = Arrays.asList(condScopeIsSelected, condNameIsEntered,
            condServiceIsSelected, condAgencyIsSelected, condSFTPTargetIsSelected);

    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {

        @Override
        public void run() {
            getController().ok();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return okConditions;
        }

        @Override
        public Collection<ICondition> getVisibilityConditions() {
            return Arrays.asList(condIsNotViewing);
        }
    };

    /**
     * The label is chosen once, when the field is initialised: Cancel in CREATE or EDIT, Close
     * otherwise. It does not follow later view-mode changes.
     */
    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText(condIsNotViewing.validate().isOK() ?
            "_eClub_CANCEL" : "_eClub_CLOSE")) {

        @Override
        public void run() {
            getController().cancel();
        }
    };

    /**
     * Enabled only when not viewing, in line with the other input controls.
     */
    private final ClubLeadAction actionAddSFTPTarget = new ClubLeadAction(ImageButtonType.ADD) {

        @Override
        public void run() {
            getController().addSFTPTarget();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condIsNotViewing);
        }
    };

    // main
    private ScopeComponent scopeComponent;
    private ClubLeadText name;
    private ComboViewer service;
    private ClubLeadLabel lbQuickFileProcess;
    private ClubLeadButton quickFileProcess;
    private ComboViewer agency;
    private ComboViewer sftpTarget;
    private ClubLeadText sourceFolder;
    private ClubLeadText filenamePattern;
    private ClubLeadText description;

    public FileImportConfigurationDialog(Shell parent, FileImportConfigurationController controller) {
        super(parent, controller);
    }

    protected void fillMainComposite(Composite mainComposite) {
        // Three columns: a label, then a control spanning the other two. The SFTP target row
        // narrows its combo to one column so that the add button fills the third.
        GridLayoutFactory.swtDefaults().numColumns(3).applyTo(mainComposite);
        // Shared layout data for most controls: a small left indent, a two-column span and
        // horizontal grab.
        GridDataFactory decoration = GridDataFactory.fillDefaults().indent(3, 0).span(2, 1).grab(true, false);
        GridDataFactory top = GridDataFactory.fillDefaults().align(SWT.LEFT, SWT.TOP);  // label aligned to top of multi-line controls

        // scope
        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_SCOPE"));
        scopeComponent = new ScopeComponent(mainComposite, TreeType.SYSTEM);
        scopeComponent.addViewFilter(Actions.EDIT_EXCHANGE_FILES);
        decoration.applyTo(scopeComponent);

        // name
        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_NAME"));
        name = new ClubLeadText(mainComposite, 50);
        decoration.applyTo(name.getControl());

        // service
        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_SERVICE"));
        service = ComponentFactory.getNameCombo(mainComposite);
        decoration.applyTo(service.getControl());

        // Kept as fields so that bindConditions can hide the label and the checkbox together.
        lbQuickFileProcess = new ClubLeadLabel(mainComposite, getCustomText("lbQuickFileProcess"));
        quickFileProcess = new ClubLeadButton(mainComposite, SWT.CHECK);
        decoration.applyTo(quickFileProcess.getControl());

        // agency
        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_AGENCY"));
        agency = ComponentFactory.getNameCombo(mainComposite);
        decoration.applyTo(agency.getControl());

        // sftpTarget
        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_SFTP_TARGET"));
        sftpTarget = ComponentFactory.getNameCombo(mainComposite);
        // Created right after the combo, so the grid places it in the third column of the same
        // row.
        new ClubLeadButton(mainComposite, actionAddSFTPTarget, SWT.LEFT_TO_RIGHT);
        // copy() keeps the shared factory at a span of two for the rows below.
        decoration.copy().span(1, 1).applyTo(sftpTarget.getControl());

        // sourceFolder
        new ClubLeadLabel(mainComposite, getCustomText("lbSourceFolder"));
        sourceFolder = new ClubLeadText(mainComposite, 200);
        decoration.applyTo(sourceFolder.getControl());

        // filenamePattern
        new ClubLeadLabel(mainComposite, getCustomText("lbFilenamePattern"));
        filenamePattern = new ClubLeadText(mainComposite, 100);
        decoration.applyTo(filenamePattern.getControl());

        // description
        top.applyTo(new ClubLeadLabel(mainComposite, getGeneralText("_eClub_DESCRIPTION")).getControl());
        description = new ClubLeadText(mainComposite, 2000, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
        // The height hint is scaled for display density, and vertical grab lets the description
        // take any extra height when the dialog grows.
        decoration.copy().hint(SWT.DEFAULT, ScalingTools.scalePixel(50)).grab(true, true).applyTo(description.getControl());
    }

    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        binder.bindScope(scopeComponent, getModel().scope);
        binder.bindText(name, getModel().name);

        // Each combo takes its items from one collection field and writes the chosen item to the
        // paired selection field; a new service selection triggers the controller's agency reload.
        binder.bindInputAndSingleSelection(service, getModel().services, getModel().selectedService);
        binder.bindInputAndSingleSelection(agency, getModel().agencies, getModel().selectedAgency);
        binder.bindInputAndSingleSelection(sftpTarget, getModel().sftpTargets, getModel().selectedSFTPTarget);

        binder.bindText(sourceFolder, getModel().sourceFolder);
        binder.bindText(filenamePattern, getModel().filenamePattern);
        binder.bindText(description, getModel().description);

        binder.bindCheck(quickFileProcess , getModel().quickFileProcess);
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);
        binder.bindDecoration(scopeComponent, condScopeIsSelected);
        binder.bindDecoration(name, condNameIsEntered);
        binder.bindDecoration(service.getControl(), condServiceIsSelected);
        binder.bindDecoration(agency.getControl(), condAgencyIsSelected);
        binder.bindDecoration(sftpTarget.getControl(), condSFTPTargetIsSelected);

        // The scope is editable only while creating, so it stays fixed for an existing
        // configuration.
        binder.bindEnablementAndTooltip(scopeComponent, new FieldViewModeCreatingCondition(getModel()));

        // Every other input follows the view mode, so all of them are disabled outside CREATE and
        // EDIT.
        binder.bindEnablementAndTooltip(condIsNotViewing, name.getControl(), service.getControl(), agency.getControl(),
                sftpTarget.getControl(), sourceFolder.getControl(), filenamePattern.getControl(), description.getControl(),
                quickFileProcess.getControl());

        // Visibility
        binder.bindVisibility(condShowProcessFileQuickly, this, lbQuickFileProcess.getControl(), quickFileProcess.getControl());
    }

    /**
     * Returns the same collection as the OK conditions, so the header and the OK button react to
     * the same five checks.
     */
    protected Collection<ICondition> getHeaderConditions() {
        return okConditions;
    }
}
