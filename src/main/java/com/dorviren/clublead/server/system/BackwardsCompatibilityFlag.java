package com.dorviren.clublead.server.system;

/** Enumerates the different backwards compatibility flags that are available in the system.
 */
public enum BackwardsCompatibilityFlag {

	/**
	 * Each constant carries the id under which its setting is read. The constant can be renamed,
	 * but the id must stay exactly as written or existing settings stop matching. Nothing checks
	 * that ids are unique, so two constants with the same id would read the same setting.
	 */
	USE_DEV_CERTIFICATE_CHECKS("use-dev-certificate-checks"),
	
	/**
	 * Enable feature security action 'DisablePushMessageSending', which prevents sending of push notifications to external system
	 **/
	ENABLE_DISABLEPUSHMESSAGESENDING_SECURITY_ACTION("enable-DisablePushMessageSending-security-action"),
	
	CHECK_PAYMENT_AGREEMENT_STATE_WHEN_ADDING_REQUESTS_TO_FILE(
			"check-payment-agreement-state-when-adding-requests-to-file"),
	
	DISABLE_PERSON_PRIVILEGE_CACHE(
			"disable-person-privilege-cache"),

	/**
	 * Person privilege cache new acquire/release locking semantics.
	 */
	DISABLE_PERSON_PRIVILEGE_CACHE_LOCKING("disable-person-privilege-cache-locking"),
	
	USE_LEGACY_DB_RECEIVERGROUP_CACHE("use-legacy-db-receivergroup-cache"),
	
	USE_LEGACY_PASSWORD_HASHING_AS_ORIGINAL_FEATURE("use-legacy-password-hashing-as-original-feature"),

	USE_AGREEMENT_LOOKUP_WITH_SLOW_PERFORMANCE("use-agreement-lookup-with-slow-performance"),

	USE_JOIN_PRIVILEGE_GRANTS_ON_EXISTING_DEDUCTIONS("use-join-privilege-grants-on-existing-deductions"),
	
	/**
	 * The id repeats "card" and so differs from the constant name. Configure and search by the id
	 * as written, not by the constant name.
	 */
	DISABLE_IMPROVED_CLIP_CARD_CACHE_FLUSHING("disable-improved-clip-card-card-cache-flushing"),
	
	SHOW_CLEARING_HOUSE_FOR_ADYEN_NOTIFICATION_HOOK("show-clearing-house-for-adyen-notification-hook"),
	
	OLD_CAMP_SALE_CREATE_BOOKINGS("old-camp-sale-create-bookings"),
	
	/**
	 * Avoid linking payment agreements to center connection ids if not multiple payment agreement setup
	 */
	AVOID_LINKING_PAYMENT_AGREEMENTS_IF_NOT_MPA("avoid-linking-payment-agreements-if-not-multiple-payment-agreement-setup"),
	
	USE_BATCH_JOB_FOR_CAMP_SALE_CREATE_BOOKINGS("use-batch-job-for-camp-sale-create-bookings"),
	
	DONT_COUNT_OPEN_PARTICIPATIONS_WHERE_PARTICIPANT_OWNS_BOOKING("dont-count-open-participations-where-participant-owns-booking"),
	
	/**
	 * The id keeps a mixed-case word in the middle. It is read exactly as written, so do not
	 * change its case.
	 */
	DISABLE_GET_CENTER_ACCESS_PRIVILEGES_FOR_PRODUCT_OPTIMIZATION("disable-getCenterAccessPrivilegesForProduct-optimization"),
	
	SHOPPING_BASKET_PRICES_UPDATED_ON_GET("shopping-basket-prices-updated-on-get"),
	
	DISABLE_SKIP_REDUNDANT_FETCHING_ACCESS_PRODUCTS_ON_FRONTDESK("disable-skip-redundant-fetching-access-products-on-frontdesk"),
	
	/**
	 * The id's wording differs from the constant name. Lookups use the id, so keep it unchanged.
	 */
	DO_NOT_PROCESS_CAMP_SALE_IN_BAGS("do-no-process-camp-sale-in-bags"),
	
	DEFAULT_GROUPING_AR_INSTALLMENT_TRANSACTION_TABLE("default-grouping-ar-installment-transaction-table"),
	
	DISABLE_PAYMENT_AGREEMENT_CHECK("disable-payment-agreement-check"),
	
	/**
	 * This id and several below use underscores instead of hyphens. Separators are part of the id,
	 * so keep the form each id already has.
	 */
	DISABLE_MINIMUM_OWNER_AGE_RULE_FOR_COURSES("disable_minimum_owner_age_rule_for_courses"),
	
	DISABLE_CONFIRM_PARTICIPATION_MESSAGE_SENT_BY_PROGRAM("disable-confirm-participation-message-sent-by-program"),

	SKIP_CHECK_PAYMENT_AGREEMENT_FOR_INSTALLMENTS("skip_check_payment_agreement_for_installments"),

	DISABLE_LIST_NOT_FULL_BOOKING_RULE_FOR_THE_CAMP_BOOK_FROM_CLIENT("disable_list_not_full_booking_rule_for_the_camp_book_from_client"),
	
	/**
	 * Rollback to old layout for course card 
	 */
	USE_OLD_COURSE_CARD_LAYOUT("use-old-course-card-layout"),
	
	/** 
	 * Don't search for installment plan account on same owner
	 */
	DONT_LOOKUP_INSTALLMENT_PLAN_ACCOUNT_BY_OWNER("dont-lookup-installment-plan-account-by-owner"),
	
	DO_NOT_HANDLE_DEPT_COLLECTION_CASES_RIGHT_AFTER_MARK_AS_DONE("do_not_handle_dept_collection_cases_right_after_mark_as_done"),
	
	USE_OTHER_PAYER_PAYMENT_AR_FOR_EXPOSING_INFO_ON_API("use-other-payer-payment-ar-for-exposing-info-on-api"),

	USE_SINGLE_LEVEL_JSON_MAP_EVENT_INTO_EXTENDED_ATTRIBUTES("use-single-level-json-map-event-into-extended-attributes"),

	/**
	 * Error when cancelling non-tentative participation due to cancellation period
	 */
	ERROR_WHEN_CANCELLING_NON_TENTATIVE_BY_CUT_OFF("error-when-cancelling-non-tentative-by-cut-off"),
	
	/**
	 * Allow creation of participations in tentative state
	 */
	ALLOW_PARTICIPATION_STATE_TO_TENTATIVE("allow-participation-state-to-tentative"),
	
	/**
	 * Trigger event only when cancellation of main booking.
	 */
	TRIGGER_PARTICIPATION_CANCELLATION_EVENT_ONLY_FOR_MAIN_BOOKINGS("trigger_participation_cancellation_event_only_for_main_bookings"),
	
	/**
	 * Additional check for camp sales
	 */
	REQUIRE_ADD_INVOICE_TO_INSTALLMENT_PLAN_ACTION_WHEN_EDIT_CAMP("require_add_invoice_to_installment_plan_action_when_edit_camp"),
	
	/**
	 * Transfer should use incoming payment agreement payment method if not specified.
	 */
	TRANSFER_WITH_DEFAULT_COLLECTION_MODE("transfer-with-default-collection-mode"),
	
	/**
	 * Disable check for camp add-on product purchase
	 */
	ALLOW_PURCHASE_OF_CAMPAIGN_ADDON_AFTER_INITIAL_PURCHASE("allow_purchase_of_campaign_add-on_after_initial_purchase"),
	
	/**
	 * Rollback recurrence page
	 */
	ROLLBACK_RECURRENCE_PAGE("rollback-recurrence-page"),
	
	CHECK_ALL_PLANNED_SUBSCRIPTION_PRIVILEGE_USAGES_WHEN_HANDLING_BLOCKED_PERIOD("check_all_planned_subscription_privilege_usages_when_handling_blocked_period"),
	
	/**
	 * Prevent the collection jobs from trying to collect any payer and
	 * payment account pair that also occurs in an other payer in any payment tenders.
	 */
	COLLECTION_JOBS_SKIP_OTHER_PAYER("collection-jobs-skip-other-payer"),
	
	/**
	 * Include subscriptions that are in state transferred in deferred planned revenue reports.
	 */
	TRANSFERRED_SUBSCRIPTIONS_INCLUDED_IN_PAST_MONTH("transferred_subscriptions_included_in_past_month"),
	
	/** 
	 * No postgres JDBC optimizations are activated based on the driver version.
	 */
	DISABLE_PG_OPTIMIZATIONS("disable-pg-optimizations"),
	
	DEFERRED_SUBSCRIPTION_REVENUE_COUNT_START_ON_CUT_DATE_AS_ZERO_DAYS("deferred-subscription-revenue-count-start-on-cut-date-as-zero-days"),

	DISABLE_CHECKING_AVAILABILITY_PERIOD_ON_ACTIVITY_FOR_BOOKING_CREATION("disable-checking-availability-period-on-activity-for-booking-creation"),
	
	STOP_SUBSCRIPTION_DISABLE_RECURSIVE_TRANSFERRED_FROM_PERIOD_LOOKUP("stop-subscription-disable-recursive-transferred-from-period-lookup"),
	
	DISABLE_CANCEL_EFT_SUBSCRIPTION_IN_STATE_CREATED_IN_EFT_AUTO_RENEWAL_JOB("disable-cancel-eft-subscription-in-state-created-in-eft-auto-renewal-job"),
	
	SHOPPING_BASKET_ITEM_QUANTITY_DISABLE_INCREMENTAL_UPDATE("shopping-basket-item-quantity-disable-incremental-update"),
	
	/**
	 * Do not maintain supplier on the clip cards used for camp booking.
	 */
	DISABLE_PRIVILEGE_SUPPLIER_FROM_CLIPCARD_WHEN_CAMP_BOOKING("disable-privilege-supplier-from-clipcard-when-camp-booking"),
	
	OLD_BEHAVIOUR_DISPLAYING_BALANCE_IN_INVOICE_TEMPLATE("old_behaviour_displaying_balance_in_invoice_template"),
	
	SET_THE_ORIGINAL_TIMEOUT_FOR_AR_TRANSACTION_SETTLEMENT_JOB("set_the_original_timeout_for_ar_transaction_settlement_job"),

	SET_THE_ORIGINAL_TIMEOUT_FOR_PAYMENT_COLLECTION_JOB("set_the_original_timeout_for_payment_collection_job"),
	
	/**
	 * The constant name and the id spell the subscription-renewal word differently. The id is what
	 * is read.
	 */
	ERROR_WHEN_AUTORENEWEFT_USING_STOPSUBSCRIPTONRENEWAL_ON_FROZEN_SUBSCRIPTION("error-when-autoreneweft-using-stopsubscriptionrenewal-on-frozen-subscription"),
	
	OVERRIDE_PERIOD_PRODUCT_PRICE_IN_TEMPLATE_FIELDS("override-period-product-price-in-template-fields"),
	
	/**
	 * Disable the feature used to replace the remove button on tabs in the camp booking page, with a cancel button.
	 */
	DISABLE_REMOVE_BUTTON_FOR_CAMP_BOOKING_WHEN_CANCELLING_MEMBERS("disable_remove_button_for_camp_booking_when_cancelling_members"),
	
	/**
	 * Disable the clip size specific price calculation when transfer clipcard subscription.
	 */
	DISABLE_TRANSFER_CLIPCARD_SUBSCRIPTION_CLIPSIZE_PRICE_CALCULATION("disable_transfer_clipcard_subscription_clipsize_price_calculation"),
	
	/**
	 * Disable the check for the camp date span when booking camps
	 */
	DISABLE_CHECK_FOR_CAMP_SPAN_OVER_WEEKS("disable_check_for_camp_span_over_weeks"),

	DISABLE_REUSE_SHARED_ELECTIVE_CLIPS_BY_RECURRING_PARTICIPATION("disable_reuse_shared_elective_clips_by_recurring_participation"),

	USE_SLOW_INVENTORY_STATUS_QUERY("use-slow-inventory-status-query"),

	DISABLE_CHECK_FOR_CHILD_AGE_WHEN_ADDING_TO_FAMILY("disable_check_for_child_age_when_adding_to_family"),
	/**
	 * Optimistic locking for adding participations in parallel to the same subscription. 
	 */
	DISABLE_LATE_LOCKING_FOR_ADD_PARTICIPATIONS("disable-late-locking-for-add-participations"),

	/**
	 * The id is upper case and equals the constant name, unlike the lower-case ids around it. Keep
	 * its case as written.
	 */
	ALL_COURSES_WEB_ENABLED("ALL_COURSES_WEB_ENABLED"),
	
	LOAD_UNLIMITED_ACCESS_PRODUCTS_IN_QUICK_MENU("load-unlimited-access-products-in-quick-menu"),
	
	TENTATIVE_CUTOFF_INCLUDES_NON_TENTATIVE("tentative-cutoff-includes-non-tentative"),
	
	ROLLBACK_DEFERRED_REVENUE_QUERY("rollback-deferred-revenue-query"),
	
	ROLLBACK_CONSIDER_CLIP_CARDS_WITH_MULTIPLE_DEDUCTION_AMOUNTS("rollback-consider-clip-cards-with-multiple-deduction-amounts"),
	
    DO_NOT_ENFORCE_MIN_PARTICIPATIONS_RESTRICTION("do-not-enforce-min-participations-restriction"),
    
    EXTEND_BINDING_END_DATE_AFTER_FREEZE("extend-binding-end-date-after-freeze"),
    
    /**
     * The word order in the id differs from the constant name. Lookups use the id, not the name.
     */
    ROLLBACK_NEW_API_GET_AVAILABLE_TRAINING_INTERVALS_BEHAVIOR("rollback-new-get-api-available-training-intervals-behavior"),
    
    ROLLBACK_INVALID_BANK_INFO_ERROR("rollback-invalid-bank-info-error"),
    
    ROLLBACK_NEW_SUBSCRIPTION_CONTRACT_SUMMARY_LOGIC("rollback-new-subscription-contract-summary-logic"),
    
    DISABLE_PRODUCT_CATALOG_ENHANCEMENT("disable-product-catalog-enhancement"),
    
    ROLLBACK_OPEN_TASK_ONE_DAY_LESS_IN_FUTURE("rollback-open-task-one-day-less-in-future"),
    
    ROLLBACK_SUGGESTION_OF_CLIPCARD_PRODUCTS("rollback-suggestion-of-clipcard-products"),
    
    ROLLBACK_CONFIRM_INSTEAD_OF_CREATE("rollback-confirm-instead-of-create"),
    
    DISABLE_UPGRADE_DOWNGRADE_REDIRECT_TO_FRONTDESK("disable-upgrade-downgrade-redirect-to-frontdesk"),
    
    ROLLBACK_SET_MICRO_CREDIT_AMOUNT_VIA_API("rollback-set-micro-credit-amount-via-api"),
    
    USE_DEPRECATED_PAYOUT_TRANSACTIONS("use-deprecated-payout-transactions"),
    
    ROLLBACK_FILE_MANAGEMENT_SET("rollback-file-management-set"),
    
    DO_NOT_MARK_GENERATED_EXPORT_FILES_FAILED("do_not_mark_generated_export_files_failed"),
	
	DISABLE_CLEARTAX_MAPPER_IMPROVEMENTS("disable-cleartax-mapper-improvements"),

	/**
	 * Force-deactivation of the person-filtering utility that informs business products as to whom, for any given person,
	 * they have override info for.
	 *
	 */
	DISABLE_PRODUCT_INFO_OVERRIDE_RESOLVER("disable-product-info-override-resolver"),

	/**
	 * Disable automatic flush mode
	 */
	DISABLE_FLUSH_MODE_TYPE_AUTO("disable-flush-mode-type-auto"),

	/**
	 * Old way for freeze period start/end is calculated, using the last day of 30-day months would "silently" change the start/end
	 */
	DISABLE_FREEZE_PERIOD_LAST_DAY_OF_MONTH_FIX("disable-freeze-period-last-day-of-month-fix"),
	
	/**
	 * The id mixes an underscore with hyphens and words its ending differently from the constant
	 * name. Keep it exactly as written.
	 */
	DONT_CLEAR_OLD_SHOPPING_BASKET_INVOICE_LINKS("dont_clear-old-shopping-baskets-invoice-links"),
	
	/**
	 * Keep using the person contact preferences when finding suggestions in the SMS screen.
	 */
	ROLLBACK_IGNORE_CHANNEL_PREFERENCE_FOR_PARTICIPATION("rollback-ignore-channel-preference-for-participation"),

	/**
	 * Use the v2 API used to integrate with Post Code Anywhere
	 */
	USE_POSTCODE_ANYWHERE_V2_API("use-postcode-anywhere-v2-api"),

	/**
	 * Ignore create/edit move booking action check in the move booking page.
	 */
	DISABLE_SPECIFIC_MOVE_BOOKING_ACTION_CHECK("disable-specific-move-booking-action-check"),

	/**
	 * Enable the old flow for adding a new credit card payment method through the account manager integration.
	 */
	ENABLE_OLD_PAYMENT_METHOD_ACTION_CC("enable-old-payment-method-action-flow-cc"),
	
	/** If the center is not in UTC timezone, ignore center specific timezone for overdue balance calculations */
	OMIT_CENTER_TIMEZONE_FOR_OVERDUE_BALANCE("omit-center-timezone-for-overdue-balance"),

	/**
	 * Disable the usage of the original Daily Product Price and Original Sparring Price when calculating deduction
	 * and if the page_template_field config is PERIOD PRODUCT PRICE and the product at the period start has a daily
	 * product price or sparring price change rule setup then calculate the price based off what the price would have
	 * been at the period start and not what it is now (either on the daily product price entity or the sparring price.
	 */
	DISABLE_ORIGINAL_START_DATE_TO_CALCULATE_DEDUCTION("disable-original-start-date-to-calculate-deduction"),
	
	SILENT_ROLLBACK_ERROR_ON_SYS_PROP_CACHE("silent-rollback-error-on-sys-prop-cache"),
	
	/**
	 * To skip improved subscription lookup calls.
	 */
	SKIP_IMPROVED_SUBSCRIPTION_LOOKUP("skip-improved-subscription-lookup"),
	
	/**
	 * Revert the feature that wrapped blocking flush around center data updates for 
	 * AR posting and deduction. 
	 */
	IGNORE_BLOCKING_FLUSH_FOR_CENTER_DATA_CHANGES("ignore-blocking-flush-for-center-data-changes"),

	/**
	 * Disable new contract generation on recurring subscription renewal, cancellation and edit
	 */
	LEGACY_CONTRACT_GENERATION_ON_SUBSCRIPTION_CHANGE("legacy-contract-generation-on-subscription-change"),

	USE_SQL_QUERY_FOR_PAYMENT_JOBS("use-sql-query-for-payment-jobs"),

	DISABLE_SCOPE_CACHE_REFRESH_JOB("disable-scope-cache-refresh-job"),
	
	/**
	 * Flag to make clip card minimizing task visible earlier.
	 */
	SKIP_MINIMIZING_TASK_CHECKS("skip-minimizing-task-checks"),

	CREDIT_INSTALLMENT_BALANCE_TO_PAYMENT_ACCOUNT(
			"credit-installment-balance-to-payment-account"),
	
	/**
	 * Make hooks no more responsible for handling import files immediately.
	 */
	DISABLE_IMMEDIATE_IMPORT_FILE_HANDLING_FOR_HOOKS("disable-immediate-import-file-handling-for-hooks"),

	/**
	 * Do not allow skipping error payment requests when creating a file.
	 */
	DISABLE_SKIP_ERROR_PAYMENT_REQUESTS("disable-skip-error-payment-requests"),

	ALLOW_CONVERSION_FROM_EXISTING_POSTAL_INFO("allow-conversion-from-existing-postal-info"),

	ROLLBACK_EVENT_CONDITIONS_BLOCKING_VALIDATION_CHANGE(
			"rollback-event-conditions-blocking-validation-change"),

	DISABLE_FIND_ORIGINAL_REQUEST_FROM_REFUND_VIA_IP(
			"disable-find-original-request-from-refund-via-ip"),

	/**
	 * Disable multiple credit lines to be created per a singular invoice line, in case of corrected price calculations
	 * from overlaps of frozen periods.
	 */
	DISABLE_MULTIPLE_CREDIT_LINES_PER_INVOICE_LINE("disable-multiple-credit-lines-per-invoice-line"),

	/**
	 * Do not watch out when a product is changed to something that is not creditable.
	 */
	DISABLE_CREDITABILITY_VALIDATION_AT_INSERT_TIME("disable-creditability-validation-at-insert-time"),

	/**
	 * Disable experimental feature related to account price override on subscription with
	 * pause and multiple periods.
	 */
	DISABLE_CORRECTED_PRICING_ON_SUBSCRIPTION_CHANGE_PRICE_OVERRIDE("disable-corrected-pricing-on-subscription-change-price-override"),

	USE_LEGACY_HANDBACK_CHECK_FOR_FAILED_ATTEMPTS("use-legacy-handback-check-for-failed-attempts"),

	USE_CENTER_TIME_FOR_CC_DUE("use-center-time-for-cc-due"),

	ROLLBACK_PRIVILEGE_MODE_TENTATIVE_CONFIRMATION_FOR_COURSES("rollback-privilege-mode-tentative-confirmation-for-courses"),

	ROLLBACK_TENTATIVE_PARTICIPATION_SAME_DAY_CONFIRMATION_JOB("rollback-tentative-participation-same-day-confirmation-job"),
	
	DISABLE_NEW_TEMPLATE_FINDER("disable-new-template-finder"),

	USE_OTHER_FOR_SHOW_UP("use_other_for_show_up"),
	
	USE_LEGACY_PAYMENT_REQUEST_SEND_API_BATCH_QUERY("use-legacy-payment-request-send-api-batch-query"),
	
	DISABLE_FIX_FOR_INCORRECT_LEAD_TO_PROSPECT_TRANSITION("disable-fix-for-incorrect-lead-to-prospect-transition"),
	
	ROLLBACK_RSP_DEDUCTION_DATE_CHANGES("rollback-rsp-deduction-date-changes"),
	
	/**
	 * Disable the new independent nightly jobs ranking feature.
	 */
	DISABLE_NEW_INDEPENDENT_NIGHTLY_JOBS_RANKING("disable-new-independent-nightly-jobs-ranking"),
	
	DISABLE_PRE_RUN_PERSON_PRIVILEGE_CACHE_FILLER_JOB("disable-pre-run-person-privilege-cache-filler-job"),
	
	/**
	 * Disable SMTP connection reuse.
	 */
	DISABLE_SMTP_CONNECTION_REUSE("disable-smtp-connection-reuse"),
	
	DISABLE_MASTER_JOBS_DEPENDENCIES("disable-master-jobs-dependencies"),
    
	/**
	 * The ids of this and the next constant say "jobs" while the names say JOB. The ids are what
	 * is read.
	 */
	DISABLE_RELATION_STATUS_UPDATE_JOB_DEPENDENCIES("disable-relation-status-update-jobs-dependencies"),
	
	DISABLE_SUBSCRIPTION_STATUS_UPDATE_JOB_DEPENDENCIES("disable-subscription-status-update-jobs-dependencies"),

	/**
	 * This is the last constant and closes the list with a semicolon. Add new constants before it,
	 * separated by commas.
	 */
	DISABLE_COMMIT_MULTIPLE_TRANSACTIONS_JOB_UPDATE_STATUS("disable-commit-multiple-transactions-job-update-status");

	/**
	 * The identifier that is used to read the flag.
	 */
	private final String id;

	/**
	 * @return the identifier for the flag
	 */
	public String getId() {
		// Returns the id fixed at declaration, which never changes for the life of the constant.
		return this.id;
	}

	/**
	 * Every constant passes a string literal, so id is never null.
	 */
	private BackwardsCompatibilityFlag(final String id) {
		this.id = id;
	}
}
