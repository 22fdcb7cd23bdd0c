/*
 * Controller for a multi-page wizard. Page controllers register through addPageController and are
 * kept in that order, and the model's currentPageController field holds the page on screen.
 * preInitController creates the dialog and postInitController creates the pages and shows the
 * first one whose appear conditions pass. Next and previous walk the list, skipping pages whose
 * appear conditions fail, and let the leaving and entering hooks veto a move; Next with no later
 * page calls finish. Each change of the current page runs updateConditions through a model
 * listener, refilling the dialog's condition sets.
 */
package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.base.cond.ConditionUtil;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public abstract class BaseWizardController<M extends BaseWizardModel> extends BaseDialogController<M> {

	private final Shell parentShell;
	private BaseWizardDialog<M, BaseWizardController<M>> dialog;

	private final List<BaseWizardPageController<M, ?>> pageControllers = new ArrayList<>();

	private String titleKey;

	protected BaseWizardController(Shell parentShell, M model) {
		this(parentShell, null, model);
	}

	protected BaseWizardController(Shell parentShell, String titleKey, M model) {
		super(model);
		this.parentShell = parentShell;
		this.titleKey = titleKey;
	}

	/**
	 * Use {@link #BaseWizardController(Shell, BaseWizardModel)} instead
	 * @param parentShell
	 */
	@Deprecated
	protected BaseWizardController(Shell parentShell) {
		this.parentShell = parentShell;
	}

	/**
	 * Use {@link #BaseWizardController(Shell, String, BaseWizardModel)} instead
	 * @param parentShell
	 */
	@Deprecated
	protected BaseWizardController(Shell parentShell, String titleKey) {
		this.parentShell = parentShell;
		this.titleKey = titleKey;
	}

	/**
	 * The dialog has to exist before postInitController, which builds the pages inside
	 * dialog.getParentComposite(). Only the plain dialog receives titleKey.
	 */
	@Override
	protected void preInitController() {
		super.preInitController();

		if (useScrollbars()) {
			this.dialog = new ScrollbarWizardDialog<>(parentShell, this);
		} else {
			this.dialog = new WizardDialog<>(parentShell, this, titleKey);
		}
	}

	protected boolean useScrollbars() {
		return false;
	}

	@Override
	public final BaseWizardDialog<M, BaseWizardController<M>> getDialog() {
		return dialog;
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		getModel().currentPageController.addListener((oldValue, newValue) -> {
			updateConditions();
		});
	}

	/**
	 * Copies the current view's next and header conditions into the dialog and builds one
	 * condition each for whether any earlier or any later page can appear. For example, with four
	 * pages and the current page at index 1, previous is Or(page 0) and next is Or(page 2, page
	 * 3). At the first index previous is constant false; at the last index next is.
	 */
	public void updateConditions() {
		dialog.condNext.clear();
		dialog.condNext.addAll(getCurrentPageController().getView().getNextConditions());
		
		dialog.condHeader.clear();
		dialog.condHeader.addAll(getCurrentPageController().getView().getHeaderConditions());
		
		int currentIndex = pageControllers.indexOf(getCurrentPageController());
		if(currentIndex==0) {
			dialog.condPreviousPages.setCondition(Conditions.condition(()->false));
		}else {
			Collection<ICondition> previousPageConditions = new ArrayList<>();
			for (int i = 0; i < currentIndex; i++) {
				previousPageConditions.add(new MergeCondition(pageControllers.get(i).getAppearConditions()));
			}
			dialog.condPreviousPages.setCondition(new OrCondition(previousPageConditions));
		}
		Collection<ICondition> nextPageConditions = new ArrayList<>();
		if(currentIndex == pageControllers.size()-1) {
			dialog.condNextPages.setCondition(Conditions.condition(()->false));
		}else {
			for (int i = currentIndex+1; i < pageControllers.size(); i++) {
				nextPageConditions.add(new MergeCondition(pageControllers.get(i).getAppearConditions()));
			}
			dialog.condNextPages.setCondition(new OrCondition(nextPageConditions));
		}
	}

	@Override
	protected void postInitController() {
		// Layout stays deferred while pages are created and shown or hidden, and finally
		// re-enables it even when creation throws.
		getView().setLayoutDeferred(true);
		try {
			/* create page controllers and views */
			createPageControllers(dialog.getParentComposite());

			// update ui starting at first eligable page
			for (BaseWizardPageController<M, ?> pageController : pageControllers) {

				// The first page whose appear conditions pass becomes current; every other page is
				// hidden. Its enteringPageFromPrevious result is ignored here.
				if (getCurrentPageController() == null && ConditionUtil.getStatus(pageController.getAppearConditions()).isOK()) {
					getModel().currentPageController.set(pageController);
					pageController.getView().setVisible(true);
					pageController.getView().setDefaultFocus();
					pageController.enteringPageFromPrevious();
				} else {
					pageController.getView().setVisible(false);
				}

			}

			// Thrown when no page's appear conditions pass.
			if (getCurrentPageController() == null) {
				throw new IllegalStateException("The wizard has no displayable pages!");
			}
			updateHeader();
		} finally {
			getView().setLayoutDeferred(false);
		}
	}

	final void addPageController(BaseWizardPageController<M, ?> pageController) {
		pageControllers.add(pageController);
	}

	/**
	 * Searches backwards for the nearest page that may appear. A veto from either hook, or having
	 * no such page, leaves the current page showing.
	 */
	final void actionPrevious() {
		if (!getCurrentPageController().leavingPageForPrevious()) {
			return;
		}
		int currentIndex = pageControllers.indexOf(getCurrentPageController());
		for (int i = currentIndex - 1; i >= 0; i--) {
			BaseWizardPageController<M, ?> previous = pageControllers.get(i);

			boolean shouldAppear = ConditionUtil.getStatus(previous.getAppearConditions()).isOK();

			if (shouldAppear) {
				if (!pageControllers.get(i).enteringPageFromNext()) {
					return;
				}
				changePage(pageControllers.get(i));
				return;
			}
		}
	}

	/**
	 * Searches forward the same way. When no later page may appear, finish() decides whether the
	 * wizard closes, after leavingPageForNext has already been called.
	 */
	protected final void actionNext() {
		if (!getCurrentPageController().leavingPageForNext()) {
			return;
		}
		int currentIndex = pageControllers.indexOf(getCurrentPageController());
		for (int i = currentIndex + 1; i < pageControllers.size(); i++) {
			BaseWizardPageController<M, ?> next = pageControllers.get(i);

			boolean shouldAppear = ConditionUtil.getStatus(next.getAppearConditions()).isOK();

			if (shouldAppear) {
				if (!pageControllers.get(i).enteringPageFromPrevious()) {
					return;
				}
				changePage(pageControllers.get(i));
				return;
			}
		}
		if (finish()) {
			close();
		}
	}

	/**
	 * Runs no entering or leaving hooks; callers run them first. Setting the model field triggers
	 * updateConditions through the listener.
	 */
	protected final void changePage(BaseWizardPageController wizardPageController) {
		getView().setLayoutDeferred(true);
		try {
			getCurrentPageController().getView().setVisible(false);
			getModel().currentPageController.set(wizardPageController);
			getCurrentPageController().getView().setVisible(true);
			getCurrentPageController().getView().setDefaultFocus();
			updateHeader();
		} finally {
			getView().setLayoutDeferred(false);
		}
	}

	private void updateHeader() {
		BaseWizardPageView pageView = getCurrentPageController().getView();
		dialog.setHeader(pageView.getHeader());
	}

	@Override
	protected DialogCancelStatus getCancelStatus() {
		// Cancel handling is decided by the page on screen.
		return getCurrentPageController().getCancelStatus();
	}

	protected abstract void createPageControllers(Composite parent);

	protected abstract boolean finish();

	private BaseWizardPageController<?, ?> getCurrentPageController() {
		return (BaseWizardPageController<?, ?>) getModel().currentPageController.get();
	}

}
