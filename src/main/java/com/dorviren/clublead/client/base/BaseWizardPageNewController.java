package com.dorviren.clublead.client.base;

/**
 * This class provides a abstract controller class that extends {@link BaseController} for a page in a wizard or multi-page form.
 * 
 * Each page keeps a reference to the {@link BaseWizardNewController} it belongs to.
 * 
 * @param <M>
 *           Model Class
 */
public abstract class BaseWizardPageNewController<M extends BaseModel> extends BaseController<M> {

   /**
    * The wizard this page registers with and asks about the current page.
    */
   private final BaseWizardNewController<?> parentController;

   /**
    * Constructor, initializes controller with model and the parent.
    * 
    * @param parentController
    * @param model
    */
   protected BaseWizardPageNewController(final BaseWizardNewController<?> parentController, final M model) {
      super(model);
      this.parentController = parentController;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public abstract BaseWizardPageNewView<M, ? extends BaseWizardPageNewController<M>> getView();

   /**
    * Add this page controller to the parent.
    */
   @Override
   protected void postInitController() {
      // Registration happens here rather than in the constructor, so a page joins the wizard's
      // navigation order only once initialised.
      this.parentController.addPageController(this);
   }

   /**
    * User is leaving the page via the Finish or Next button. If false, the navigation is cancelled, leaving the page represented by this class
    * selected.
    * 
    * @return true if the page is valid and should advance, false if the page is invalid and should not advance
    */
   protected boolean leavingPageForNext() {
      // Returning false blocks both moving to the next page and finishing.
      return true;
   }

   /**
    * User is coming from the previous page direction. Subclass may implement this to reject showing the page from this direction. If false, the
    * navigation is cancelled, leaving the currently shown page selected.
    * 
    * @return true if the page is valid and should advance, false if the page is invalid and should not advance
    */
   protected boolean enteringPageFromPrevious() {
      // Also called by the wizard on each page it checks when choosing the first page, with the
      // result ignored.
      return true;
   }

   /**
    * User is leaving the page via the back button. If false, the navigation is cancelled, leaving the page represented by this class selected.
    * 
    * @return true if the page is valid and should move back to the previous page, false if the page is invalid and should not advance back.
    */
   protected boolean leavingPageForPrevious() {
      return true;
   }

   /**
    * User is coming from the next page direction. Subclass may implement this to reject showing the page from this direction. If false, the
    * navigation is cancelled, leaving the currently shown page selected.
    * 
    * @return true if the page is valid and should be shown, false if the page should not be shown
    */
   protected boolean enteringPageFromNext() {
      return true;
   }

   /**
    * User is coming directly to this page from another application
    */
   protected void enteringPageFromOtherApp() {
   }

   /**
    * Do post refresh operations, such as setting widget visibility after a refresh
    */
   protected void postRefresh() {
   }

   /**
    * Get the parent controller
    * 
    * @return The parent controller
    */
   protected BaseWizardNewController getParentController() {
      return this.parentController;
   }

   /**
    * Identity comparison; throws if the wizard has no current page.
    */
   protected boolean isCurrentPage() {
      return this == this.parentController.getCurrentPageController();
   }

   /**
    * Every page returns 1 unless overridden; pages of the same class need distinct ranks to be
    * told apart.
    */
   protected int getRank() {
      return 1;
   }

   /**
    * User is navigating by the next/finish button, and this page is currently the current page. Should make sure any modifications have been done
    * before the validation of next/finish action is done
    */
   protected void beforeLeavingPageForNext() {

   }
}
