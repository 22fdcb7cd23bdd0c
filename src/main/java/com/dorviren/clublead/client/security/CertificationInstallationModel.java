/*
 * Holds the state shared by the certificate installation controller and dialog: the entered client
 * id, the chosen key store destination and the reason that opened the dialog.
 */
package com.dorviren.clublead.client.security;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.common.client.KeyStoreDestination;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CertificationInstallationModel extends BaseModel {

    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(CertificationInstallationModel.class);

    /**
     * These fields are package-private, so the controller and dialog in this package use them
     * directly. The dialog binds the first two to its widgets.
     */
    final StringField temporaryClientId = new StringField();
    final Field<KeyStoreDestination> selectedDestination = new Field<KeyStoreDestination>(KeyStoreDestination.class);
    final Field<CertificationInstallationReason> reason = new Field<CertificationInstallationReason>(CertificationInstallationReason.class);

    public CertificationInstallationModel(CertificationInstallationReason reason) {
        this.reason.set(reason);
    }

}
