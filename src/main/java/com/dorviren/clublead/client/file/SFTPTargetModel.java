/*
 * Holds the editable fields of one SFTP target. setFields copies a server edit DTO into them,
 * turning the scope key into a Scope and the optional key values into nullable field values.
 */
package com.dorviren.clublead.client.file;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.client.configuration.automation.integrationhook.IntegrationHookEditModel;
import com.dorviren.clublead.server.file.SFTPTargetEditDTO;

import dk.talnotia.eclub.base.scope.ScopeProvider;

import org.apache.log4j.Logger;

public final class SFTPTargetModel extends BaseModel {

    private static final Logger LOG = Logger.getLogger(IntegrationHookEditModel.class);

    final ScopeField scope = new ScopeField();

    final StringField name = new StringField();

    final StringField host = new StringField();

    /**
     * The port starts at 22, the standard SSH port, until setFields overwrites it.
     */
    final IntegerField port = new IntegerField(22);

    final StringField username = new StringField();

    final StringField password = new StringField();

    final StringField privateKey = new StringField();

    final StringField publicKey = new StringField();

    /**
     * Scope is resolved from the DTO's key through the global provider. For password and private
     * key, the DTO's substitute values are stored, not the DTO's real secrets.
     */
    public void setFields(final SFTPTargetEditDTO from) {
        scope.set(ScopeProvider.getGlobal().getScope(from.getScopeKey()));
        name.set(from.getName());
        host.set(from.getHost());
        port.set(from.getPort());
        // The username must be present in the DTO, since get() fails on an absent value. The
        // public key and private key substitute may be absent and become null through orNull().
        username.set(from.getUsername().get());
        password.set(from.getPasswordSubstitute());
        publicKey.set(from.getPublicKey().orNull());
        privateKey.set(from.getPrivateKeySubstitute().orNull());
    }

}
