/*
 * Describes a creditor entity that belongs to a clearing house, is keyed by
 * ClearingHouseCreditorPK and is tied to a scope. It carries state, display and internal names,
 * property configuration and a set of general ledger accounts. The deposit, liability, rejection
 * and indemnity accounts are plain values, while the refund, invoice fee and rejection fee
 * accounts are wrapped in Guava Optional. A creditor can point to a default creditor and to
 * receiver creditors. Its fields and DTO are read through an IClearingHouseConfiguration supplied
 * by the caller.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.gl.InvoiceFeeAccountKey;
import com.dorviren.clublead.gl.RefundAccountKey;
import com.dorviren.clublead.gl.RejectionFeeAccountKey;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.Scoped;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;

import java.util.Collection;

public interface ClearingHouseCreditor extends KeyedEntity<ClearingHouseCreditorPK>, Scoped {

  @Override
  ClearingHouseCreditorPK getKey();

  /**
   * The clearing house containing this creditor
   */
  ClearingHouse getClearingHouse();

  ClearingHouseCreditorState getState();

  void setState(ClearingHouseCreditorState state);

  /**
   * The clearing master ID
   */
  String getID();

  boolean isDefaultCreditor();

  /**
   * Name, where the creditor should show up in dropdown lists etc.
   * 
   */
  String getName();

  void setName(String name);

  void setPropertiesConfiguration(PropertyConfiguration propertiesConfiguration);

  PropertyConfiguration getPropertiesConfiguration();

  /**
   * Name for internal use
   * 
   */
  void setDescription(String description);

  String getDescription();

  void setDisableUnplacedPayments(boolean disableUnplacedPayments);

  /**
   * Creditor fields are read and written through a caller-supplied configuration, so the same
   * adapter should be passed to the getter and to the setter.
   */
  ClearingHouseCreditorFields getCreditorFields(IClearingHouseConfiguration clearingHouseAdapter);

  void setCreditorFields(IClearingHouseConfiguration clearingHouseAdapter,
      ClearingHouseCreditorFields creditorFields);

  /**
   * Each account has a federated key accessor alongside the Account getter and setter, so the key
   * can be read without calling getDepositAccount.
   */
  FederatedIntegerKey getDepositAccountKey();

  Account getDepositAccount();

  void setDepositAccount(Account depositAccount);

  FederatedIntegerKey getLiabilityAccountKey();

  Account getLiabilityAccount();

  void setLiabilityAccount(Account liabilityAccount);

  FederatedIntegerKey getRejectionAccountKey();

  String getRejectionAccountName();

  Account getRejectionAccount();

  void setRejectionAccount(Account rejectionAccount);

  FederatedIntegerKey getIndemnityAccountKey();

  String getIndemnityAccountName();

  Account getIndemnityAccount();

  void setIndemnityAccount(Account indemnityAccount);

  /**
   * The refund, invoice fee and rejection fee accounts use Optional for name, account, key and
   * setter alike, unlike the four required accounts above.
   */
  Optional<String> getRefundAccountName();

  Optional<Account> getRefundAccount();

  void setRefundAccount(Optional<Account> refundAccount);

  Optional<RefundAccountKey> getRefundAccountKey();

  ClearingHouseCreditor getDefaultClearingHouseCreditor();

  void setDefaultClearingHouseCreditor(ClearingHouseCreditor defaultClearingHouseCreditor);

  /**
   * Getters here return creditor keys, while setReceiverClearingHouseCreditors takes creditor
   * entities.
   */
  Collection<ClearingHouseCreditorPK> getReceiverClearingHouseCreditors();

  void setReceiverClearingHouseCreditors(Collection<? extends ClearingHouseCreditor> creditors);

  Collection<ClearingHouseCreditorPK> getReceivingForClearingHouseCreditor();

  /**
   * Building the DTO needs the clearing house configuration, as getCreditorFields does.
   */
  ClearingHouseCreditorDTO getDTO(IClearingHouseConfiguration clearingHouseAdapter);


  @Override
  Scope getScope();

  void updateScope(Scope scope);

  void setReferenceModifier(FullPaymentReferenceModifier referenceModifier);

  void setWebText(String webText);

  String getWebText();

  void setSellerCenterId(Integer sellerCenterId);

  Integer getSellerCenterId();

  @Override
  ClearingHouseCreditorPK getPrimaryKey_2();

  Optional<String> getInvoiceFeeAccountName();

  Optional<Account> getInvoiceFeeAccount();

  void setInvoiceFeeAccount(Optional<Account> invoiceFeeAccount);

  Optional<InvoiceFeeAccountKey> getInvoiceFeeAccountKey();

  Optional<String> getRejectionFeeAccountName();

  Optional<Account> getRejectionFeeAccount();

  Optional<RejectionFeeAccountKey> getRejectionFeeAccountKey();

  void setRejectionFeeAccount(Optional<Account> rejectionFeeAccount);

}
