/*
 * Builds a two-column button bar: a left area that wraps its buttons onto more rows and a right
 * area that keeps them on one row. Each public add method passes to one of two private add
 * helpers. These pick the area, treat a null style as SWT.NONE, widen short text-only buttons, and
 * can make the new button the default. setTabList splits one tab order between the two areas by
 * each control's parent. Each label sits in its own small composite so it can be centred in its
 * cell.
 */
package com.dorviren.clublead.client.base.comp;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.ArrayList;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.RowLayoutFactory;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ButtonComposite extends Composite {

	private final static Logger log = LoggerFactory.getLogger(ButtonComposite.class);

	/**
	 * Both areas are created during construction, and every button and label added later becomes a
	 * child of one of them.
	 */
	Composite leftComposite;
	Composite rightComposite;

	public ButtonComposite(Composite parent) {
		super(parent, SWT.NONE);
		create(parent);
	}

	private void create(Composite parent) {

		Layouts.applyGridLayout(this).numColumns(2).noMargins();

		// Layout data is chosen to fit the parent's layout; if the parent uses neither GridLayout
		// nor FormLayout, no layout data is set.
		if (parent.getLayout() instanceof GridLayout) {
			setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		} else if (parent.getLayout() instanceof FormLayout) {
			setLayoutData(UITools.getFormData(new FormAttachment(0), //
					new FormAttachment(100), //
					null, //
					new FormAttachment(100)));
		}

		leftComposite = new Composite(this, SWT.None);
		// The left area grabs the spare horizontal space, which pushes the non-grabbing,
		// right-aligned right area to the far edge.
		leftComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).align(SWT.LEFT, SWT.TOP).create());
		// Left buttons wrap onto more rows when space runs out; the right area turns wrapping off
		// so its buttons stay on one row.
		leftComposite.setLayout(RowLayoutFactory.fillDefaults().wrap(true).pack(true).fill(true).create());

		rightComposite = new Composite(this, SWT.None);
		rightComposite.setLayoutData(GridDataFactory.fillDefaults().grab(false, true).align(SWT.RIGHT, SWT.TOP).create());
		rightComposite.setLayout(RowLayoutFactory.fillDefaults().wrap(false).pack(true).fill(true).create());

		// Laying out the whole parent tree on each resize lets the wrapping left area work out its
		// new height; the disposed check skips layout once the parent is gone.
		parent.addListener(SWT.Resize, new Listener() {
			@Override
			public void handleEvent(Event arg0) {
				if (!parent.isDisposed()) {
					parent.layout(true, true);
				}
			}
		});
	}

	public ClubLeadButton addLeft(final ClubLeadAction action) {
		return add(action, true, null, false);
	}

	public ClubLeadButton addLeftAsDefault(final ClubLeadAction action) {
		return add(action, true, null, true);
	}

	public ClubLeadButton addLeft(final ClubLeadAction action, Integer style) {
		return add(action, true, style, false);
	}

	public ClubLeadButton addLeft(String text) {
		return add(text, null, true, null, false);
	}

	public ClubLeadButton addLeft(String text, int style) {
		return add(text, null, true, Integer.valueOf(style), false);
	}

	public ClubLeadButton addLeft(String text, ImageDescriptor image) {
		return add(text, image, true, null, false);
	}

	public ClubLeadButton addLeft(String text, ImageDescriptor image, Integer style) {
		return add(text, image, true, style, false);
	}

	public ClubLeadButton addRight(final ClubLeadAction action) {
		return add(action, false, null, false);
	}

	public ClubLeadButton addRightAsDefault(final ClubLeadAction action) {
		return add(action, false, null, true);
	}

	public ClubLeadButton addCancelRightAsDefault(BaseDialogController<?> controller) {
		return addRightAsDefault(ClubLeadAction.cancel(controller));
	}

	public ClubLeadButton addRight(final ClubLeadAction action, int style) {
		return add(action, false, Integer.valueOf(style), false);
	}

	public ClubLeadButton addRight(String text) {
		return add(text, null, false, null, false);
	}

	public ClubLeadButton addRight(String text, int style) {
		return add(text, null, false, Integer.valueOf(style), false);
	}

	public ClubLeadButton addRightAsDefault(String text) {
		return add(text, null, false, null, true);
	}

	public ClubLeadButton addRightAsDefault(String text, int style) {
		return add(text, null, false, Integer.valueOf(style), true);
	}

	public ClubLeadButton addRight(String text, ImageDescriptor image) {
		return add(text, image, false, null, false);
	}

	public ClubLeadButton addRight(String text, ImageDescriptor image, Integer style) {
		return add(text, image, false, style, false);
	}

	private ClubLeadButton add(String text, ImageDescriptor image, boolean toLeft, Integer style, boolean makeDefault) {

		// A null style means SWT.NONE; the boxed Integer lets the overloads leave the style out.
		if (style == null) {
			style = SWT.NONE;
		}

		ClubLeadButton button;
		if (toLeft) {
			button = new ClubLeadButton(leftComposite, style);
		} else {
			button = new ClubLeadButton(rightComposite, style);
		}

		button.setText(text);
		setMinimumWidth(text, button, image);

		if (image != null) {
			button.setImageDescriptor(image);
		}
		// If getDorvirenButton returns a button, that button's own default handling is used;
		// otherwise the shell's default button is set to the underlying widget.
		if (makeDefault) {
			if (button.getDorvirenButton() != null) {
				button.getDorvirenButton().setAsDefault();
			} else {
				getShell().setDefaultButton(button.getButtonDEPRECATED());
			}
		}

		return button;
	}

	/**
	 * For action buttons, the text and image used by the width rule come from the action.
	 */
	private ClubLeadButton add(final ClubLeadAction action, boolean toLeft, Integer style, boolean makeDefault) {

		if (style == null) {
			style = SWT.NONE;
		}

		ClubLeadButton button = new ClubLeadButton(toLeft ? leftComposite : rightComposite, action, style);

		setMinimumWidth(action.getText(), button, action.getImageDescriptor());

		if (makeDefault) {
			if (button.getDorvirenButton() != null) {
				button.getDorvirenButton().setAsDefault();
			} else {
				getShell().setDefaultButton(button.getButtonDEPRECATED());
			}
		}

		return button;
	}

	/**
	 * Only short text-only buttons are widened: text of at most 5 characters with no image gets a
	 * width of 60. For example, "Save" is widened, but "Cancel" (6 characters) and any button with
	 * an image are not.
	 */
	private void setMinimumWidth(String text, ClubLeadButton button, ImageDescriptor image) {

		if (text != null && text.length() <= 5 && image == null) {
			// Any existing RowData is reused so its other settings are kept; the cast expects the
			// control's layout data to be RowData or null.
			RowData rw = (RowData)button.getControl().getLayoutData();

			if (rw == null) {
				rw = new RowData();
			}

			rw.width = 60;

			button.setLayoutData(rw);
		}
	}

	public Composite getLeftComposite() {
		return leftComposite;
	}

	/**
	 * SWT tab lists hold only direct children, so the given order is split into one list per area,
	 * keeping the relative order within each. Controls in neither area are logged and left out.
	 */
	@Override
	public void setTabList(Control[] tabList) {
		ArrayList<Control> leftTabList = new ArrayList<>();
		ArrayList<Control> rightTabList = new ArrayList<>();

		for (Control tabItem : tabList) {
			if (tabItem.getParent() == leftComposite) {
				leftTabList.add(tabItem);
			} else if (tabItem.getParent() == rightComposite) {
				rightTabList.add(tabItem);
			} else {
				log.error("Widget does not belong to any of the available composites");
			}
		}

		// Only the two areas get new tab orders; the bar's own tab list is not changed here.
		leftComposite.setTabList(leftTabList.toArray(new Control[0]));
		rightComposite.setTabList(rightTabList.toArray(new Control[0]));
	}

	/* --------------- SWT-Label methods --------------- */

	public ClubLeadLabel addLabelLeft(@Nullable String text) {
		return addLabel(text, true);
	}
	public ClubLeadLabel addLabelRight(@Nullable String text) {
		return addLabel(text, false);
	}
	
	/**
	 * Each label gets its own grid-layout composite inside the chosen area, so the label can be
	 * centred both ways within that cell.
	 */
	private ClubLeadLabel addLabel(String text, boolean toLeft) {
		Composite composite = new Composite(toLeft ? leftComposite : rightComposite, SWT.NONE);
		composite.setLayout(GridLayoutFactory.fillDefaults().create());
		ClubLeadLabel label = new ClubLeadLabel(composite, text);
		label.setLayoutData(GridDataFactory.fillDefaults().grab(false, true).align(SWT.CENTER, SWT.CENTER).create());
		return label;
	}
	

}
