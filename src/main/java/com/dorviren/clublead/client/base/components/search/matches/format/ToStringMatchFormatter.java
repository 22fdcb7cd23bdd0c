/*
 * Renders a match's content and its explanation as single unstyled texts from their toString, so a
 * null content or explanation throws.
 */
package com.dorviren.clublead.client.base.components.search.matches.format;

import com.dorviren.clublead.client.base.comp.search.matches.SearchMatch;
import com.dorviren.clublead.client.base.components.search.matches.MatchFormatter;

public class ToStringMatchFormatter<T> implements MatchFormatter<T> {

    @Override
    public StyledText formatContent(final SearchMatch<T> wrappedObject) {
        return StaticStyledText.builder().add(wrappedObject.getContent().toString()).build();
    }

    @Override
    public StyledText formatExplanation(final SearchMatch<T> wrappedObject) {
        return StaticStyledText.builder().add(wrappedObject.getMatchExplanation().toString()).build();
    }
}
