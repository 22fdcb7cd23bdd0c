/*
 * Drives a multi-page wizard: page controllers register themselves in creation order, and
 * navigation moves along that list, skipping pages whose visible conditions are not OK. The
 * current page is identified by a class plus rank pair stored in the model, and
 * getCurrentPageController finds it by scanning the list. postInitController either picks the
 * first visible page or resumes the page already recorded in the model. previous, nextFinish and
 * switchToPage then run the pages' leaving and entering hooks, and either hook can veto a move.
 * Each multi-step change runs with the view's layout deferred and re-enabled in a finally block.
 */
package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.base.cond.ConditionUtil;

import dk.talnotia.eclub.util.general.UITools;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Composite;

/**
 * Controller for a "wizard": a user interface for navigating multi-page forms with previous and next/finish actions
 * 
 * @param <M>
 *           Model Class
 */
public abstract class BaseWizardNewController<M extends BaseWizardNewModel> extends BaseController<M> {

   /**
    * Created in the constructor before any page exists; page controllers are built later under its
    * page composite.
    */
   private final WizardView<M, ? extends BaseWizardNewController<M>>                                    view;
   /**
    * Navigation order is the order of addPageController calls; pages are matched by class and
    * rank, so one class may appear twice if the ranks differ.
    */
   private final List<BaseWizardPageNewController<?>>                                                   pageControllers
                                                                                                             = new ArrayList<BaseWizardPageNewController<?>>();

   /**
    * Constructor. This constructor will create the view
    * 
    * @param parent
    * @param model
    */
   protected BaseWizardNewController(final Composite parent, final M model) {
      super(model);
      this.view = new WizardView<M, BaseWizardNewController<M>>(parent, this);

   }

   /**
    * {@inheritDoc}
    */
   @Override
   public WizardView<M, ? extends BaseWizardNewController<M>> getView() {
      return this.view;
   }

   /**
    * Setup the controller and display the first page of the wizard
    */
   @SuppressWarnings("unchecked")
   @Override
   protected void postInitController() {
      // Layout stays deferred while pages are created and selected; the finally block turns it
      // back on even if an exception escapes.
      getView().setLayoutDeferred(true);
      try {
         super.postInitController();
         // Subclasses build the pages here; each page adds itself through addPageController from
         // its own postInitController.
         createPageControllers(this.view.getPageComposite(), getModel());

         // If no page is already selected, find the first one that
         // should be visible.
         if (getModel().currentPageClass.get() == null) {
            // If no page's visible conditions are OK, the class stays null and the rank 0, and
            // later getCurrentPageController calls throw.
            Class<? extends BaseWizardPageNewController<?>> currentPageControllerClass = null;
            int rank = 0;
            for (final BaseWizardPageNewController<?> currentPageController : this.pageControllers) {
               // The hook runs before the visibility check, so a page can update state its
               // conditions depend on; its boolean result is not consulted, and every page before
               // the first visible one also gets the call.
               currentPageController.enteringPageFromPrevious();
               if (ConditionUtil.getStatus(currentPageController.getView().getVisibleConditions()).isOK()) {
                  currentPageControllerClass = (Class<? extends BaseWizardPageNewController<?>>) currentPageController.getClass();
                  rank = currentPageController.getRank();
                  break;
               }
            }
            // Rank is written before class, the same order switchToPage uses.
            getModel().currentPageRank.set(rank);

            getModel().currentPageClass.set(currentPageControllerClass);

         }
         else {
            // Re-initializing an existing model
            for (final BaseWizardPageNewController<?> pageController : this.pageControllers) {
               // Only the page matching both the stored class and the stored rank receives
               // enteringPageFromOtherApp.
               if (pageController.getClass() == getModel().currentPageClass.get()
                        && pageController.getRank() == getModel().currentPageRank.get()) {
                  pageController.enteringPageFromOtherApp();
                  break;
               }
            }
            this.view.refreshPage();

            // The stored rank and class are written back through forceSet with their current
            // values, rank first.
            getModel().currentPageRank.forceSet(getModel().currentPageRank.get());
            getModel().currentPageClass.forceSet(getModel().currentPageClass.get());
         }
      }
      finally {
         getView().setLayoutDeferred(false);
      }

   }

   final List<BaseWizardPageNewController<?>> getPageControllers() {
      return this.pageControllers;
   }

   final void addPageController(final BaseWizardPageNewController<?> pageController) {
      this.pageControllers.add(pageController);
      pageController.getView().setLayoutData(UITools.getFormData());
   }

   /**
    * Walks back from the current index past hidden pages but stops at index 0 without testing it,
    * so the first page is the fallback. Example: pages A, B, C with B hidden and C current: index
    * 1 fails the check, the loop stops at 0 and A is shown.
    */
   final void previous() {
      final BaseWizardPageNewController<?> currentPageController = getCurrentPageController();
      final int currentPageIndex = this.pageControllers.indexOf(currentPageController);
      int previousPageIndex = currentPageIndex - 1;
      while (previousPageIndex > 0
               && ConditionUtil.getStatus(this.pageControllers.get(previousPageIndex).getView().getVisibleConditions()).isOK() == false) {
         previousPageIndex--;
      }
      // switchToPage can still refuse the move if a hook returns false.
      switchToPage(this.pageControllers.get(previousPageIndex));
   }

   /**
    * beforeLeavingPageForNext runs first so the page can commit edits before validation. If no
    * later page is visible, the current page's leavingPageForNext decides whether finish runs;
    * otherwise switchToPage does the checks. Example: four pages, current index 1, pages 2 and 3
    * hidden: the index reaches 4, equal to size, so this is a finish.
    */
   final void nextFinish() {
      final BaseWizardPageNewController<?> currentPageController = getCurrentPageController();
      final int currentPageIndex = this.pageControllers.indexOf(currentPageController);
      currentPageController.beforeLeavingPageForNext();
      int nextPageIndex = currentPageIndex + 1;
      while (nextPageIndex < this.pageControllers.size()
               && ConditionUtil.getStatus(this.pageControllers.get(nextPageIndex).getView().getVisibleConditions()).isOK() == false) {
         nextPageIndex++;
      }
      if (nextPageIndex >= this.pageControllers.size()) {
         if (currentPageController.leavingPageForNext()) {
            finish();
         }
      }
      else {
         switchToPage(this.pageControllers.get(nextPageIndex));
      }
   }

   /**
    * Change the current wizard page
    * 
    * @param newPageController
    */
   @SuppressWarnings("unchecked")
   protected final void switchToPage(final BaseWizardPageNewController<?> newPageController) {
      // Direction comes from list indexes: a lower new index runs the backward hooks, anything
      // else, including the current page itself, runs the forward ones. The leaving hook runs
      // before the entering hook, and a false from either returns with the model unchanged; the
      // finally block still re-enables layout.
      getView().setLayoutDeferred(true);
      try {
         final BaseWizardPageNewController<?> currentPageController = getCurrentPageController();
         final int currentPageIndex = this.pageControllers.indexOf(currentPageController);
         final int newPageIndex = this.pageControllers.indexOf(newPageController);
         if (newPageIndex < currentPageIndex) {
            if (currentPageController.leavingPageForPrevious() == false) {
               return;
            }
            if (newPageController.enteringPageFromNext() == false) {
               return;
            }
         }
         else {
            if (currentPageController.leavingPageForNext() == false) {
               return;
            }
            if (newPageController.enteringPageFromPrevious() == false) {
               return;
            }
         }
         // Both rank and class must change for getCurrentPageController to find the new page.
         getModel().currentPageRank.set(newPageController.getRank());
         getModel().currentPageClass.set((Class<? extends BaseWizardPageNewController<?>>) newPageController.getClass());
      }
      finally {
         getView().setLayoutDeferred(false);
      }
   }

   /**
    * Get the current page controller
    *
    * @return current page controller; throws a RuntimeException if there is no current page
    */
   protected BaseWizardPageNewController<?> getCurrentPageController() {
      for (final BaseWizardPageNewController<?> pageController : this.pageControllers) {
         // Class comparison is by identity, so a subclass of the stored class does not match.
         if (pageController.getClass() == getModel().currentPageClass.get() && pageController.getRank() == getModel().currentPageRank.get()) {
            return pageController;
         }
      }
      // Reached when the model's class and rank match no registered page, for example when no page
      // was visible at start.
      throw new RuntimeException();
   }

   /**
    * Must create the page controllers under the given composite; navigation follows the order in
    * which they register.
    */
   protected abstract void createPageControllers(final Composite pageComposite, final M model);

   /**
    * Subclasses must define the finish function
    * 
    * @return true if the wizard was successfully finished
    */
   protected abstract boolean finish();

   /**
    * Runs the base disposal first, then each page's disposing in navigation order, with layout
    * deferred throughout.
    */
   @Override
   public void disposing() {
      getView().setLayoutDeferred(true);
      try {
         super.disposing();
         for (final BaseWizardPageNewController<?> pageController : this.pageControllers) {
            pageController.disposing();
         }
      }
      finally {
         getView().setLayoutDeferred(false);
      }
   }

   /**
    * Default key for the finish text; subclasses override this to supply another key.
    */
   protected String getFinishBundleKey() {
      return "btNextFinish.finish";
   }
}
