/*
 * Wraps one SummaryLineDO as a child row under a summary group. Its text, amount, book date and AR
 * transaction key come from the line. Its type is always the parent group's type, and every line
 * is drawn in the passive colour.
 */
package dk.talnotia.eclub.gl.ar.ci.wrapper;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.federation.SubLoginNameType;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ConsolidatedInvoiceSummaryType;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.SummaryLineDO;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.colors.Colors;

import org.eclipse.swt.graphics.Color;

final class ConsolidatedInvoiceSummaryTreeWrapperLine implements
        ConsolidatedInvoiceSummaryTreeWrapper {
    private final SummaryLineDO line;
    private final ConsolidatedInvoiceSummaryTreeWrapperGroup parent;

    /**
     * The parent must be a group row. A parent whose isParent is false is rejected with
     * IllegalArgumentException, and a parent that reports true but is not a
     * ConsolidatedInvoiceSummaryTreeWrapperGroup fails the cast.
     */
    public ConsolidatedInvoiceSummaryTreeWrapperLine(final SummaryLineDO line,
            final ConsolidatedInvoiceSummaryTreeWrapper parent) {
        this.line = Preconditions.checkNotNull(line);
        Preconditions.checkNotNull(parent);
        Preconditions.checkArgument(parent.isParent());
        this.parent = (ConsolidatedInvoiceSummaryTreeWrapperGroup) parent;
    }

    @Override
    public String getDescription() {
        return new FormatDescription(this.line.getText()).format();
    }

    @Override
    public String getAmount() {
        return new FormatAmount(this.line.getAmount()).format();
    }

    @Override
    public String getBookDate() {
        // The book date goes straight to DateTools, with no empty-string fallback like the one in
        // getTransactionKey.
        return DateTools.dateToString(this.line.getBookDate());
    }

    /**
     * Renders the AR transaction key as a login name of type AR_TRANS, or returns blank when the
     * line has no key.
     */
    @Override
    public String getTransactionKey() {
        if (this.line.getArTransactionKey().isPresent()) {
            return this.line.getArTransactionKey().get().toLoginName(SubLoginNameType.AR_TRANS);
        }
        return "";
    }

    @Override
    public boolean isParent() {
        return false;
    }

    @Override
    public boolean isChild() {
        return true;
    }

    @Override
    public ConsolidatedInvoiceSummaryType getType() {
        return this.parent.getType();
    }

    @Override
    public boolean hasChildren() {
        return false;
    }

    @Override
    public ConsolidatedInvoiceSummaryTreeWrapper getParent() {
        return this.parent;
    }

    @Override
    public Color getForeground() {
        return Colors.tableItemTextForegroundPassive();
    }
}
