/*
 * Callback run against a Bank Wizard port; runQuery supplies the port and returns the callback's
 * result.
 */
package com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian;

import com.dorviren.clublead.plugins.ext.bankfraud.experian.bank.BankWizardV10PortType;

public interface BankWizardQuery<T> {
    T run(BankWizardV10PortType port);
}
