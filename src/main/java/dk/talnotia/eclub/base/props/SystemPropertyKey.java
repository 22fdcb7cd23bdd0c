package dk.talnotia.eclub.base.props;
import dk.talnotia.eclub.base.Keyword;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.NamedType;
import dk.talnotia.eclub.base.StringListAndBoolean;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.gl.AccountType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.localization.EmailPropertyType;

import java.io.File;

/**
 * Definitions of the system property keys, each with its type, tree, scopes, keywords,
 * license types and help link.
 */
public final class SystemPropertyKey<I> extends NamedType<SystemPropertyKey<I>> implements IHelpContext {

    /**
     * Java serialization compares this value. Changing it makes instances serialized under the old
     * value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -6392902632882759933L;

    public static final String NAME_BUNDLE_PREFIX = "name";

    public static final String DESCRIPTION_BUNDLE_PREFIX = "description";


    public static final SystemPropertyKey<Boolean> PREVENT_TRANSFER_WITH_MISSING_AGREEMENT =
            new SystemPropertyKey<>(
                    "PreventTransferWithMissingAgreement",
                    true, false,
                    BooleanPropertyType.NO,
                    TreeType.SYSTEM,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.PERSONS },
                    new LicenseType[] { LicenseType.CLUB_LEAD },
                    "https://docs.example/wiki/x/PIGxFQ"
            );

    public static final SystemPropertyKey<Integer> MINIMUM_LENGTH_OF_ERROR_REPORT_SUBJECT =
            new SystemPropertyKey<>("MinimumLengthOfErrorReportSubject",
                true, false,
                        new IntegerPropertyType(0, null, 0),
                TreeType.SYSTEM,
                new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                new Keyword[] { Keyword.SYSTEM },
                new LicenseType[] { LicenseType.CLUB_LEAD },
                "https://docs.example/wiki/x/5fTfC");

    public static final SystemPropertyKey<Integer> MINIMUM_LENGTH_OF_ERROR_REPORT_COMMENT =
            new SystemPropertyKey<>("MinimumLengthOfErrorReportComment",
                true, false,
                        new IntegerPropertyType(0, null, 50),
                TreeType.SYSTEM,
                new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                new Keyword[] { Keyword.SYSTEM },
                new LicenseType[] { LicenseType.CLUB_LEAD },
                "https://docs.example/wiki/x/RvXfC");


    /**
     * The constant reads ETF and the key string reads EFT. Renaming one does not change the other.
     */
    public static final SystemPropertyKey<Integer> X_DAYS_FOR_ETF_TERMINATION_POLICY =
            new SystemPropertyKey<>("XDaysForEFTTerminationPolicy",
                    true, false,
                    new IntegerPropertyType(0, null, 0),
                    TreeType.SUBSCRIPTIONS,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.SUBSCRIPTIONS },
                    new LicenseType[] { LicenseType.CLUB_LEAD },
                    "https://docs.example/wiki/x/AfrsC");


    //////////
    // Accounting
    //////////

    public static final SystemPropertyKey<StringListAndBoolean> REASON_FOR_CREDIT_NOTE =
            new SystemPropertyKey<>(
                    "ReasonForCreditNote",
                    true, false,
                    new StringListAndBooleanType(),
                    TreeType.SYSTEM,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.FINANCE, Keyword.ACCOUNT_RECEIVABLES },
                    new LicenseType[] { LicenseType.CLUB_LEAD },
                    "https://docs.example/wiki/x/bLjOC"
            );

    public static final SystemPropertyKey<Integer> MICRO_CREDIT_MAX_AMOUNT =
            new SystemPropertyKey<>("MicroCreditMaxAmount",
                    true, false,
                    new IntegerPropertyType(0, null, 0),
                    TreeType.ACCOUNTING,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.ACCOUNT_RECEIVABLES },
                    new LicenseType[] { LicenseType.PAY_AS_YOU_GO, LicenseType.VENDING_MACHINES },
                    "https://docs.example/wiki/x/tYCD");



    /**
     * The four receivable debit limits (cash collection, person, company and installment plan) all
     * end their integer type with 10000. They start with 100, 100, 0 and 1 respectively, and each
     * has a different license type. Copying one block to make another carries those values over.
     */
    public static final SystemPropertyKey<Integer> ACCOUNTRECEIVABLE_CASHCOLLECTION_MAX_DEBIT =
            new SystemPropertyKey<>("AccountReceivableCashCollectionMaxDebit",
                    true, false,
                    new IntegerPropertyType(100, null, 10000),
                    TreeType.ACCOUNTING,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.ACCOUNT_RECEIVABLES,Keyword.SYSTEM},
                    new LicenseType[] { LicenseType.DEBT_COLLECTION },
                    "https://docs.example/wiki/x/t4CD");

    public static final SystemPropertyKey<Integer> ACCOUNTRECEIVABLE_PERSON_MAX_DEBIT =
            new SystemPropertyKey<>("AccountReceivablePersonMaxDebit",
                    true, false,
                    new IntegerPropertyType(100, null, 10000),
                    TreeType.ACCOUNTING,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.ACCOUNT_RECEIVABLES, Keyword.SYSTEM},
                    new LicenseType[] { LicenseType.CLUB_LEAD },
                    "https://docs.example/wiki/x/sYCD");

    public static final SystemPropertyKey<Integer> ACCOUNTRECEIVABLE_COMPANY_MAX_DEBIT =
            new SystemPropertyKey<>("AccountReceivableCompanyMaxDebit",
                    true, false,
                    new IntegerPropertyType(0, null, 10000),
                    TreeType.ACCOUNTING,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.ACCOUNT_RECEIVABLES , Keyword.COMPANIES, Keyword.SYSTEM },
                    new LicenseType[] { LicenseType.CORPORATE_SPONSORSHIP },
                    "https://docs.example/wiki/x/s4CD");

    public static final SystemPropertyKey<Integer> ACCOUNTRECEIVABLE_INSTALLMENT_PLAN_MAX_DEBIT =
            new SystemPropertyKey<>("AccountReceivableInstallmentPlanMaxDebit",
                    true, false,
                    new IntegerPropertyType(1, null, 10000),
                    TreeType.ACCOUNTING,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.ACCOUNT_RECEIVABLES, Keyword.SYSTEM },
                    new LicenseType[] { LicenseType.INSTALLMENT_PLANS },
                    "https://docs.example/wiki/x/PgDFAQ");

    public static final SystemPropertyKey<Integer> ACCOUNTRECEIVABLE_MAX_CREDIT =
            new SystemPropertyKey<>("AccountReceivableMaxCredit",
                            true, false,
                    new IntegerPropertyType(100, null, 10000),
                    TreeType.ACCOUNTING,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.ACCOUNT_RECEIVABLES, Keyword.SYSTEM },
                    new LicenseType[] { LicenseType.CLUB_LEAD },
                    "https://docs.example/wiki/x/WYCD");




    /**
     * The constant name and the key string differ here. The string is upper case with underscores
     * and contains EFT, unlike every other key. Renaming the constant leaves the string unchanged,
     * so search for both.
     */
    public static final SystemPropertyKey<Integer> INCOMING_DELIVERY_RECORDS_BATCH_SIZE =
            new SystemPropertyKey<>("INCOMING_EFT_DELIVERY_RECORDS_BATCH_SIZE",
                        true, false,
                                new IntegerPropertyType(1, null, 100),
                        TreeType.CLEARINGHOUSES,
                        new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                        new Keyword[] { Keyword.FILES, Keyword.TECHNICAL },
                        new LicenseType[] { LicenseType.CLUB_LEAD },
                        "https://docs.example/wiki/x/IgC8");

    public static final SystemPropertyKey<Integer> COMPANY_INVOICE_COLLECTION_MINIMUM_AMOUNT =
            new SystemPropertyKey<>("CompanyInvoiceCollectionMinimumAmount",
                    true, false,
                    new IntegerPropertyType(0, null, 0),
                    TreeType.ACCOUNTING,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.DIRECT_DEBIT, Keyword.SYSTEM },
                    new LicenseType[] { LicenseType.CORPORATE_SPONSORSHIP },
                    "https://docs.example/wiki/x/nwCO");

    public static final SystemPropertyKey<Integer> PERSON_INVOICE_COLLECTION_MINIMUM_AMOUNT =
            new SystemPropertyKey<>("PersonInvoiceCollectionMinimumAmount",
                    true, false,
                    new IntegerPropertyType(0, null, 0),
                    TreeType.ACCOUNTING,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.DIRECT_DEBIT, Keyword.SYSTEM },
                    new LicenseType[] { LicenseType.CLUB_LEAD },
                    "https://docs.example/wiki/x/FIFs");

    /**
     * The separator is read from the JVM that loads this class, so the default becomes
     * "~/clublead-output" on Unix-like hosts and "~\clublead-output" on Windows. java.io.File does
     * not expand the tilde, so the string keeps it as a literal character. This is also the only
     * key here whose second flag is true.
     */
    public static final SystemPropertyKey<String> DEFAULT_OUTPUT_FOLDER =
            new SystemPropertyKey<>("DEFAULT_OUTPUT_FOLDER",
                    true, true, new StringPropertyType("~" + File.separatorChar + "clublead-output"),
                    TreeType.SYSTEM,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.TECHNICAL, Keyword.FILES },
                    new LicenseType[] { LicenseType.AUTOMATED_EXPORTS },
                    "https://docs.example/wiki/x/X4CD");


    //////////
    // Products
    //////////

    public static final SystemPropertyKey<Integer> GIFT_CARD_EXPIRATION_INTERVAL =
            new SystemPropertyKey<>(
                    "GiftCardExpirationInterval",
                    true, false,
                    new IntegerPropertyType(1, null, 12),
                    TreeType.PRODUCTS,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.GIFT_CARDS },
                    new LicenseType[] { LicenseType.GIFT_CARDS },
                    "https://docs.example/wiki/x/OwDs"
            );

    public static final SystemPropertyKey<Integer> FREE_GIFT_CARD_EXPIRATION_INTERVAL =
            new SystemPropertyKey<>(
                    "FreeGiftCardExpirationInterval",
                    true, false,
                    new IntegerPropertyType(1, null, 12),
                    TreeType.PRODUCTS,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.GIFT_CARDS },
                    new LicenseType[] { LicenseType.GIFT_CARDS },
                    "https://docs.example/wiki/x/YQGRtg"
            );

    /**
     * This key has no link to GIFT_CARD_MAXIMUM_AMOUNT, because the two integer types are built
     * separately. These definitions alone do not keep the minimum below the maximum.
     */
    public static final SystemPropertyKey<Integer> GIFT_CARD_MINIMUM_AMOUNT =
            new SystemPropertyKey<>(
                    "GiftCardMinimumAmount",
                    true, false,
                    new IntegerPropertyType(1, null, 100),
                    TreeType.PRODUCTS,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.GIFT_CARDS },
                    new LicenseType[] { LicenseType.GIFT_CARDS },
                    "https://docs.example/wiki/x/NwDs"

            );

    public static final SystemPropertyKey<Integer> GIFT_CARD_MAXIMUM_AMOUNT =
            new SystemPropertyKey<>(
                    "GiftCardMaximumAmount",
                    true, false,
                    new IntegerPropertyType(1, null, 1000),
                    TreeType.PRODUCTS,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.GIFT_CARDS },
                    new LicenseType[] { LicenseType.GIFT_CARDS },
                    "https://docs.example/wiki/x/OQDs"
            );

    //////////
    // Members
    //////////

    public static final SystemPropertyKey<Integer> MAX_NUMBER_FRIENDS =
            new SystemPropertyKey<>(
                    "MaxNumberOfFriends",
                    true, false,
                    new IntegerPropertyType(0, null, 3),
                    TreeType.MEMBERS,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.STAFF },
                    new LicenseType[] { LicenseType.CLUB_LEAD },
                    "https://docs.example/wiki/x/2wCO");

    //////////
    // Messages
    //////////

    public static final SystemPropertyKey<String> DEFAULT_SENDER_EMAIL =
            new SystemPropertyKey<>(
                    "DefaultSenderEmail",
                    true, false,
                    new EmailPropertyType(),
                    TreeType.SYSTEM,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.MESSAGES, Keyword.SYSTEM },
                    new LicenseType[] { LicenseType.AUTOMATED_MESSAGES },
                    "https://docs.example/wiki/x/HIDK");

    public static final SystemPropertyKey<String> DEFAULT_SENDER_NAME =
            new SystemPropertyKey<>(
                    "DefaultSenderName",
                    true, false,
                    new StringPropertyType(null, 40, 1, null, Integer.valueOf(254)),
                    TreeType.SYSTEM,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.MESSAGES, Keyword.SYSTEM },
                    new LicenseType[] { LicenseType.AUTOMATED_MESSAGES },
                    "https://docs.example/wiki/x/EyeFC");

    /**
     * Unlike DEFAULT_SENDER_EMAIL, this email type is built with an argument.
     */
    public static final SystemPropertyKey<String> DEFAULT_SCHEDULED_EXPORT_SENDER_EMAIL =
            new SystemPropertyKey<>(
                    "DefaultScheduledExportSenderEmail",
                    true, false,
                    new EmailPropertyType("donotreply@mailer.example"),
                    TreeType.SYSTEM,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.MESSAGES },
                    new LicenseType[] { LicenseType.AUTOMATED_EXPORTS },
                    "https://docs.example/wiki/x/rIAqAQ");

    /**
     * This has the same string type arguments as DEFAULT_SENDER_NAME except the first, which is
     * text here and null there.
     */
    public static final SystemPropertyKey<String> DEFAULT_SCHEDULED_EXPORT_SENDER_NAME =
            new SystemPropertyKey<>(
                    "DefaultScheduledExportSenderName",
                    true, false,
                    new StringPropertyType("do not reply", 40, 1, null, Integer.valueOf(254)),
                    TreeType.SYSTEM,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.MESSAGES },
                    new LicenseType[] { LicenseType.AUTOMATED_EXPORTS },
                    "https://docs.example/wiki/x/GyuFC");

    //////////
    // Ledger Accounts
    ////////////

    public static final SystemPropertyKey<String> CUSTOMER_DEBT_CASH_ACCOUNT =
            new SystemPropertyKey<>(
                    "CustomerDebtCashAccount",
                    true, false,
                    new AccountPropertyType(AccountType.ASSET),
                    TreeType.ACCOUNTING,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.FINANCE, Keyword.SYSTEM, Keyword.ACCOUNT_RECEIVABLES },
                    new LicenseType[] { LicenseType.CLUB_LEAD },
                    "https://docs.example/wiki/x/aoFs");

    public static final SystemPropertyKey<String> CUSTOMER_DEBT_CASHCOLLECTION_ACCOUNT =
            new SystemPropertyKey<>(
                    "CustomerDebtCashCollectionAccount",
                    true, false,
                    new AccountPropertyType(AccountType.ASSET),
                    TreeType.ACCOUNTING,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.FINANCE, Keyword.SYSTEM, Keyword.ACCOUNT_RECEIVABLES },
                    new LicenseType[] { LicenseType.CLUB_LEAD, LicenseType.DEBT_COLLECTION },
                    "https://docs.example/wiki/x/cgAhAQ");

    public static final SystemPropertyKey<String> CUSTOMER_DEBT_INSTALLMENT_PLAN_ACCOUNT =
            new SystemPropertyKey<>(
                    "CustomerDebtInstallmentPlanAccount",
                    true, false,
                    new AccountPropertyType(AccountType.ASSET),
                    TreeType.ACCOUNTING,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.FINANCE, Keyword.SYSTEM, Keyword.ACCOUNT_RECEIVABLES },
                    new LicenseType[] { LicenseType.CLUB_LEAD, LicenseType.INSTALLMENT_PLANS },
                    "https://docs.example/wiki/x/RgDFAQ");

    /**
     * The constant name and the key string put the words in different orders
     * (PERSON_DEBT_ASSET_ACCOUNT against DebtAssetAccountPersons). The company key below does the
     * same.
     */
    public static final SystemPropertyKey<String> PERSON_DEBT_ASSET_ACCOUNT =
            new SystemPropertyKey<>(
                    "DebtAssetAccountPersons",
                    true, false,
                    new AccountPropertyType(AccountType.ASSET),
                    TreeType.ACCOUNTING,
                    new SystemPropertyScope[]{ SystemPropertyScope.GENERAL },
                    new Keyword[]{ Keyword.FINANCE, Keyword.SYSTEM, Keyword.ACCOUNT_RECEIVABLES },
                    new LicenseType[]{ LicenseType.CLUB_LEAD },
                    "https://docs.example/wiki/x/V4CD");

    public static final SystemPropertyKey<String> COMPANY_DEBT_ASSET_ACCOUNT =
            new SystemPropertyKey<>(
                    "DebtAssetAccountCompanies",
                    true, false,
                    new AccountPropertyType(AccountType.ASSET),
                    TreeType.ACCOUNTING,
                    new SystemPropertyScope[]{ SystemPropertyScope.GENERAL },
                    new Keyword[]{ Keyword.FINANCE, Keyword.SYSTEM, Keyword.ACCOUNT_RECEIVABLES  },
                    new LicenseType[]{ LicenseType.CLUB_LEAD, LicenseType.CORPORATE_SPONSORSHIP },
                    "https://docs.example/wiki/x/dgAhAQ");

    public static final SystemPropertyKey<String> SHIPPING_VAT_ACCOUNT =
            new SystemPropertyKey<>(
            "ShippingVATAccount",
            true, false,
            new AccountPropertyType(AccountType.PURCHASE),
            TreeType.ACCOUNTING,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.INVENTORY, Keyword.FINANCE },
            new LicenseType[] { LicenseType.INVENTORY_MANAGEMENT },
            "https://docs.example/wiki/x/mYCD");

    public static final SystemPropertyKey<Boolean>  SHIPPING_COST_ENABLED =
            new SystemPropertyKey<>(
                    "ShippingCostEnabled",
                    true, false,
                    BooleanPropertyType.NO,
                    TreeType.ACCOUNTING,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.INVENTORY },
                    new LicenseType[] { LicenseType.INVENTORY_MANAGEMENT },
                    "https://docs.example/wiki/x/RIDF");

    /**
     * The key string writes "Giftcard" with a lower-case c, unlike the constant name.
     */
    public static final SystemPropertyKey<String>  GIFT_CARD_NOT_USED_AND_EXPIRED_INCOME_ACCOUNT =
            new SystemPropertyKey<>(
                    "GiftcardNotUsedExpiredIncomeAccount",
                    true, false,
                    new AccountPropertyType(AccountType.SALES),
                    TreeType.ACCOUNTING,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.GIFT_CARDS, Keyword.FINANCE },
                    new LicenseType[] { LicenseType.CLUB_LEAD, LicenseType.GIFT_CARDS },
                    "https://docs.example/wiki/x/kYCD");

    /**
     * This is the only key here with its first flag false and a null help link. Code that reads
     * the help link from every key has to allow for null.
     */
    @Deprecated
    public static final SystemPropertyKey<String> CREDITCARD_RECEIVABLE_ASSET_ACCOUNT =
            new SystemPropertyKey<>(
                    "CreditCardReceivableAssetAccount",
                    false, false,
                    new AccountPropertyType(AccountType.ASSET),
                    TreeType.ACCOUNTING,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.SHOP, Keyword.FINANCE },
                    new LicenseType[] { LicenseType.CLUB_LEAD },
                    null);

    /**
     * The two inactivity keys differ only in name, help link and the last integer argument, which
     * is 30 here against 90 for the center key.
     */
    public static final SystemPropertyKey<Integer> UNIQUE_LEAD_COUNTRY_INACTIVITY =
            new SystemPropertyKey<>(
                    "UniqueLeadCountryInactivity",
                true, false,
                    new IntegerPropertyType(0, null, 30),
                TreeType.MEMBERS,
                new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                new Keyword[] { Keyword.PERSONS },
                new LicenseType[] { LicenseType.CLUB_LEAD },
                "https://docs.example/wiki/x/eAAhAQ");

    public static final SystemPropertyKey<Integer> UNIQUE_LEAD_CENTER_INACTIVITY =
            new SystemPropertyKey<>(
                    "UniqueLeadCenterInactivity",
                    true, false,
                    new IntegerPropertyType(0, null, 90),
                    TreeType.MEMBERS,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.PERSONS },
                    new LicenseType[] { LicenseType.CLUB_LEAD },
                    "https://docs.example/wiki/x/ewAhAQ");
}
