/*
 * Each constant is also Localizable, translated under "Keyword." plus its constant name.
 */
package dk.talnotia.eclub.base;

/**
 * The subjects system properties are filed under, to find them by topic.
 */
public enum Keyword implements Localizable
{
    ACCESS_CONTROL,
    ACCOUNT_RECEIVABLES,
    ACTIVITIES,
    API,
    BACKWARD_COMPATIBILITY,
    BATCH_JOBS,
    BOOKING,
    CAMPAIGNS,
    CASH_REGISTER,
    CHILD_CARE,
    CLIENT,
    CLIP_CARDS,
    COMPANIES,
    CREDIT_CARD,
    CRM,
    DATA_CLEANING,
    DEBT_COLLECTION,
    DIRECT_DEBIT,
    EFT,
    EXERPGO,
    EXTRACTS,
    FILES,
    FINANCE,
    GIFT_CARDS,
    HARDWARE,
    INSTALLMENT_PLANS,
    INVENTORY,
    KIOSK,
    MAPI,
    MESSAGES,
    MISCELLANEOUS,
    PERSONS,
    PRIVILEGES,
    PROCESS_AUTOMATION,
    PRODUCTS,
    QUESTIONNAIRES,
    REPORTS,
    SECURITY,
    SHOP,
    SOCIAL,
    STAFF,
    SUBSCRIPTIONS,
    SYSTEM,
    TASKS,
    TECHNICAL,
    TEMPLATES,
    TODOS,
    TRANSFER,
    TRANSLATIONS,
    WEB,
    WEBAPPS;

    @Override
    public String getResourceKeyName()
    {
        // Built from name(), e.g. "Keyword.DATA_CLEANING", so renaming a constant moves its text
        // to a new resource key, and the resource bundles must be renamed to match.
        return "Keyword." + name();
    }
}
