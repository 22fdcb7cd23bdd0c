/*
 * Describes how well a search match fits its query, meaning whether it is exact and at what
 * accuracy, and offers a ready-made EXACT instance.
 */
package com.dorviren.clublead.client.base.comp.search.matches;

import com.dorviren.clublead.search.MatchAccuracy;

import java.util.Arrays;
import java.util.List;

public interface MatchQuality {

    boolean isExact();
    MatchAccuracy getAccuracy();

    MatchQuality EXACT = new MatchQuality() {

        @Override
        public boolean isExact() {
            return true;
        }

        @Override
        public MatchAccuracy getAccuracy() {
            return accuracy;
        }

        @Override
        public String toString() {
            return "MatchQuality.EXACT";
        }

        // This is the single accuracy object that getAccuracy returns, and its one level is the
        // string "EXACT", both on its own and as a list.
        protected final MatchAccuracy accuracy = new ExactAccuracy();

        final class ExactAccuracy implements MatchAccuracy {
            private static final String EXACT = "EXACT";

            @Override
            public Comparable getLevel() {
                return EXACT;
            }

            @Override
            public List<Comparable> getLevels() {
                // The list is fixed-size with one element, so callers cannot add or remove levels.
                return Arrays.asList((Comparable) EXACT);
            }
        }
    };
    
}
