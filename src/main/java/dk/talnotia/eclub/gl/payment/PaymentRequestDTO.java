/*
 * Gives a read-only view of a payment request: its key, account, serial number and person, its
 * state and type, and two sets of values. The request* getters describe what was asked for, and
 * the transferred* getters describe what the clearing house reported back. It also links the
 * request to its payment agreement and to invoice lines for the rejection and collection fees.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.gl.ar.InvoiceLineKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.Timestamp;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Interface for a payment request.
 */
public interface PaymentRequestDTO extends Serializable	{
	PaymentRequestKey getKey();
	
	String getAccount();
	
	int getSerialNumber();

	FederatedIntegerKey getPersonKey();
	
	String getPersonName();

	String getStatusName();
	
	PaymentRequestState getState();
	
	BigDecimal getRequestAmount();

	SimpleDate getRequestPaymentDate();

	/**
	 * The delivery id uses a boxed Integer, as does the transferred delivery id, so either may be
	 * null.
	 */
	Integer getRequestDeliveryId();
	
	BigDecimal getTransferredAmount();
	
	Integer getTransferredDeliveryId();
	
	SimpleDate getTransferredPaymentDate();
	
	String getTransferredInfo();
	
	ClearingHouseType getClearingHouseType();
	
	/**
	 * Uses Guava's Optional, so an unknown modification time is absent rather than null.
	 */
	Optional<Timestamp> getLastModified();
	
	PaymentRequestType getType();
	
	String getFullReference();

	String getRejectedReasonCode();

	FederatedIntegerSubKey getRejectionFeeInvoiceLineKey();

	FederatedIntegerSubKey getPaymentAgreementKey();

	InvoiceLineKey getCollectionFeeInvoiceLineKey();
}
