package com.dorviren.clublead.client.base.components.search.matches;

import com.dorviren.clublead.client.Orientation;
import com.dorviren.clublead.client.base.comp.search.IMatchLabelProvider;
import com.dorviren.clublead.client.base.comp.search.matches.SearchMatch;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;

import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;

import org.eclipse.jface.dialogs.PopupDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Handles the display of a details popup for selected search matches. The popup is
 * opened after a short delay and must be explicitly closed by client code.
 * 
 */
public final class MatchDetailsPopupCoordinator<T> {

	private final Supplier<IMatchLabelProvider<? super T>> labelProviderSupplier;
	private final Supplier<PopupDialog> dialogSupplier;

	/**
	 * Delay in milliseconds between a selection and the popup opening.
	 */
	private static final int POPUP_DELAY = 750;

	private InfoPopupDialog infoPopup;
	/**
	 * Set by the worker thread before its delay and cleared on the UI thread once the popup is
	 * shown. While it is set, further selections start no new thread.
	 */
	private final AtomicBoolean pendingDetailsUpdate = new AtomicBoolean(false);

	/**
	 * Only the latest selection is kept. A pending worker reads it after the delay, so quick
	 * selection changes show only the last one.
	 */
	private SearchMatch<T> currentSelection;

	/**
	 * Constructs an instance whose popup will be tied to the given shell-yielding
	 * supplier and whose label provider will be tied to the given label provider
	 * supplier.
	 * 
	 * @param labelProviderSupplier
	 *            the supplied label provider to use
	 * @param popupSupplier
	 *            the supplier of the particular {@link PopupDialog} to use
	 */
	public MatchDetailsPopupCoordinator(
		Supplier<IMatchLabelProvider<? super T>> labelProviderSupplier,
		Supplier<PopupDialog> popupSupplier) {
		this.labelProviderSupplier = Preconditions.checkNotNull(labelProviderSupplier);
		this.dialogSupplier = Preconditions.checkNotNull(popupSupplier);
	}

	private Optional<Shell> getShell() {
		return Optional.ofNullable(dialogSupplier.get()).map(dialog -> dialog.getShell());
	}

	public void showPopup(SearchMatch<T> selection) {

		currentSelection = selection;

		// An update is already pending, so the running worker will pick up the new
		// currentSelection.
		if (!pendingDetailsUpdate.get()) {

			Runnable runnable = new Runnable() {

				@Override
				public void run() {
					// Threads can both pass the check above. Only the one that wins this
					// compare-and-set waits and opens the popup.
					if (pendingDetailsUpdate.compareAndSet(false, true)) {
						delayedDetailsPopup();
					}
				}
			};

			new Thread(runnable).start();
		}
	}

	public void closePopup() {
		if (infoPopup != null) {
			infoPopup.close();
		}
	}

	public InfoPopupDialog getPopupDialog() {
		return infoPopup;
	}

	private void delayedDetailsPopup() {

		try {
			// An interrupt ends the wait early, but the popup still opens.
			Thread.sleep(POPUP_DELAY);
		}
		catch (InterruptedException e) {
		}
		Optional<Shell> shell = getShell();
		if (shell.isPresent() && !shell.get().isDisposed()) {
			openDetailsPopup(shell.get());
		} else {
			pendingDetailsUpdate.set(false);
		}
	}

	private void openDetailsPopup(final Shell shell) {
		// SWT widgets may only be touched on the UI thread. syncExec blocks this worker until the
		// update has run there.
		shell.getDisplay().syncExec(new Runnable() {

			@Override
			public void run() {
				SearchMatch<T> selection = currentSelection;

				if (selection != null) {
					toggleDetailsPopup(selection, shell);
					pendingDetailsUpdate.set(false);
				}
			}
		});
	}

	/**
	 * The popup is created when the first description arrives and reused after that. A match
	 * without a description closes it.
	 */
	private void toggleDetailsPopup(SearchMatch<T> match, Shell shell) {

		IMatchLabelProvider<? super T> labelProvider = labelProviderSupplier.get();
		String description = labelProvider.getDescription(match.getContent());

		if (description != null) {
			if (infoPopup == null) {
				infoPopup = new InfoPopupDialog(shell);
				infoPopup.open();
				infoPopup.getShell().addDisposeListener(new DisposeListener() {

					@Override
					public void widgetDisposed(DisposeEvent event) {
						// Clearing the reference on dispose, however the popup was closed, lets
						// the next description create a new popup.
						infoPopup = null;
					}
				});
			}
			infoPopup.setContents(description);
		} else if (infoPopup != null) {
			infoPopup.close();
		}
	}

	/**
	 * The pop-up window that displays the information.
	 */
	class InfoPopupDialog extends PopupDialog {

		private static final String EMPTY = ""; //$NON-NLS-1$
		private Text text;
		/**
		 * Kept so that text set before createDialogArea runs still appears.
		 */
		private String contents = EMPTY;
		private final Shell parent;

		/**
		 * Creates a stand-alone pop-up dialog with the specified parent.
		 * 
		 * @param parent
		 *            the parent shell
		 */
		InfoPopupDialog(Shell parent) {
			// NO_FOCUS and no focus on open keep typing in the search field. The false flags also
			// turn off persisted size and location and the dialog menu, and the nulls mean no
			// title or info text.
			super(parent, SWT.NO_FOCUS | SWT.ON_TOP | SWT.TOOL,
				false, false, false, false, false, null, null);
			this.parent = parent;
		}

		@Override
		protected Control createDialogArea(Composite parent) {
			text = new Text(parent, SWT.MULTI | SWT.READ_ONLY | SWT.WRAP | SWT.NO_FOCUS);
			GridData gd = new GridData(SWT.BEGINNING | GridData.FILL_BOTH);
			gd.horizontalIndent = 1;
			gd.verticalIndent = 1;
			text.setLayoutData(gd);
			text.setText(contents);
			return text;
		}

		@Override
		public void adjustBounds() {
			Rectangle parentBounds = getParentShell().getBounds();
			Rectangle proposedBounds;

			// First try to display the popup on the preferred side of the parent. If
			// there is no room for that, then try the other side. If neither side
			// fits, use the side with more room and trim or shift the popup so it
			// does not overlap the parent.
			Rectangle preferredBounds = preferredBounds(parentBounds);
			if (preferredBounds.intersects(parentBounds)) {
				Rectangle alternativeBounds = alternativeBounds(parentBounds);
				if (alternativeBounds.intersects(parentBounds)) {
					// The constrained bounds on each side are compared by how far they sit from
					// the parent's x. Example: parent x=100, width 200. Right constrained to x=250
					// gives 150, left constrained to x=0 gives 100, so the right side wins.
					if (preferredBounds.x - parentBounds.x >= parentBounds.x - alternativeBounds.x) {
						// This moves the popup back to 1 px past the parent's right edge, even if
						// it then runs past the screen.
						preferredBounds.x = parentBounds.x + parentBounds.width + 1;
						proposedBounds = preferredBounds;
					} else {
						// This trims the width so the popup ends 1 px before the parent's left
						// edge.
						alternativeBounds.width = parentBounds.x - 1 -
							alternativeBounds.x;
						proposedBounds = alternativeBounds;
					}
				} else {
					proposedBounds = alternativeBounds;
				}
			} else {
				proposedBounds = preferredBounds;
			}

			getShell().setBounds(proposedBounds);
		}

		private Rectangle preferredBounds(Rectangle parentBounds) {
			if (Orientation.isRightToLeft(super.getShell().getOrientation())) {
				return leftBounds(parentBounds);
			}
			return rightBounds(parentBounds);
		}

		private Rectangle alternativeBounds(Rectangle parentBounds) {
			if (Orientation.isRightToLeft(super.getShell().getOrientation())) {
				return rightBounds(parentBounds);
			}
			return leftBounds(parentBounds);
		}

		private Rectangle leftBounds(Rectangle parentBounds) {
			// The popup takes the parent's size. Example: parent x=100, width 200 gives left
			// x=-102, while rightBounds gives x=301.
			Rectangle leftProposedBounds = new Rectangle(
				parentBounds.x - parentBounds.width - 1 - 1, parentBounds.y,
				parentBounds.width, parentBounds.height);
			return getConstrainedShellBounds(leftProposedBounds);
		}

		private Rectangle rightBounds(Rectangle parentBounds) {
			Rectangle rightProposedBounds = new Rectangle(
				parentBounds.x + parentBounds.width + 1, parentBounds.y + 1,
				parentBounds.width, parentBounds.height);
			return getConstrainedShellBounds(rightProposedBounds);
		}

		@Override
		protected Color getForeground() {
			return parent.getDisplay().getSystemColor(SWT.COLOR_INFO_FOREGROUND);
		}

		@Override
		protected Color getBackground() {
			return parent.getDisplay().getSystemColor(SWT.COLOR_INFO_BACKGROUND);
		}

		void setContents(String newContents) {
			// Null is shown as empty text.
			if (newContents == null) {
				newContents = EMPTY;
			}
			this.contents = newContents;
			if ((this.text != null) && !this.text.isDisposed()) {
				this.text.setText(contents);
			}
		}

		/**
		 * Returns <code>true</code> if the popup currently has the focus, that is if the
		 * popup's text or its shell has the focus.
		 * 
		 * @return <code>true</code> if the popup currently has the focus
		 */
		boolean hasFocus() {
			if (text == null || text.isDisposed()) {
				return false;
			}
			return text.getShell().isFocusControl() || text.isFocusControl();
		}
	}
}
