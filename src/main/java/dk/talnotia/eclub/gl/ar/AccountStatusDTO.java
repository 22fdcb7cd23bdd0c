/*
 * Groups one account owner's key and name with that owner's account receivable accounts and active
 * payment agreements, so they can be passed around as one serializable value.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;

import java.io.Serializable;
import java.util.Collection;

public class AccountStatusDTO implements Serializable {
   private static final long serialVersionUID = -6486331224552472837L;
   private final Collection<PaymentAgreementDTO> activeAgreements;
   private final Collection<AccountReceivableDTO> accounts;
   private final FederatedIntegerKey ownerKey;
   private final PersonName ownerName;
   /**
    * @param ownerKey  The key of the account owner.
    * @param ownerName  The name of the account owner.
    * @param accounts  The AR accounts.
    * @param activeAgreements  The active payment agreements.
    */
   public AccountStatusDTO(FederatedIntegerKey ownerKey, PersonName ownerName,
           Collection<AccountReceivableDTO> accounts,
           Collection<PaymentAgreementDTO> activeAgreements) {
       // Both collections are kept as the caller passed them, not copied, so later changes by the
       // caller show through the getters.
       this.ownerKey = ownerKey;
       this.ownerName = ownerName;
       this.accounts = accounts;
       this.activeAgreements = activeAgreements;
   }
   
   public Collection<PaymentAgreementDTO> getActiveAgreements() {
       return activeAgreements;
   }
   
   public Collection<AccountReceivableDTO> getAccounts() {
       return accounts;
   }

   public FederatedIntegerKey getOwnerKey() {
       return ownerKey;
   }

   public PersonName getOwnerName() {
       return ownerName;
   }
   
}
