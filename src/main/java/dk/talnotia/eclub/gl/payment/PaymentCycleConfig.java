package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.common.payment.EFTRenewalPolicyType;
import com.dorviren.clublead.common.payment.PaymentCycleType;
import com.dorviren.clublead.common.payment.PaymentRequestNotificationMode;
import com.dorviren.clublead.common.payment.RefundsEnablementMode;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.Scoped;

/**
 * The <code>PaymentCycleConfig</code> interface.
 */
public interface PaymentCycleConfig extends KeyedEntity<Integer>, Scoped {

	/**
     * Get the company flag of the entity.
	 */
    public boolean getCompany();
    
    public TimeUnit getIntervalType();
    
    public int getInterval();
    
    public int getInvoicingDay();
    
    public int getDaysBeforeDue();
    
    /**
     * These three return Integer rather than int and may be null. Check for null before unboxing,
     * or a NullPointerException follows.
     */
    public Integer getSignUpDeadline();
    
    public Integer getSignOffDeadline();
    
    public Integer getDeductionDay();

	public int getRelativeRenewalDays();

	public int getCashCollectionDelay();
	
	/**
	 * Gives the configuration as a PaymentCycleConfigDTO, the type updateInvoiceIntervalConfig
	 * accepts and returns, and the type PaymentCycleConfigCache stores.
	 */
	public PaymentCycleConfigDTO getDTO();
	
	public PaymentCycleType getCycleType();
	
    public String getName();
    
    public RefundsEnablementMode getRefundsEnablementMode();

	public boolean getRecollectAccountBalance();

    /**
     * Update an existing PaymentCycle
     * 
     * <p/>
     * Note: By invoice-interval is meant the number of days an invoice is
     * actively used before it wraps over into a new invoice.
     * 
     * @param configDTO
     *            A PaymentCycleConfigDTO
     * @throws IllegalInvoiceIntervalException
     *             Thrown if a payment cycle may not be used to change the
     *             invoice interval, while a different cycle is still active.
     */
    public PaymentCycleConfigDTO updateInvoiceIntervalConfig(PaymentCycleConfigDTO configDTO) throws IllegalInvoiceIntervalException;

    public String toString();
    
	public PaymentRequestNotificationMode getPaymentRequestNotificationMode();

	/**
	 * Unlike most members here, which are read-only, these two setters change the entity in place.
	 */
	public void setPaymentRequestNotificationMode(
			PaymentRequestNotificationMode paymentRequestNotificationMode);

	public void setRenewalPolicyType(EFTRenewalPolicyType renewalOwnFreq);
	
}
