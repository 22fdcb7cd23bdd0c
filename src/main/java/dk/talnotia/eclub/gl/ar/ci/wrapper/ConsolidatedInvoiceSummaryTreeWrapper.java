/*
 * Defines what a row of the consolidated invoice summary tree must supply. Group rows, one per
 * ConsolidatedInvoiceSummaryType, hold summary lines, and each row gives display strings, its role
 * in the tree and its text colour.
 */
package dk.talnotia.eclub.gl.ar.ci.wrapper;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ConsolidatedInvoiceSummaryType;

import org.eclipse.swt.graphics.Color;

public interface ConsolidatedInvoiceSummaryTreeWrapper {
    public String getDescription();

    public String getAmount();

    public String getBookDate();

    public String getTransactionKey();

    public boolean isParent();

    public boolean isChild();

    public ConsolidatedInvoiceSummaryType getType();

    public boolean hasChildren();

    public ConsolidatedInvoiceSummaryTreeWrapper getParent();

    public Color getForeground();
}
