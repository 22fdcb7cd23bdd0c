/*
 * Carries the settings of a cash register as one immutable value: name, type, cash flag, the
 * account strings it posts to, the credit card configuration and the scope. It has only getters
 * and no behaviour.
 */
package dk.talnotia.eclub.gl.cr;

import dk.talnotia.eclub.base.scope.Scope;

public class MasterCashregisterDTO {

   private final String name;

   private final CashRegisterType type;

   private final boolean cash;

   /**
    * Every account field is kept as a plain String, and nothing in this class checks its format or
    * whether it is null.
    */
   private final String reconciliationAccount;

   private final String assetAccount;

   private final String roundingAccount;

   private final String errorAccount;

   private final String bankAccount;

   private final String payoutAccount;

   private final String ccAssetAccount;

   private final Scope scope;

   /**
    * Constructor arguments pass this value before scope, even though the fields are declared in
    * the reverse order.
    */
   private final CashRegisterCreditCardConfiguration creditCardConfiguration;

   /**
    * Arguments are taken in a fixed positional order: name, type, cash flag, then seven account
    * strings (reconciliation, asset, rounding, error, bank, payout, credit card asset), then
    * credit card configuration, and finally scope. Swapping two String arguments compiles
    * silently, so callers must keep this order.
    */
   public MasterCashregisterDTO(String name, CashRegisterType type, boolean cash, String reconciliationAccount, String assetAccount,
         String roundingAccount, String errorAccount, String bankAccount, String payoutAccount, String ccAssetAccount,
         CashRegisterCreditCardConfiguration creditCardConfiguration, Scope scope) {
      // The explicit super() only runs Object's constructor and has no other effect.
      super();
      this.name = name;
      this.type = type;
      this.cash = cash;
      this.reconciliationAccount = reconciliationAccount;
      this.assetAccount = assetAccount;
      this.roundingAccount = roundingAccount;
      this.errorAccount = errorAccount;
      this.bankAccount = bankAccount;
      this.payoutAccount = payoutAccount;
      this.ccAssetAccount = ccAssetAccount;
      this.creditCardConfiguration = creditCardConfiguration;
      this.scope = scope;
   }

   /**
    * @return the name
    */
   public String getName() {
      return name;
   }

   /**
    * @return the type
    */
   public CashRegisterType getType() {
      return type;
   }

   /**
    * @return the cash
    */
   public boolean isCash() {
      return cash;
   }

   /**
    * @return the reconciliationAccount
    */
   public String getReconciliationAccount() {
      return reconciliationAccount;
   }

   /**
    * @return the assetAccount
    */
   public String getAssetAccount() {
      return assetAccount;
   }

   /**
    * @return the roundingAccount
    */
   public String getRoundingAccount() {
      return roundingAccount;
   }

   /**
    * @return the errorAccount
    */
   public String getErrorAccount() {
      return errorAccount;
   }

   /**
    * @return the bankAccount
    */
   public String getBankAccount() {
      return bankAccount;
   }

   /**
    * @return the payoutAccount
    */
   public String getPayoutAccount() {
      return payoutAccount;
   }

   /**
    * @return the ccAssetAccount
    */
   public String getCcAssetAccount() {
      return ccAssetAccount;
   }

   /**
    * @return the creditCardConfiguration
    */
   public CashRegisterCreditCardConfiguration getCreditCardConfiguration() {
      return creditCardConfiguration;
   }

   /**
    * @return the scope
    */
   public Scope getScope() {
      return scope;
   }

}
