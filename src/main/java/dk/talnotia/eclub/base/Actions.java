/*
 * Lists every staff action as a constant of the Type base class, each built from a system id and a
 * role name. Each constant passes its class, its id, its name with a leading underscore and its
 * bare name to the Type constructor, and the static lookups by id, by role name and of all actions
 * go through Type with this class. getKeywords derives a set of Keyword values from the words of
 * the role name. The ids run from 1 to 508 with no gaps and no repeats.
 */
package dk.talnotia.eclub.base;

/**
 * The actions a staff member can be allowed: each is a system role that the security checks ask
 * for in a scope. The id is the action's system id in the role table and the external name its
 * role name; neither may change once in use.
 */
public final class Actions extends Type<Actions>
{
    /**
     * Fixed at 1, so serialized actions keep passing the version check while the fields stay the
     * same.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Ids 1 to 490 follow the character order of the role names, where an underscore sorts after
     * every letter (CASHIER before CASH_IN); the names added later take the next free ids from 491
     * on instead. The A names take ids 1 to 43.
     */
    public static final Actions ADD_CHILD = new Actions( 1, "ADD_CHILD" );
    public static final Actions ADD_CREDIT_NOTE_TO_INSTALLMENT_PLAN = new Actions( 2, "ADD_CREDIT_NOTE_TO_INSTALLMENT_PLAN" );
    /**
     * getKeywords sees the words ADD and FRIENDS here: a keyword named FRIENDS matches, but one
     * named FRIEND does not, since only the keyword's trailing S is dropped, never the word's.
     */
    public static final Actions ADD_FRIENDS = new Actions( 3, "ADD_FRIENDS" );
    public static final Actions ADD_INVOICE_TO_INSTALLMENT_PLAN = new Actions( 4, "ADD_INVOICE_TO_INSTALLMENT_PLAN" );
    /**
     * Keywords of several words match too: one named DO_NOT_CALL matches
     * _ADD_TO_INTERNAL_DO_NOT_CALL_LIST_ because its surrounding underscores line up with the word
     * edges.
     */
    public static final Actions ADD_TO_INTERNAL_DO_NOT_CALL_LIST = new Actions( 5, "ADD_TO_INTERNAL_DO_NOT_CALL_LIST" );
    public static final Actions ADD_TO_INTERNAL_DO_NOT_EMAIL_LIST = new Actions( 6, "ADD_TO_INTERNAL_DO_NOT_EMAIL_LIST" );
    public static final Actions ADD_TO_INTERNAL_DO_NOT_SMS_LIST = new Actions( 7, "ADD_TO_INTERNAL_DO_NOT_SMS_LIST" );
    public static final Actions ADJUST_BINDING_PRICE_MANUALLY = new Actions( 8, "ADJUST_BINDING_PRICE_MANUALLY" );
    public static final Actions ADJUST_CASH_REGISTER_BALANCE = new Actions( 9, "ADJUST_CASH_REGISTER_BALANCE" );
    /**
     * A keyword named CLIPS matches this name directly and CANCEL_CLIP_USAGE through its singular
     * CLIP; a keyword named CLIP matches only CANCEL_CLIP_USAGE.
     */
    public static final Actions ADJUST_CLIPS = new Actions( 10, "ADJUST_CLIPS" );
    public static final Actions ADJUST_INVENTORY = new Actions( 11, "ADJUST_INVENTORY" );
    public static final Actions ADJUST_SAVED_FREE_DAYS = new Actions( 12, "ADJUST_SAVED_FREE_DAYS" );
    public static final Actions ADJUST_STARTUP_FREE_DAYS = new Actions( 13, "ADJUST_STARTUP_FREE_DAYS" );
    public static final Actions ADJUST_SUBSCRIPTION_PRICE_MANUALLY = new Actions( 14, "ADJUST_SUBSCRIPTION_PRICE_MANUALLY" );
    public static final Actions ADMINISTER_QUESTIONNAIRES = new Actions( 15, "ADMINISTER_QUESTIONNAIRES" );
    public static final Actions ADMINISTER_SALARY = new Actions( 16, "ADMINISTER_SALARY" );
    public static final Actions ALLOW_BOOKING_PERSON_TO_SINGLE_COURSE_SESSION = new Actions( 17, "ALLOW_BOOKING_PERSON_TO_SINGLE_COURSE_SESSION" );
    /**
     * CLIP_CARD is two words in this name, so a keyword named CLIPCARD or CLIPCARDS does not match
     * it, while a keyword named SALES matches through either SALES or its singular SALE.
     */
    public static final Actions ALLOW_CANCEL_SALE_OF_USED_CLIP_CARD_FROM_SALES_LIST = new Actions( 18, "ALLOW_CANCEL_SALE_OF_USED_CLIP_CARD_FROM_SALES_LIST" );
    public static final Actions ALLOW_CASHBACK_FOR_ANY_PAYMENT_TYPE = new Actions( 19, "ALLOW_CASHBACK_FOR_ANY_PAYMENT_TYPE" );
    public static final Actions ALLOW_MODIFY_START_DATE_SUBSCRIPTION_CHANGE = new Actions( 20, "ALLOW_MODIFY_START_DATE_SUBSCRIPTION_CHANGE" );
    public static final Actions ALLOW_OVERRIDE_FIXED_START_DATE = new Actions( 21, "ALLOW_OVERRIDE_FIXED_START_DATE" );
    public static final Actions ALLOW_OVERRIDE_SALE_WITHOUT_SIGNATURE = new Actions( 22, "ALLOW_OVERRIDE_SALE_WITHOUT_SIGNATURE" );
    public static final Actions ALLOW_REMOVE_REJECTION_FEE_ON_REVOKE_PAYMENT_REQUEST = new Actions( 23, "ALLOW_REMOVE_REJECTION_FEE_ON_REVOKE_PAYMENT_REQUEST" );
    public static final Actions ALLOW_RESTART_IN_DEBUG = new Actions( 24, "ALLOW_RESTART_IN_DEBUG" );
    public static final Actions ALLOW_TO_EDIT_ALL_BOOKINGS = new Actions( 25, "ALLOW_TO_EDIT_ALL_BOOKINGS" );
    public static final Actions ALLOW_TRANSFER_STOP_SUBSCRIPTION = new Actions( 26, "ALLOW_TRANSFER_STOP_SUBSCRIPTION" );
    public static final Actions ALLOW_TRANSFER_SUBSCRIPTION_CHANGE = new Actions( 27, "ALLOW_TRANSFER_SUBSCRIPTION_CHANGE" );
    public static final Actions ALLOW_USE_EXTERNAL_AGREEMENT_OPTION = new Actions( 28, "ALLOW_USE_EXTERNAL_AGREEMENT_OPTION" );
    public static final Actions ANONYMIZE_PERSON = new Actions( 29, "ANONYMIZE_PERSON" );
    public static final Actions ANONYMIZE_TRAINING_DATA = new Actions( 30, "ANONYMIZE_TRAINING_DATA" );
    public static final Actions ANY_INVOICE_CREDITOR_TYPE = new Actions( 31, "ANY_INVOICE_CREDITOR_TYPE" );
    /**
     * A keyword named PAYMENT_REQUESTS matches this name directly and names such as
     * VIEW_PAYMENT_REQUEST or REVOKE_PAYMENT_REQUEST_MANUAL through its singular; one named
     * PAYMENT_REQUEST misses this name, where the word after PAYMENT is REQUESTS.
     */
    public static final Actions APPROVE_PAYMENT_REQUESTS = new Actions( 32, "APPROVE_PAYMENT_REQUESTS" );
    public static final Actions APPROVE_PRICE_SCHEDULE = new Actions( 33, "APPROVE_PRICE_SCHEDULE" );
    public static final Actions ASSIGN_ACTION = new Actions( 34, "ASSIGN_ACTION" );
    public static final Actions ASSIGN_COMPANY_AS_OTHER_PAYER = new Actions( 35, "ASSIGN_COMPANY_AS_OTHER_PAYER" );
    public static final Actions ASSIGN_FREE_SUBSCRIPTION_PERIOD = new Actions( 36, "ASSIGN_FREE_SUBSCRIPTION_PERIOD" );
    public static final Actions ASSIGN_FREE_SUBSCRIPTION_PERIOD_AFTER_BUD_ONLY = new Actions( 37, "ASSIGN_FREE_SUBSCRIPTION_PERIOD_AFTER_BUD_ONLY" );
    public static final Actions ASSIGN_OTHER_PAYER_WITH_DEBT = new Actions( 38, "ASSIGN_OTHER_PAYER_WITH_DEBT" );
    public static final Actions ASSIGN_PERSON_AS_OTHER_PAYER_FOR_ADULT = new Actions( 39, "ASSIGN_PERSON_AS_OTHER_PAYER_FOR_ADULT" );
    public static final Actions ASSIGN_ROLE = new Actions( 40, "ASSIGN_ROLE" );
    public static final Actions ASSIGN_STAFF_TO_SUBSCRIPTION = new Actions( 41, "ASSIGN_STAFF_TO_SUBSCRIPTION" );
    public static final Actions ASSIGN_TODOS_TO_OTHER_PEOPLE = new Actions( 42, "ASSIGN_TODOS_TO_OTHER_PEOPLE" );
    public static final Actions ASSIGN_UNPLACED_PAYMENT = new Actions( 43, "ASSIGN_UNPLACED_PAYMENT" );
    /**
     * The B names take ids 44 to 54. A keyword named BANK_ACCOUNTS matches this and the next name
     * through its singular and VIEW_ENCRYPTED_BANK_ACCOUNTS directly; one named BANK_ACCOUNT
     * misses that last name, and neither matches SEARCH_BY_ACCOUNT_NUMBER, where BANK is absent.
     */
    public static final Actions BANK_ACCOUNT_BLOCK_EDIT = new Actions( 44, "BANK_ACCOUNT_BLOCK_EDIT" );
    public static final Actions BANK_ACCOUNT_BLOCK_OVERRIDE = new Actions( 45, "BANK_ACCOUNT_BLOCK_OVERRIDE" );
    /**
     * BLACK_LIST is two words here and in CANCEL_BLACK_LIST, but BLACKLISTED is a single word in
     * VIEW_BLACKLISTED_PERSONS, so a keyword named BLACK_LIST does not reach that name.
     */
    public static final Actions BLACK_LIST = new Actions( 46, "BLACK_LIST" );
    public static final Actions BLOCK_COMPANY = new Actions( 47, "BLOCK_COMPANY" );
    public static final Actions BLOCK_LOGIN = new Actions( 48, "BLOCK_LOGIN" );
    public static final Actions BLOCK_MEMBER_CARDS = new Actions( 49, "BLOCK_MEMBER_CARDS" );
    public static final Actions BLOCK_PERSON = new Actions( 50, "BLOCK_PERSON" );
    public static final Actions BULK_EDIT_CRM_TASKS = new Actions( 51, "BULK_EDIT_CRM_TASKS" );
    public static final Actions BULK_EDIT_PRODUCT_GROUPS = new Actions( 52, "BULK_EDIT_PRODUCT_GROUPS" );
    /**
     * A keyword named CLIPCARDS matches this name and CHANGE_CLIPCARD_START_DATE through its
     * singular and EDIT_PERSON_CLIPCARDS and VIEW_PERSON_CLIPCARDS directly; one named CLIPCARD
     * misses the two plural names.
     */
    public static final Actions BUYOUT_CLIPCARD = new Actions( 53, "BUYOUT_CLIPCARD" );
    public static final Actions BUYOUT_SINGLE_RECURRING_CLIPCARD = new Actions( 54, "BUYOUT_SINGLE_RECURRING_CLIPCARD" );
    /**
     * The C names take ids 55 to 123, and those starting CANCEL_ run to 66.
     */
    public static final Actions CANCEL_BLACK_LIST = new Actions( 55, "CANCEL_BLACK_LIST" );
    public static final Actions CANCEL_BOOKING = new Actions( 56, "CANCEL_BOOKING" );
    public static final Actions CANCEL_CLIP_USAGE = new Actions( 57, "CANCEL_CLIP_USAGE" );
    public static final Actions CANCEL_FREEZE = new Actions( 58, "CANCEL_FREEZE" );
    public static final Actions CANCEL_FUTURE_SUBSCRIPTION_CREATED_BY_CHANGE = new Actions( 59, "CANCEL_FUTURE_SUBSCRIPTION_CREATED_BY_CHANGE" );
    public static final Actions CANCEL_PUNISHMENT = new Actions( 60, "CANCEL_PUNISHMENT" );
    public static final Actions CANCEL_SALES = new Actions( 61, "CANCEL_SALES" );
    public static final Actions CANCEL_SALES_IN_THE_PAST = new Actions( 62, "CANCEL_SALES_IN_THE_PAST" );
    public static final Actions CANCEL_STAFF_BOOKING = new Actions( 63, "CANCEL_STAFF_BOOKING" );
    public static final Actions CANCEL_SUBSCRIPTION = new Actions( 64, "CANCEL_SUBSCRIPTION" );
    public static final Actions CANCEL_SUSPEND = new Actions( 65, "CANCEL_SUSPEND" );
    public static final Actions CANCEL_TERMINATION = new Actions( 66, "CANCEL_TERMINATION" );
    /**
     * A keyword named CASH matches CASH_IN and CASH_OUT but not this name: the match needs an
     * underscore on both sides, and _CASH_ is no part of _CASHIER_.
     */
    public static final Actions CASHIER = new Actions( 67, "CASHIER" );
    public static final Actions CASH_IN = new Actions( 68, "CASH_IN" );
    public static final Actions CASH_OUT = new Actions( 69, "CASH_OUT" );
    /**
     * A keyword named INSTALLMENT_PLAN matches here and wherever the two words stand side by side,
     * as in STOP_INSTALLMENT_PLAN and PAY_INTO_INSTALLMENT_PLAN_ACCOUNT.
     */
    public static final Actions CASH_OUT_INSTALLMENT_PLAN = new Actions( 70, "CASH_OUT_INSTALLMENT_PLAN" );
    /**
     * A keyword named CASH matches here through the first word only; CASHOUT is a word of its own,
     * so a keyword named CASH_OUT, which matches the two names above, misses this one.
     */
    public static final Actions CASH_REGISTER_CASHOUT = new Actions( 71, "CASH_REGISTER_CASHOUT" );
    /**
     * The CHANGE_ names take ids 72 to 92.
     */
    public static final Actions CHANGE_BILLED_UNTIL_DATE = new Actions( 72, "CHANGE_BILLED_UNTIL_DATE" );
    public static final Actions CHANGE_BINDING_PERIOD = new Actions( 73, "CHANGE_BINDING_PERIOD" );
    public static final Actions CHANGE_BLOCKED_STATE_FOR_SUBSCRIPTIONS = new Actions( 74, "CHANGE_BLOCKED_STATE_FOR_SUBSCRIPTIONS" );
    public static final Actions CHANGE_CASH_COLLECTION_SETTING = new Actions( 75, "CHANGE_CASH_COLLECTION_SETTING" );
    public static final Actions CHANGE_CENTER = new Actions( 76, "CHANGE_CENTER" );
    public static final Actions CHANGE_CLASS_ACTIVITY = new Actions( 77, "CHANGE_CLASS_ACTIVITY" );
    public static final Actions CHANGE_CLIPCARD_START_DATE = new Actions( 78, "CHANGE_CLIPCARD_START_DATE" );
    public static final Actions CHANGE_EMPLOYEE_PASSWORD = new Actions( 79, "CHANGE_EMPLOYEE_PASSWORD" );
    public static final Actions CHANGE_EMPLOYEE_PINCODE = new Actions( 80, "CHANGE_EMPLOYEE_PINCODE" );
    public static final Actions CHANGE_EXISTING_PRICES = new Actions( 81, "CHANGE_EXISTING_PRICES" );
    public static final Actions CHANGE_INSTALLMENT_PLAN = new Actions( 82, "CHANGE_INSTALLMENT_PLAN" );
    public static final Actions CHANGE_MASS_MESSAGES_STATUS = new Actions( 83, "CHANGE_MASS_MESSAGES_STATUS" );
    /**
     * A keyword named PERSONS matches this name directly and CHANGE_PERSON_TYPE through its
     * singular PERSON; a keyword named PERSON misses this one, and neither matches
     * VIEW_PERSONAL_DATA, whose word is PERSONAL.
     */
    public static final Actions CHANGE_PERSONS_PASSWORD = new Actions( 84, "CHANGE_PERSONS_PASSWORD" );
    public static final Actions CHANGE_PERSONS_PIN_CODE = new Actions( 85, "CHANGE_PERSONS_PIN_CODE" );
    public static final Actions CHANGE_PERSON_TYPE = new Actions( 86, "CHANGE_PERSON_TYPE" );
    public static final Actions CHANGE_PERSON_TYPE_OUTSIDE_BINDING = new Actions( 87, "CHANGE_PERSON_TYPE_OUTSIDE_BINDING" );
    public static final Actions CHANGE_RECURRENCE = new Actions( 88, "CHANGE_RECURRENCE" );
    public static final Actions CHANGE_SOLD_ON_BEHALF_OF_OTHER_NO_MATTER_WHAT = new Actions( 89, "CHANGE_SOLD_ON_BEHALF_OF_OTHER_NO_MATTER_WHAT" );
    public static final Actions CHANGE_SOLD_ON_BEHALF_OF_OTHER_WITHIN_RESTRICTION_TIME = new Actions( 90, "CHANGE_SOLD_ON_BEHALF_OF_OTHER_WITHIN_RESTRICTION_TIME" );
    public static final Actions CHANGE_START_DATE = new Actions( 91, "CHANGE_START_DATE" );
    public static final Actions CHANGE_SUBSCRIPTION_SALE_CENTER = new Actions( 92, "CHANGE_SUBSCRIPTION_SALE_CENTER" );
    public static final Actions CLEAN_DATA = new Actions( 93, "CLEAN_DATA" );
    public static final Actions CLIENT_CONFIGURATION_APP = new Actions( 94, "CLIENT_CONFIGURATION_APP" );
    public static final Actions CLOSE_CASH_REGISTER_WEB = new Actions( 95, "CLOSE_CASH_REGISTER_WEB" );
    public static final Actions COLLECT_OLD_DEBT = new Actions( 96, "COLLECT_OLD_DEBT" );
    public static final Actions COMPLETE_PERSON_DATA_EXPORT = new Actions( 97, "COMPLETE_PERSON_DATA_EXPORT" );
    public static final Actions CONFIGURATION_APP = new Actions( 98, "CONFIGURATION_APP" );
    public static final Actions CONFIGURE_CENTER = new Actions( 99, "CONFIGURE_CENTER" );
    /**
     * The CREATE_ names take ids 100 to 122. AR is a word of its own here and in
     * REPORT_AR_BALANCE, so a keyword named AR matches both, yet it finds nothing inside longer
     * words, since underscores must surround it.
     */
    public static final Actions CREATE_AR_TRANSACTION = new Actions( 100, "CREATE_AR_TRANSACTION" );
    public static final Actions CREATE_BOOKING_AS_NO_SHOW = new Actions( 101, "CREATE_BOOKING_AS_NO_SHOW" );
    public static final Actions CREATE_CAMP = new Actions( 102, "CREATE_CAMP" );
    public static final Actions CREATE_CLIENT = new Actions( 103, "CREATE_CLIENT" );
    public static final Actions CREATE_COMPANY = new Actions( 104, "CREATE_COMPANY" );
    public static final Actions CREATE_CONTRACTUAL_FREEZE = new Actions( 105, "CREATE_CONTRACTUAL_FREEZE" );
    public static final Actions CREATE_CREDIT_NOTES_BOOK_DATE_BACK_IN_TIME = new Actions( 106, "CREATE_CREDIT_NOTES_BOOK_DATE_BACK_IN_TIME" );
    public static final Actions CREATE_DUPLICATE = new Actions( 107, "CREATE_DUPLICATE" );
    /**
     * BANK_ACCOUNT sits in the middle of this name, so a keyword named BANK_ACCOUNT matches here
     * as it does at the start of BANK_ACCOUNT_BLOCK_EDIT.
     */
    public static final Actions CREATE_EFT_AGREEMENT_BANK_ACCOUNT_WARNINGS = new Actions( 108, "CREATE_EFT_AGREEMENT_BANK_ACCOUNT_WARNINGS" );
    public static final Actions CREATE_EXTERNAL_EFT_AGREEMENT_WITHOUT_NOTIFICATION_INFO = new Actions( 109, "CREATE_EXTERNAL_EFT_AGREEMENT_WITHOUT_NOTIFICATION_INFO" );
    public static final Actions CREATE_EXTERNAL_STAFF = new Actions( 110, "CREATE_EXTERNAL_STAFF" );
    public static final Actions CREATE_FAMILY = new Actions( 111, "CREATE_FAMILY" );
    public static final Actions CREATE_FREE_CREDIT_NOTES = new Actions( 112, "CREATE_FREE_CREDIT_NOTES" );
    public static final Actions CREATE_FREE_INVOICE = new Actions( 113, "CREATE_FREE_INVOICE" );
    public static final Actions CREATE_GUEST = new Actions( 114, "CREATE_GUEST" );
    /**
     * SSN is the last word; wrapping the name in underscores lets a keyword named SSN match it as
     * it matches EDIT_SSN, SEARCH_BY_SSN and VIEW_SSN_NUMBERS.
     */
    public static final Actions CREATE_INCOMPLETE_EFT_AGREEMENT_WITHOUT_SSN = new Actions( 115, "CREATE_INCOMPLETE_EFT_AGREEMENT_WITHOUT_SSN" );
    public static final Actions CREATE_INSTALLMENT_PLAN_FOR_DEBT = new Actions( 116, "CREATE_INSTALLMENT_PLAN_FOR_DEBT" );
    public static final Actions CREATE_LEAD = new Actions( 117, "CREATE_LEAD" );
    public static final Actions CREATE_PRIVATE_BOOKING = new Actions( 118, "CREATE_PRIVATE_BOOKING" );
    public static final Actions CREATE_PUBLIC_BOOKING = new Actions( 119, "CREATE_PUBLIC_BOOKING" );
    public static final Actions CREATE_REFUND = new Actions( 120, "CREATE_REFUND" );
    public static final Actions CREATE_SUBSCRIPTIONS_IN_THE_PAST = new Actions( 121, "CREATE_SUBSCRIPTIONS_IN_THE_PAST" );
    public static final Actions CREATE_UNRESTRICTED_FREEZE = new Actions( 122, "CREATE_UNRESTRICTED_FREEZE" );
    public static final Actions CREDIT_CARD_ENTRY_MODE_SELECTION = new Actions( 123, "CREDIT_CARD_ENTRY_MODE_SELECTION" );
    /**
     * The D names take ids 124 to 132. A keyword named COMPANY matches every name with the word
     * COMPANY, but one named COMPANIES matches none of them, because dropping its single S leaves
     * COMPANIE.
     */
    public static final Actions DELETE_COMPANY = new Actions( 124, "DELETE_COMPANY" );
    /**
     * This name shares DO_NOT_EMAIL_LIST with ADD_TO_INTERNAL_DO_NOT_EMAIL_LIST, but IMPORT_DNC
     * shares no word with either, so a keyword spelled DO_NOT_EMAIL never reaches it.
     */
    public static final Actions DELETE_FROM_DO_NOT_EMAIL_LIST = new Actions( 125, "DELETE_FROM_DO_NOT_EMAIL_LIST" );
    public static final Actions DELETE_FROM_DO_NOT_SMS_LIST = new Actions( 126, "DELETE_FROM_DO_NOT_SMS_LIST" );
    public static final Actions DELETE_PERSON = new Actions( 127, "DELETE_PERSON" );
    /**
     * A keyword named DUPLICATE matches CREATE_DUPLICATE and MARK_AS_DUPLICATE but not this name,
     * whose word is DOUBLET.
     */
    public static final Actions DETECT_DOUBLET = new Actions( 128, "DETECT_DOUBLET" );
    public static final Actions DISABLE_PUSH_MESSAGE_SENDING = new Actions( 129, "DISABLE_PUSH_MESSAGE_SENDING" );
    public static final Actions DOWNGRADE = new Actions( 130, "DOWNGRADE" );
    public static final Actions DOWNGRADE_OUTSIDE_BINDING_PERIOD = new Actions( 131, "DOWNGRADE_OUTSIDE_BINDING_PERIOD" );
    public static final Actions DOWNGRADE_SUBSCRIPTION_CORPORATE_PERSON = new Actions( 132, "DOWNGRADE_SUBSCRIPTION_CORPORATE_PERSON" );
    /**
     * The E names take ids 133 to 248, and those starting EDIT_ run to 244. A keyword named ACCESS
     * also tests the singular ACCES, which no name here has as a word, so it matches only through
     * the full word.
     */
    public static final Actions EDIT_ACCESS_GROUP = new Actions( 133, "EDIT_ACCESS_GROUP" );
    public static final Actions EDIT_ACCESS_POINT = new Actions( 134, "EDIT_ACCESS_POINT" );
    public static final Actions EDIT_ACCESS_PRIVILEGE = new Actions( 135, "EDIT_ACCESS_PRIVILEGE" );
    public static final Actions EDIT_ACTIVITY = new Actions( 136, "EDIT_ACTIVITY" );
    public static final Actions EDIT_ADVANCED_EFT_AGREEMENT = new Actions( 137, "EDIT_ADVANCED_EFT_AGREEMENT" );
    public static final Actions EDIT_AGE_GROUPS = new Actions( 138, "EDIT_AGE_GROUPS" );
    public static final Actions EDIT_ASSIGNED_RECURRING_SERVICE = new Actions( 139, "EDIT_ASSIGNED_RECURRING_SERVICE" );
    public static final Actions EDIT_BLOCKED_PERSON = new Actions( 140, "EDIT_BLOCKED_PERSON" );
    /**
     * The EDIT_BOOKING_ names take ids 141 to 156. A keyword named BOOKINGS matches each of them
     * through its singular BOOKING and EDIT_PERSON_BOOKINGS and VIEW_PERSON_BOOKINGS directly; one
     * named BOOKING misses those two.
     */
    public static final Actions EDIT_BOOKING_ADDITIONAL_INFO = new Actions( 141, "EDIT_BOOKING_ADDITIONAL_INFO" );
    public static final Actions EDIT_BOOKING_AFFECT_RECURRING_BOOKINGS = new Actions( 142, "EDIT_BOOKING_AFFECT_RECURRING_BOOKINGS" );
    public static final Actions EDIT_BOOKING_AGE_RESTRICTION = new Actions( 143, "EDIT_BOOKING_AGE_RESTRICTION" );
    public static final Actions EDIT_BOOKING_AVAILABLE_FOR_SUBSTITUTION = new Actions( 144, "EDIT_BOOKING_AVAILABLE_FOR_SUBSTITUTION" );
    public static final Actions EDIT_BOOKING_BASIC = new Actions( 145, "EDIT_BOOKING_BASIC" );
    public static final Actions EDIT_BOOKING_CAPACITY = new Actions( 146, "EDIT_BOOKING_CAPACITY" );
    public static final Actions EDIT_BOOKING_COMMENT = new Actions( 147, "EDIT_BOOKING_COMMENT" );
    public static final Actions EDIT_BOOKING_GROUP = new Actions( 148, "EDIT_BOOKING_GROUP" );
    public static final Actions EDIT_BOOKING_INSTRUCTOR = new Actions( 149, "EDIT_BOOKING_INSTRUCTOR" );
    public static final Actions EDIT_BOOKING_PARTICIPANTS = new Actions( 150, "EDIT_BOOKING_PARTICIPANTS" );
    public static final Actions EDIT_BOOKING_PROGRAM_LEVELS = new Actions( 151, "EDIT_BOOKING_PROGRAM_LEVELS" );
    public static final Actions EDIT_BOOKING_PROGRAM_LEVELS_IN_USE = new Actions( 152, "EDIT_BOOKING_PROGRAM_LEVELS_IN_USE" );
    public static final Actions EDIT_BOOKING_PROGRAM_TYPE = new Actions( 153, "EDIT_BOOKING_PROGRAM_TYPE" );
    public static final Actions EDIT_BOOKING_RECURRENCE = new Actions( 154, "EDIT_BOOKING_RECURRENCE" );
    public static final Actions EDIT_BOOKING_RESOURCES = new Actions( 155, "EDIT_BOOKING_RESOURCES" );
    public static final Actions EDIT_BOOKING_TIME = new Actions( 156, "EDIT_BOOKING_TIME" );
    public static final Actions EDIT_BUNDLE_CAMPAIGN = new Actions( 157, "EDIT_BUNDLE_CAMPAIGN" );
    public static final Actions EDIT_CAMPAIGN = new Actions( 158, "EDIT_CAMPAIGN" );
    /**
     * A keyword named DEBIT_MAX matches this name and the two after it, whatever words follow; a
     * keyword named CASH matches this name too, through its second word.
     */
    public static final Actions EDIT_CASH_DEBIT_MAX_FOR_PERSON = new Actions( 159, "EDIT_CASH_DEBIT_MAX_FOR_PERSON" );
    public static final Actions EDIT_CLEARINGHOUSE = new Actions( 160, "EDIT_CLEARINGHOUSE" );
    public static final Actions EDIT_CLIENT_PROFILE = new Actions( 161, "EDIT_CLIENT_PROFILE" );
    public static final Actions EDIT_CLIPCARD_ASSIGNED_STAFF = new Actions( 162, "EDIT_CLIPCARD_ASSIGNED_STAFF" );
    public static final Actions EDIT_CLIPCARD_EXPIRY_DATE = new Actions( 163, "EDIT_CLIPCARD_EXPIRY_DATE" );
    public static final Actions EDIT_COMPANY = new Actions( 164, "EDIT_COMPANY" );
    public static final Actions EDIT_CORPORATE_PERSON_SUBSCRIPTIONS = new Actions( 165, "EDIT_CORPORATE_PERSON_SUBSCRIPTIONS" );
    public static final Actions EDIT_CREDIT_NOTE_HEADER = new Actions( 166, "EDIT_CREDIT_NOTE_HEADER" );
    public static final Actions EDIT_CUSTOM_JOURNAL_DOCUMENT_TYPE = new Actions( 167, "EDIT_CUSTOM_JOURNAL_DOCUMENT_TYPE" );
    public static final Actions EDIT_DATA_CLEANING_MONITORING = new Actions( 168, "EDIT_DATA_CLEANING_MONITORING" );
    public static final Actions EDIT_DEBIT_MAX_FOR_COMPANY = new Actions( 169, "EDIT_DEBIT_MAX_FOR_COMPANY" );
    public static final Actions EDIT_DEBIT_MAX_FOR_PERSON = new Actions( 170, "EDIT_DEBIT_MAX_FOR_PERSON" );
    public static final Actions EDIT_DOCUMENTATION_SETTING = new Actions( 171, "EDIT_DOCUMENTATION_SETTING" );
    public static final Actions EDIT_DYNAMIC_EXTENDED_ATTRIBUTES = new Actions( 172, "EDIT_DYNAMIC_EXTENDED_ATTRIBUTES" );
    public static final Actions EDIT_EVENTS = new Actions( 173, "EDIT_EVENTS" );
    public static final Actions EDIT_EXCHANGE_FILES = new Actions( 174, "EDIT_EXCHANGE_FILES" );
    public static final Actions EDIT_EXTRACT = new Actions( 175, "EDIT_EXTRACT" );
    public static final Actions EDIT_EXTRACT_GROUP = new Actions( 176, "EDIT_EXTRACT_GROUP" );
    public static final Actions EDIT_FAMILY = new Actions( 177, "EDIT_FAMILY" );
    public static final Actions EDIT_FINANCIAL_ACCOUNT = new Actions( 178, "EDIT_FINANCIAL_ACCOUNT" );
    public static final Actions EDIT_FREQUENT_PRODUCTS = new Actions( 179, "EDIT_FREQUENT_PRODUCTS" );
    /**
     * A keyword named GATE matches this name and OPEN_GATE_WITHOUT_COMMENT, where GATE is the
     * second word.
     */
    public static final Actions EDIT_GATE = new Actions( 180, "EDIT_GATE" );
    public static final Actions EDIT_INCLUDED_PRIVILEGE_SET = new Actions( 181, "EDIT_INCLUDED_PRIVILEGE_SET" );
    public static final Actions EDIT_INSTALLMENT_PLAN_CONFIG = new Actions( 182, "EDIT_INSTALLMENT_PLAN_CONFIG" );
    public static final Actions EDIT_INTEGRATION_ATTRIBUTES = new Actions( 183, "EDIT_INTEGRATION_ATTRIBUTES" );
    public static final Actions EDIT_INTEGRATION_HOOK = new Actions( 184, "EDIT_INTEGRATION_HOOK" );
    public static final Actions EDIT_INVENTORY = new Actions( 185, "EDIT_INVENTORY" );
    public static final Actions EDIT_INVIDUAL_DEDUCTION_DAY = new Actions( 186, "EDIT_INVIDUAL_DEDUCTION_DAY" );
    /**
     * A keyword named KPI matches the EDIT_KPI_ and VIEW_KPI_ names and
     * OVERRIDE_KPI_BENCHMARK_SCOPE alike, wherever KPI stands in the name.
     */
    public static final Actions EDIT_KPI_FIELD = new Actions( 187, "EDIT_KPI_FIELD" );
    public static final Actions EDIT_KPI_GROUP = new Actions( 188, "EDIT_KPI_GROUP" );
    public static final Actions EDIT_LOCAL_PRODUCT = new Actions( 189, "EDIT_LOCAL_PRODUCT" );
    public static final Actions EDIT_PARTNER_BENEFIT_ATTRIBUTES = new Actions( 190, "EDIT_PARTNER_BENEFIT_ATTRIBUTES" );
    public static final Actions EDIT_PAYMENT_CYCLE = new Actions( 191, "EDIT_PAYMENT_CYCLE" );
    public static final Actions EDIT_PAYMENT_METHOD = new Actions( 192, "EDIT_PAYMENT_METHOD" );
    /**
     * The EDIT_PERSON_ names take ids 193 to 207.
     */
    public static final Actions EDIT_PERSON_ACCOUNTS = new Actions( 193, "EDIT_PERSON_ACCOUNTS" );
    public static final Actions EDIT_PERSON_BIRTHDAY = new Actions( 194, "EDIT_PERSON_BIRTHDAY" );
    public static final Actions EDIT_PERSON_BOOKINGS = new Actions( 195, "EDIT_PERSON_BOOKINGS" );
    public static final Actions EDIT_PERSON_CLIPCARDS = new Actions( 196, "EDIT_PERSON_CLIPCARDS" );
    public static final Actions EDIT_PERSON_EMAIL = new Actions( 197, "EDIT_PERSON_EMAIL" );
    public static final Actions EDIT_PERSON_FIRST_NAME = new Actions( 198, "EDIT_PERSON_FIRST_NAME" );
    public static final Actions EDIT_PERSON_INFO = new Actions( 199, "EDIT_PERSON_INFO" );
    public static final Actions EDIT_PERSON_JOURNALS = new Actions( 200, "EDIT_PERSON_JOURNALS" );
    public static final Actions EDIT_PERSON_LAST_NAME = new Actions( 201, "EDIT_PERSON_LAST_NAME" );
    public static final Actions EDIT_PERSON_MOBILE_PHONE = new Actions( 202, "EDIT_PERSON_MOBILE_PHONE" );
    public static final Actions EDIT_PERSON_NATIONAL_ID = new Actions( 203, "EDIT_PERSON_NATIONAL_ID" );
    public static final Actions EDIT_PERSON_RESIDENT_ID = new Actions( 204, "EDIT_PERSON_RESIDENT_ID" );
    public static final Actions EDIT_PERSON_SKILLS = new Actions( 205, "EDIT_PERSON_SKILLS" );
    /**
     * A keyword named SUBSCRIPTIONS matches this name directly and the next through its singular;
     * one named SUBSCRIPTION matches only the next, whose word is SUBSCRIPTION.
     */
    public static final Actions EDIT_PERSON_SUBSCRIPTIONS = new Actions( 206, "EDIT_PERSON_SUBSCRIPTIONS" );
    public static final Actions EDIT_PERSON_SUBSCRIPTION_CHANGE_RESTRICTION = new Actions( 207, "EDIT_PERSON_SUBSCRIPTION_CHANGE_RESTRICTION" );
    public static final Actions EDIT_PRELIMINARY_CLOSED_REPORT_PERIOD = new Actions( 208, "EDIT_PRELIMINARY_CLOSED_REPORT_PERIOD" );
    public static final Actions EDIT_PRICE_UPDATE_EXCLUDED_SINGLE_MEMBERSHIP = new Actions( 209, "EDIT_PRICE_UPDATE_EXCLUDED_SINGLE_MEMBERSHIP" );
    public static final Actions EDIT_PRIVILEGE_RECEIVER_GROUP = new Actions( 210, "EDIT_PRIVILEGE_RECEIVER_GROUP" );
    public static final Actions EDIT_PRIVILEGE_SET = new Actions( 211, "EDIT_PRIVILEGE_SET" );
    public static final Actions EDIT_PRODUCT_GROUP = new Actions( 212, "EDIT_PRODUCT_GROUP" );
    public static final Actions EDIT_PRODUCT_PRIVILEGE = new Actions( 213, "EDIT_PRODUCT_PRIVILEGE" );
    public static final Actions EDIT_PUSH_MESSAGE_TARGETS = new Actions( 214, "EDIT_PUSH_MESSAGE_TARGETS" );
    public static final Actions EDIT_REFERRED_BY = new Actions( 215, "EDIT_REFERRED_BY" );
    public static final Actions EDIT_REPORT_PERIOD = new Actions( 216, "EDIT_REPORT_PERIOD" );
    public static final Actions EDIT_RESOURCE = new Actions( 217, "EDIT_RESOURCE" );
    public static final Actions EDIT_REUSABLE_PRIVILEGE_SET = new Actions( 218, "EDIT_REUSABLE_PRIVILEGE_SET" );
    public static final Actions EDIT_ROLE = new Actions( 219, "EDIT_ROLE" );
    public static final Actions EDIT_SANCTION = new Actions( 220, "EDIT_SANCTION" );
    public static final Actions EDIT_SCHEDULE = new Actions( 221, "EDIT_SCHEDULE" );
    public static final Actions EDIT_SERVICE_PRODUCT = new Actions( 222, "EDIT_SERVICE_PRODUCT" );
    public static final Actions EDIT_SFTP_TARGET = new Actions( 223, "EDIT_SFTP_TARGET" );
    public static final Actions EDIT_SPONSORED_SUBSCRIPTION = new Actions( 224, "EDIT_SPONSORED_SUBSCRIPTION" );
    public static final Actions EDIT_SSN = new Actions( 225, "EDIT_SSN" );
    public static final Actions EDIT_STAFF = new Actions( 226, "EDIT_STAFF" );
    public static final Actions EDIT_STAFF_ACTIVITY_AVAILABILITY_CENTER_LIST = new Actions( 227, "EDIT_STAFF_ACTIVITY_AVAILABILITY_CENTER_LIST" );
    public static final Actions EDIT_STAFF_BOOKING_TIME = new Actions( 228, "EDIT_STAFF_BOOKING_TIME" );
    public static final Actions EDIT_STAFF_GROUP = new Actions( 229, "EDIT_STAFF_GROUP" );
    public static final Actions EDIT_STANDARD_SEARCH = new Actions( 230, "EDIT_STANDARD_SEARCH" );
    public static final Actions EDIT_STARTUP_CAMPAIGN = new Actions( 231, "EDIT_STARTUP_CAMPAIGN" );
    public static final Actions EDIT_STOP_REQUESTED_BY_MEMBER = new Actions( 232, "EDIT_STOP_REQUESTED_BY_MEMBER" );
    public static final Actions EDIT_SUBSCRIPTION_CHANGE_FEES = new Actions( 233, "EDIT_SUBSCRIPTION_CHANGE_FEES" );
    public static final Actions EDIT_SUBSCRIPTION_COMMENT = new Actions( 234, "EDIT_SUBSCRIPTION_COMMENT" );
    public static final Actions EDIT_SUBSCRIPTION_PRODUCT = new Actions( 235, "EDIT_SUBSCRIPTION_PRODUCT" );
    public static final Actions EDIT_SUPPLIERS = new Actions( 236, "EDIT_SUPPLIERS" );
    public static final Actions EDIT_SYSTEM_PROPERTY = new Actions( 237, "EDIT_SYSTEM_PROPERTY" );
    /**
     * A keyword named TEMPLATES matches this name and OVERRIDE_TEMPLATE; one named TEMPLATE
     * matches only OVERRIDE_TEMPLATE.
     */
    public static final Actions EDIT_TEMPLATES = new Actions( 238, "EDIT_TEMPLATES" );
    public static final Actions EDIT_TIME_CONFIGURATION = new Actions( 239, "EDIT_TIME_CONFIGURATION" );
    public static final Actions EDIT_TODO_GROUP = new Actions( 240, "EDIT_TODO_GROUP" );
    public static final Actions EDIT_TOTAL_COST_PRICE_DELIVERY_LINE = new Actions( 241, "EDIT_TOTAL_COST_PRICE_DELIVERY_LINE" );
    public static final Actions EDIT_VALID_AGREEMENT_CHANGE = new Actions( 242, "EDIT_VALID_AGREEMENT_CHANGE" );
    /**
     * A keyword named VENDING_MACHINES matches this name and REFILL_VENDING_MACHINES, and so does
     * one named VENDING, a single word of both.
     */
    public static final Actions EDIT_VENDING_MACHINES = new Actions( 243, "EDIT_VENDING_MACHINES" );
    public static final Actions EDIT_WAITING_LIST_CAPACITY = new Actions( 244, "EDIT_WAITING_LIST_CAPACITY" );
    public static final Actions EXPENSE_VOUCHER_PAID_BY_PERSON = new Actions( 245, "EXPENSE_VOUCHER_PAID_BY_PERSON" );
    /**
     * A keyword named GL matches this name and REPORT_GL_EXPORT_BATCH; one named EXPORT matches
     * both as well, and other names with the word EXPORT such as PRODUCT_EXPORT.
     */
    public static final Actions EXPORT_GL = new Actions( 246, "EXPORT_GL" );
    public static final Actions EXPORT_TO_ISSUE_TRACKER = new Actions( 247, "EXPORT_TO_ISSUE_TRACKER" );
    /**
     * A keyword named REPORTS matches this name directly and every REPORT_ name through its
     * singular; one named REPORT matches the REPORT_ names but not this one.
     */
    public static final Actions EXTRACT_AND_APPLY_REPORTS = new Actions( 248, "EXTRACT_AND_APPLY_REPORTS" );
    public static final Actions GENERATE_INVOICE_EXPORT = new Actions( 249, "GENERATE_INVOICE_EXPORT" );
    public static final Actions GENERATE_LETTERS = new Actions( 250, "GENERATE_LETTERS" );
    /**
     * GIFT_CARD is two words here, in SELL_GIFT_CARD and in SEARCH_GIFT_CARDS, so a keyword named
     * GIFT_CARDS matches all three and one named GIFT_CARD misses the plural;
     * REPORT_OUTSTANDING_GIFTCARDS has the single word GIFTCARDS and is matched by neither.
     */
    public static final Actions GIVE_GIFT_CARD = new Actions( 251, "GIVE_GIFT_CARD" );
    public static final Actions HALT_CASH_COLLECTION = new Actions( 252, "HALT_CASH_COLLECTION" );
    public static final Actions IGNORE_EXTENSION_PRIVILEGES = new Actions( 253, "IGNORE_EXTENSION_PRIVILEGES" );
    public static final Actions IGNORE_MISSING_AGREEMENT_CASES = new Actions( 254, "IGNORE_MISSING_AGREEMENT_CASES" );
    public static final Actions IMPORT_AND_EXPORT_DELIVERY = new Actions( 255, "IMPORT_AND_EXPORT_DELIVERY" );
    public static final Actions IMPORT_DNC = new Actions( 256, "IMPORT_DNC" );
    public static final Actions IMPORT_LEGACY_MEMBER_CARDS = new Actions( 257, "IMPORT_LEGACY_MEMBER_CARDS" );
    public static final Actions IMPORT_TRANSLATIONS = new Actions( 258, "IMPORT_TRANSLATIONS" );
    public static final Actions INVENTORY_WRITEOFF_CREATE = new Actions( 259, "INVENTORY_WRITEOFF_CREATE" );
    public static final Actions INVENTORY_WRITEOFF_VIEW = new Actions( 260, "INVENTORY_WRITEOFF_VIEW" );
    public static final Actions LIMIT_PERSON = new Actions( 261, "LIMIT_PERSON" );
    /**
     * The M names take ids 262 to 275.
     */
    public static final Actions MANAGE_ERROR_REPORTS = new Actions( 262, "MANAGE_ERROR_REPORTS" );
    public static final Actions MANAGE_PUBLIC_MESSAGES = new Actions( 263, "MANAGE_PUBLIC_MESSAGES" );
    public static final Actions MANAGE_SALES_PIN = new Actions( 264, "MANAGE_SALES_PIN" );
    public static final Actions MANUALLY_ENTER_CARD_NUMBER = new Actions( 265, "MANUALLY_ENTER_CARD_NUMBER" );
    public static final Actions MANUALLY_HANDLE_FILE = new Actions( 266, "MANUALLY_HANDLE_FILE" );
    /**
     * MANUAL_ names sort after MANUALLY_ ones because the underscore follows the letter L, and a
     * keyword named MANUAL does not match the MANUALLY_ names.
     */
    public static final Actions MANUAL_END_OF_DAY_CREDIT_CARD_TERMINAL = new Actions( 267, "MANUAL_END_OF_DAY_CREDIT_CARD_TERMINAL" );
    public static final Actions MANUAL_PAYMENT_OF_INVOICE_IN_POS = new Actions( 268, "MANUAL_PAYMENT_OF_INVOICE_IN_POS" );
    public static final Actions MANUAL_PAYMENT_OF_PAYMENT_REQUEST = new Actions( 269, "MANUAL_PAYMENT_OF_PAYMENT_REQUEST" );
    public static final Actions MANUAL_PAYMENT_OF_PAYMENT_REQUEST_IN_POS = new Actions( 270, "MANUAL_PAYMENT_OF_PAYMENT_REQUEST_IN_POS" );
    public static final Actions MARK_AS_DUPLICATE = new Actions( 271, "MARK_AS_DUPLICATE" );
    public static final Actions MOVE_MONEY_FROM_BANK = new Actions( 272, "MOVE_MONEY_FROM_BANK" );
    public static final Actions MOVE_MONEY_TO_BANK = new Actions( 273, "MOVE_MONEY_TO_BANK" );
    public static final Actions MOVE_PERSON_IN_WAITING_LIST = new Actions( 274, "MOVE_PERSON_IN_WAITING_LIST" );
    public static final Actions MULTIPLE_CLIENT_LOGIN = new Actions( 275, "MULTIPLE_CLIENT_LOGIN" );
    /**
     * The only O name outside the OVERRIDE_ names, which take ids 277 to 311.
     */
    public static final Actions OPEN_GATE_WITHOUT_COMMENT = new Actions( 276, "OPEN_GATE_WITHOUT_COMMENT" );
    public static final Actions OVERRIDE_ACTIVITY_INSTRUCTION_PERMISSION = new Actions( 277, "OVERRIDE_ACTIVITY_INSTRUCTION_PERMISSION" );
    public static final Actions OVERRIDE_AT_BINDING_END_DATE = new Actions( 278, "OVERRIDE_AT_BINDING_END_DATE" );
    public static final Actions OVERRIDE_BOOKING_DETAILS = new Actions( 279, "OVERRIDE_BOOKING_DETAILS" );
    public static final Actions OVERRIDE_BUYOUT_CLIPCARD = new Actions( 280, "OVERRIDE_BUYOUT_CLIPCARD" );
    public static final Actions OVERRIDE_BUYOUT_FEE = new Actions( 281, "OVERRIDE_BUYOUT_FEE" );
    public static final Actions OVERRIDE_COMMISSIONABLE_PRODUCT_SALE = new Actions( 282, "OVERRIDE_COMMISSIONABLE_PRODUCT_SALE" );
    public static final Actions OVERRIDE_DATA_COMPLETENESS = new Actions( 283, "OVERRIDE_DATA_COMPLETENESS" );
    public static final Actions OVERRIDE_DEDUCTION_DAY_CHANGE_VALIDATION = new Actions( 284, "OVERRIDE_DEDUCTION_DAY_CHANGE_VALIDATION" );
    public static final Actions OVERRIDE_DEFAULT_SUBSCRIPTION_MODIFICATION = new Actions( 285, "OVERRIDE_DEFAULT_SUBSCRIPTION_MODIFICATION" );
    public static final Actions OVERRIDE_FORCED_CLIENT_SHUTDOWN = new Actions( 286, "OVERRIDE_FORCED_CLIENT_SHUTDOWN" );
    public static final Actions OVERRIDE_FREEZE_DURATION_LIMIT = new Actions( 287, "OVERRIDE_FREEZE_DURATION_LIMIT" );
    public static final Actions OVERRIDE_GLOBAL_CASH_SUBSCRIPTION_DEFINITION = new Actions( 288, "OVERRIDE_GLOBAL_CASH_SUBSCRIPTION_DEFINITION" );
    public static final Actions OVERRIDE_GLOBAL_EFT_SUBSCRIPTION_DEFINITION = new Actions( 289, "OVERRIDE_GLOBAL_EFT_SUBSCRIPTION_DEFINITION" );
    public static final Actions OVERRIDE_GLOBAL_RECURRING_CLIPCARD_SUBSCRIPTION_DEFINITION = new Actions( 290, "OVERRIDE_GLOBAL_RECURRING_CLIPCARD_SUBSCRIPTION_DEFINITION" );
    public static final Actions OVERRIDE_KPI_BENCHMARK_SCOPE = new Actions( 291, "OVERRIDE_KPI_BENCHMARK_SCOPE" );
    public static final Actions OVERRIDE_MANDATORY_RULES_FOR_CREDIT_NOTE = new Actions( 292, "OVERRIDE_MANDATORY_RULES_FOR_CREDIT_NOTE" );
    public static final Actions OVERRIDE_NEW_BINDING_MEMBERSHIP_CHANGE = new Actions( 293, "OVERRIDE_NEW_BINDING_MEMBERSHIP_CHANGE" );
    public static final Actions OVERRIDE_PARTNER_BENEFIT_ACTIVATION_AUTHORIZATION_CODE = new Actions( 294, "OVERRIDE_PARTNER_BENEFIT_ACTIVATION_AUTHORIZATION_CODE" );
    public static final Actions OVERRIDE_PARTNER_BENEFIT_LOOKUP_AUTHORIZATION_CODE = new Actions( 295, "OVERRIDE_PARTNER_BENEFIT_LOOKUP_AUTHORIZATION_CODE" );
    public static final Actions OVERRIDE_PRICE_UPDATE_EXCLUDED = new Actions( 296, "OVERRIDE_PRICE_UPDATE_EXCLUDED" );
    public static final Actions OVERRIDE_PRODUCT_AVAILABILITY_ON_TRANSFER = new Actions( 297, "OVERRIDE_PRODUCT_AVAILABILITY_ON_TRANSFER" );
    public static final Actions OVERRIDE_RECURRING_SERVICE_PRICE = new Actions( 298, "OVERRIDE_RECURRING_SERVICE_PRICE" );
    public static final Actions OVERRIDE_REQUIRED_ADDON = new Actions( 299, "OVERRIDE_REQUIRED_ADDON" );
    public static final Actions OVERRIDE_REQUIRED_RECURRING_SERVICE = new Actions( 300, "OVERRIDE_REQUIRED_RECURRING_SERVICE" );
    /**
     * STARTDATE is one word here while CHANGE_START_DATE and CHANGE_CLIPCARD_START_DATE use two,
     * so a keyword named START_DATE matches those and not this name.
     */
    public static final Actions OVERRIDE_STARTDATE_LIMITATION = new Actions( 301, "OVERRIDE_STARTDATE_LIMITATION" );
    public static final Actions OVERRIDE_STARTUP_CAMPAIGN_PERIOD_PRICE = new Actions( 302, "OVERRIDE_STARTUP_CAMPAIGN_PERIOD_PRICE" );
    /**
     * ADD_ON is two words here but ADDON is one in OVERRIDE_REQUIRED_ADDON and
     * REPORT_SUBSCRIPTION_ADDON, so a keyword named ADDON misses this name, while one named ADD
     * matches it along with ADD_CHILD and the like.
     */
    public static final Actions OVERRIDE_SUBSCRIPTION_ADD_ON_PRICE = new Actions( 303, "OVERRIDE_SUBSCRIPTION_ADD_ON_PRICE" );
    public static final Actions OVERRIDE_SUBSCRIPTION_ADMIN_FEE_PRICE = new Actions( 304, "OVERRIDE_SUBSCRIPTION_ADMIN_FEE_PRICE" );
    public static final Actions OVERRIDE_SUBSCRIPTION_BINDING_PERIOD = new Actions( 305, "OVERRIDE_SUBSCRIPTION_BINDING_PERIOD" );
    public static final Actions OVERRIDE_SUBSCRIPTION_CASH_SUBSCRIPTION_LENGTH = new Actions( 306, "OVERRIDE_SUBSCRIPTION_CASH_SUBSCRIPTION_LENGTH" );
    public static final Actions OVERRIDE_SUBSCRIPTION_INITIAL_PERIOD_PRICE = new Actions( 307, "OVERRIDE_SUBSCRIPTION_INITIAL_PERIOD_PRICE" );
    public static final Actions OVERRIDE_SUBSCRIPTION_JOINING_FEE_PRICE = new Actions( 308, "OVERRIDE_SUBSCRIPTION_JOINING_FEE_PRICE" );
    public static final Actions OVERRIDE_SUBSCRIPTION_NORMAL_PERIOD_PRICE = new Actions( 309, "OVERRIDE_SUBSCRIPTION_NORMAL_PERIOD_PRICE" );
    public static final Actions OVERRIDE_SUBSCRIPTION_PRORATA_PRICE = new Actions( 310, "OVERRIDE_SUBSCRIPTION_PRORATA_PRICE" );
    public static final Actions OVERRIDE_TEMPLATE = new Actions( 311, "OVERRIDE_TEMPLATE" );
    /**
     * The P names take ids 312 to 321.
     */
    public static final Actions PARK_SALES = new Actions( 312, "PARK_SALES" );
    /**
     * A keyword named MESSAGES matches this name and the other plural MESSAGES names directly and
     * singular ones such as DISABLE_PUSH_MESSAGE_SENDING through MESSAGE; one named MESSAGE misses
     * the plural ones.
     */
    public static final Actions PAUSE_MESSAGES = new Actions( 313, "PAUSE_MESSAGES" );
    /**
     * PAYOUT sorts before PAY_INTO because O comes before the underscore; a keyword named
     * CREDIT_CARD matches the last two words here as it matches the first two of
     * CREDIT_CARD_ENTRY_MODE_SELECTION.
     */
    public static final Actions PAYOUT_TO_CREDIT_CARD = new Actions( 314, "PAYOUT_TO_CREDIT_CARD" );
    public static final Actions PAY_INTO_ACCOUNT = new Actions( 315, "PAY_INTO_ACCOUNT" );
    public static final Actions PAY_INTO_EXTERNAL_DEBT = new Actions( 316, "PAY_INTO_EXTERNAL_DEBT" );
    public static final Actions PAY_INTO_INSTALLMENT_PLAN_ACCOUNT = new Actions( 317, "PAY_INTO_INSTALLMENT_PLAN_ACCOUNT" );
    public static final Actions PLAN_BOOKING = new Actions( 318, "PLAN_BOOKING" );
    public static final Actions PREPAY_CLIPCARD_SUBSCRIPTION = new Actions( 319, "PREPAY_CLIPCARD_SUBSCRIPTION" );
    public static final Actions PREPAY_EFT_SUBSCRIPTION = new Actions( 320, "PREPAY_EFT_SUBSCRIPTION" );
    public static final Actions PRODUCT_EXPORT = new Actions( 321, "PRODUCT_EXPORT" );
    /**
     * The R names take ids 322 to 381.
     */
    public static final Actions RAISE_CLIPCARD_PRICE = new Actions( 322, "RAISE_CLIPCARD_PRICE" );
    public static final Actions RAISE_SUBSCRIPTION_NORMAL_PERIOD_PRICE = new Actions( 323, "RAISE_SUBSCRIPTION_NORMAL_PERIOD_PRICE" );
    public static final Actions REACTIVATE_SUBSCRIPTION = new Actions( 324, "REACTIVATE_SUBSCRIPTION" );
    /**
     * A keyword named FREE_DAYS matches this name, ADJUST_SAVED_FREE_DAYS and
     * ADJUST_STARTUP_FREE_DAYS, but not REPORT_SAVED_FREE_SUBSCRIPTION_DAYS, where another word
     * stands between.
     */
    public static final Actions REALIZE_SAVED_FREE_DAYS = new Actions( 325, "REALIZE_SAVED_FREE_DAYS" );
    public static final Actions REASSIGN_SUBSCRIPTION_OUTSIDE_BINDING = new Actions( 326, "REASSIGN_SUBSCRIPTION_OUTSIDE_BINDING" );
    public static final Actions REASSIGN_SUBSCRIPTION_WITHIN_BINDING = new Actions( 327, "REASSIGN_SUBSCRIPTION_WITHIN_BINDING" );
    public static final Actions REDUCE_CLIPCARD_PRICE = new Actions( 328, "REDUCE_CLIPCARD_PRICE" );
    public static final Actions REFILL_VENDING_MACHINES = new Actions( 329, "REFILL_VENDING_MACHINES" );
    public static final Actions REGISTER_DELIVERY_PAYMENT = new Actions( 330, "REGISTER_DELIVERY_PAYMENT" );
    public static final Actions REGISTER_VOUCHER = new Actions( 331, "REGISTER_VOUCHER" );
    public static final Actions REINITIALIZE_EFT_AGREEMENT = new Actions( 332, "REINITIALIZE_EFT_AGREEMENT" );
    /**
     * A keyword named RESTRICTIONS matches this name through its singular and
     * REPORT_BOOKING_RESTRICTIONS directly; one named RESTRICTION matches this name and
     * EDIT_PERSON_SUBSCRIPTION_CHANGE_RESTRICTION but misses the plural.
     */
    public static final Actions REMOVE_BOOKING_RESTRICTION = new Actions( 333, "REMOVE_BOOKING_RESTRICTION" );
    public static final Actions REMOVE_FRIENDS = new Actions( 334, "REMOVE_FRIENDS" );
    public static final Actions REMOVE_FROM_INTERNAL_DO_NOT_CALL_LIST = new Actions( 335, "REMOVE_FROM_INTERNAL_DO_NOT_CALL_LIST" );
    public static final Actions REPLACE_STAFF = new Actions( 336, "REPLACE_STAFF" );
    /**
     * The REPORT_ names take ids 337 to 372.
     */
    public static final Actions REPORT_ACTIVE_SUBSCRIPTIONS = new Actions( 337, "REPORT_ACTIVE_SUBSCRIPTIONS" );
    public static final Actions REPORT_AR_BALANCE = new Actions( 338, "REPORT_AR_BALANCE" );
    public static final Actions REPORT_BOOKING_RESTRICTIONS = new Actions( 339, "REPORT_BOOKING_RESTRICTIONS" );
    public static final Actions REPORT_CASH_REGISTER = new Actions( 340, "REPORT_CASH_REGISTER" );
    /**
     * A keyword named CLASSES matches this name but, its singular being CLASSE, not
     * CHANGE_CLASS_ACTIVITY or the next name; a keyword named CLASS matches those two and misses
     * this one.
     */
    public static final Actions REPORT_CLASSES = new Actions( 341, "REPORT_CLASSES" );
    public static final Actions REPORT_CLASS_TO_INDIVIDUAL = new Actions( 342, "REPORT_CLASS_TO_INDIVIDUAL" );
    public static final Actions REPORT_DAILY = new Actions( 343, "REPORT_DAILY" );
    public static final Actions REPORT_DEFERRED_REVENUE = new Actions( 344, "REPORT_DEFERRED_REVENUE" );
    public static final Actions REPORT_DEMOGRAPHICS_AGE_AND_GENDER = new Actions( 345, "REPORT_DEMOGRAPHICS_AGE_AND_GENDER" );
    public static final Actions REPORT_FINANCE_EXPORT = new Actions( 346, "REPORT_FINANCE_EXPORT" );
    public static final Actions REPORT_FINANCE_SUMMARY = new Actions( 347, "REPORT_FINANCE_SUMMARY" );
    public static final Actions REPORT_GL_EXPORT_BATCH = new Actions( 348, "REPORT_GL_EXPORT_BATCH" );
    public static final Actions REPORT_INVENTORY_STATUS = new Actions( 349, "REPORT_INVENTORY_STATUS" );
    public static final Actions REPORT_MULTI_SECTOR = new Actions( 350, "REPORT_MULTI_SECTOR" );
    public static final Actions REPORT_NEW_LEADS = new Actions( 351, "REPORT_NEW_LEADS" );
    public static final Actions REPORT_OUTSTANDING_GIFTCARDS = new Actions( 352, "REPORT_OUTSTANDING_GIFTCARDS" );
    public static final Actions REPORT_PAYMENT_CONTROL = new Actions( 353, "REPORT_PAYMENT_CONTROL" );
    public static final Actions REPORT_PAYMENT_MANAGEMENT = new Actions( 354, "REPORT_PAYMENT_MANAGEMENT" );
    public static final Actions REPORT_PRODUCT_CATALOG = new Actions( 355, "REPORT_PRODUCT_CATALOG" );
    public static final Actions REPORT_QUESTIONNAIRE_STATISTICS = new Actions( 356, "REPORT_QUESTIONNAIRE_STATISTICS" );
    public static final Actions REPORT_REFUNDS = new Actions( 357, "REPORT_REFUNDS" );
    public static final Actions REPORT_REMAINING_CLIPS_ON_CLIPCARD = new Actions( 358, "REPORT_REMAINING_CLIPS_ON_CLIPCARD" );
    public static final Actions REPORT_RETAIL_SALES = new Actions( 359, "REPORT_RETAIL_SALES" );
    public static final Actions REPORT_REVENUE_TO_DEFER = new Actions( 360, "REPORT_REVENUE_TO_DEFER" );
    public static final Actions REPORT_SALES = new Actions( 361, "REPORT_SALES" );
    public static final Actions REPORT_SAVED_FREE_SUBSCRIPTION_DAYS = new Actions( 362, "REPORT_SAVED_FREE_SUBSCRIPTION_DAYS" );
    public static final Actions REPORT_SUBSCRIPTION_ADDON = new Actions( 363, "REPORT_SUBSCRIPTION_ADDON" );
    public static final Actions REPORT_SUBSCRIPTION_EVOLUTION = new Actions( 364, "REPORT_SUBSCRIPTION_EVOLUTION" );
    public static final Actions REPORT_SUBSCRIPTION_EXPIRATION = new Actions( 365, "REPORT_SUBSCRIPTION_EXPIRATION" );
    public static final Actions REPORT_SUBSCRIPTION_PRICES = new Actions( 366, "REPORT_SUBSCRIPTION_PRICES" );
    public static final Actions REPORT_SUBSCRIPTION_PRICE_CHANGE = new Actions( 367, "REPORT_SUBSCRIPTION_PRICE_CHANGE" );
    public static final Actions REPORT_SUBSCRIPTION_SALES = new Actions( 368, "REPORT_SUBSCRIPTION_SALES" );
    public static final Actions REPORT_TODO_PROGRESS = new Actions( 369, "REPORT_TODO_PROGRESS" );
    public static final Actions REPORT_TRAINING_FREQUENCY = new Actions( 370, "REPORT_TRAINING_FREQUENCY" );
    public static final Actions REPORT_UNPLACED_PAYMENTS = new Actions( 371, "REPORT_UNPLACED_PAYMENTS" );
    public static final Actions REPORT_VISITS = new Actions( 372, "REPORT_VISITS" );
    public static final Actions REPRINT_INVOICE = new Actions( 373, "REPRINT_INVOICE" );
    public static final Actions REPRINT_SALES_RECEIPTS = new Actions( 374, "REPRINT_SALES_RECEIPTS" );
    public static final Actions RETURN_GOODS_IN_PERIOD = new Actions( 375, "RETURN_GOODS_IN_PERIOD" );
    public static final Actions REVIEW_PARTICIPATIONS = new Actions( 376, "REVIEW_PARTICIPATIONS" );
    public static final Actions REVOKE_PAYMENT_REQUEST_MANUAL = new Actions( 377, "REVOKE_PAYMENT_REQUEST_MANUAL" );
    public static final Actions REVOKE_REFUND_REQUEST_MANUAL = new Actions( 378, "REVOKE_REFUND_REQUEST_MANUAL" );
    public static final Actions RIGHT_CLICK_EXPORT = new Actions( 379, "RIGHT_CLICK_EXPORT" );
    public static final Actions RUN_AUTOMATIC_ACTIONS = new Actions( 380, "RUN_AUTOMATIC_ACTIONS" );
    /**
     * BATCHJOBS is one word here and in VIEW_BATCHJOBS, so a keyword named BATCHJOBS matches both
     * while one named BATCHJOB matches neither.
     */
    public static final Actions RUN_BATCHJOBS = new Actions( 381, "RUN_BATCHJOBS" );
    /**
     * The S names take ids 382 to 423.
     */
    public static final Actions SAVE_PHOTO = new Actions( 382, "SAVE_PHOTO" );
    public static final Actions SEARCH_BY_ACCOUNT_NUMBER = new Actions( 383, "SEARCH_BY_ACCOUNT_NUMBER" );
    public static final Actions SEARCH_BY_SSN = new Actions( 384, "SEARCH_BY_SSN" );
    public static final Actions SEARCH_GIFT_CARDS = new Actions( 385, "SEARCH_GIFT_CARDS" );
    public static final Actions SEARCH_PERSON_CHECKINS = new Actions( 386, "SEARCH_PERSON_CHECKINS" );
    public static final Actions SEE_ALL_APPS = new Actions( 387, "SEE_ALL_APPS" );
    public static final Actions SELECT_CREDIT_CARD_TRANSACTION_TYPE = new Actions( 388, "SELECT_CREDIT_CARD_TRANSACTION_TYPE" );
    public static final Actions SELECT_PARTIAL_CLIPCARD_CREDIT_QUANTITY = new Actions( 389, "SELECT_PARTIAL_CLIPCARD_CREDIT_QUANTITY" );
    /**
     * The SELL_ names take ids 390 to 399.
     */
    public static final Actions SELL_CLIPCARD = new Actions( 390, "SELL_CLIPCARD" );
    public static final Actions SELL_GIFT_CARD = new Actions( 391, "SELL_GIFT_CARD" );
    public static final Actions SELL_ON_BEHALF_OF_OTHER_IN_POS = new Actions( 392, "SELL_ON_BEHALF_OF_OTHER_IN_POS" );
    public static final Actions SELL_SUBSCRIPTION_FROM_FAMILY_APP = new Actions( 393, "SELL_SUBSCRIPTION_FROM_FAMILY_APP" );
    public static final Actions SELL_SUBSCRIPTION_FROM_PERSON_APP = new Actions( 394, "SELL_SUBSCRIPTION_FROM_PERSON_APP" );
    public static final Actions SELL_SUBSCRIPTION_TO_ACTIVE_PERSON = new Actions( 395, "SELL_SUBSCRIPTION_TO_ACTIVE_PERSON" );
    public static final Actions SELL_SUBSCRIPTION_TO_INACTIVE_PERSON = new Actions( 396, "SELL_SUBSCRIPTION_TO_INACTIVE_PERSON" );
    public static final Actions SELL_TO_COMPANY = new Actions( 397, "SELL_TO_COMPANY" );
    public static final Actions SELL_TO_YOURSELF_IN_SHOP = new Actions( 398, "SELL_TO_YOURSELF_IN_SHOP" );
    public static final Actions SELL_WITHOUT_CASHREGISTER = new Actions( 399, "SELL_WITHOUT_CASHREGISTER" );
    public static final Actions SEND_MASS_MESSAGES = new Actions( 400, "SEND_MASS_MESSAGES" );
    public static final Actions SET_END_DATE_AT_COURSE_SIGNUP = new Actions( 401, "SET_END_DATE_AT_COURSE_SIGNUP" );
    public static final Actions SET_PASSWORD_TO_NEVER_EXPIRE = new Actions( 402, "SET_PASSWORD_TO_NEVER_EXPIRE" );
    /**
     * The SET_PERSON_TYPE_ names take ids 403 to 409. A keyword named CORPORATE matches
     * SET_PERSON_TYPE_CORPORATE but not ONEMANCORPORATE, a single word, and a keyword named
     * FRIENDS matches SET_PERSON_TYPE_FRIEND through its singular.
     */
    public static final Actions SET_PERSON_TYPE_CORPORATE = new Actions( 403, "SET_PERSON_TYPE_CORPORATE" );
    public static final Actions SET_PERSON_TYPE_FAMILY = new Actions( 404, "SET_PERSON_TYPE_FAMILY" );
    public static final Actions SET_PERSON_TYPE_FRIEND = new Actions( 405, "SET_PERSON_TYPE_FRIEND" );
    public static final Actions SET_PERSON_TYPE_ONEMANCORPORATE = new Actions( 406, "SET_PERSON_TYPE_ONEMANCORPORATE" );
    public static final Actions SET_PERSON_TYPE_SENIOR = new Actions( 407, "SET_PERSON_TYPE_SENIOR" );
    public static final Actions SET_PERSON_TYPE_STAFF = new Actions( 408, "SET_PERSON_TYPE_STAFF" );
    public static final Actions SET_PERSON_TYPE_STUDENT = new Actions( 409, "SET_PERSON_TYPE_STUDENT" );
    public static final Actions SHOWUP_CASUAL_MEMBER = new Actions( 410, "SHOWUP_CASUAL_MEMBER" );
    public static final Actions SKIP_PARQ = new Actions( 411, "SKIP_PARQ" );
    /**
     * A keyword named MEMBERS matches this name and SHOWUP_CASUAL_MEMBER; one named MEMBER matches
     * only the latter, and neither reaches the names with the word MEMBERSHIP.
     */
    public static final Actions STAFF_APP_VIEW_MEMBERS = new Actions( 412, "STAFF_APP_VIEW_MEMBERS" );
    /**
     * getKeywords tests every keyword against all twelve words of this name, so it can gain
     * several keywords at once; the repeated BINDING and PERIOD add nothing, as the set holds each
     * keyword once.
     */
    public static final Actions STOP_ADDON_AND_MAIN_INSIDE_BINDING_PERIOD_WHEN_MEMBERSHIP_OUTSIDE_BINDING_PERIOD = new Actions( 413, "STOP_ADDON_AND_MAIN_INSIDE_BINDING_PERIOD_WHEN_MEMBERSHIP_OUTSIDE_BINDING_PERIOD" );
    public static final Actions STOP_CASH_MEMBERSHIP = new Actions( 414, "STOP_CASH_MEMBERSHIP" );
    public static final Actions STOP_INSTALLMENT_PLAN = new Actions( 415, "STOP_INSTALLMENT_PLAN" );
    /**
     * The STOP_ names take ids 413 to 421.
     */
    public static final Actions STOP_MEMBERSHIP = new Actions( 416, "STOP_MEMBERSHIP" );
    public static final Actions STOP_MEMBERSHIP_ANY_DATE_AFTER_EARLIEST_DATE = new Actions( 417, "STOP_MEMBERSHIP_ANY_DATE_AFTER_EARLIEST_DATE" );
    public static final Actions STOP_MEMBERSHIP_NO_MATTER_WHAT = new Actions( 418, "STOP_MEMBERSHIP_NO_MATTER_WHAT" );
    public static final Actions STOP_MEMBERSHIP_WITHIN_BINDING_PERIOD = new Actions( 419, "STOP_MEMBERSHIP_WITHIN_BINDING_PERIOD" );
    public static final Actions STOP_ONLY_ADDON_INSIDE_BINDING_PERIOD_WHEN_MEMBERSHIP_OUTSIDE_BINDING_PERIOD = new Actions( 420, "STOP_ONLY_ADDON_INSIDE_BINDING_PERIOD_WHEN_MEMBERSHIP_OUTSIDE_BINDING_PERIOD" );
    public static final Actions STOP_RECURRING_SERVICE = new Actions( 421, "STOP_RECURRING_SERVICE" );
    public static final Actions SUBSTITUTE_STAFF = new Actions( 422, "SUBSTITUTE_STAFF" );
    public static final Actions SUSPEND = new Actions( 423, "SUSPEND" );
    /**
     * The T names take ids 424 to 430.
     */
    public static final Actions TRANSFER_ACTIVE_PERSON = new Actions( 424, "TRANSFER_ACTIVE_PERSON" );
    public static final Actions TRANSFER_CLIPCARD = new Actions( 425, "TRANSFER_CLIPCARD" );
    public static final Actions TRANSFER_HEAD_OFFICE_CORPORATE_MEMBERS_TO_CLUB = new Actions( 426, "TRANSFER_HEAD_OFFICE_CORPORATE_MEMBERS_TO_CLUB" );
    public static final Actions TRANSFER_INACTIVE_PERSON = new Actions( 427, "TRANSFER_INACTIVE_PERSON" );
    public static final Actions TRANSFER_INVENTORY = new Actions( 428, "TRANSFER_INVENTORY" );
    public static final Actions TRANSFER_SUBSCRIPTION_ONLY = new Actions( 429, "TRANSFER_SUBSCRIPTION_ONLY" );
    public static final Actions TRANSLATE = new Actions( 430, "TRANSLATE" );
    /**
     * The U names in the ordered run take ids 431 to 447; the USE_ names from 491 on sort among
     * them but were given later ids.
     */
    public static final Actions UNBLOCK_COMPANY = new Actions( 431, "UNBLOCK_COMPANY" );
    public static final Actions UNBLOCK_PERSON = new Actions( 432, "UNBLOCK_PERSON" );
    public static final Actions UPDATE_CASH_COLLECTION_AGENCY_AMOUNT = new Actions( 433, "UPDATE_CASH_COLLECTION_AGENCY_AMOUNT" );
    public static final Actions UPDATE_SUBSCRIPTION_PAYMENT_AGREEMENT = new Actions( 434, "UPDATE_SUBSCRIPTION_PAYMENT_AGREEMENT" );
    public static final Actions UPGRADE_SUBSCRIPTION = new Actions( 435, "UPGRADE_SUBSCRIPTION" );
    public static final Actions UPGRADE_SUBSCRIPTION_CORPORATE_PERSON = new Actions( 436, "UPGRADE_SUBSCRIPTION_CORPORATE_PERSON" );
    public static final Actions UPLOAD_PERSON_PICTURE = new Actions( 437, "UPLOAD_PERSON_PICTURE" );
    /**
     * CARD is a word here twice, yet a keyword named CARD still enters the set once.
     */
    public static final Actions USE_CREDIT_CARD_CREDITOR_CARD_TERMINAL = new Actions( 438, "USE_CREDIT_CARD_CREDITOR_CARD_TERMINAL" );
    public static final Actions USE_CREDIT_CARD_CREDITOR_OPEN_COMPLETION_PAGE = new Actions( 439, "USE_CREDIT_CARD_CREDITOR_OPEN_COMPLETION_PAGE" );
    public static final Actions USE_CREDIT_CARD_CREDITOR_SEND_COMPLETION_MAIL_WITH_LINK = new Actions( 440, "USE_CREDIT_CARD_CREDITOR_SEND_COMPLETION_MAIL_WITH_LINK" );
    public static final Actions USE_CREDIT_CARD_MANUAL_CARD_TOKEN = new Actions( 441, "USE_CREDIT_CARD_MANUAL_CARD_TOKEN" );
    public static final Actions USE_EFT_CREDITOR_OPEN_COMPLETION_PAGE = new Actions( 442, "USE_EFT_CREDITOR_OPEN_COMPLETION_PAGE" );
    public static final Actions USE_EFT_CREDITOR_SEND_COMPLETION_MAIL_WITH_LINK = new Actions( 443, "USE_EFT_CREDITOR_SEND_COMPLETION_MAIL_WITH_LINK" );
    /**
     * CREDITOR is a word of its own, so a keyword named CREDIT matches a name only where CREDIT
     * also stands alone, as here and in the CREDIT_CARD names; ANY_INVOICE_CREDITOR_TYPE gains
     * nothing from it.
     */
    public static final Actions USE_LIMITED_FREE_CREDIT = new Actions( 444, "USE_LIMITED_FREE_CREDIT" );
    public static final Actions USE_NON_DEFAULT_CREDITOR = new Actions( 445, "USE_NON_DEFAULT_CREDITOR" );
    public static final Actions USE_NON_DEFAULT_PAYMENT_CYCLE = new Actions( 446, "USE_NON_DEFAULT_PAYMENT_CYCLE" );
    public static final Actions USE_PRODUCT_INTERNALLY = new Actions( 447, "USE_PRODUCT_INTERNALLY" );
    /**
     * The V names take ids 448 to 490, the end of the ordered run.
     */
    public static final Actions VIEW_ACCOUNT_SETTLEMENTS = new Actions( 448, "VIEW_ACCOUNT_SETTLEMENTS" );
    public static final Actions VIEW_AVAILABILITY_PERIODS_CONFIGURATION = new Actions( 449, "VIEW_AVAILABILITY_PERIODS_CONFIGURATION" );
    public static final Actions VIEW_BANK_DETAILS = new Actions( 450, "VIEW_BANK_DETAILS" );
    public static final Actions VIEW_BLACKLISTED_PERSONS = new Actions( 451, "VIEW_BLACKLISTED_PERSONS" );
    public static final Actions VIEW_BLOCKED_CENTER = new Actions( 452, "VIEW_BLOCKED_CENTER" );
    public static final Actions VIEW_CASH_COLLECTION_CASES = new Actions( 453, "VIEW_CASH_COLLECTION_CASES" );
    public static final Actions VIEW_CASH_REGISTER_STATUS = new Actions( 454, "VIEW_CASH_REGISTER_STATUS" );
    public static final Actions VIEW_CENTER = new Actions( 455, "VIEW_CENTER" );
    public static final Actions VIEW_CENTER_TODOS = new Actions( 456, "VIEW_CENTER_TODOS" );
    public static final Actions VIEW_CHANGE_LOG = new Actions( 457, "VIEW_CHANGE_LOG" );
    public static final Actions VIEW_COMPANY = new Actions( 458, "VIEW_COMPANY" );
    public static final Actions VIEW_COMPANY_CONTACT_INFO = new Actions( 459, "VIEW_COMPANY_CONTACT_INFO" );
    public static final Actions VIEW_EMPLOYEE_INFO = new Actions( 460, "VIEW_EMPLOYEE_INFO" );
    public static final Actions VIEW_ENCRYPTED_BANK_ACCOUNTS = new Actions( 461, "VIEW_ENCRYPTED_BANK_ACCOUNTS" );
    public static final Actions VIEW_EXCHANGE_FILES = new Actions( 462, "VIEW_EXCHANGE_FILES" );
    public static final Actions VIEW_FAMILY = new Actions( 463, "VIEW_FAMILY" );
    public static final Actions VIEW_FINANCIAL_TRANSACTIONS = new Actions( 464, "VIEW_FINANCIAL_TRANSACTIONS" );
    public static final Actions VIEW_INTEGRATION_ATTRIBUTES = new Actions( 465, "VIEW_INTEGRATION_ATTRIBUTES" );
    public static final Actions VIEW_INVENTORY_COUNT = new Actions( 466, "VIEW_INVENTORY_COUNT" );
    public static final Actions VIEW_INVOICES = new Actions( 467, "VIEW_INVOICES" );
    public static final Actions VIEW_KPI_BENCHMARK = new Actions( 468, "VIEW_KPI_BENCHMARK" );
    public static final Actions VIEW_KPI_DASHBOARD = new Actions( 469, "VIEW_KPI_DASHBOARD" );
    public static final Actions VIEW_KPI_GRAPH = new Actions( 470, "VIEW_KPI_GRAPH" );
    public static final Actions VIEW_LARGE_SEARCH_RESULTS = new Actions( 471, "VIEW_LARGE_SEARCH_RESULTS" );
    public static final Actions VIEW_LIMITED_PERSONAL_DATA = new Actions( 472, "VIEW_LIMITED_PERSONAL_DATA" );
    public static final Actions VIEW_NON_EDITABLE_PERSONS = new Actions( 473, "VIEW_NON_EDITABLE_PERSONS" );
    public static final Actions VIEW_PAYMENT_REQUEST = new Actions( 474, "VIEW_PAYMENT_REQUEST" );
    /**
     * VIEW_PERSONAL_ names come before VIEW_PERSON_ names because letters sort before the
     * underscore.
     */
    public static final Actions VIEW_PERSONAL_DATA = new Actions( 475, "VIEW_PERSONAL_DATA" );
    public static final Actions VIEW_PERSONAL_DOCUMENTS = new Actions( 476, "VIEW_PERSONAL_DOCUMENTS" );
    public static final Actions VIEW_PERSON_ACCOUNTS = new Actions( 477, "VIEW_PERSON_ACCOUNTS" );
    public static final Actions VIEW_PERSON_BOOKINGS = new Actions( 478, "VIEW_PERSON_BOOKINGS" );
    public static final Actions VIEW_PERSON_CLIPCARDS = new Actions( 479, "VIEW_PERSON_CLIPCARDS" );
    public static final Actions VIEW_PERSON_GENDER = new Actions( 480, "VIEW_PERSON_GENDER" );
    public static final Actions VIEW_PERSON_INFO = new Actions( 481, "VIEW_PERSON_INFO" );
    public static final Actions VIEW_PERSON_JOURNALS = new Actions( 482, "VIEW_PERSON_JOURNALS" );
    public static final Actions VIEW_PERSON_SUBSCRIPTIONS = new Actions( 483, "VIEW_PERSON_SUBSCRIPTIONS" );
    public static final Actions VIEW_PHOTO_SEARCH = new Actions( 484, "VIEW_PHOTO_SEARCH" );
    public static final Actions VIEW_PRODUCT = new Actions( 485, "VIEW_PRODUCT" );
    public static final Actions VIEW_PUSH_MESSAGES = new Actions( 486, "VIEW_PUSH_MESSAGES" );
    public static final Actions VIEW_QUESTIONNAIRES = new Actions( 487, "VIEW_QUESTIONNAIRES" );
    public static final Actions VIEW_SSN_NUMBERS = new Actions( 488, "VIEW_SSN_NUMBERS" );
    public static final Actions VIEW_STAFF_WORK_LOG = new Actions( 489, "VIEW_STAFF_WORK_LOG" );
    public static final Actions VIEW_SUMMARY_FOR_ALL_BOOKINGS_IN_CALENDAR = new Actions( 490, "VIEW_SUMMARY_FOR_ALL_BOOKINGS_IN_CALENDAR" );
    /**
     * From here ids are appended: 491 to 498 are in name order among themselves but break the
     * order of the run above, since these names sort among ids 431 to 447. A keyword named COMPANY
     * matches the _COMPANY names of this block through their last word.
     */
    public static final Actions USE_CREDIT_CARD_AGREEMENT = new Actions( 491, "USE_CREDIT_CARD_AGREEMENT" );
    public static final Actions USE_CREDIT_CARD_AGREEMENT_COMPANY = new Actions( 492, "USE_CREDIT_CARD_AGREEMENT_COMPANY" );
    public static final Actions USE_DEBT_COLLECTION_AGREEMENT = new Actions( 493, "USE_DEBT_COLLECTION_AGREEMENT" );
    public static final Actions USE_DEBT_COLLECTION_AGREEMENT_COMPANY = new Actions( 494, "USE_DEBT_COLLECTION_AGREEMENT_COMPANY" );
    public static final Actions USE_EFT_AGREEMENT = new Actions( 495, "USE_EFT_AGREEMENT" );
    public static final Actions USE_EFT_AGREEMENT_COMPANY = new Actions( 496, "USE_EFT_AGREEMENT_COMPANY" );
    public static final Actions USE_INVOICE_AGREEMENT = new Actions( 497, "USE_INVOICE_AGREEMENT" );
    public static final Actions USE_INVOICE_AGREEMENT_COMPANY = new Actions( 498, "USE_INVOICE_AGREEMENT_COMPANY" );
    // Used through the static import in client.base.SystemConfigurationController.
    public static final Actions AUDIT_SYSTEM = new Actions( 499, "AUDIT_SYSTEM" );
    /**
     * Ids 500 to 508 are again in name order among themselves and follow AUDIT_SYSTEM at 499.
     */
    public static final Actions EDIT_DATA_CLEANING_AGENCY = new Actions( 500, "EDIT_DATA_CLEANING_AGENCY" );
    public static final Actions EDIT_PROCESS_AUTOMATION = new Actions( 501, "EDIT_PROCESS_AUTOMATION" );
    public static final Actions EDIT_SCOPES = new Actions( 502, "EDIT_SCOPES" );
    public static final Actions EDIT_WORKFLOWS = new Actions( 503, "EDIT_WORKFLOWS" );
    public static final Actions EDIT_ZIP_CODE = new Actions( 504, "EDIT_ZIP_CODE" );
    public static final Actions VIEW_AGE_GROUPS_CONFIGURATION = new Actions( 505, "VIEW_AGE_GROUPS_CONFIGURATION" );
    public static final Actions VIEW_BATCHJOBS = new Actions( 506, "VIEW_BATCHJOBS" );
    public static final Actions VIEW_CUSTOM_ATTRIBUTES_CONFIGURATION = new Actions( 507, "VIEW_CUSTOM_ATTRIBUTES_CONFIGURATION" );
    public static final Actions VIEW_PERSONAL_SEARCHES_CONFIGURATION = new Actions( 508, "VIEW_PERSONAL_SEARCHES_CONFIGURATION" );

    /**
     * The page that documents the action; no action in this list names one yet.
     */
    private final String documentationUrl;

    private Actions( int id, String name )
    {
        this( id, name, null );
    }

    private Actions( int id, String name, String documentationUrl )
    {
        // The constants above use each id and each role name once, so the id and name lookups
        // below each resolve to a single action.
        super( Actions.class, id, "_" + name, name );
        this.documentationUrl = documentationUrl;
    }

    /**
     * @return the address of the page that documents the action, null when it has none
     */
    public String getDocumentationUrl()
    {
        return documentationUrl;
    }

    /**
     * @throws IllegalArgumentException when no action has the system id
     */
    public static Actions get( int id )
    {
        return getById( Actions.class, id );
    }

    /**
     * @throws IllegalArgumentException when no action has the role name
     */
    public static Actions get( String externalName )
    {
        return getByExternalName( Actions.class, externalName );
    }

    /**
     * @return the subjects the action concerns: each keyword whose name (or its singular) is a
     *         word of the action's name
     */
    public java.util.Set<Keyword> getKeywords()
    {
        // Wrapping the name in underscores gives every word, first and last included, an
        // underscore on each side, so a contains check finds whole words only: for ADD_CHILD,
        // words is _ADD_CHILD_, and a keyword named CHILD matches while one named CHI does not.
        String words = "_" + getExternalName() + "_";
        // EnumSet holds each keyword once, in declaration order, and a new set is made on every
        // call, so the caller may change it.
        java.util.Set<Keyword> keywords = java.util.EnumSet.noneOf( Keyword.class );
        for ( Keyword keyword : Keyword.values() )
        {
            String name = keyword.name();
            String singular = name.endsWith( "S" ) ? name.substring( 0, name.length() - 1 ) : name;
            // A keyword whose name holds underscores, such as CASH_REGISTER, matches a run of
            // words in the same order, as in _ADJUST_CASH_REGISTER_BALANCE_.
            if ( words.contains( "_" + name + "_" ) || words.contains( "_" + singular + "_" ) )
            {
                keywords.add( keyword );
            }
        }
        return keywords;
    }

    public static Actions[] getAll()
    {
        // Copies the lookup result into a new array on every call, so changing the returned array
        // does not affect later calls.
        return getAll( Actions.class ).toArray( new Actions[0] );
    }
}
