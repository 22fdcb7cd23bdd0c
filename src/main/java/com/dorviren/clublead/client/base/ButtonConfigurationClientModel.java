/*
 * Holds one boolean flag per button, read and written directly by
 * ButtonConfigurationClientController in the same package, which fills them with defaults or from
 * a client profile. The fields are package-private and final, so the flag objects never change;
 * only their values do.
 */
package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.base.field.BooleanField;

public final class ButtonConfigurationClientModel extends BaseModel {

   /**
    * Explicit version id for Java serialization, so compatibility does not depend on a computed
    * class hash.
    */
   private static final long   serialVersionUID      = 6063923295444322937L;

   /**
    * Paired with AppName.FRONT_DESK in the controller, not with a name about a shopping basket.
    */
   final BooleanField          shoppingBasketButton  = new BooleanField();
   final BooleanField          todosButton           = new BooleanField();
   final BooleanField          administrationButton  = new BooleanField();
   final BooleanField          classesButton         = new BooleanField();
   final BooleanField          calendarButton        = new BooleanField();
   final BooleanField          accessPointsButton    = new BooleanField();
   final BooleanField          inventory             = new BooleanField();
   /**
    * Paired with AppName.FINANCE_CONFIGURATION.
    */
   final BooleanField          finance               = new BooleanField();
   /**
    * configureSystem and configureClients pair with SYSTEM_CONFIGURATION and CLIENT_CONFIGURATION.
    */
   final BooleanField          configureSystem       = new BooleanField();
   final BooleanField          configureClients      = new BooleanField();
   final BooleanField          activities            = new BooleanField();
   final BooleanField          planning              = new BooleanField();
   final BooleanField          reports               = new BooleanField();
   final BooleanField          performance           = new BooleanField();
   final BooleanField          files                 = new BooleanField();
   final BooleanField          childCare             = new BooleanField();
   final BooleanField          memberService         = new BooleanField();
   final BooleanField          person                = new BooleanField();
   final BooleanField          company               = new BooleanField();
   final BooleanField          family                = new BooleanField();
   final BooleanField          cashRegister          = new BooleanField();
   final BooleanField          help                  = new BooleanField();
   final BooleanField          membershipSale        = new BooleanField();
   final BooleanField          courses               = new BooleanField();
   final BooleanField          crm                   = new BooleanField();

   public ButtonConfigurationClientModel() {
   }

}
