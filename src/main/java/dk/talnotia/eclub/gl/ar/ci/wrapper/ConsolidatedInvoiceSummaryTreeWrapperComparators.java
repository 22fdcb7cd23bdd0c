/*
 * Holds the ascending order for summary tree rows: by description first, then by book date.
 */
package dk.talnotia.eclub.gl.ar.ci.wrapper;

import java.util.Comparator;

final class ConsolidatedInvoiceSummaryTreeWrapperComparators {
    static final Comparator<ConsolidatedInvoiceSummaryTreeWrapper> ascending = new Comparator<ConsolidatedInvoiceSummaryTreeWrapper>() {
        @Override
        public int compare(
                final ConsolidatedInvoiceSummaryTreeWrapper first,
                final ConsolidatedInvoiceSummaryTreeWrapper second) {
            int res = first.getDescription().compareTo(second.getDescription());
            if (res == 0) {
                // Ties are broken by comparing book dates as text. Group rows return an empty
                // date, so a group sorts before any line with the same description.
                res = first.getBookDate().compareTo(second.getBookDate());
            }
            return res;
        }
    };
}
