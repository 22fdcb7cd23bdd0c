/*
 * Drives a dialog that asks for a temporary client id and a key store destination, then hands both
 * back as a CertificateInstallationInfo. The model starts with the local destination selected. ok
 * closes with the entered values kept. cancel clears the id first, so a caller reading
 * getCertificateInstallationInfo after a cancel gets a null id.
 */
package com.dorviren.clublead.client.security;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.common.client.KeyStoreDestination;

import dk.talnotia.eclub.util.appframework.server.CertificateInstallationInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller for the certificate installation dialog.
 */
public final class CertificationInstallationController extends BaseDialogController<CertificationInstallationModel> {
    private static final Logger log = LoggerFactory.getLogger(CertificationInstallationController.class);

    private final CertificationInstallationDialog dialog;

    public CertificationInstallationController(CertificationInstallationReason reason) {
        super(new CertificationInstallationModel(reason));

        // Set before the dialog and its bindings are created, so the local-user option is the
        // starting choice.
        getModel().selectedDestination.set(KeyStoreDestination.LOCAL);

        dialog = new CertificationInstallationDialog(null, this);

        initController();
    }

    @Override
    public CertificationInstallationDialog getDialog() {
        return dialog;
    }

    public void ok() {
        close();
    }

    @Override
    public boolean cancel() {
        getModel().temporaryClientId.set(null);
        return super.cancel();
    }

    public CertificateInstallationInfo getCertificateInstallationInfo() {
        String clientId = getModel().temporaryClientId.get();
        boolean isForLocalUserOnly = getModel().selectedDestination.get() == KeyStoreDestination.LOCAL;
        return new CertificateInstallationInfo(clientId, isForLocalUserOnly);
    }

}
