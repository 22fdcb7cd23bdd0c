package dk.talnotia.eclub.base.props;
import com.dorviren.clublead.server.booking.StaffAppBookingStartTimeConfiguration;
import com.dorviren.clublead.server.encryption.GDPREncryptionType;
import com.dorviren.clublead.server.gl.cr.DynamicCollectionFeeRates;
import com.dorviren.clublead.server.mime.DocumentMigrationState;
import com.dorviren.clublead.server.mime.DocumentStorageStatus;
import com.dorviren.clublead.server.mime.DocumentsMigrationStateType;
import com.dorviren.clublead.server.mime.MimeDocumentName;
import dk.talnotia.eclub.base.Keyword;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.NamedType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.ScopeSelection;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.payment.AutoTransferPersonProductGroupConfiguration;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.time.TimeSpan;
import java.math.BigDecimal;
import java.util.Map;

/**
 * This is a typed key for one system property, and the type argument is the value type that its
 * property type handles. Each constant fixes the key string, the property type, the tree type, the
 * scopes, the keywords and the license types. Being a NamedType over itself, a key is identified
 * by its name string, so two constants should not share a key string.
 */
public final class SystemPropertyKey<I> extends NamedType<SystemPropertyKey<I>> implements IHelpContext {

	/**
	 * TimeSpan(1, HOUR) is the same length as 60 minutes, and MINUTE and HOUR are the two unit
	 * arguments. The encryption and cancel-booking timeout keys below express the same one-hour
	 * span as TimeSpan(60, MINUTE), with the same units.
	 */
	public static final SystemPropertyKey<TimeSpan> ABANDONED_EXECUTIONS_BATCHJOBS_RESCHEDULE = new SystemPropertyKey<>(
			"AbandonedExecutionsBatchjobReschedule", true, true, new TimeSpanPropertyType(new TimeSpan(1, TimeUnit.HOUR), TimeUnit.MINUTE, TimeUnit.HOUR, true),
			TreeType.SYSTEM, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.TECHNICAL, Keyword.BATCH_JOBS }, new LicenseType[] { LicenseType.CLUB_LEAD },
			"https://docs.example/wiki/x/b2--C");

	/**
	 * The configuration value is built here with 15 and true. It sits under the BOOKING tree and
	 * is tied to the STAFF_MOBILE_APP license rather than CLUB_LEAD.
	 */
	public static final SystemPropertyKey<StaffAppBookingStartTimeConfiguration> STAFF_APP_AVAILABLE_BOOKING_START_TIMES = new SystemPropertyKey<>(
			"StaffAppAvailableBookingStartTimes",
			true, false,
			new StaffAppBookingStartTimeConfigurationType(new StaffAppBookingStartTimeConfiguration(15, true)),
			TreeType.BOOKING, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.BOOKING, Keyword.MAPI }, new LicenseType[] { LicenseType.STAFF_MOBILE_APP },
			"https://docs.example/wiki/x/zl--C");

	/**
	 * This key is built the same way as SSN_ENCRYPTION below. Each builds its own
	 * SelectTypeSinglePropertyType over GDPREncryptionType.getAll(), with ENCRYPT_ONLY_NEW_DATA
	 * passed as the second argument. Changing the option list for one does not change it for the
	 * other.
	 */
	public static final SystemPropertyKey<GDPREncryptionType> JOURNAL_NOTE_ENCRYPTION = new SystemPropertyKey<>(
			"JournalNoteEncryption", true, true,
			new SelectTypeSinglePropertyType<>(GDPREncryptionType.getAll(), GDPREncryptionType.ENCRYPT_ONLY_NEW_DATA, false, false),
			TreeType.SYSTEM, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.TECHNICAL, Keyword.SECURITY },
			new LicenseType[] { LicenseType.CLUB_LEAD }, "https://docs.example/wiki/x/lgF1E");

	/**
	 * The property type is given TreeType.SYSTEM, the same tree type the key itself is registered
	 * under.
	 */
	public static final SystemPropertyKey<ScopeSelection> DEFAULT_SCOPE_FOR_DO_NOT_CONTACT = new SystemPropertyKey<>("DefaultScopeForDoNotContact", true, false,
			new ScopeSelectionPropertyType(TreeType.SYSTEM, false), TreeType.SYSTEM, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.PERSONS },
			new LicenseType[] { LicenseType.CLUB_LEAD }, "https://docs.example/wiki/x/5QQlCw");

	/**
	 * The key string spells "JMS" in capitals, and lookups by string must match that casing.
	 */
	public static final SystemPropertyKey<Boolean> JMS_CLIENT_CONNECTION_CHECK_ENABLED = new SystemPropertyKey<>(
			 "JMSClientConnectionCheckEnabled", true, false,
			 BooleanPropertyType.NO,
			 TreeType.SYSTEM, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.CLIENT,Keyword.KIOSK }, new LicenseType[] { LicenseType.CLUB_LEAD },
			 "https://docs.example/wiki/x/XQSICQ");
	
	
	/**
	 * This is the only key with an empty license array. It passes a zero-length array rather than
	 * null, so code that iterates over the licenses still works.
	 */
	public static final SystemPropertyKey<Integer> MIGRATE_MIME_DOCUMENT_BATCH_SIZE = new SystemPropertyKey<>(
			"MigrateMIMEDocumentBatchSize", true, false,
			new IntegerPropertyType(1, null, 10),
			TreeType.SYSTEM, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, new Keyword[]{Keyword.SYSTEM},
			new LicenseType[] {}, "https://docs.example/wiki/x/JQDkBw");

	/**
	 * DocumentStorageStatus.values() returns a new array in declaration order on each call, so
	 * every storage status is offered as an option, including any added to the enum later. DB is
	 * passed together with that full list.
	 */
	public static final SystemPropertyKey<DocumentStorageStatus> MIME_DOCUMENT_STORAGE_TYPE = new SystemPropertyKey<>(
			"MimeDocumentStorageType",
			true, true,
			new MimeDocumentTargetPropertyType<>(DocumentStorageStatus.values(), DocumentStorageStatus.DB),
			TreeType.SYSTEM, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, new Keyword[]{Keyword.SYSTEM, Keyword.TECHNICAL},
			new LicenseType[] { LicenseType.CLUB_LEAD }, "https://docs.example/wiki/x/fgBFDQ");	

	/**
	 * Unlike every other key in this class, the first boolean argument here is false. The key
	 * string is "MimeDocumentStorageState" rather than a form of the constant's name, so any
	 * lookup by string must use that exact text. The value is a map with one migration state for
	 * each MimeDocumentName.
	 */
	public static final SystemPropertyKey<Map<MimeDocumentName, DocumentMigrationState>> MIME_DOCUMENT_MIGRATION_STATE = new SystemPropertyKey<>(
			"MimeDocumentStorageState",
			false, true,
			new DocumentsMigrationStateType(),
			TreeType.SYSTEM, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, new Keyword[]{Keyword.SYSTEM, Keyword.TECHNICAL},
			new LicenseType[] { LicenseType.CLUB_LEAD }, "https://docs.example/wiki/x/xxx");	
	
	/**
	 * The integer arguments are 1, null and 1. This differs from MigrateMIMEDocumentBatchSize,
	 * which uses 1, null and 10.
	 */
	public static final SystemPropertyKey<Integer> CONTINUALLY_MIGRATION_JOB_THREAD_COUNT = new SystemPropertyKey<>(
			"ContinuallyMigrationJobThreadCount",
			true,
			false,
			new IntegerPropertyType(1, null, 1),
			TreeType.SYSTEM,
			new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
			new Keyword[]{Keyword.TECHNICAL},
			new LicenseType[] { LicenseType.CLUB_LEAD },
			"https://docs.example/wiki/x/XYBCDQ");

	/**
	 * The key string says "FailDebtRequest" while the constant says "FAIL_DEBT_COLLECTION".
	 * Lookups by string must use the key string. Two license types are listed here,
	 * DEBT_COLLECTION and CLUB_LEAD.
	 */
	public static final SystemPropertyKey<Boolean> FAIL_DEBT_COLLECTION_ON_MISSING_PAYMENT_REQUEST = new SystemPropertyKey<>(
			"FailDebtRequestOnMissingPaymentRequest", 
			true, false, 
			(PropertyType<Boolean>)BooleanPropertyType.YES, 
			TreeType.SYSTEM, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, 
			new Keyword[] { Keyword.FINANCE, Keyword.DEBT_COLLECTION },
			new LicenseType[] { LicenseType.DEBT_COLLECTION, LicenseType.CLUB_LEAD }, "https://docs.example/wiki/x/agalE");
	
	/** Expiration delay for shopping baskets parked in a client to be processed later */
	public static final SystemPropertyKey<Integer> PARKED_SHOPPING_BASKET_EXPIRATION_DELAY = new SystemPropertyKey<>("ParkedShoppingBasketExpirationDelay",
			true, false, new IntegerPropertyType(0, null, 30),
			TreeType.SYSTEM, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.SHOP, Keyword.SYSTEM }, new LicenseType[] { LicenseType.CLUB_LEAD }, "https://docs.example/wiki/x/fYFYF");
	
	/** Determines whether SSN is encrypted */
	public static final SystemPropertyKey<GDPREncryptionType> SSN_ENCRYPTION = new SystemPropertyKey<>(
			"SSNEncryption", true, true, new SelectTypeSinglePropertyType<>(GDPREncryptionType.getAll(), GDPREncryptionType.ENCRYPT_ONLY_NEW_DATA, false, false),
			TreeType.SYSTEM, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.TECHNICAL, Keyword.SECURITY }, new LicenseType[] { LicenseType.CLUB_LEAD }, "https://docs.example/wiki/x/1YB-Ew");
	
	/** Determines whether the health questionnaire is encrypted */
	public static final SystemPropertyKey<Boolean> HEALTH_QUESTIONNAIRE_ENCRYPTION = new SystemPropertyKey<>("HealthQuestionnaireEncryption",
			true, true, (PropertyType<Boolean>)BooleanPropertyType.YES,
			TreeType.SYSTEM, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.TECHNICAL, Keyword.SECURITY }, new LicenseType[] { LicenseType.CLUB_LEAD }, "https://docs.example/wiki/x/IYD-Eg");

	/** If set to true and case with debt collection ended leads to end date on subscription, end date will be removed */
	public static final SystemPropertyKey<Boolean> SHOULD_REMOVE_END_DATE_IF_WAS_ASSIGNED_WITH_DEBT_COLLECTION_CASE = new SystemPropertyKey<>(
			"RemoveEndDateIfWasAssignedWithDebtCollectionCase", true, false, 
			(PropertyType<Boolean>)BooleanPropertyType.YES, TreeType.SYSTEM, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, 
			new Keyword[] { Keyword.DEBT_COLLECTION, Keyword.SUBSCRIPTIONS },
			new LicenseType[] { LicenseType.DEBT_COLLECTION }, "https://docs.example/wiki/x/ngDoEw");

	/** System property for dynamic collection fee rates for credit card payment agreements */
	public static final SystemPropertyKey<DynamicCollectionFeeRates> DYNAMIC_COLLECTION_FEE_RATES_FOR_CREDIT_CARD_PAYMENT_AGREEMENTS = new SystemPropertyKey<>("DynamicCollectionFeeRatesForCreditCardPayments",
			true, false, new DynamicCollectionFeeRatesForCreditCardPaymentsPropertyType(),
			TreeType.ACCOUNTING, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, new Keyword[] {Keyword.CREDIT_CARD, Keyword.FINANCE }, new LicenseType[] { LicenseType.CLUB_LEAD }, 
			"https://docs.example/wiki/x/UAI5Ew");
	
	/**
	 * The amount is built from the string "1000.00", so it keeps exactly two decimal places. The
	 * BigDecimal(double) constructor could instead carry binary rounding noise into the stored
	 * value.
	 */
	public static final SystemPropertyKey<BigDecimal> MAXIMUM_DYNAMIC_SURCHARGE_PRICE = new SystemPropertyKey<>("MaximumDynamicSurchargePrice",
			true, false, new BigDecimalPropertyType(new BigDecimal("1000.00")),
			TreeType.ACCOUNTING, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.CREDIT_CARD, Keyword.FINANCE }, new LicenseType[] { LicenseType.CLUB_LEAD }, 
			"https://docs.example/wiki/x/XABgEw");

	/** Determines how long should payment files (e.g. direct debits) be saved */
	public static final SystemPropertyKey<TimeSpan> PAYMENT_FILES_CLEANUP_INTERVAL = new SystemPropertyKey<>(
			"PaymentFilesCleanupInterval", true, true, 
			new TimeSpanPropertyType(new TimeSpan(3, TimeUnit.MONTH), TimeUnit.DAY, null, true),
			TreeType.CLEARINGHOUSES, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, 
			new Keyword[] { Keyword.SECURITY, Keyword.DIRECT_DEBIT, Keyword.TECHNICAL },
			new LicenseType[] { LicenseType.CLUB_LEAD },
			"https://docs.example/wiki/x/f4KxFQ");

	/**
	 * The value type RepeatedLoginAttemptsInClientConfiguration is used without an import, so it
	 * lives in this package. The key is listed under four keywords, access control, client,
	 * security and staff, so it appears in each of those keyword groups.
	 */
	public static final SystemPropertyKey<RepeatedLoginAttemptsInClientConfiguration> LIMIT_REPEATED_LOGIN_ATTEMPTS_IN_CLIENT = new SystemPropertyKey<>("LimitRepeatedLoginAttemptsInClient",
			true, false,
			new RepeatedLoginAttemptsInClientConfigurationPropertyType(),
			TreeType.SYSTEM, new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
			new Keyword[] { Keyword.ACCESS_CONTROL, Keyword.CLIENT, Keyword.SECURITY, Keyword.STAFF }, new LicenseType[] { LicenseType.CLUB_LEAD }, "https://docs.example/wiki/x/EgF_Fg");
	
	/**
	 * Unlike most keys here, the property type takes no constructor arguments, so everything about
	 * the value comes from AutoTransferProductGroupType itself.
	 */
	public static final SystemPropertyKey<AutoTransferPersonProductGroupConfiguration> AUTO_TRANSFER_PRODUCT_GROUP = new SystemPropertyKey<>("AutoTransferProductGroup",
			true, false, new AutoTransferProductGroupType(), 
			TreeType.SYSTEM, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.SUBSCRIPTIONS, Keyword.MISCELLANEOUS },
			new LicenseType[] { LicenseType.CLUB_LEAD }, "https://docs.example/wiki/x/5oBAFg");

	/** Determines how long should debt collection files be saved */
	public static final SystemPropertyKey<TimeSpan> DEBT_COLLECTION_FILES_CLEANUP_INTERVAL = new SystemPropertyKey<>(
					"DebtCollectionFilesCleanupInterval", true, true,
					new TimeSpanPropertyType(new TimeSpan(3, TimeUnit.MONTH), TimeUnit.DAY, null, true),
					TreeType.CASHCOLLECTION, new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
					new Keyword[] { Keyword.SECURITY, Keyword.DEBT_COLLECTION, Keyword.TECHNICAL },
					new LicenseType[] { LicenseType.DEBT_COLLECTION },
					"https://docs.example/wiki/x/1wGyFQ");

	/** Determines how long will SSN encryption batchjob be running before timing out */
	public static final SystemPropertyKey<TimeSpan> SSN_ENCRYPTION_BATCHJOB_TIMEOUT = new SystemPropertyKey<>("SNNEncryptionBatchjobTimeout", 
			true, true, 
			new TimeSpanPropertyType(new TimeSpan(60, TimeUnit.MINUTE), TimeUnit.MINUTE, TimeUnit.HOUR, true), 
			TreeType.SYSTEM, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.BATCH_JOBS }, new LicenseType[] { LicenseType.CLUB_LEAD }, "https://docs.example/wiki/x/KoBUFg");
	
	/** Determines how long will journal note encryption batchjob be running before timing out */
	public static final SystemPropertyKey<TimeSpan> JOURNAL_NOTES_ENCRYPTION_BATCHJOB_TIMEOUT = new SystemPropertyKey<>("JournalNotesEncryptionBatchjobTimeout", 
			true, true, 
			new TimeSpanPropertyType(new TimeSpan(60, TimeUnit.MINUTE), TimeUnit.MINUTE, TimeUnit.HOUR, true), 
			TreeType.SYSTEM, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.BATCH_JOBS }, new LicenseType[] { LicenseType.CLUB_LEAD }, "https://docs.example/wiki/x/kgBVFg");
	
	/** Determines how long will questionnaire encryption batchjob be running before timing out */
	public static final SystemPropertyKey<TimeSpan> QUESTIONNAIRE_ENCRYPTION_BATCHJOB_TIMEOUT = new SystemPropertyKey<>("QuestionnaireEncryptionBatchjobTimeout", 
			true, true, 
			new TimeSpanPropertyType(new TimeSpan(60, TimeUnit.MINUTE), TimeUnit.MINUTE, TimeUnit.HOUR, true), 
			TreeType.SYSTEM, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.BATCH_JOBS }, new LicenseType[] { LicenseType.CLUB_LEAD }, "https://docs.example/wiki/x/mQBVFg");
	
	/** Determines how long will cancel future bookings batchjob be running before timing out */
	public static final SystemPropertyKey<TimeSpan> CANCEL_FUTURE_BOOKINGS_BATCHJOB_TIMEOUT = new SystemPropertyKey<>("CancelFutureBookingsBatchjobTimeout", 
			true, true, 
			new TimeSpanPropertyType(new TimeSpan(60, TimeUnit.MINUTE), TimeUnit.MINUTE, TimeUnit.HOUR, true), 
			TreeType.SYSTEM, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.BATCH_JOBS }, new LicenseType[] { LicenseType.CLUB_LEAD }, "https://docs.example/wiki/x/gAB3Fg");
	
	/** Determines whether addons should be returned when calling getAvailableSubscriptionsAnonymous */
	public static final SystemPropertyKey<Boolean> INCLUDE_ADDONS_IN_GETAVAILABLESUBSCRIPTIONSANONYMOUS = new SystemPropertyKey<>("IncludeAddonsInGetAvailableSubscriptionsAnonymous", 
			true, false, (PropertyType<Boolean>)BooleanPropertyType.NO,
			TreeType.SYSTEM, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.API, Keyword.SUBSCRIPTIONS }, new LicenseType[] { LicenseType.API }, "https://docs.example/wiki/x/NwaNFw");

	/**
	 * This key and the one below share identical TimeSpanPropertyType settings but are separate
	 * keys. Changing one does not change the other.
	 */
	public static final SystemPropertyKey<TimeSpan> EXPIRATION_OF_TENTATIVE_PARTICIPATION_WITHOUT_CUTOFF= new SystemPropertyKey<>(
			"ExpirationOfTentativeParticipationWithoutCutoff",	true, false, 
			new TimeSpanPropertyType(new TimeSpan(1, TimeUnit.HOUR), TimeUnit.MINUTE, TimeUnit.MONTH, true), 
			TreeType.BOOKING, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, 
			new Keyword[] { Keyword.BOOKING }, new LicenseType[] { LicenseType.CLUB_LEAD }, "https://docs.example/wiki/x/uQHoFw");
	
	/**
	 * The key string is shortened to "ExpirationTentativeParticipationAwaitingConf" and does not
	 * follow the constant's name. Lookups by string must use this spelling. The time span settings
	 * are the same as the cutoff variant above: a one-hour value, with MINUTE and MONTH as the
	 * unit arguments.
	 */
	public static final SystemPropertyKey<TimeSpan> EXPIRATION_OF_TENTATIVE_PARTICIPATION_AWAITING_CONFIRMATION= new SystemPropertyKey<>(
			"ExpirationTentativeParticipationAwaitingConf",	true, false, 
			new TimeSpanPropertyType(new TimeSpan(1, TimeUnit.HOUR), TimeUnit.MINUTE, TimeUnit.MONTH, true), 
			TreeType.BOOKING, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, 
			new Keyword[] { Keyword.BOOKING }, new LicenseType[] { LicenseType.CLUB_LEAD }, "https://docs.example/wiki/x/oQTxfw");

	/**
	 * The key string is "SQLQueryContext", with "SQL" in capitals. It is a boolean key created
	 * with the YES property type.
	 */
	public static final SystemPropertyKey<Boolean> SQL_QUERY_CONTEXT = new SystemPropertyKey<>(
			"SQLQueryContext", 
			true, true, (PropertyType<Boolean>)BooleanPropertyType.YES, 
			TreeType.SYSTEM, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.TECHNICAL }, new LicenseType[] { LicenseType.CLUB_LEAD }, "https://docs.example/wiki/x/v4HgGg");
	
	/** Allows booking facilities for self, if you are not defined as a staff' availability.
	 *  */
	public static final SystemPropertyKey<Boolean> ALLOW_STAFF_TO_BOOK_SELF_OUTSIDE_AVAILABILITY_BOOKING =new SystemPropertyKey<>(
			"AllowStaffToBookSelfOutsideAvailabilityBooking",
			true, false, (PropertyType<Boolean>)BooleanPropertyType.NO,
			TreeType.BOOKING, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, 
			new Keyword[] { Keyword.BOOKING, Keyword.STAFF }, new LicenseType[] { LicenseType.STAFF_BOOKING }, "https://docs.example/wiki/x/GoEKGQ");
		
	/** System property for enabling new person search */
	public static final SystemPropertyKey<Boolean> ENABLE_NEW_PERSON_SEARCH = new SystemPropertyKey<>(
					"EnableNewPersonSearch", 
					true,
					true,
					(PropertyType<Boolean>)BooleanPropertyType.NO,
					TreeType.SYSTEM,
					new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
					new Keyword[] { Keyword.SYSTEM, Keyword.CLIENT },
					new LicenseType[] { LicenseType.CLUB_LEAD },
					"https://docs.example/wiki/x/ggEKGw");
	
	/** System property for specifying if invoice lines should have an external id. */
	public static final SystemPropertyKey<Boolean> GENERATE_INVOICE_LINE_EXTERNAL_ID = new SystemPropertyKey<>(
			"GenerateInvoiceLineExternalId", 
			true,
			false,
			(PropertyType<Boolean>)BooleanPropertyType.NO,
			TreeType.SYSTEM,
			new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
			new Keyword[] { Keyword.SHOP, Keyword.CREDIT_CARD },
			new LicenseType[] { LicenseType.CLUB_LEAD },
			"https://docs.example/wiki/x/7ww_GQ");

	/** Allows booking instructors from assigned clipcards 
	 *  */
	public static final SystemPropertyKey<Boolean> ALLOW_BOOKING_INSTRUCTORS_FROM_ASSIGNED_CLIPCARDS =new SystemPropertyKey<>(
			"AllowBookingwInstructorsFromAssignedClipcards",
			true, false, (PropertyType<Boolean>)BooleanPropertyType.NO,
			TreeType.BOOKING, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, 
			new Keyword[] { Keyword.BOOKING, Keyword.CLIP_CARDS, Keyword.STAFF }, new LicenseType[] { LicenseType.CLIPCARDS }, "https://docs.example/wiki/x/CANRGg");
	
}
