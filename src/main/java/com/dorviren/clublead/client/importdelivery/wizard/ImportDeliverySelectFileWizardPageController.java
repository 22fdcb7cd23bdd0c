/*
 * Controls the file selection page. actionSelectFile opens a file dialog on the view's shell and
 * writes the chosen file into the model's deliveryFile, which the view's not-null condition checks
 * before the user may continue.
 */
package com.dorviren.clublead.client.importdelivery.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageController;

import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.io.File;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 * Wizard page controller extended with business logic
 */
public class ImportDeliverySelectFileWizardPageController extends BaseWizardPageController<ImportDeliveryWizardModel, ImportDeliveryWizardController> {

    private ImportDeliverySelectFileWizardPageView view;

    protected ImportDeliverySelectFileWizardPageController(ImportDeliveryWizardController wizardController, Composite wizardPageParentComposite) {
        super(wizardController);
        view = new ImportDeliverySelectFileWizardPageView(wizardPageParentComposite, this);
        initController();
    }

    @Override
    public ImportDeliverySelectFileWizardPageView getView() {
        return view;
    }

    public void actionSelectFile() {
        // The result is stored unchecked. If the dialog yields null, the model is cleared and the
        // file condition fails.
        File file = DialogFactory.getFileDialog(getView().getShell(), SWT.NONE, null);
        getModel().deliveryFile.set(file);
    }
}
