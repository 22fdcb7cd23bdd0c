package com.dorviren.clublead.server.system;

/**
 * Enumerate the different feature flags that are available in the system.
 * All the state information regarding feature flags is defined in the system properties.
 *
 */
public enum FeatureFlag {
		
		/**
		 * As with the other flags, the id is the key looked up in the system properties. It must
		 * stay unchanged when a constant is renamed, and nothing checks ids for uniqueness.
		 */
		NEW_PAYMENT_PROCESSING_HOLIDAYS("new-payment-processing-holidays"),
		ENABLE_RESOURCE_MAINTENANCE("enable-resource-maintenance"),
		INSTALLMENT_FRAMEWORK_ENHANCEMENT("installment-framework-enhancement"),
		ENABLE_NEW_TRANSACTIONS_LOOKUP("enable-new-transactions-lookup"),
		
		/**
		 * The id for the feature flag that determines whether the new
		 * email receipt framework for both account manager and refund capture will be used.
		 */
		EMAIL_RECEIPT_FRAMEWORK("email-receipt-framework"),

		/**
		 * Make public API for events available.
		 */
		EVENTS_AVAILABLE_EXTERNALLY("events-available-externally"),

		/**
		 * Controls if the expiration of documentation requirements checks should be done.
		 */
		ENABLE_DOCUMENTATION_REQUIREMENTS_EXPIRED_STATE("enable-documentation-requirements-expired-state"),

		/**
		 * The id for the feature flag that determines whether the base color
		 * has been determined or we have it in development mode.
		 */
		PRODUCTION_COLOR("production-color"),
		
		CHANGE_SUBSCRIPTION_CREDIT_LINE_ITEM("change-subscription-credit-line-item"),
		
		/**
		 * The id for the feature flag that determines whether the new
		 * refund window will show email receivers
		 */
		EMAIL_RECEIPT_FRAMEWORK_CAPTURE_ENHANCEMENT("email-receipt-framework-capture-enhancement"),

		/**
		 * The id for the feature flag that determines whether the new
		 * show renewal page actions requires privileges
		 */
		SHOW_RENEWAL_REQUIRES_PRIVILEGE("show-renewal-requires-privilege"),

		/**
		 * The id for the feature flag that determines if the print out of the payment note should be available in account manager.
		 */
		CREATE_ACCOUNT_PAYMENT_NOTE_PRINT_OUT("create-account-payment-note-print-out"),
		/**
		 * Controls whether to enable enqueueing/dequeuing of payment request representations into API sent jobs.
		 */
		ENABLE_PAYMENT_REQUEST_REPRESENTATION_SEND_API_JOB("enable-payment-request-representation-send-api-job"),
		
		/**
		 * Controls if the extended person creation field check in person API should be executed.
		 * Functionality deactivated if property is off.
		 */
		ENABLE_EXTENDED_PERSON_CREATION_FIELD_CHECK_IN_PERSON_API("enable-extended-person-creation-field-check-in-person-api"),

		/**
		 * Controls whether the user can select a credits note product as the buy out on the un-add Clip card screen.
		 */
		ENABLE_CLIPCARD_CREDIT_NOTE_BUYOUTS("enable-clipcard-credit-note-buyouts"),
		
		
		/*
		* If the existing auto show up function is not used, it can be deactivated using this flag.
		*/
		DISABLE_AUTO_SHOWUP_JOB("disable-auto-showup-job"),

		/**
		 * The id for the feature flag that determines whether the new
		 * add product form will have the recurring service product option
		 */
		RECURRING_SERVICE_PRODUCT("recurring-service-product"),

		ENABLE_UPDATE_ALL_SETTLEMENTS_ON_SAVE("enable-update-all-settlements-on-save"),
		
		ENABLE_SPLIT_TENDER_PAYOUTS("enable-split-tender-payouts"),
		
		/**
		 * This is the last constant. It has no trailing comma, and the semicolon on the next line
		 * closes the list, so a constant appended after it needs a comma added here.
		 */
		USE_REALIZED_DAYS_FOR_INVOICE_AMOUNTS("use-realized-days-for-invoice-amounts")
	;

	/**
	 * The identifier that is used to read the flag.
	 */
	private final String id;

	/**
	 * @return the identifier for the flag
	 */
	public String getId() {
		return this.id;
	}

	private FeatureFlag(final String id) {
		this.id = id;
	}
}
