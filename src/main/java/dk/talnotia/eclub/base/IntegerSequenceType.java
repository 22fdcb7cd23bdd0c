/*
 * Declares every integer sequence as a constant. Its name string is the NAME under which
 * IntegerSequenceServiceBean reads and updates its row in integersequences. Its block size decides
 * how IntegerSequenceCache fetches keys: the cache's DAO reports SINGLE mode only for a block size
 * of 1, and BLOCK mode otherwise. Every constant here uses the one-argument constructor, so each
 * takes DEFAULT_BLOCK_SIZE and is fetched twenty keys at a time. create stores that same block
 * size as ALLOCINCREMENT when it makes the row.
 */
package dk.talnotia.eclub.base;

/**
 * The system-wide integer sequences, by name. Keys are taken a block at a time.
 */
public final class IntegerSequenceType extends NamedType<IntegerSequenceType>
{
    /**
     * Fixed so that serialized instances stay readable across builds; Java compares this value
     * when deserializing, and a mismatch fails with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /** The number of keys taken at a time. */
    public static final int DEFAULT_BLOCK_SIZE = 20;

    /**
     * As with every constant below, the string is the exact NAME of its row. getBlock on this
     * sequence calls allocate with count 20, so if NEXTSEQ is 41 it hands out 41 to 60 and leaves
     * NEXTSEQ at 61.
     */
    public static final IntegerSequenceType ACCESS_GROUP_ID = new IntegerSequenceType( "AccessGroupId" );
    public static final IntegerSequenceType ACCOUNT_RECEIVABLE_ID = new IntegerSequenceType( "AccountReceivableId" );
    public static final IntegerSequenceType AGREEMENT_CHANGE_LOG_ID = new IntegerSequenceType( "AgreementChangeLogId" );
    public static final IntegerSequenceType ART_MATCH_ID = new IntegerSequenceType( "ArtMatchId" );
    public static final IntegerSequenceType ACTIVITY_GROUP_ID = new IntegerSequenceType( "ActivityGroupId" );
    public static final IntegerSequenceType ACTIVITY_ID = new IntegerSequenceType( "ActivityId" );
    /**
     * The string is used exactly as written, both as the row NAME and inside the resource key
     * "IntegerSequenceType.BilllineAtVatCode". Any other spelling would name a different row.
     */
    public static final IntegerSequenceType BILLLINE_AT_VAT_CODE = new IntegerSequenceType( "BilllineAtVatCode" );
    public static final IntegerSequenceType BILL_ID = new IntegerSequenceType( "BillId" );
    public static final IntegerSequenceType CASH_COLLECTION_CASE_ID = new IntegerSequenceType( "CashCollectionCaseId" );
    public static final IntegerSequenceType CASH_REGISTER_ID = new IntegerSequenceType( "CashRegisterId" );
    public static final IntegerSequenceType CASH_REGISTER_LOG_ID = new IntegerSequenceType( "CashRegisterLogId" );
    public static final IntegerSequenceType CHANGE_LOG_ID = new IntegerSequenceType( "ChangeLogId" );
    public static final IntegerSequenceType CLEARING_HOUSE_ID = new IntegerSequenceType( "ClearingHouseId" );
    public static final IntegerSequenceType CLIENT_ID = new IntegerSequenceType( "ClientId" );
    public static final IntegerSequenceType CLIENT_PROFILE_ID = new IntegerSequenceType( "ClientProfileId" );
    public static final IntegerSequenceType COLOUR_GROUP_ID = new IntegerSequenceType( "ColourGroupId" );
    public static final IntegerSequenceType CREDIT_CARD_REFUND_ID = new IntegerSequenceType( "CreditCardRefundId" );
    public static final IntegerSequenceType CREDITNOTELINE_AT_VAT_CODE = new IntegerSequenceType( "CreditnotelineAtVatCode" );
    public static final IntegerSequenceType CUSTOM_JOURNAL_DOCUMENT_TYPE_ID = new IntegerSequenceType( "CustomJournalDocumentTypeId" );
    public static final IntegerSequenceType CUSTOM_ATTRIBUTE_CONFIG_ID = new IntegerSequenceType( "CustomAttributeConfigId" );
    public static final IntegerSequenceType CUSTOM_ATTRIBUTE_CONFIG_VALUE_ID = new IntegerSequenceType( "CustomAttributeConfigValueId" );
    public static final IntegerSequenceType CUSTOM_ATTRIBUTE_ID = new IntegerSequenceType( "CustomAttributeId" );
    public static final IntegerSequenceType DELIVERY_ID = new IntegerSequenceType( "DeliveryId" );
    public static final IntegerSequenceType DEVICE_ID = new IntegerSequenceType( "DeviceId" );
    public static final IntegerSequenceType DOCUMENTATION_SETTING_ID = new IntegerSequenceType( "DocumentationSettingId" );
    public static final IntegerSequenceType EMPLOYEE_ID = new IntegerSequenceType( "EmployeeId" );
    public static final IntegerSequenceType EMPLOYEE_ROLE_ID = new IntegerSequenceType( "EmployeeRoleId" );
    public static final IntegerSequenceType ENTITY_IDENTIFIER_ID = new IntegerSequenceType( "EntityIdentifierId" );
    public static final IntegerSequenceType EXCHANGED_FILE_ID = new IntegerSequenceType( "ExchangedFileId" );
    public static final IntegerSequenceType EXCHANGED_FILE_EXPORT_ID = new IntegerSequenceType( "ExchangedFileExportId" );
    public static final IntegerSequenceType EXCHANGED_FILE_OPERATION_ID = new IntegerSequenceType( "ExchangedFileOperationId" );
    public static final IntegerSequenceType EXCHANGED_FILE_SCHEDULE_ID = new IntegerSequenceType( "ExchangedFileScheduleId" );
    public static final IntegerSequenceType EXTERNAL_ID = new IntegerSequenceType( "ExternalId" );
    public static final IntegerSequenceType EXTRACT_GROUP_ID = new IntegerSequenceType( "ExtractGroupId" );
    public static final IntegerSequenceType EXTRACT_ID = new IntegerSequenceType( "ExtractId" );
    public static final IntegerSequenceType EXTRACT_PARAMETER_ID = new IntegerSequenceType( "ExtractParameterId" );
    public static final IntegerSequenceType GIFT_CARD_USAGE_ID = new IntegerSequenceType( "GiftCardUsageId" );
    /**
     * Changing this string, even only in letter case, changes the NAME the shown code passes to
     * the database. Whether the old row is still found then depends on how the database compares
     * names. If it is not found, create would make a new row starting at 1.
     */
    public static final IntegerSequenceType GL_EXPORT_BATCH_ID = new IntegerSequenceType( "GLExportBatchId" );
    public static final IntegerSequenceType INVOICELINE_AT_VAT_CODE = new IntegerSequenceType( "InvoicelineAtVatCode" );
    public static final IntegerSequenceType INVENTORY_ID = new IntegerSequenceType( "InventoryId" );
    /**
     * Unlike most names here, this one has no Id suffix; the shown code treats every name alike,
     * so the suffix plays no part in allocation.
     */
    public static final IntegerSequenceType JOURNALENTRIES = new IntegerSequenceType( "Journalentries" );
    public static final IntegerSequenceType KPI_FIELD = new IntegerSequenceType( "KpiField" );
    public static final IntegerSequenceType KPI_GROUP_ID = new IntegerSequenceType( "KpiGroupId" );
    public static final IntegerSequenceType LOG_IN_LOG_ID = new IntegerSequenceType( "LogInLogId" );
    public static final IntegerSequenceType MASTER_PRODUCT_GROUP_ID = new IntegerSequenceType( "MasterProductGroupId" );
    public static final IntegerSequenceType MASTER_PRODUCT_REGISTER_ID = new IntegerSequenceType( "MasterProductRegisterId" );
    public static final IntegerSequenceType MPR_INSTALLMENT_PLAN_CONFIG_LINK_ID = new IntegerSequenceType( "MprInstallmentPlanConfigLinkId" );
    public static final IntegerSequenceType PASSWORD_HISTORY_ID = new IntegerSequenceType( "PasswordHistoryId" );
    public static final IntegerSequenceType PAYMENT_CYCLE_CONFIG_ID = new IntegerSequenceType( "PaymentCycleConfigId" );
    public static final IntegerSequenceType PAYMENT_REQUEST_SPECIFICATION_ID = new IntegerSequenceType( "PaymentRequestSpecificationId" );
    public static final IntegerSequenceType PAYMENT_SESSION_ID = new IntegerSequenceType( "PaymentSessionId" );
    public static final IntegerSequenceType PERSON_STAFF_GROUP_ID = new IntegerSequenceType( "PersonStaffGroupId" );
    public static final IntegerSequenceType PERSON_ID = new IntegerSequenceType( "PersonId" );
    public static final IntegerSequenceType PRIVILEGE_SANCTION_ID = new IntegerSequenceType( "PrivilegeSanctionId" );
    public static final IntegerSequenceType PRIVILEGE_SET_GROUP_ID = new IntegerSequenceType( "PrivilegeSetGroupId" );
    public static final IntegerSequenceType PRIVILEGE_SET_ID = new IntegerSequenceType( "PrivilegeSetId" );
    public static final IntegerSequenceType PRIVILEGE_SET_INCLUDE_ID = new IntegerSequenceType( "PrivilegeSetIncludeId" );
    public static final IntegerSequenceType RECEIVER_GROUP_ID = new IntegerSequenceType( "ReceiverGroupId" );
    public static final IntegerSequenceType SUBSCRIPTION_CAMPAIGN_ID = new IntegerSequenceType( "SubscriptionCampaignId" );
    public static final IntegerSequenceType SUBSCRIPTION_CAMPAIGN_SUBSCRIPTION_ID = new IntegerSequenceType( "SubscriptionCampaignSubscriptionId" );
    /**
     * Declared away from the alphabetical run of the list. The allocation code finds sequences by
     * name only, so a constant's place in this list changes nothing there.
     */
    public static final IntegerSequenceType ACCESS_PRIVILEGE_ID = new IntegerSequenceType( "AccessPrivilegeId" );
    public static final IntegerSequenceType PRODUCT_PRIVILEGE_ID = new IntegerSequenceType( "ProductPrivilegeId" );
    public static final IntegerSequenceType PRODUCT_ACCOUNT_CONFIGURATION_ID = new IntegerSequenceType( "ProductAccountConfigurationId" );
    public static final IntegerSequenceType PRODUCT_AVAILABILITY = new IntegerSequenceType( "ProductAvailability" );
    public static final IntegerSequenceType PRODUCT_GROUP = new IntegerSequenceType( "ProductGroup" );
    public static final IntegerSequenceType PRODUCT_ID = new IntegerSequenceType( "ProductId" );
    public static final IntegerSequenceType REPORT_PERIOD_ID = new IntegerSequenceType( "ReportPeriodId" );
    public static final IntegerSequenceType REPORT_USAGE_ID = new IntegerSequenceType( "ReportUsageId" );
    public static final IntegerSequenceType RESOURCE_GROUP_ID = new IntegerSequenceType( "ResourceGroupId" );
    public static final IntegerSequenceType RESOURCE_PERSPECTIVE_ID = new IntegerSequenceType( "ResourcePerspectiveId" );
    public static final IntegerSequenceType SEMESTER_ID = new IntegerSequenceType( "SemesterId" );
    public static final IntegerSequenceType SMS_ID = new IntegerSequenceType( "SmsId" );
    public static final IntegerSequenceType SMS_REFERENCE_ID = new IntegerSequenceType( "SmsReferenceId" );
    /**
     * Another name without the Id suffix, passed on unchanged like the rest.
     */
    public static final IntegerSequenceType STAFF_BIO = new IntegerSequenceType( "StaffBio" );
    public static final IntegerSequenceType STAFF_GROUP_ID = new IntegerSequenceType( "StaffGroupId" );
    public static final IntegerSequenceType STAFF_USAGE = new IntegerSequenceType( "StaffUsage" );
    public static final IntegerSequenceType SYSTEM_PROPERTY_ID = new IntegerSequenceType( "SystemPropertyId" );
    public static final IntegerSequenceType SUBSCRIPTION_ID = new IntegerSequenceType( "SubscriptionId" );
    public static final IntegerSequenceType SUBSCRIPTION_BLOCKED_PERIOD_ID = new IntegerSequenceType( "SubscriptionBlockedPeriodId" );
    public static final IntegerSequenceType SUBSCRIPTION_FREEZE_PERIOD_ID = new IntegerSequenceType( "SubscriptionFreezePeriodId" );
    public static final IntegerSequenceType SUBSCRIPTION_REDUCED_PERIOD_ID = new IntegerSequenceType( "SubscriptionReducedPeriodId" );
    public static final IntegerSequenceType SUBSTITUTION_CASE_ID = new IntegerSequenceType( "SubstitutionCaseId" );
    public static final IntegerSequenceType TEMPLATE_ID = new IntegerSequenceType( "TemplateId" );
    public static final IntegerSequenceType TO_DO_ID = new IntegerSequenceType( "ToDoId" );
    public static final IntegerSequenceType TO_DO_GROUP_ID = new IntegerSequenceType( "ToDoGroupId" );
    public static final IntegerSequenceType TRANSLATION_ID = new IntegerSequenceType( "TranslationId" );
    public static final IntegerSequenceType VENDING_MACHINE_SLIDE_ID = new IntegerSequenceType( "VendingMachineSlideId" );
    public static final IntegerSequenceType WEB_REQUEST_PAYLOAD_ID = new IntegerSequenceType( "WebRequestPayloadId" );

    /**
     * Number of keys taken per block fetch; a value of 1 would switch the cache's DAO to SINGLE
     * mode and fetch through getSingle instead.
     */
    private final int blockSize;

    /**
     * The constructor every constant here uses, giving each a block size of DEFAULT_BLOCK_SIZE,
     * 20.
     */
    private IntegerSequenceType( String name )
    {
        this( name, DEFAULT_BLOCK_SIZE );
    }

    private IntegerSequenceType( String name, int blockSize )
    {
        // Hands NamedType the plain name and a resource key formed by prefixing
        // "IntegerSequenceType.", e.g. "IntegerSequenceType.PersonId" for PERSON_ID.
        super( name, "IntegerSequenceType." + name );
        // Stored without a check. A value of 0 would give BLOCK mode, and allocate would then
        // return an empty array and leave NEXTSEQ where it was.
        this.blockSize = blockSize;
    }

    public int getBlockSize()
    {
        // Read by the cache's DAO to choose the mode, and by the service bean both as the count
        // for getBlock and as the ALLOCINCREMENT that create stores.
        return this.blockSize;
    }
}
