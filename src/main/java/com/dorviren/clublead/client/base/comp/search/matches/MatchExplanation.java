/*
 * Marker type for the reason a search match was found, with one shared UNEXPLAINED instance.
 */
package com.dorviren.clublead.client.base.comp.search.matches;

public interface MatchExplanation {

    MatchExplanation UNEXPLAINED = new MatchExplanation() {

        @Override
        public String toString() {
            return "UNEXPLAINED";
        }
    };

}
