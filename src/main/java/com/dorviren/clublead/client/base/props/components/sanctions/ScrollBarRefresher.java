/*
 * Keeps a scrolled composite's scroll range in step with its content by setting the minimum size
 * to the content's preferred size. Scroll bars then appear once the content outgrows the viewport.
 * refresh must be called again after the content changes.
 */
package com.dorviren.clublead.client.base.props.components.sanctions;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.widgets.Composite;

final class ScrollBarRefresher {

    private final ScrolledComposite scrollable;
    private final Composite         content;

    ScrollBarRefresher(ScrolledComposite scrollable, Composite content) {
        this.scrollable = scrollable;
        this.content    = content;
    }

    public void refresh() {
        scrollable.setMinSize(content.computeSize(SWT.DEFAULT, SWT.DEFAULT));
    }
}
