/*
 * Hosts a wizard that shows one page at a time in a StackLayout, above a footer listing the pages
 * with progress icons and a Previous and a Next/Finish button. The model's currentPageClass and
 * currentPageRank fields name the current page; a change to either makes refreshPage show that
 * page and refill condNext with that page's next conditions. Changes of condNext both enable Next
 * and make refreshPages rebuild the footer, which is skipped when a snapshot of all page states
 * equals the last one. Completion is cumulative: a page counts as complete only if every page
 * before it is too.
 */
package com.dorviren.clublead.client.base;

import com.dorviren.clublead.Separator;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.action.LambdaClubLeadAction;
import com.dorviren.clublead.client.base.cond.ConditionUtil;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.IConditionChangeListener;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.field.LambdaFieldCondition;
import com.dorviren.common.client.uitest.TestAutomationIDs;
import com.google.common.collect.ImmutableList;

import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.tables.StyleUtil;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.List;
import java.util.Objects;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class WizardView<M extends BaseWizardNewModel, C extends BaseWizardNewController<M>>
		extends BaseView<M, C> {

	private static final Logger log = LoggerFactory.getLogger(WizardView.class);

	private final ICondition condPreviousClass = new LambdaFieldCondition(getModel().currentPageClass,
			getCustomText("condPrevious"), this::hasPrevious);
	private final ICondition condPreviousRank = new LambdaFieldCondition(getModel().currentPageRank,
			getCustomText("condPrevious"), this::hasPrevious);
	/**
	 * Holds only the current page's next conditions, refilled by refreshPage; it gates nextAction
	 * and its change listener rebuilds the footer.
	 */
	private final MergeCondition condNext = new MergeCondition();

	private final ClubLeadAction previousAction = new LambdaClubLeadAction(() -> getController().previous())
			.enabledWhen(new OrCondition(condPreviousClass, condPreviousRank));
	private final ClubLeadAction nextAction = new LambdaClubLeadAction(() -> getController().nextFinish())
			.enabledWhen(condNext);

	// True when a visible page precedes the current one
	private boolean hasPrevious() {
		// With no current page there is nothing before it.
		if (getModel().currentPageClass.isNull() || getModel().currentPageRank.isNull())
			return false;

		// Becomes true once any page before the current one passes its visible conditions. For
		// example, with pages A hidden, B visible, C current, the loop returns true at C; with
		// only A hidden before C it returns false.
		boolean previousVisiblePages = false;
		for (BaseWizardPageNewController<?> pageController : getController().getPageControllers()) {
			if (pageController.getClass() == getModel().currentPageClass.get()
					&& pageController.getRank() == getModel().currentPageRank.get()) {
				return previousVisiblePages;
			} else {
				previousVisiblePages |= ConditionUtil
						.getStatus(pageController.getView().getVisibleConditions()).isOK();
			}
		}
		// Reached only if no controller matches the current class and rank.
		return false;
	}

	private Composite cmPage;
	private final StackLayout layout = new StackLayout();
	private Composite cmPages;
	private ClubLeadButton btPrevious;
	private ClubLeadButton btNextFinish;

	private ImmutableList<PageState> lastPageStateSnapshot;

	WizardView(Composite parent, C controller) {
		super(parent, controller);
	}

	final Composite getPageComposite() {
		return cmPage;
	}

	@Override
	protected void create() {
		// The bottom bar is created first because the separator is attached to it and the page
		// area is attached to the separator, stacking them from the bottom up.
		Composite cmBottom = UITools.getGridLayoutComposite(this, 2, 20, 0, 5, 6);
		cmBottom.setLayoutData(UITools.getFormData(null, UITools.HUNDRED));
		StyleUtil.applyGradientBackground(cmBottom);

		cmPages = UITools.getGridLayoutComposite(cmBottom, 100, 20, 0);
		cmPages.setLayoutData(UITools.getGridData(true, null, null, null));

		Composite cmBottomButtons = new Composite(cmBottom, SWT.NONE);
		cmBottomButtons.setLayout(UITools.getGridLayout(2, 0, 0, 5, 0, true));
		btPrevious = new ClubLeadButton(cmBottomButtons, previousAction, SWT.NO_FOCUS);
		btPrevious.setText(getCustomText("btPrevious"));
		btPrevious.setImage(ImageContainer.getInstance().getImage(
				ShockIconsImageDescriptor.arrowLeft(getShell().getOrientation())));
		btPrevious.setLayoutData(UITools.getGridData(HorizontalAlignment.FILL, null));
		TestAutomationIDs.setAutomationID(() -> btPrevious.getDorvirenButton(), "PREV");

		btNextFinish = new ClubLeadButton(cmBottomButtons, nextAction, SWT.NO_FOCUS);
		// No text or image here; refreshPages sets both depending on whether a later footer page
		// exists.
		btNextFinish.getDorvirenButton().setHighlighted(true);
		btNextFinish.setLayoutData(UITools.getGridData(HorizontalAlignment.FILL, null));
		TestAutomationIDs.setAutomationID(() -> btNextFinish, "Next");

		Separator s = new Separator(this, SWT.HORIZONTAL | SWT.BOLD, Colors.separatorPurple());
		s.setLineWidth(3);
		s.setLayoutData(UITools.getFormData(null, new FormAttachment(cmBottom)));

		cmPage = new Composite(this, SWT.NONE);
		cmPage.setLayout(layout);
		cmPage.setLayoutData(UITools.getFormData(UITools.ZERO, new FormAttachment(s)));
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		// Either field changing re-runs refreshPage; if the pair matches no controller, condNext
		// stays empty and the shown page is left as it was.
		getModel().currentPageClass.addListener((oldValue, newValue) -> refreshPage());
		getModel().currentPageRank.addListener((oldValue, newValue) -> refreshPage());

		IConditionChangeListener conditionChangeListener = (condition) -> refreshPages();
		condNext.addListener(conditionChangeListener);
		// Detaches the listener so condition changes after disposal do not rebuild disposed footer
		// widgets.
		addDisposeListener((e) -> condNext.removeListener(conditionChangeListener));
	}

	void refreshPage() {
		// Defers layout so replacing the top control and relayout happen as one step.
		setLayoutDeferred(true);

		// Cleared first so the previous page's next conditions stop gating the Next button.
		condNext.clear();
		for (BaseWizardPageNewController<?> pageController : getController().getPageControllers()) {
			boolean current = pageController.getClass() == getModel().currentPageClass.get()
					&& pageController.getRank() == getModel().currentPageRank.get();
			if (current) {
				layout.topControl = pageController.getView();
				condNext.addAll(pageController.getView().getNextConditions());
				cmPage.layout();
			}
		}

		setLayoutDeferred(false);
	}

	/**
	 * Records, per page in controller order, what the footer depends on, so refreshPages can tell
	 * whether anything changed; position in the list distinguishes pages that share a class.
	 */
	private ImmutableList<PageState> getPageStateSnapshot() {
		ImmutableList.Builder<PageState> builder = ImmutableList.builder();
		boolean completeSoFar = true;
		List<BaseWizardPageNewController<?>> pageControllers = getController().getPageControllers();
		for (BaseWizardPageNewController<?> pageController : pageControllers) {
			boolean visible = ConditionUtil.getStatus(pageController.getView().getVisibleConditions()).isOK();
			boolean current = pageController.getClass() == getModel().currentPageClass.get()
					&& pageController.getRank() == getModel().currentPageRank.get();
			// Cumulative: for pages A passing, B failing, C passing, complete is true, false,
			// false.
			boolean complete = completeSoFar &&
					ConditionUtil.getStatus(pageController.getView().getNextConditions()).isOK();
			boolean footerVisible = ConditionUtil.getStatus(pageController.getView().getFooterConditions())
					.isOK();
			PageState pageState = new PageState(pageController.getClass(), complete, visible, current,
					footerVisible);
			builder.add(pageState);
			completeSoFar = complete;
		}

		return builder.build();
	}

	private void refreshPages() {
		ImmutableList<PageState> currentPageStateSnapshot = getPageStateSnapshot();
		if (currentPageStateSnapshot.equals(lastPageStateSnapshot)) {
			log.trace("Page states unchanged. Skipping relayout");
			return;
		}

		log.trace("Refreshing pages layout");
		lastPageStateSnapshot = currentPageStateSnapshot;

		setLayoutDeferred(true);
		// The footer is rebuilt from scratch rather than updated in place.
		UITools.disposeChildControls(cmPages);

		String nextHeader = null;
		boolean completeSoFar = true;
		List<BaseWizardPageNewController<?>> pageControllers = getController().getPageControllers();
		for (int i = 0; i < pageControllers.size(); i++) {
			BaseWizardPageNewController<?> pageController = pageControllers.get(i);
			// Pages hidden from the footer are skipped before completeSoFar is updated, so their
			// next conditions do not affect later pages' completeness.
			if (!ConditionUtil.getStatus(pageController.getView().getFooterConditions()).isOK()) {
				continue;
			}
			// This local composite shadows the cmPage field; it holds one footer entry.
			final Composite cmPage = UITools.getGridLayoutComposite(cmPages, 2, 5, 0);
			boolean current = pageController.getClass() == getModel().currentPageClass.get()
					&& pageController.getRank() == getModel().currentPageRank.get();
			boolean complete = completeSoFar &&
					ConditionUtil.getStatus(pageController.getView().getNextConditions()).isOK();

			Canvas cvIcon = new Canvas(cmPage, SWT.NONE);
			cvIcon.setLayoutData(UITools.getGridData(ScalingTools.scalePixel(24), ScalingTools.scalePixel(24)));
			cvIcon.addPaintListener(new PaintListener() {

				@Override
				public void paintControl(PaintEvent e) {
					// current and complete are fixed when the entry is built, so the icon changes
					// only on a rebuild: an arrow for the current page, a checkmark for a
					// completed other page.
					if (current) {
						e.gc.drawImage(ImageContainer.getInstance()
								.getImage(ShockIconsImageDescriptor.ARROWHEAD_RIGHT_24), 0, 0);
					}
					if (!current && complete) {
						e.gc.drawImage(
								ImageContainer.getInstance().getImage(ShockIconsImageDescriptor.CHECKMARK_24),
								0, 0);
					}
				}
			});

			String pageName = pageController.getView().getHeader();
			ClubLeadLabel lbHeader = new ClubLeadLabel(cmPage, pageName, SWT.NO_FOCUS);
			// Uses completeSoFar, meaning all earlier footer pages are complete, not this page's
			// own status; that marks whether the page can be reached.
			lbHeader.setForeground(
					completeSoFar ? Colors.pageCompleted() : Colors.pageNotCompleted());
			lbHeader.setEnabled(completeSoFar);

			// Find the header of the next page shown in the footer
			if (current) {
				// Advances i past footer-hidden pages until the next shown one. With A current, B
				// hidden, C shown, i moves from 0 to 1, C's header is taken, and the outer loop
				// continues at C; if none is shown, i reaches the end and nextHeader stays null.
				while (i < pageControllers.size() - 1) {
					BaseWizardPageNewView<?, ?> nextView = pageControllers.get(i + 1).getView();
					if (ConditionUtil.getStatus(nextView.getFooterConditions()).isOK()) {
						nextHeader = pageControllers.get(i + 1).getView().getHeader();
						break;
					}
					i++;
				}
			}

			// Only reachable pages other than the current one get click handlers, on the entry,
			// its icon and its label.
			if (completeSoFar && !current) {
				MouseListener mouseListener = new MouseAdapter() {

					@Override
					public void mouseDown(MouseEvent event) {
						getController().switchToPage(pageController);
					}
				};
				cmPage.addMouseListener(mouseListener);
				cvIcon.addMouseListener(mouseListener);
				lbHeader.addMouseListener(mouseListener);
			}
			completeSoFar = complete;
		}

		// Null when the current page is the last one shown in the footer or is not shown there, so
		// the button becomes Finish with the controller's bundle key.
		if (nextHeader == null) {
			btNextFinish.setText(getCustomText(getController().getFinishBundleKey()));
			btNextFinish.setImage(ImageContainer.getInstance().getImage(ShockIconsImageDescriptor.CHECKMARK_16));
		} else {
			btNextFinish.setText(getCustomText("btNextFinish.next"));
			btNextFinish.setImage(ImageContainer.getInstance().getImage(
					ShockIconsImageDescriptor.arrowRight(getShell().getOrientation())));
		}

		// Lays out all descendants so the newly created footer entries get sizes.
		layout(true, true);
		setLayoutDeferred(false);
	}

	// State of a page, compared between refreshes to skip relayout when nothing changed
	private static class PageState {

		/**
		 * Comes from getClass(), so it is never null and equals can call it directly.
		 */
		private final Class<? extends BaseWizardPageNewController> pageClass;
		private final boolean complete;
		private final boolean current;
		private final boolean visible;
		private final boolean footerVisible;

		PageState(Class<? extends BaseWizardPageNewController> pageClass, boolean complete, boolean visible,
				boolean current, boolean footerVisible) {
			this.pageClass = pageClass;
			this.complete = complete;
			this.visible = visible;
			this.current = current;
			this.footerVisible = footerVisible;
		}

		@Override
		public int hashCode() {
			// Hashes the same fields equals compares, keeping the two consistent.
			return Objects.hash(pageClass, complete, visible, current, footerVisible);
		}

		@Override
		public boolean equals(Object obj) {
			if (!(obj instanceof PageState)) {
				return false;
			}
			PageState other = (PageState) obj;
			return pageClass.equals(other.pageClass)
					&& complete == other.complete
					&& visible == other.visible
					&& current == other.current
					&& footerVisible == other.footerVisible;
		}
	}

}
