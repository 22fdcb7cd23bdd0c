package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.base.cond.ICondition;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.swt.widgets.Composite;

/**
 * Base view class for a page in a wizard or multi-page form
 * 
 * @param <M>
 *           Model Class
 * @param <C>
 *           Controller class
 */
public abstract class BaseWizardPageNewView<M extends BaseModel, C extends BaseWizardPageNewController<M>> extends BaseView<M, C> {

   /**
    * Constructor
    * 
    * @param parent
    * @param controller
    */
   protected BaseWizardPageNewView(final Composite parent, final C controller) {
      super(parent, controller);
   }

   /**
    * Get the header string of this page
    * 
    * @return the header text
    */
   protected String getHeader() {
      // The header text comes from the custom text with key "header".
      return getCustomText("header");
   }

   /**
    * Defines the conditions that must be met before moving to the next page in this screen.
    * This will be checked when the user press Next. Normally this will be a controller's field that ensures that the user has correctly input data.
    * 
    * The key to help the user to fulfill the conditions is to generate a status message that the user can understand and that guides the user to
    * understand what to do.
    * 
    * Default implementation returns an empty collection, i.e. nothing is checked, the user may always navigate forward.
    * 
    * @return The conditions for moving to the next page
    */
   protected Collection<ICondition> getNextConditions() {
      return Collections.emptyList();
   }

   /**
    * OK to show this page?
    * 
    * @return the conditions for showing this page
    */
   protected Collection<ICondition> getVisibleConditions() {
      // An empty collection means the page always shows. The wizard checks these when choosing the
      // first page and when skipping pages on previous and next.
      return Collections.emptyList();
   }

   /**
    * What is showing in the footer?
    * 
    * @return the conditions shown in the footer
    */
   protected Collection<ICondition> getFooterConditions() {
      // The footer shows the visible conditions unless a page overrides this.
      return getVisibleConditions();
   }
}
