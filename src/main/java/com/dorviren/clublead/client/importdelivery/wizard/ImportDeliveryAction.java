/*
 * Wraps the import-delivery wizard in an action. run builds an ImportDeliveryWizardController on
 * the parent shell, initialises it with the file manager, agency and scope given at construction,
 * and opens it. It then stores the wizard's file key, which callers read through getFileKey after
 * run returns.
 */
package com.dorviren.clublead.client.importdelivery.wizard;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.server.file.ExchangedFileAgency;
import com.dorviren.clublead.server.file.ExchangedFileManager;

import dk.talnotia.eclub.base.scope.Scope;

import org.eclipse.swt.widgets.Shell;

/**
 * Action to import a delivery
 */
public class ImportDeliveryAction extends ClubLeadAction {
    private final Shell parentShell;
    private final ExchangedFileManager service;
    private final ExchangedFileAgency agency;
    /**
     * This is the only field not fixed at construction. It stays null until run has been called,
     * and each later run overwrites it.
     */
    private Integer fileKey;
    private final Scope scope;
    
    public ImportDeliveryAction(Shell parentShell, ExchangedFileManager service,
                                ExchangedFileAgency agency, Scope scope) {
        this.parentShell = parentShell;
        this.service = service;
        this.agency = agency;
        this.scope = scope;
    }
    
    @Override
    public void run() {
        ImportDeliveryWizardController wizard = new ImportDeliveryWizardController(parentShell);
        wizard.init(service, agency, scope, false);
        wizard.open();
        fileKey = wizard.getFileKey();
    }

    public Integer getFileKey() {
        return fileKey;
    }
}
