/*
 * Pairs a plain string with the SWT style ranges used to render it.
 */
package com.dorviren.clublead.client.base.components.search.matches.format;

import java.util.List;

import org.eclipse.swt.custom.StyleRange;

public interface StyledText {
    public String getText();

    public List<StyleRange> getStyle();
}
