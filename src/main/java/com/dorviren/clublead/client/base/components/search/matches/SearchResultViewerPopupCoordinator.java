/*
 * Receives search results, possibly off the UI thread, and shows them in a popup placed below the
 * anchor control, or above it when there is no room below. Each result is posted to the display
 * thread. The popup is created on first use and holds two viewers in a stack layout: the no-match
 * viewer is on top for an empty result, the match viewer otherwise. Selecting a match shows a
 * details popup through MatchDetailsPopupCoordinator; opening a selection closes this popup and
 * passes the match to the proposal listener. Disposing the popup shell clears the viewer
 * references, so the next result builds a fresh popup.
 */
package com.dorviren.clublead.client.base.components.search.matches;

import com.dorviren.clublead.client.Orientation;
import com.dorviren.clublead.client.base.comp.search.IMatchLabelProvider;
import com.dorviren.clublead.client.base.comp.search.SearchProposalAdapter;
import com.dorviren.clublead.client.base.comp.search.matches.SearchMatch;
import com.dorviren.clublead.common.base.file.SystemInfoUtil;
import com.google.common.base.Supplier;

import java.util.Objects;
import java.util.Optional;

import org.eclipse.jface.dialogs.PopupDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Coordinator for managing the UI that presents search matches to a user. The {@link MatchViewer} and
 * {@link NoMatchViewer} are wrapped within a popup {@link Shell} and managed so that each search result is shown in
 * the fitting {@link SearchResultViewer}.
 * 
 * <p>
 * Note: this is not a general popup manager; the view(s) managed are specific for use with a {@link MatchViewer} and
 * {@link NoMatchViewer}.
 * </p>
 */
final class SearchResultViewerPopupCoordinator<T> implements Searcher.SearchListener<T> {

	static final Logger log = LoggerFactory.getLogger(SearchResultViewerPopupCoordinator.class);
	private final Control anchorControl;
	private final MatchViewerProvider<T> matchViewerProvider;
	private final NoMatchViewerProvider<T> noMatchViewerProvider;
	private final Supplier<IMatchLabelProvider<? super T>> matchLabelProviderSupplier;
	/**
	 * Tracks whether the anchor's shell is active; open() refuses to show the popup while it is.
	 */
	private final ShellActivationListener parentShellListener;
	/**
	 * Null until a result is first shown, and again after close or dispose; matchViewer,
	 * noMatchViewer and matchViewerCoordinator are set while this dialog builds its contents.
	 */
	private AdaptivePopupDialog<T> popupDialog;
	private MatchViewer<T> matchViewer;
	private NoMatchViewer<T> noMatchViewer;
	private MatchDetailsPopupCoordinator<T> matchViewerCoordinator;
	/**
	 * May stay null, in which case openSelection only closes the popup.
	 */
	private SearchProposalAdapter.Listener<T> proposalListener;

	public SearchResultViewerPopupCoordinator(Control anchorControl, MatchViewerProvider<T> matchViewerProvider,
			NoMatchViewerProvider<T> noMatchViewerProvider,
			Supplier<IMatchLabelProvider<? super T>> matchLabelProviderSupplier) {
		this.anchorControl = Objects.requireNonNull(anchorControl);
		this.matchViewerProvider = Objects.requireNonNull(matchViewerProvider);
		this.noMatchViewerProvider = Objects.requireNonNull(noMatchViewerProvider);
		this.matchLabelProviderSupplier = Objects.requireNonNull(matchLabelProviderSupplier);
		this.parentShellListener = new ShellActivationListener(anchorControl);
	}

	public void setProposalListener(SearchProposalAdapter.Listener<T> proposalListener) {
		this.proposalListener = proposalListener;
	}

	@Override
	public void resultReady(Searcher.SearchResult<T> result) {
		log.debug("resultsReady {}", result);
		// asyncExec moves the work to the display thread, since SWT widgets may be touched only
		// there and the search task may run on any thread.
		anchorControl.getDisplay().asyncExec(() -> showResult(result));
	}

	private void showResult(Searcher.SearchResult<T> result) {
		if (open()) {
			updateMatchViewers(result);
		}
	}

	private void updateMatchViewers(Searcher.SearchResult<T> result) {
		// Chooses which viewer goes on top, then updates both, so the hidden one also holds the
		// current result.
		if (result.getMatches().isEmpty()) {
			log.debug("show no matches");
			show(noMatchViewer);
		} else {
			log.debug("show matches");
			show(matchViewer);
		}
		matchViewer.updateResult(result);
		noMatchViewer.updateResult(result);
	}

	private void show(SearchResultViewer<T> viewer) {
		popupDialog.showContent(viewer.getControl());
	}

	private boolean open() {
		// Guards creation together with close(); while the anchor's shell is recorded as active it
		// returns false and this result is not shown.
		synchronized (this) {
			if (parentShellListener.isShellActive()) {
				return false;
			}

			if (popupDialog == null) {
				popupDialog = createPopupDialog();
				// open builds the contents, which calls createViewerControls, so the viewers exist
				// once this returns; the field is assigned first so the details coordinator's
				// supplier can read it.
				popupDialog.open();
				// Clears state however the shell goes away, including closes started by the
				// dialog's own listeners.
				popupDialog.getShell().addDisposeListener(e -> onPopupDisposed());
			}
			return true;
		}
	}

	/**
	 * Close the popup {@link Shell} with all its {@link Control}.
	 */
	public void close() {
		synchronized (this) {
			if (popupDialog != null) {
				// PopupDialog.close disposes the shell, which also triggers onPopupDisposed.
				popupDialog.close();
				popupDialog = null;
			}
		}
	}

	/**
	 * Set the focus on the popup {@link Shell}, which will typically activate the {@link Shell} and allow keyboard
	 * navigation of its controls.
	 */
	public void focusPopup() {
		if (popupDialog != null) {
			popupDialog.focus();
		}
	}

	/**
	 * @return {@code true} if the popup {@link Shell} exists, is not disposed and is visible; {@code false} otherwise
	 */
	public boolean isVisible() {
		if (popupDialog == null) {
			return false;
		}
		Shell shell = popupDialog.getShell();
		return shell != null && !shell.isDisposed() && shell.isVisible();
	}

	public boolean sendNavigationEvent(MatchViewer.NavigationEvent event) {
		// Returns false while no popup contents exist, as before the first result or after
		// disposal.
		if (matchViewer != null) {
			return matchViewer.sendNavigationEvent(event);
		}

		return false;
	}

	private AdaptivePopupDialog<T> createPopupDialog() {
		return new AdaptivePopupDialog<T>(anchorControl, anchorControl.getShell()) {

			@Override
			public void createViewerControls(Composite parent) {
				// Runs inside popupDialog.open(); both viewers are children of the stack-layout
				// composite, and only the match viewer gets selection and resize listeners.
				noMatchViewer = noMatchViewerProvider.createViewer(parent);
				matchViewer = matchViewerProvider.createViewer(parent);
				matchViewerCoordinator = new MatchDetailsPopupCoordinator<>(matchLabelProviderSupplier,
						() -> popupDialog);
				matchViewer.setSelectionListener(new MatchSelectionListener(matchViewerCoordinator));
				matchViewer.setResizeListener(getResizeListener());
			}

			@Override
			MatchDetailsPopupCoordinator.InfoPopupDialog getInfoPopupDialog() {
				return matchViewerCoordinator.getPopupDialog();
			}
		};
	}

	protected void onPopupDisposed() {
		// Unhooks listeners and drops the viewers, so a later result creates a new popup instead
		// of using disposed widgets.
		popupDialog = null;
		if (matchViewer != null) {
			matchViewer.setSelectionListener(null);
			matchViewer.setResizeListener(null);
			matchViewer = null;
		}
		noMatchViewer = null;
	}

	/**
	 * Listener for activation events of the anchor control's {@link Shell}.
	 */
	private class ShellActivationListener implements Listener {

		private Shell shell;
		private boolean isActive;

		ShellActivationListener(Control control) {
			this.shell = control.getShell();
			// Registered on the display, so handleEvent filters by widget; both registrations are
			// removed when the anchor control is disposed.
			this.shell.getDisplay().addListener(SWT.Activate, this);
			this.shell.getDisplay().addListener(SWT.Deactivate, this);
			control.addListener(SWT.Dispose, e -> {
				e.display.removeListener(SWT.Activate, this);
				e.display.removeListener(SWT.Deactivate, this);
			});
		}

		@Override
		public void handleEvent(Event event) {
			if (shell.equals(event.widget)) {
				// Starts false and changes only on Activate or Deactivate events of the anchor's
				// shell.
				this.isActive = event.type == SWT.Activate;
			}
		}

		/**
		 * @return {@code true} if the parent {@link Shell} is the active {@link Shell}; {@code false} if not
		 */
		boolean isShellActive() {
			return isActive;
		}

	}

	/**
	 * Listener for the {@link MatchViewer}.
	 */
	private class MatchSelectionListener implements MatchViewer.SelectionListener<T> {
		private MatchDetailsPopupCoordinator<T> detailsPopupCoordinator;

		public MatchSelectionListener(MatchDetailsPopupCoordinator<T> matchViewerCoordinator) {
			this.detailsPopupCoordinator = matchViewerCoordinator;
		}

		@Override
		public void selectionChanged(Optional<SearchMatch<T>> match) {
			log.debug("selectionChanged {}", match);
			if (match.isPresent()) {
				// A present selection shows its details popup; an empty one closes it.
				detailsPopupCoordinator.showPopup(match.get());
			} else {
				detailsPopupCoordinator.closePopup();
			}
		}

		@Override
		public void openSelection(SearchMatch<T> match) {
			// The popup closes before the listener runs; reading the field once means the null
			// check and the call use the same listener.
			close();
			SearchProposalAdapter.Listener<T> listener = proposalListener;
			if (listener != null) {
				log.debug("navigateToSelection {}", match);
				listener.proposalAccepted(match);
			}
		}
	}

	/**
	 * Registers listeners to decide when to close {@link AdaptivePopupDialog}.
	 */
	private abstract static class AdaptivePopupDialog<T> extends PopupDialog implements ResizeListener {
		private static final int POPUP_MINIMUM_WIDTH = 250;
		private static final int POPUP_MINIMUM_HEIGHT = 250;
		private static final int POPUP_OFFSET = 3;
		private static final int EXTRA_TABLE_PADDING = 20;

		private final Control control;
		private Point popupSize;
		private Composite mainComposite;
		private StackLayout stackLayout;

		private AdaptivePopupDialog<T>.PopupCloserListener popupCloser;

		AdaptivePopupDialog(Control control, Shell parent) {
			// The flags tell PopupDialog not to take focus on open, to persist neither size nor
			// location, and to show no menu, persist actions, title or info text.
			super(parent, shellStyle(), false, false, false, false, false, null, null);
			this.control = control;
		}

		/*
		 * The shell is resizable on all platforms except gtk.
		 */
		private static int shellStyle() {
			int styles = SWT.ON_TOP | SWT.NO_TRIM;
			if ("gtk".equals(SWT.getPlatform())) { //$NON-NLS-1$
				return styles;
			} else {
				return styles | SWT.RESIZE;
			}
		}

		public void focus() {
			mainComposite.setFocus();
		}

		@Override
		protected Control createContents(Composite parent) {
			Composite composite = new Composite(parent, SWT.NONE);
			GridDataFactory.fillDefaults().grab(true, true).applyTo(composite);
			// Zero margins so the dialog area fills the shell.
			GridLayoutFactory.fillDefaults().margins(0, 0).spacing(1, 1).applyTo(composite);

			GridDataFactory.fillDefaults().grab(true, true).applyTo(createDialogArea(composite));

			return composite;
		}

		@Override
		protected Control createDialogArea(Composite parent) {
			mainComposite = new Composite(parent, SWT.NONE);
			stackLayout = new StackLayout();
			mainComposite.setLayout(stackLayout);
			// Viewer controls must exist before the loop below so they get the info colours; only
			// direct children are coloured.
			createViewerControls(mainComposite);
			setColor(parent);
			setColor(mainComposite);
			for (Control control : mainComposite.getChildren()) {
				setColor(control);
			}
			return mainComposite;
		}

		private void setColor(Control control) {
			control.setForeground(getForeground());
			control.setBackground(getBackground());
		}

		abstract void createViewerControls(Composite parent);

		abstract MatchDetailsPopupCoordinator.InfoPopupDialog getInfoPopupDialog();

		void showContent(Control content) {
			// StackLayout shows only topControl, and layout() must follow for the switch to
			// appear.
			stackLayout.topControl = content;
			mainComposite.layout();
		}

		/**
		 * Overridden to add our own custom content to the focus.
		 */
		@Override
		protected Control getFocusControl() {
			return mainComposite;
		}

		/**
		 * Overridden, to provide custom short-circuiting of the dialog stretching of a line wrapped layout, and control
		 * its position.
		 */
		@Override
		protected void adjustBounds() {
			// First sizing only: height is fixed at 250 and width is the anchor's width but at
			// least 250 (an anchor 180 wide gives 250, 400 wide gives 400); pack then gives the
			// size kept in popupSize.
			if (popupSize == null) {
				GridData data = new GridData(GridData.FILL_BOTH);
				data.heightHint = POPUP_MINIMUM_HEIGHT;
				data.widthHint = Math.max(control.getSize().x, POPUP_MINIMUM_WIDTH);
				mainComposite.setLayoutData(data);
				getShell().pack();
				popupSize = getShell().getSize();
			}

			// Keeps popupSize in step with user resizing and repositions any open details popup.
			getShell().addListener(SWT.Resize, new Listener() {

				@Override
				public void handleEvent(Event e) {
					popupSize = getShell().getSize();
					if (getInfoPopupDialog() != null) {
						getInfoPopupDialog().adjustBounds();
					}
				}
			});

			updateBounds();
		}

		/**
		 * Place the popup below the control, or above it if the constrained bounds would not leave it below.
		 */
		private void updateBounds() {
			// Anchor location converted to display coordinates.
			Point location = control.getDisplay().map(control.getParent(), null, control.getLocation());

			// The default position is 3 pixels right of the anchor and 3 below its bottom edge.
			int initialX = location.x + POPUP_OFFSET;
			int initialY = location.y + control.getSize().y + POPUP_OFFSET;

			Rectangle orientedBounds = Orientation.apply(
					new Rectangle(initialX, initialY, popupSize.x, popupSize.y), control.getOrientation());
			Rectangle constrainedBounds = getConstrainedShellBounds(orientedBounds);

			// If fitting the monitor moved the popup up, it goes above the anchor instead: an
			// anchor at y 700 and 20 high gives initialY 723, and a constrained y under 723 puts a
			// 250-high popup at 700 - 250 = 450; x always comes from the oriented, unconstrained
			// bounds.
			if (constrainedBounds.y < initialY) {
				getShell().setBounds(orientedBounds.x, location.y - popupSize.y, popupSize.x, popupSize.y);
			} else {
				getShell().setBounds(orientedBounds.x, initialY, popupSize.x, popupSize.y);
			}
		}

		protected Color getForeground() {
			return control.getDisplay().getSystemColor(SWT.COLOR_INFO_FOREGROUND);
		}

		protected Color getBackground() {
			return control.getDisplay().getSystemColor(SWT.COLOR_INFO_BACKGROUND);
		}

		@Override
		public int open() {
			// super.open creates the shell, so listeners can only be installed afterwards; the
			// closer is made once and reused.
			int value = super.open();

			if (popupCloser == null) {
				popupCloser = new PopupCloserListener();
			}

			popupCloser.installListeners();
			return value;
		}

		@Override
		public boolean close() {
			// Listeners are removed before super.close disposes the shell.
			popupCloser.removeListeners();
			return super.close();
		}

		private boolean isValid() {
			return getShell() != null && !getShell().isDisposed();
		}

		ResizeListener getResizeListener() {
			return this;
		}

		@Override
		public void resized(int width) {
			// Ignored until adjustBounds has measured the popup, and on Linux; the width only
			// grows, e.g. width 250 and content 300 give 320.
			if (popupSize != null) {
				if (!SystemInfoUtil.isLinux()) {
					// widen the popup to fit the content width
					popupSize.x = Math.max(popupSize.x, width + EXTRA_TABLE_PADDING);
					updateBounds();
				}
			}
		}

		private final class PopupCloserListener implements Listener {
			@Override
			public void handleEvent(final Event e) {
				// A FocusOut on the anchor is judged later through asyncExec, once the new active
				// shell is known, and the popup stays open if focus went to it or to the details
				// popup; every other installed event closes it at once.
				if (e.type == SWT.FocusOut) {
					e.display.asyncExec(() -> {
						if (isValid()) {
							Shell activeShell = e.display.getActiveShell();
							if (activeShell == getShell()) {
								return;
							}

							if (getInfoPopupDialog() != null && getInfoPopupDialog().getShell() == activeShell) {
								return;
							}
							close();
						}
					});
					return;
				}
				close();
			}

			void installListeners() {
				getShell().addListener(SWT.Deactivate, this);
				getShell().addListener(SWT.Close, this);
				control.addListener(SWT.MouseDoubleClick, this);
				control.addListener(SWT.MouseDown, this);
				control.addListener(SWT.Dispose, this);
				control.addListener(SWT.FocusOut, this);
			}

			void removeListeners() {
				// The shell or the anchor may already be disposed at close time, so each is
				// checked before its listeners are removed.
				if (isValid()) {
					getShell().removeListener(SWT.Deactivate, this);
					getShell().removeListener(SWT.Close, this);
				}

				if (control != null && !control.isDisposed()) {
					control.removeListener(SWT.MouseDoubleClick, this);
					control.removeListener(SWT.MouseDown, this);
					control.removeListener(SWT.Dispose, this);
					control.removeListener(SWT.FocusOut, this);
				}
			}

		}
	}

	/**
	 * Lets the match viewer report its content width so the popup can widen to fit.
	 */
	interface ResizeListener {

		void resized(int width);
	}
}
