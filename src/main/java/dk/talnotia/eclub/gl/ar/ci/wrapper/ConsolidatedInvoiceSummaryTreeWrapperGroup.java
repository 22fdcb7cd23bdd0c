/*
 * Represents one ConsolidatedInvoiceSummaryType as a root row of the summary tree. Its label is
 * the type's text from the general bundle for the scope. Its amount is recomputed on each call
 * from the child summary lines it was given.
 */
package dk.talnotia.eclub.gl.ar.ci.wrapper;

import com.dorviren.clublead.util.BigDecimals;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ConsolidatedInvoiceSummaryType;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.SummaryLineDO;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.swt.colors.Colors;

import java.util.List;

import org.eclipse.swt.graphics.Color;

final class ConsolidatedInvoiceSummaryTreeWrapperGroup implements
        ConsolidatedInvoiceSummaryTreeWrapper {
    private final Scope scope;
    private final ConsolidatedInvoiceSummaryType type;
    /**
     * Stored as the given reference, so later changes the caller makes to this list show up in
     * getAmount and hasChildren.
     */
    private List<SummaryLineDO> children;

    public ConsolidatedInvoiceSummaryTreeWrapperGroup(final Scope scope,
            final ConsolidatedInvoiceSummaryType type,
            final List<SummaryLineDO> children) {
        this.scope = Preconditions.checkNotNull(scope);
        this.type = Preconditions.checkNotNull(type);
        this.children = Preconditions.checkNotNull(children);
    }

    @Override
    public String getDescription() {
        return CommonBundleHandleFactory.getGeneral(this.scope).getText(this.type);
    }

    @Override
    public String getAmount() {

        // Sums the amount of every child, read through SummaryLineDO.funcAmount, and then formats
        // the total. For example, children of 100.00 and 25.50 give the formatted value of 125.50.
        return new FormatAmount(BigDecimals.sum(this.children, SummaryLineDO.funcAmount))
                .format();
    }

    /**
     * Book date and transaction key belong to lines, so a group row leaves both blank.
     */
    @Override
    public String getBookDate() {
        return "";
    }

    @Override
    public String getTransactionKey() {
        return "";
    }

    @Override
    public boolean isParent() {
        return true;
    }

    @Override
    public boolean isChild() {
        return false;
    }

    @Override
    public ConsolidatedInvoiceSummaryType getType() {
        return this.type;
    }

    @Override
    public boolean hasChildren() {
        return !this.children.isEmpty();
    }

    @Override
    public ConsolidatedInvoiceSummaryTreeWrapper getParent() {
        return null;
    }

    @Override
    public Color getForeground() {
        return Colors.tableItemTextForegroundActive();
    }
}
