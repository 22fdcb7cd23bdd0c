/*
 * Holds the ascending order used to sort details tree rows: by description first, then by book
 * date.
 */
package dk.talnotia.eclub.gl.ar.ci.wrapper;

import java.util.Comparator;

final class ConsolidatedInvoiceDetailsTreeWrapperComparators {
    static final Comparator<ConsolidatedInvoiceDetailsTreeWrapper> ascending = new Comparator<ConsolidatedInvoiceDetailsTreeWrapper>() {
        @Override
        public int compare(final ConsolidatedInvoiceDetailsTreeWrapper first, final ConsolidatedInvoiceDetailsTreeWrapper second) {
            int res = first.getDescription().compareTo(second.getDescription());
            if (res == 0) {
                // Book dates are compared as text from DateTools.dateToString, not as dates, so an
                // empty date sorts before any date that is set.
                res = first.getBookDate().compareTo(second.getBookDate());
            }
            return res;
        }
    };
}
