/*
 * Holds the state that LocalAccountsComponentController and its view share, as package-private
 * fields: the query inputs, the fetched accounts and the current selections.
 */
package com.dorviren.clublead.client.gl.components.account;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.gl.AccountDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.gl.gl.AccountType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LocalAccountsComponentModel extends BaseModel {
    private static final Logger log = LoggerFactory.getLogger(LocalAccountsComponentModel.class);

    final CenterField center = new CenterField();
    final BooleanField includeSystem = new BooleanField(false);
    final ListField<Actions> roles = new ListField<Actions>(Actions.class);
    final ScopeField rootScope = new ScopeField();
    /**
     * Result of the last successful load, replaced as a whole by updateAccounts.
     */
    final ListField<AccountDTO> accounts = new ListField<AccountDTO>(AccountDTO.class);
    final Field<AccountDTO> selectedAccount = new Field<AccountDTO>(AccountDTO.class);
    /**
     * The full list of allowed types; when the controller is given no types, it stores all types
     * here.
     */
    final ListField<AccountType> types = ListField.createDefaultEmptyPersisted(AccountType.class);
    /**
     * Null means no narrowing; otherwise updateAccounts queries only this type.
     */
    final Field<AccountType> selectedType = new Field<AccountType>(AccountType.class);
    final BooleanField includeAR = new BooleanField(false);
}
