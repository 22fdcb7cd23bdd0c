/*
 * Runs a multi-page wizard as a dialog controller by handing the wizard logic to an inner
 * BaseWizardNewController. That inner controller calls back into this class for finishing, model
 * creation and page creation, so subclasses implement those hooks here. The constructor builds the
 * inner controller first and the NewWizardDialog second. postInitController then creates the page
 * controllers and either starts at the first visible page or re-enters the page already recorded
 * in the model. Navigation and page switching are passed straight through to the inner controller.
 */
package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.base.cond.ConditionUtil;

import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public abstract class NewWizardController<M extends NewWizardModel> extends BaseDialogController<M> {

    private final BaseWizardNewController<M> baseWizardController;
    private final NewWizardDialog<M, ? extends NewWizardController<M>> dialog;

    protected NewWizardController(Shell parent, M model, boolean hideDisabledButtons, boolean showCancelButton) {
        if (model == null) {
            model = createNewModel();
        }
        model.hideDisabledButtons.set(hideDisabledButtons);
        model.showCancelButton.set(showCancelButton);
        // The anonymous subclass sends finish, createNewModel and createPageControllers back to
        // this controller, so overrides here decide the inner controller's behaviour.
        baseWizardController = new BaseWizardNewController<M>(parent, model) {
            @Override
            protected boolean finish() {
                return NewWizardController.this.finish();
            }

            @Override
            protected M createNewModel() {
                return NewWizardController.this.createNewModel();
            }

            @Override
            protected void createPageControllers(Composite composite, M m) {
                NewWizardController.this.createPageControllers(composite, m);
            }
        };

        // The dialog is built after baseWizardController is assigned, so getModel and
        // getWizardController already return the inner controller's values when the dialog
        // receives this controller.
        this.dialog = new NewWizardDialog<>(parent, this);
    }

    protected NewWizardController(Shell parent, M model) {
        // The shorter constructors default to showing disabled buttons and showing the cancel
        // button.
        this(parent, model, false);
    }

    protected NewWizardController(Shell parent, M model, boolean hideDisabledButtons) {
        this(parent, model, hideDisabledButtons, true);
    }

    @Override
    protected void postInitController() {
        super.postInitController();
        // Page controllers must exist before a current page can be chosen below.
        createPageControllers(getDialog().getPageComposite(), getModel());
        // With no recorded page, the wizard starts fresh and the first page whose visible
        // conditions report OK becomes current.
        if (getModel().currentPageClass.get() == null) {
            Class<? extends BaseWizardPageNewController<?>> currentPageControllerClass = null;
            int rank = 0;
            for (BaseWizardPageNewController<?> currentPageController : baseWizardController.getPageControllers()) {
                // enteringPageFromPrevious runs on each page tried, up to and including the chosen
                // one. If no page is visible, the class stays null and the rank stays 0.
                currentPageController.enteringPageFromPrevious();
                if (ConditionUtil.getStatus(currentPageController.getView().getVisibleConditions()).isOK()) {
                    currentPageControllerClass = (Class<? extends BaseWizardPageNewController<?>>) currentPageController.getClass();
                    rank = currentPageController.getRank();
                    break;
                }
            }
            getModel().currentPageRank.set(rank);
            getModel().currentPageClass.set(currentPageControllerClass);
        } else {
            for (BaseWizardPageNewController<?> pageController : baseWizardController.getPageControllers()) {
                // The recorded page is matched on exact class and on rank, so pages of the same
                // class are told apart by rank. Only the match is told it is being re-entered
                // before the page is refreshed.
                if (pageController.getClass() == (Class) getModel().currentPageClass.get() && pageController.getRank() == getModel().currentPageRank.get()) {
                    pageController.enteringPageFromOtherApp();
                    break;
                }
            }
            getDialog().refreshPage();
        }
    }

    public BaseWizardNewController<M> getWizardController() {
        return baseWizardController;
    }

    @Override
    protected M createNewModel() {
        return baseWizardController.createNewModel();
    }

    @Override
    public M getModel() {
        return baseWizardController.getModel();
    }

    @Override
    public NewWizardDialog<M, ? extends NewWizardController> getDialog() {
        return dialog;
    }

    final List<BaseWizardPageNewController<?>> getPageControllers() {
        return baseWizardController.getPageControllers();
    }

    final void addPageController(BaseWizardPageNewController<?> pageController) {
        baseWizardController.addPageController(pageController);
    }

    final void previous() {
        baseWizardController.previous();
    }

    final void nextFinish() {
        baseWizardController.nextFinish();
    }

    protected final void switchToPage(BaseWizardPageNewController<?> newPageController) {
        baseWizardController.switchToPage(newPageController);
    }

    /**
     * The default title is empty.
     */
    protected String getTitle() {
        return "";
    }

    /**
     * Creates page controllers
     *
     * @param pageComposite
     *            The composite for pages to insert their contents
     * @param model
     *            The model of the wizard controller
     */
    protected abstract void createPageControllers(Composite pageComposite, M model);

    /**
     * Finish the wizard process, returns true if the wizard closes
     *
     * @return true if the wizard closes
     */
    protected boolean finish() {
        // By default, finishing closes the dialog and reports that the wizard closed. An override
        // can return false to keep it open.
        close();
        return true;
    }
}
