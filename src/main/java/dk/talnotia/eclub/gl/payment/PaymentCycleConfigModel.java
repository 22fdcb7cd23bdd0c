/*
 * Holds the form state for one payment cycle configuration: general identity, calling days,
 * deadlines and collection procedures, allowed deduction days, deduction day validation plugins,
 * and wizard control flags. Most choices are kept as a pair, with a collection of offered values
 * and a single field for the chosen value. The fields are package-private, so classes in the same
 * package read and write them directly; only the two wizard flags are public. There is no logic
 * here; each field carries its own default.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.common.payment.EFTRenewalPolicyType;
import com.dorviren.clublead.common.payment.PaymentCollectionPolicyType;
import com.dorviren.clublead.common.payment.PaymentCycleType;
import com.dorviren.clublead.common.payment.PaymentRequestNotificationMode;
import com.dorviren.clublead.common.payment.RefundsEnablementMode;

import dk.talnotia.eclub.time.IndividualDeductionDay;
import dk.talnotia.eclub.time.TimeSpan;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Model for payment cycle configs.
 */

public final class PaymentCycleConfigModel extends BaseModel
{
   @SuppressWarnings( "unused" )
   private static final Logger log = LoggerFactory.getLogger( PaymentCycleConfigModel.class );

   // General

   final IntegerField key = new IntegerField();

   final ScopeField scope = new ScopeField();

   final StringField name = new StringField();

   /**
    * Offered customer types; selectedCustomerType holds the chosen one. Cycle types, collection
    * policies, renewal policies, payment request notifications and refund modes follow the same
    * options-plus-selection pattern.
    */
   final CollectionField<CustomerType> customerTypes = new CollectionField<>();

   final Field<CustomerType> selectedCustomerType = new Field<>( CustomerType.class );

   /**
    * Declared before its option list cycleTypes, unlike the customer type pair.
    */
   final Field<PaymentCycleType> selectedCycleType = new Field<>( PaymentCycleType.class );

   final CollectionField<PaymentCycleType> cycleTypes = new CollectionField<>();

   /**
    * Typed as TimeSpan rather than an integer, unlike the day and deadline fields below.
    */
   final Field<TimeSpan> interval = new Field<>( TimeSpan.class );

   // Callings

   final IntegerField renewalDay = new IntegerField();

   final IntegerField invoicingDay = new IntegerField();

   final IntegerField deductionDay = new IntegerField();

   final IntegerField bookDate = new IntegerField();

   final IntegerField daysBeforeDue = new IntegerField();

   // Other settings - deadlines and procedures

   final IntegerField delayOfProcedureStart = new IntegerField();

   final IntegerField signupDeadline = new IntegerField();

   final IntegerField signoffDeadline = new IntegerField();

   final CollectionField<PaymentCollectionPolicyType> collectionPolicies = new CollectionField<>();

   final Field<PaymentCollectionPolicyType> selectedCollectionPolicy = new Field<>( PaymentCollectionPolicyType.class );

   final CollectionField<EFTRenewalPolicyType> renewalPolicies = new CollectionField<>();

   final Field<EFTRenewalPolicyType> selectedRenewalPolicy = new Field<>( EFTRenewalPolicyType.class );

   /**
    * Starts as false, as do recollectAccountBalance and excludeCollectionOnDebt.
    */
   final BooleanField notifyDeductionChange = new BooleanField( false );

   final CollectionField<PaymentRequestNotificationMode> paymentRequestNotifications = new CollectionField<>();

   final Field<PaymentRequestNotificationMode> selectedPaymentRequestNotification = new Field<>( PaymentRequestNotificationMode.class );

   /**
    * Holds the chosen refund mode, while allRefundsEnablementMode holds the choices; here the
    * selection is declared before its options.
    */
   final Field<RefundsEnablementMode> refundEnablementMode = new Field<>( RefundsEnablementMode.class );

   final CollectionField<RefundsEnablementMode> allRefundsEnablementMode = new CollectionField<>();

   final BooleanField recollectAccountBalance = new BooleanField( false );

   final IntegerField collectFutureDays = new IntegerField();

   final BooleanField excludeCollectionOnDebt = new BooleanField( false );

   // Deduction days allowed

   final ListField<IndividualDeductionDay> availableDeductionDaysAllowed = new ListField<>( IndividualDeductionDay.class );

   /**
    * Chosen deduction days, kept apart from the availableDeductionDaysAllowed candidates; both
    * lists hold IndividualDeductionDay entries.
    */
   final ListField<IndividualDeductionDay> selectedDeductionDaysAllowed = new ListField<>( IndividualDeductionDay.class );

   // Deduction day validation plugins

   final ListField<DeductionDayValidationPluginDTO> configuredDeductionDayValidationPlugins = ListField
         .createDefaultEmptyNotPersisted( DeductionDayValidationPluginDTO.class );

   /**
    * Single plugin picked from availableDeductionDayValidationPlugins. The configured list above
    * it is the only list here built through createDefaultEmptyNotPersisted rather than the plain
    * constructor.
    */
   final Field<DeductionDayValidationPluginDTO> selectedDeductionDayValidationPlugin = new Field<>( DeductionDayValidationPluginDTO.class );

   final ListField<DeductionDayValidationPluginDTO> availableDeductionDayValidationPlugins = new ListField<>(
         DeductionDayValidationPluginDTO.class );

   // Control fields for wizard

   /** Default is on. */
   public BooleanField morePluginsToConfigure = new BooleanField( true );

   /**
    * Public like morePluginsToConfigure, but it starts as false where that flag starts as true.
    */
   public BooleanField skipExtraCollection = new BooleanField( false );

}
