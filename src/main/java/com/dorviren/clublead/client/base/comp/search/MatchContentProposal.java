/*
 * Wraps one search match as a JFace content proposal so a proposal popup can list it and insert
 * it. The label is computed by the label provider, which receives the whole list of matches
 * alongside this one, and the same label serves as the inserted content. The source and query are
 * optional and stay null unless the five-argument constructor is used.
 */
package com.dorviren.clublead.client.base.comp.search;

import java.util.List;

import org.eclipse.jface.fieldassist.IContentProposal;

public final class MatchContentProposal<M> implements IContentProposal {

    private final M match;
    private final List<M> allMatches;

    private final IMatchLabelProvider<? super M> labelProvider;

    private Object source;
    private String query;

    public MatchContentProposal(M match, List<M> allMatches, IMatchLabelProvider<? super M> labelProvider) {
        this.match = match;
        this.allMatches = allMatches;
        this.labelProvider = labelProvider;
    }

    public MatchContentProposal(M match, List<M> allMatches, IMatchLabelProvider<? super M> labelProvider, Object source, String query) {
        this(match, allMatches, labelProvider);
        this.source = source;
        this.query = query;
    }

    public M getMatch() {
        return match;
    }

    public Object getSource() {
        return source;
    }

    public String getQuery() {
        return query;
    }

    @Override
    public String getLabel() {
        // The label provider sees every match in the list, not only this one, so it can render the
        // text with the other matches in view.
        return labelProvider.getText(match, allMatches);
    }

    @Override
    public String getContent() {
        return getLabel();
    }

    @Override
    public int getCursorPosition() {
        // The cursor lands right after the inserted text; a 7-character label gives position 7.
        return getLabel().length();
    }

    @Override
    public String getDescription() {
        return labelProvider.getDescription(match);
    }

}
