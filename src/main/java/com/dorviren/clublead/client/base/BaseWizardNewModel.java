/*
 * Holds the wizard's position as two package-private fields, the current page controller's class
 * and its rank, which together identify one page and are read and written by
 * BaseWizardNewController.
 */
package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;

public class BaseWizardNewModel extends BaseModel {

   /**
    * Compared by identity with each page's getClass(); null means no page has been chosen yet.
    */
   final Field<Class<? extends BaseWizardPageNewController<?>>> currentPageClass
                                                                     = new Field<Class<? extends BaseWizardPageNewController<?>>>(
                                                                              Class.class) {
                                                                        @Override
                                                                        public boolean set(
                                                                                 final Class<? extends BaseWizardPageNewController<?>> value) {
                                                                           return super.set(value);
                                                                        }
                                                                     };

   /**
    * Paired with the class to pick one page; a page's default rank is 1.
    */
   final IntegerField currentPageRank = new IntegerField() {
      @Override
      public boolean set(final Integer value) {
         return super.set(value);
      }
   };

   public BaseWizardNewModel() {
   }
}
