/*
 * Builds a fixed dialog frame for subclasses. It stacks a header with a bundle title, a separator,
 * a content area filled by fillMainComposite2, a thicker second separator, and a gradient button
 * row handed to fillButtonComposite. fillMainComposite is final, so subclasses shape only the
 * content and the buttons. The default fillButtonComposite adds nothing.
 */
package com.dorviren.clublead.client.base;

import com.dorviren.clublead.Separator;
import com.dorviren.clublead.client.base.comp.ButtonComposite;

import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.tables.StyleUtil;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class DorvirenBaseDialogView<M extends BaseModel, C extends BaseDialogController<M>> extends BaseDialogView<M, C> {
	private static final Logger log = LoggerFactory.getLogger(DorvirenBaseDialogView.class);

	private ClubLeadLabel lbTitle;

	protected DorvirenBaseDialogView(final Shell parent, final C controller) {
		super(parent, controller);
	}

	protected DorvirenBaseDialogView(final Shell parent, final C controller, final AppStyle appStyle) {
		super(parent, controller, appStyle);
	}

	protected DorvirenBaseDialogView(final Shell parent, final C controller, final int shellStyle) {
		super(parent, controller, shellStyle);
	}

	protected DorvirenBaseDialogView(final Shell parent, final C controller, final int shellStyle, final AppStyle appStyle) {
		super(parent, controller, shellStyle, appStyle);
	}

	@Override
	protected final void fillMainComposite(final Composite mainComposite) {
		// One column with zero spacing stacks the header, separators, content and buttons flush
		// against each other.
		mainComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(1).spacing(0, 0).create());

		// styled composite
		Composite header = new Composite(mainComposite, SWT.NONE);
		header.setLayout(GridLayoutFactory.fillDefaults().numColumns(1).margins(10, 10).create());
		header.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		lbTitle = new ClubLeadLabel(header, SWT.NONE);

		// The title is looked up under the key "title" in the bundle of the runtime subclass, not
		// of this class.
		lbTitle.setText(FrontControl.getApplicationResources().getCustomBundleHandle(getClass()).getText("title"));
		lbTitle.setFont(Fonts.header());
		lbTitle.setForeground(Colors.headerForeground());

		Separator separator = new Separator(mainComposite, SWT.HORIZONTAL, Colors.headerForeground());
		separator.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).align(SWT.FILL, SWT.CENTER).create());

		Composite main = new Composite(mainComposite, SWT.NONE);
		// Only the content area grabs vertical space, so resizing the dialog changes the content
		// height alone.
		main.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		fillMainComposite2(main);

		separator = new Separator(mainComposite, SWT.HORIZONTAL | 1, Colors.separatorDotsFrontDesk());
		separator.setLineWidth(3);
		separator.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		ButtonComposite buttons = new ButtonComposite(mainComposite);
		buttons.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).hint(SWT.DEFAULT, 60).create());
		StyleUtil.applyGradientBackground(buttons);

		// The button row is filled after fillMainComposite2, so button setup can rely on the
		// content already existing.
		fillButtonComposite(buttons);
	}

	protected abstract void fillMainComposite2(Composite mainComposite2);

	@Override
	protected void fillButtonComposite(final ButtonComposite buttonComposite) {
	}

	
}
