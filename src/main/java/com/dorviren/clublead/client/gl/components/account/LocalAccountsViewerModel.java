/*
 * Holds the construction arguments of the embedded account viewer. LocalAccountsViewerController
 * sets every field, and LocalAccountsViewerView reads center, rootScope, includeSystem, includeAR
 * and accountTypes when it builds the account component.
 */
package com.dorviren.clublead.client.gl.components.account;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.gl.AccountType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LocalAccountsViewerModel extends BaseModel {

    private final static Logger log = LoggerFactory.getLogger(LocalAccountsViewerModel.class);

    final Field<CenterInfo> center = new Field<CenterInfo>(CenterInfo.class);
    final Field<AccountType[]> accountTypes = new Field<AccountType[]>(AccountType[].class);
    public ScopeField rootScope = new ScopeField();
    public BooleanField includeSystem = new BooleanField();
    public BooleanField includeAR = new BooleanField();

    /**
     * Set from the controller's mode argument.
     */
    public Field<LocalAccountsViewMode> mode = new Field<LocalAccountsViewMode>(LocalAccountsViewMode.class);

}
