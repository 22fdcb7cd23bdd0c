/*
 * Defines a clearing house entity keyed by an Integer and bound to a Scope. Most members are
 * getter and setter pairs for configuration: name, state, plugin type, data supplier and external
 * ids, notification and agreement flags, and fee products. Some setters, such as the fee products
 * and web availability, have no matching getter here. Creditors and ClearingHouseData can be read
 * either for the house's own scope or for a given scope, each with an all flag. getDTO turns the
 * entity into a ClearingHouseDTO.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.gl.payment.GeneratedPaymentType;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.Scoped;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;

import java.util.Collection;

public interface ClearingHouse extends KeyedEntity<Integer>, Scoped {
	
	/**
	 * The clearing house type getter returns ClearingHouseType. getType further down returns a
	 * different type, ClearingHousePluginType.
	 */
	public ClearingHouseType getClearingHouseType();
	
	public void setState(final ClearingHouseState state);
	public ClearingHouseState getState();
	
	public String getName();
		
	public void setName(String name);
	
	public PropertyConfiguration getPropertiesConfiguration();
	public void setPropertiesConfiguration(PropertyConfiguration properties);
	
	/**
	 * The fee setters take master products rather than amounts, so each fee is charged as the
	 * product it names.
	 */
	public void setDefaultCollectionFee(MasterProductInterface fee);
	public void setInvalidCollectionFee(MasterProductInterface fee);	
	/**
	 * The enable flag works with the fee product set below. isEnableDynamicTransactionFee reads
	 * the flag back.
	 */
	public void setEnableDynamicTransactionFee( boolean enabled );
	public void setDynamicTransactionFee(MasterProductInterface fee);
	
	public void setRejectionFee(MasterProductInterface fee);

	/**
	 * @return the type
	 */
	public ClearingHousePluginType getType();

	/**
	 * @param type the type to set
	 */
	public void setType(ClearingHousePluginType type);

	/**
	 * @return the dataSupplierId
	 */
	public String getDataSupplierId();

	/**
	 * @param dataSupplierId the dataSupplierId to set
	 */
	public void setDataSupplierId(String dataSupplierId);

	/**
	 * @return the externalClearinghouseId
	 */
	public String getExternalClearinghouseId();
	
	/**
	 * @param externalClearinghouseId the externalClearinghouseId to set
	 */
	public void setExternalClearinghouseId(String externalClearinghouseId);

	/**
	 * Changes the scope the house is bound to. The Scoped parent supplies the reading side.
	 */
	public void updateScope(Scope scope);

	public int getNextSerial();

	/**
	 * Returns the creditors belonging to the clearing house.
	 * 
	 * @param all 		Return all creditors. If false only the active creditors will be returned.
	 */
	public Collection<ClearingHouseCreditor> getCreditors(final boolean all);

	/**
	 * Unscoped overload. The one taking a Scope reads the same data limited to that scope.
	 */
	public ClearingHouseData getClearingHouseData(final boolean all);

	/**
	 * Payment cycle configs are added and removed one at a time. There is no getter for them here.
	 */
	public void addPaymentCycleConfig(PaymentCycleConfig config);
	public void removePaymentCycleConfig(PaymentCycleConfig config);

	public ClearingHouseData getClearingHouseData(final Scope scope, final boolean all);


	/**
	 * Scoped form of getCreditors. The all flag is passed alongside the scope.
	 */
	public Collection<ClearingHouseCreditor> getCreditors(final Scope scope, final boolean all);

	/**
	 * Return a clearing house DTO.
	 */
	public ClearingHouseDTO getDTO();
	
	public boolean getUseClearingHouseNotification();
	public void setUseClearingHouseNotification(boolean notify);

	public void setAvailableOnWeb( boolean availableOnWeb );

	public boolean getPayerGivesAuthorizationExternally();
	public void setPayerGivesAuthorizationExternally(final boolean payerGivesAuthorizationExternally);

	public boolean getCreditCardEndAgreementOnExpiryDate();
	public void setCreditCardEndAgreementOnExpiryDate(final boolean creditCardEndAgreementOnExpiryDate);
	public boolean isAgreementSignatureRequired();
	public void setAgreementSignatureRequired(boolean agreementSignatureRequired);
	public boolean isEnableCardOnFile();
	public void setEnableCardOnFile( boolean enableCardOnFile );
	public void setGeneratedPaymentType(GeneratedPaymentType generatedPaymentType);
	public GeneratedPaymentType getGeneratedPaymentType();
	/**
	 * Setter only. This interface declares no getter for the value.
	 */
	public void setCancelAgreementOnRepSCRejection(boolean value);

	public boolean isEnableDynamicTransactionFee();

	public void setUseCycleBookDateForCollectionFees( boolean useCycleBookDateForCollectionFees );

	/**
	 * A boxed Integer, so unlike the boolean settings a null delay can be stored and returned.
	 */
	public Integer getRejectionFeeDelay();
	public void setRejectionFeeDelay(Integer rejectionFeeDelay);

}
