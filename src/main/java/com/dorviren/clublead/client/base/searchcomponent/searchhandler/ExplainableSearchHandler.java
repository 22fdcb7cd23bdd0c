package com.dorviren.clublead.client.base.searchcomponent.searchhandler;

import com.dorviren.clublead.client.base.comp.search.ISearchHandler;
import com.dorviren.clublead.client.base.comp.search.matches.SearchMatch;
import com.dorviren.clublead.client.base.components.search.matches.MatchExplainer;

import java.util.List;

/**
 * A search handler that can also say why each match was found; AbstractExplainableSearchHandler
 * builds the explained list from getMatches and getExplainer.
 */
public interface ExplainableSearchHandler<R,M> extends ISearchHandler<R, M> {
  /**
   * Returns the same result as {@link #getMatches(Object)}, but includes an explanation
   * of 'why' that match was found, quality ratings and match-texts for every {@link SearchMatch}.
   */
  List<SearchMatch<M>> getExplainedMatches(R reference, String searchText);

  /**
   * The object doing the actual explanation of why the item was found.
   */
  MatchExplainer<M> getExplainer();
}
