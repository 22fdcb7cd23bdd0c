/*
 * Holds a string with SWT style ranges, and builds one from pieces. Each Builder.add call stores a
 * piece with at most one style whose offsets are still unset. build then joins the pieces in order
 * and gives each style its real start and length in the joined string. create wraps a prepared
 * text and range list directly, with no offset fixing.
 */
package com.dorviren.clublead.client.base.components.search.matches.format;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.graphics.Color;

/**
 * getStyle returns the very list given to the constructor, not a copy.
 */
public final class StaticStyledText implements StyledText {
    private final String text;
    private final List<StyleRange> styles;

    public static StyledText create(final String text, final List<StyleRange> styles) {
        return new StaticStyledText(text, styles);
    }

    public static Builder builder() {
        return new Builder();
    }

    private StaticStyledText(final String text, final List<StyleRange> styles) {
        super();
        // A null text or style list throws here, so add(null) already fails in the builder.
        this.text = Objects.requireNonNull(text);
        this.styles = Objects.requireNonNull(styles);
    }


    @Override
    public String getText() {
        return text;
    }

    @Override
    public List<StyleRange> getStyle() {
        return styles;
    }

    public static final class Builder {
        /**
         * Pieces in insertion order; their ranges carry placeholder offsets that build replaces.
         */
        List<StyledText> texts = new ArrayList<>();

        private Builder() {}

        public Builder add(final String text, final StyleRange style) {
            // build reads only this range's foreground, background and font style; its own start
            // and length are ignored.
            texts.add(new StaticStyledText(text, Lists.newArrayList(style)));
            return this;
        }

        public Builder add(final String text, final Color foreground, final Color background, final int fontStyle) {
            // Start and length of zero are placeholders, recomputed in build.
            texts.add(new StaticStyledText(text, Lists.newArrayList(new StyleRange(0, 0, foreground, background, fontStyle))));
            return this;
        }

        public Builder add(final String text, final Color foreground, final Color background) {
            texts.add(new StaticStyledText(text, Lists.newArrayList(new StyleRange(0, 0, foreground, background))));
            return this;
        }

        /**
         * An unstyled piece moves later offsets forward but adds no range.
         */
        public Builder add(final String text) {
            texts.add(new StaticStyledText(text, Collections.emptyList()));
            return this;
        }

        // @formatter:off
        public StyledText build() {
            final List<StyleRange> styles = new ArrayList<>();
            // Running offset of the current piece within the joined text.
            int start = 0;
            for (final StyledText text : texts) {
                if (!text.getStyle().isEmpty()) {
                    final StyleRange range = text.getStyle().get(0);
                    // Only the first range of a piece is used. Example: "Name: " gray, "Bob" plain
                    // and "!" black give ranges at 0 of length 6 and at 9 of length 1.
                    styles.add(new StyleRange(start, text.getText().length(), range.foreground, range.background, range.fontStyle));
                }
                start += text.getText().length();
            }
            // Joined in the same order as the loop above, so the computed offsets line up with the
            // text.
            final String text = texts.stream().map(st -> st.getText()).collect(Collectors.joining());
            return new StaticStyledText(text, styles);
        }
        // @formatter:on
    }
}
