/*
 * Serves as the entry point for building tree rows, because the wrapper classes are
 * package-private and only the interfaces are public. A summary group row must exist before its
 * lines, since the line constructor casts its parent to the group class. Details lines instead
 * point at the data group itself. The sort methods order sibling lists with the ascending
 * comparators.
 */
package dk.talnotia.eclub.gl.ar.ci.wrapper;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ConsolidatedInvoiceLineDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ConsolidatedInvoiceLineGroupDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ConsolidatedInvoiceSummaryType;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.SummaryLineDO;

import java.util.Collections;
import java.util.List;

public class ConsolidatedInvoiceWrapperFactory {
    /**
     * Sorts the list in place by description and then book date, so the list must be modifiable.
     */
    public static final void sortDetailsAscending(
            final List<ConsolidatedInvoiceDetailsTreeWrapper> productLines) {
        Collections.sort(productLines,
                ConsolidatedInvoiceDetailsTreeWrapperComparators.ascending);
    }

    public static final void sortSummaryAscending(
            final List<ConsolidatedInvoiceSummaryTreeWrapper> summaryLines) {
        Collections.sort(summaryLines,
                ConsolidatedInvoiceSummaryTreeWrapperComparators.ascending);
    }


    public static ConsolidatedInvoiceDetailsTreeWrapper createDetailsGroup(final ConsolidatedInvoiceLineGroupDO group) {
        return new ConsolidatedInvoiceDetailsTreeWrapperGroup(group);
    }

    /**
     * The parent is the data group, not its wrapper; line, parent and scope must all be non-null.
     */
    public static ConsolidatedInvoiceDetailsTreeWrapper createDetailsLine(final ConsolidatedInvoiceLineDO line,
            final ConsolidatedInvoiceLineGroupDO parent,
            final Scope scope) {
        return new ConsolidatedInvoiceDetailsTreeWrapperLine(line, parent, scope);
    }

    public static ConsolidatedInvoiceSummaryTreeWrapper createSummaryGroup(final Scope scope,
            final ConsolidatedInvoiceSummaryType type,
            final List<SummaryLineDO> children) {
        return new ConsolidatedInvoiceSummaryTreeWrapperGroup(scope,
                type,
                children);
    }

    public static ConsolidatedInvoiceSummaryTreeWrapper createSummaryLine(final SummaryLineDO line,
            final ConsolidatedInvoiceSummaryTreeWrapper parent) {
        return new ConsolidatedInvoiceSummaryTreeWrapperLine(line, parent);
    }

}
