/*
 * Holds the arguments of the account-selection dialog: center, allowed account types, root scope
 * and the include-system and include-AR flags. LocalAccountsSelectionController sets these fields
 * in its constructor, and LocalAccountsSelectionDialog reads them once to construct the embedded
 * account component. The fields are package-private and final.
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

public final class LocalAccountsSelectionModel extends BaseModel {

    private final static Logger log = LoggerFactory.getLogger(LocalAccountsSelectionModel.class);

    final Field<CenterInfo> center = new Field<CenterInfo>(CenterInfo.class);
    final Field<AccountType[]> accountTypes = new Field<AccountType[]>(AccountType[].class);
    final ScopeField rootScope = new ScopeField();
    final BooleanField includeSystem = new BooleanField();
    final BooleanField includeAR = new BooleanField();
}
