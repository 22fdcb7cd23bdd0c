/*
 * Callbacks for a local account picker: a veto check on a candidate account key, and notice of
 * each new selection.
 */
package com.dorviren.clublead.client.gl.components.account;

import com.dorviren.clublead.server.gl.AccountDTO;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

public interface ILocalAccountComponentListener {
    boolean isAccountValid(FederatedIntegerKey accountKey);
    public void accountSelected(AccountDTO account);
}
