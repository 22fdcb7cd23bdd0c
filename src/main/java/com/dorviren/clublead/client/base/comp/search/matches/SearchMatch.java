/*
 * A found item together with its source, query, explanation and quality.
 */
package com.dorviren.clublead.client.base.comp.search.matches;

public interface SearchMatch<T> {

    T getContent();
    Object getSource();
    String getQuery();
    MatchExplanation getMatchExplanation();
    MatchQuality getQuality();

}
