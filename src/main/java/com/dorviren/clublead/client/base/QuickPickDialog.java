/*
 * Shows each quick pick item from the model as a button in a grid. Pressing a button stores that
 * item as the model's selection and closes the dialog. Toggle items get a toggle button showing
 * their state, and items whose action is not enabled are disabled with the status message as
 * tooltip. More than six items use two columns, and the width is kept at least 300 per column.
 */
package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.common.client.uitest.TestAutomationIDs;

import dk.talnotia.eclub.util.QuickPickItem;
import dk.talnotia.eclub.util.QuickPickToggleItem;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import org.apache.commons.lang.StringUtils;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A dialog that shows a list of options the user can choose from Pressing an option closes the dialog
 */
public class QuickPickDialog<T extends QuickPickItem> extends SimpleDialogView<QuickPickModel<T>, QuickPickController<T>> {

	private static final Logger log = LoggerFactory.getLogger(QuickPickDialog.class);

	private static final int MINIMUM_WIDTH = 300;

	private final String titleKey;

	protected QuickPickDialog(Shell parent, QuickPickController<T> controller, String titleKey) {
		super(parent, controller);
		this.titleKey = titleKey;
	}

	@Override
	protected String getTitleKey() {
		return titleKey;
	}

	@Override
	public Point computeSize(int wHint, int hHint, boolean changed) {
		Point computeSize = super.computeSize(wHint, hHint, changed);
		// Widens only when the natural width is too narrow: e.g. eight items give two columns, so
		// a natural width of 450 is recomputed at width 600 with the same height hint.
		if (computeSize.x < MINIMUM_WIDTH * getNumberOfColumns()) {
			return super.computeSize(MINIMUM_WIDTH * getNumberOfColumns(), hHint);
		} else {
			return computeSize;
		}
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		mainComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(getNumberOfColumns()).equalWidth(true).create());
		for (final T item : getModel().items.get()) {
			final int style = getStyleForItem(item);
			// Pressing the button runs SelectItemAction, which records the item and closes the
			// dialog.
			final ClubLeadButton clubLeadButton = new ClubLeadButton(mainComposite, new SelectItemAction(item), style);
			TestAutomationIDs.setAutomationID(() -> clubLeadButton, item.getText());
			clubLeadButton.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).align(SWT.FILL, SWT.CENTER).create());
			// Up and down arrows traverse to the previous or next button; other keys are left
			// alone.
			clubLeadButton.addKeyListener(new KeyAdapter() {
				@Override
				public void keyPressed(KeyEvent event) {
					if (SWT.ARROW_UP == event.keyCode) {
						clubLeadButton.getButton().traverse(SWT.TRAVERSE_ARROW_PREVIOUS, event);
					} else if (SWT.ARROW_DOWN == event.keyCode) {
						clubLeadButton.getButton().traverse(SWT.TRAVERSE_ARROW_NEXT, event);
					}
				}
			});
			setSelectionOfButton(item, clubLeadButton);
			setEnableOfButton(item, clubLeadButton);
		}
	}

	/**
	 * Every button gets NO_FOCUS; toggle items also get TOGGLE so the button shows a pressed
	 * state.
	 */
	private int getStyleForItem(T item) {
		if (item instanceof QuickPickToggleItem) {
			return SWT.TOGGLE | SWT.NO_FOCUS;
		}
		return SWT.NO_FOCUS;
	}

	private void setSelectionOfButton(T item, ClubLeadButton button) {
		if (item instanceof QuickPickToggleItem) {
			button.setSelection(((QuickPickToggleItem) item).isToggled());
		}
	}

	/**
	 * Only Item entries with a non-OK status are disabled; a blank message leaves the tooltip
	 * unset.
	 */
	private void setEnableOfButton(T item, ClubLeadButton button) {
		if (item instanceof Item) {
			final IStatus status = ((Item) item).getAction().getEnablementStatus();
			if (!status.isOK()) {
				button.setEnabled(false);

				final String message = status.getMessage();
				if (!StringUtils.isBlank(message)) {
					button.setTooltip(message);
				}
			}
		}
	}

	/**
	 * Six or fewer items use one column, seven or more use two.
	 */
	private int getNumberOfColumns() {
		return getModel().items.get().size() > 6 ? 2 : 1;
	}

	private class SelectItemAction extends ClubLeadAction {

		private T item;

		SelectItemAction(T item) {
			super(item.getText());
			this.item = item;
		}

		@Override
		public void run() {
			getModel().selectedItem.set(this.item);
			QuickPickDialog.this.close();
		}
	}
}
