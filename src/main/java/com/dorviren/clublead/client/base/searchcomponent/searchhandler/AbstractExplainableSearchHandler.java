/*
 * Turns the raw matches of a search handler into explained matches. It fetches the explainer and
 * the matches for the reference, then has the explainer wrap each match together with this handler
 * and the original search text.
 */
package com.dorviren.clublead.client.base.searchcomponent.searchhandler;

import com.dorviren.clublead.client.base.comp.search.matches.SearchMatch;
import com.dorviren.clublead.client.base.components.search.matches.MatchExplainer;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public abstract class AbstractExplainableSearchHandler<R, M> implements ExplainableSearchHandler<R, M> {
  public List<SearchMatch<M>> getExplainedMatches(R reference, String searchText) {
    MatchExplainer<M> explainer = getExplainer();
    List<M> matches = getMatches(reference);
    if (matches != null) {
      return matches.stream().
          map(content -> explainer.explainMatch(content, this, searchText)).
          collect(Collectors.toList());
    } else {
      // A null match list becomes an empty list, so this method never returns null.
      return Collections.emptyList();
    }
  }
}
