/*
 * Supplies the explanation half of a match formatter and leaves the content half to subclasses.
 * When a match's explanation is a MatchingAttributeExplanation, it builds a two-part styled text:
 * the translated attribute name and ": " in dark gray, then the attribute value in black. Any
 * other explanation gets one shared empty text. The colors are read from Display.getCurrent() when
 * the class loads, so it must first load on a thread that has a current display.
 */
package com.dorviren.clublead.client.base.components.search.matches.format;

import com.dorviren.clublead.client.base.comp.search.matches.MatchExplanation;
import com.dorviren.clublead.client.base.comp.search.matches.SearchMatch;
import com.dorviren.clublead.client.base.components.search.matches.MatchFormatter;
import com.dorviren.clublead.client.base.components.search.matches.MatchingAttributeExplanation;

import dk.talnotia.eclub.util.general.BundleHandle;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;

public abstract class BaseMatchFormatter<T> implements MatchFormatter<T> {
    protected static final Color CONTENT_COLOR = Display.getCurrent().getSystemColor(SWT.COLOR_BLACK);

    protected static final Color EXPLANATION_COLOR = Display.getCurrent().getSystemColor(SWT.COLOR_DARK_GRAY);
    protected static final Color MATCH_COLOR = Display.getCurrent().getSystemColor(SWT.COLOR_BLACK);
    protected static final Color NOMATCH_COLOR = Display.getCurrent().getSystemColor(SWT.COLOR_DARK_GRAY);
    /**
     * Built from no parts, so its text is empty and it has no style ranges.
     */
    private static final StyledText EMPTY_EXPLANATION = StaticStyledText.builder().build();

    @Override
    public abstract StyledText formatContent(final SearchMatch<T> wrappedObject);

    @Override
    public StyledText formatExplanation(final SearchMatch<T> wrappedObject) {
        final MatchExplanation explanation = wrappedObject.getMatchExplanation();
        if (explanation instanceof MatchingAttributeExplanation) {
            final MatchingAttributeExplanation expl = (MatchingAttributeExplanation) explanation;
            // The attribute name is used as a resource key in the subclass's bundle.
            final String name = getBundle().getText(expl.getAttributeName());
            // Example: name text "Email" and value "a@b" give "Email: a@b", with a gray range at 0
            // of length 7 and a black range at 7 of length 3.
            return StaticStyledText.builder()
                    .add(name + ": ", EXPLANATION_COLOR, null)
                    .add(expl.getAttributeValue(), MATCH_COLOR, null)
                    .build();
        }
        return EMPTY_EXPLANATION;
    }

    /**
     * Bundle used to translate attribute names in explanations.
     */
    protected abstract BundleHandle getBundle();
}
