/*
 * Keeps the clearing-house and creditor choices in a BankAccountBlockSharedModel consistent with
 * each other. updateClearingHouses rebuilds the clearing houses offered for a scope and fixes the
 * selected one. updateCreditors rebuilds the creditor list from a clearing house and fixes the
 * selected creditor. Both are package-private static helpers without state of their own.
 */
package com.dorviren.clublead.client.gl.block;

import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseData;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.util.swt.widget.ClearingProvider;
import dk.talnotia.eclub.util.swt.widget.ClearingProviderFactory;

import java.util.ArrayList;
import java.util.List;

public class BankAccountBlockControllerUtil {

    /**
     * A null scope clears both the list and the selection. Otherwise the provider is asked for EFT
     * clearing houses under the bank-account-block edit action.
     */
    static void updateClearingHouses(Scope scope, BankAccountBlockSharedModel sharedModel) {
        if (scope == null) {
            sharedModel.clearingHouses.set(null);
            sharedModel.selectedClearingHouse.set(null);
            return;
        }
        
        ArrayList<ClearingHouseData> clearinghouses = Lists.newArrayList();
        ClearingProvider provider = ClearingProviderFactory.getProvider(scope, Actions.BANK_ACCOUNT_BLOCK_EDIT, false, ClearingHouseType.EFT);
        clearinghouses.addAll(provider.getAvailableClearingHouses());
        sharedModel.clearingHouses.set(clearinghouses);
        // A selection that is still offered is kept, and otherwise the first entry wins. For
        // example, with houses [A, B] and B selected, B stays; with C selected, A is chosen. An
        // empty list clears the selection.
        if (clearinghouses.size() > 0) {
            if (!clearinghouses.contains(sharedModel.selectedClearingHouse.get())) {
                sharedModel.selectedClearingHouse.set(clearinghouses.get(0));
            }
        } else {
            sharedModel.selectedClearingHouse.set(null);
        }
    }
    
    static void updateCreditors(ClearingHouseData newValue, BankAccountBlockSharedModel model) {
        if (newValue == null) {
            model.creditors.set(null);
            model.selectedCreditor.set(null);
            return;
        }
        
        List<ClearingHouseCreditorDTO> creditors = newValue.getCreditors();
        model.creditors.set(creditors);
        // Priority order: keep the current creditor if it is still listed, else the clearing
        // house's default creditor if listed, else the first creditor, else null.
        if (!creditors.contains(model.selectedCreditor.get())) {
            if (creditors.contains(newValue.getDefaultCreditor())) {
                model.selectedCreditor.set(newValue.getDefaultCreditor());
            } else if (creditors.size() > 0) {
                model.selectedCreditor.set(creditors.get(0));
            } else {
                model.selectedCreditor.set(null);
            }
        }
    }
}
