/*
 * Action with an empty label. When run, it builds an export-delivery wizard controller on the
 * parent shell and passes it the service, agency and scope given at construction. It then opens
 * the wizard and keeps the file key the controller reports.
 */
package com.dorviren.clublead.client.exportdelivery.wizard;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.server.file.ExchangedFileAgency;
import com.dorviren.clublead.server.file.ExchangedFileManager;

import dk.talnotia.eclub.base.scope.Scope;

import org.eclipse.swt.widgets.Shell;

public class ExportDeliveryAction extends ClubLeadAction {

    private final Shell parentShell;
    private final ExchangedFileManager service;
    private final ExchangedFileAgency agency;
    private final Scope scope;

    /**
     * Null until run has been called; each run overwrites it with the newest controller's value.
     */
    private Integer fileKey;

    public ExportDeliveryAction(Shell parentShell, ExchangedFileManager service, ExchangedFileAgency agency, Scope scope) {
        super("");
        this.parentShell = parentShell;
        this.service = service;
        this.agency = agency;
        this.scope = scope;
    }

    @Override
    public void run() {
        ExportDeliveryWizardController controller = new ExportDeliveryWizardController(parentShell);
        controller.init(service, agency, scope);
        controller.open();
        fileKey = controller.getFileKey();
    }

    public Integer getFileKey() {
        return fileKey;
    }

}
