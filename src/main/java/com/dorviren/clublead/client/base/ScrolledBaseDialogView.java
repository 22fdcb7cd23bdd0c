/*
 * Wraps a dialog's main area in a vertically scrolling composite whose single-column content is
 * filled by subclasses through fillScrolledComposite. After filling, and on each refreshLayout,
 * the content's preferred size becomes the scroller's minimum size, so the scroll range follows
 * the content.
 */
package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.base.comp.ComponentFactory;

import dk.talnotia.eclub.util.swt.colors.Colors;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * Dialog with a scroll area
 */
public abstract class ScrolledBaseDialogView<M extends BaseModel, C extends BaseDialogController<M>> extends BaseDialogView<M, C> {

	private ScrolledComposite scroller;
	private Composite content;

	protected ScrolledBaseDialogView(Shell parent, C controller) {
		super(parent, controller);
	}

	protected ScrolledBaseDialogView(Shell parent, C controller, int shellStyle) {
		super(parent, controller, shellStyle);
	}

	/**
	 * This method is marked as final however the method fillScrolledComposite can be overridden to add custom content.
	 */
	@Override
	protected final void fillMainComposite(final Composite mainComposite) {
		mainComposite.setLayout(new FillLayout());
		setBackground(Colors.dialogBackground());

		scroller = ComponentFactory.getScrolledComposite(mainComposite, SWT.V_SCROLL);
		scroller.setBackground(Colors.dialogBackground());
		scroller.setBackgroundMode(SWT.INHERIT_DEFAULT);
		scroller.setLayout(new FillLayout());

		content = new Composite(scroller, SWT.NONE);
		// One column with 15 between rows stacks subclass sections vertically.
		content.setLayout(GridLayoutFactory.swtDefaults().numColumns(1).spacing(0, 15).create());

		scroller.setContent(content);

		fillScrolledComposite(content);
		// Must follow fillScrolledComposite so the minimum size is measured with the content
		// present.
		refreshLayout();
	}

	@Override
	protected void refreshLayout() {
		// Lays out all descendants before measuring, so the computed content size reflects the
		// latest children.
		layout(true, true);
		scroller.setMinSize(content.computeSize(SWT.DEFAULT, SWT.DEFAULT));
	}

	protected abstract void fillScrolledComposite(Composite scrolledContent);
}
