/*
 * Holds one search result in final fields: the constructor stores the content, source, query,
 * explanation and quality, and the getters return them unchanged. Equality and hashing both use
 * all five fields. Two matches are therefore equal only when each pair of fields is equal or both
 * are null.
 */
package com.dorviren.clublead.client.base.comp.search.matches;

import java.util.Objects;

import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public final class SearchMatchImpl<T> implements SearchMatch<T> {

    private final T content;
    private final Object source;
    private final String query;
    /**
     * Filled from the constructor's description argument and returned by getMatchExplanation.
     */
    private final MatchExplanation description;
    private final MatchQuality quality;

    public SearchMatchImpl(T content, Object source, String query,
            MatchExplanation description, MatchQuality quality) {
        this.content = content;
        this.source = source;
        this.query = query;
        this.description = description;
        this.quality = quality;
    }

    @Override
    public T getContent() {
        return content;
    }
    
    @Override
    public Object getSource() {
        return source;
    }

    @Override
    public String getQuery() {
        return query;
    }
    
    @Override
    public MatchQuality getQuality() {
        return quality;
    }
    
    @Override
    public MatchExplanation getMatchExplanation() {
        return description;
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal matches hash alike. HashCodeBuilder
        // accepts null fields.
        return new HashCodeBuilder(85, 13).append(content).append(source)
                .append(query).append(description).append(quality).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;

        // The class is final, so this check never matches a subclass and equality stays symmetric.
        // Any other type, and null, yields false.
        if (obj instanceof SearchMatchImpl) {
            SearchMatchImpl<?> match = (SearchMatchImpl<?>) obj;
            result = Objects.equals(content, match.content)
                    && Objects.equals(source, match.source)
                    && Objects.equals(query, match.query)
                    && Objects.equals(description, match.description)
                    && Objects.equals(quality, match.quality);
        }

        return result;
    }


    @Override
    public String toString() {
        // Prints only source, description and content. Query and quality are left out of the text.
        return new ToStringBuilder( this, ToStringStyle.SHORT_PREFIX_STYLE )
                .append("source", source).append("description", description)
                .append("content", content.toString()).toString();
    }
}
