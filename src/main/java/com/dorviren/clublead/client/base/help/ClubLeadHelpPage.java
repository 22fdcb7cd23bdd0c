/*
 * Enumerates the context-sensitive help pages, each pairing a help context string with the
 * keywords it is filed under. A constant either names its wiki page directly or leaves that name
 * null, in which case getHelpContext builds it from the constant's own name. getKeywords exposes
 * the keyword array given at construction. HelpManager's IHelpContext overloads call
 * getHelpContext to tag widgets and to open help.
 */
package com.dorviren.clublead.client.base.help;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.Keyword;
import dk.talnotia.eclub.help.IHelpContext;

import java.util.Arrays;
import java.util.Collection;

import org.apache.commons.lang.WordUtils;

/**
 * The context sensitive help pages involved in ClubLead.
 */
public enum ClubLeadHelpPage implements IHelpContext {

    /**
     * A leading String selects the constructor that sets the wiki page explicitly. The keyword
     * varargs are then empty, so getKeywords on these three constants returns an empty list.
     */
    HELP_FRONT_PAGE("ClubLead_Public"),
    HELP_TOC_PAGE("Clublead_Process_Manual"),
    /**
     * The release notes page is named after the build, and concatenation turns whatever getBuild
     * returns into a String. The value is fixed once, when the enum class is initialised.
     */
    HELP_RELEASE_NOTES_PAGE("" + Version.getVersion().getBuild()),

    /**
     * From here on the constants pass only keywords, so their help context is derived from the
     * constant name. For example, PERSON_SUMMARY_PAGE becomes Person_Summary_Page.
     */
    PERSON_SUMMARY_PAGE(Keyword.PERSONS),
    PERSON_DETAILS_PAGE(Keyword.PERSONS),
    PERSON_ACCOUNT_PAGE(Keyword.ACCOUNT_RECEIVABLES),
    PERSON_PAYMENT_AGREEMENT_PAGE(Keyword.DIRECT_DEBIT),
    PERSON_PAYMENT_REQUEST_PAGE(Keyword.DIRECT_DEBIT),
    PERSON_SUBSCRIPTION_PAGE(Keyword.SUBSCRIPTIONS),
    PERSON_BOOKING_PAGE(Keyword.BOOKING),
    PERSON_EMPLOYEE_PAGE(Keyword.STAFF),
    PERSON_PRIVILEGE_PAGE(Keyword.PRIVILEGES),
    PERSON_CLIP_CARD_PAGE(Keyword.CLIP_CARDS),
    PERSON_RELATIONS_PAGE(Keyword.PERSONS),

    SYSTEM_FRONT_PAGE(Keyword.CLIENT),
    SHOPPING_BASKET_PAGE(Keyword.SHOP),
    CASH_REGISTER_STATUS_PAGE(Keyword.SHOP),
    CLASS_OVERVIEW_PAGE(Keyword.BOOKING),
    /**
     * Several keywords may be given, and they are kept in the order written, so CHILD_CARE_PAGE
     * reports BOOKING and then CHILD_CARE.
     */
    CHILD_CARE_PAGE(Keyword.BOOKING, Keyword.CHILD_CARE),
    TODO_OVERVIEW_PAGE(Keyword.TODOS),
    CALENDAR_OVERVIEW_PAGE(Keyword.BOOKING),
    ACTIVITY_SCHEDULING_PAGE(Keyword.ACTIVITIES),
    DATA_CLEANING_AGENCIES_PAGE(Keyword.DATA_CLEANING),
    DATA_CLEANING_MONITOR_PAGE(Keyword.DATA_CLEANING),
    DATA_CLEANING_DELETION_PAGE(Keyword.DATA_CLEANING),
    MESSAGE_OVERVIEW_PAGE(Keyword.MESSAGES),
    QUESTIONNAIRE_CONFIGURATION_PAGE(Keyword.QUESTIONNAIRES),
    QUESTIONNAIRE_CAMPAIGN_PAGE(Keyword.QUESTIONNAIRES),
    /**
     * Names without the _PAGE suffix also derive page names without it, so
     * STARTUP_CAMPAIGN_CONFIGURATION gives Startup_Campaign_Configuration.
     */
    STARTUP_CAMPAIGN_CONFIGURATION(Keyword.SUBSCRIPTIONS),
    BUNDLE_CAMPAIGN_CONFIGURATION(Keyword.SHOP, Keyword.PRODUCTS),
    KPI_CONFIGURATION_PAGE(Keyword.REPORTS),
    EXTRACT_AND_APPLY_AUTOMATION_LIST(Keyword.PROCESS_AUTOMATION),
    FILE_DELIVERIES_PAGE(Keyword.FILES),
    FILE_SCHEDULING_PAGE(Keyword.FILES),
    FILE_INCOMING_PAGE(Keyword.FILES),
    FILE_OUTGOING_PAGE(Keyword.FILES),

    INVENTORY_TRANSACTIONS_PAGE(Keyword.INVENTORY),
    INVENTORY_DELIVERIES_PAGE(Keyword.INVENTORY),
    INVENTORY_WRITE_OFFS_PAGE(Keyword.INVENTORY),
    INVENTORY_INVENTORIES(Keyword.INVENTORY),
    INVENTORY_STATUS_PAGE(Keyword.INVENTORY),
    PRIVILEGE_PRODUCT_PAGE(Keyword.PRIVILEGES),
    PRIVILEGE_ACCESS_PAGE(Keyword.PRIVILEGES),

    CONFIGURE_WORKFLOW(Keyword.TASKS),
    CONFIGURE_TASK_TYPE(Keyword.TASKS),
    CONFIGURE_ACTIVITY_GROUP_PAGE(Keyword.ACTIVITIES),
    CONFIGURE_ACTIVITY_PAGE(Keyword.ACTIVITIES),
    CONFIGURE_RESOURCE_PAGE(Keyword.ACTIVITIES),
    CONFIGURE_ACCESS_POINT_PAGE(Keyword.HARDWARE),
    CONFIGURE_MESSAGE_PAGE(Keyword.MESSAGES),
  
    CONFIGURE_PAYMENT_CYCLE_PAGE(Keyword.DIRECT_DEBIT),
    CONFIGURE_TEMPLATE_PAGE(Keyword.TEMPLATES),
    CONFIGURE_PAYMENT_METHOD_PAGE(Keyword.SHOP),
    CONFIGURE_CLIENT_PROFILE_PAGE(Keyword.CLIENT),
    CONFIGURE_TODO_PAGE(Keyword.TODOS),
    CONFIGURE_DEBT_COLLECTION_STEPS_PAGE(Keyword.DEBT_COLLECTION),
    CONFIGURE_AGREEMENT_STEPS_PAGE(Keyword.DIRECT_DEBIT),
    CONFIGURE_CENTER_PAGE(Keyword.CLIENT),
    CONFIGURE_CLEARING_HOUSE_PAGE(Keyword.DIRECT_DEBIT),
    CONFIGURE_SCOPE_PAGE(Keyword.TECHNICAL),
    CONFIGURE_CASH_REGISTER_PAGE(Keyword.CLIENT),
    CONFIGURE_EXT_ATTRIBUTES_PAGE(Keyword.PERSONS),
	CONFIGURE_TIME_SETTINGS_PAGE(Keyword.ACTIVITIES),

    CONFIGURE_PRODUCT_ADDON_SERVICES(Keyword.PRODUCTS),
    /**
     * Renaming a constant changes its derived page name. CONFIGURE_PRODUCT_BASIC yields
     * Configure_Product_Basic, so the wiki page name has to match any new constant name.
     */
    CONFIGURE_PRODUCT_BASIC(Keyword.PRODUCTS),
    CONFIGURE_PRODUCT_ACCESS(Keyword.PRODUCTS, Keyword.ACCESS_CONTROL),
    CONFIGURE_PRODUCT_CLIPCARD(Keyword.PRODUCTS, Keyword.CLIP_CARDS),
    CONFIGURE_PRODUCT_SUBSCRIPTION(Keyword.PRODUCTS, Keyword.SUBSCRIPTIONS),
    CONFIGURE_SALES_TAX_CONFIGURATION(Keyword.FINANCE),
    CONFIGURE_INTEGRATION_HOOK(Keyword.HARDWARE),
	CONFIGURE_PRODUCT_RECURRING_SERVICE(Keyword.PRODUCTS),
	
    PRIVILEGE_NO_SHOW_SANCTIONS_PAGE(Keyword.PRIVILEGES, Keyword.BOOKING),
    PRIVILEGE_SETS_PAGE(Keyword.PRIVILEGES),
    PRIVILEGE_TARGET_GROUPS_PAGE(Keyword.PRIVILEGES),

    PRODUCT_CATALOGUE_PAGE(Keyword.PRODUCTS),

    PRODUCT_GROUP_PAGE(Keyword.PRODUCTS),

    COMPANY_EMPLOYEES_PAGE(Keyword.COMPANIES),
    COMPANY_AGREEMENTS_PAGE(Keyword.COMPANIES),
    COMPANY_SUPPLIER_PAGE(Keyword.INVENTORY, Keyword.COMPANIES),
    COMPANY_DETAILS_PAGE(Keyword.COMPANIES),

    FINANCE_CHART_OF_ACCOUNT_PAGE(Keyword.FINANCE),
    FINANCE_TRANSACTIONS_PAGE(Keyword.FINANCE),
    FINANCE_PRODUCT_ACCOUNT_PAGE(Keyword.FINANCE, Keyword.PRODUCTS),
    FINANCE_EXPORT_PAGE(Keyword.FINANCE),
    FINANCE_GIFT_CARDS_PAGE(Keyword.GIFT_CARDS),
    FINANCE_PAYMENT_REQUESTS_PAGE(Keyword.DIRECT_DEBIT),

    REPORT_DEFERRED_REVENUE(Keyword.FINANCE),
    REPORT_BOOKING_RESTRICIONS(Keyword.BOOKING),
    REPORT_CASH_REGISTER_SALES(Keyword.SHOP),
    REPORT_CASH_REGISTER_SUMMARY(Keyword.SHOP),
    REPORT_CASH_REGISTER_CLOSING_SUMMARY(Keyword.SHOP),
    REPORT_CASH_REGISTER_SALES_SUMMARY(Keyword.SHOP),
    REPORT_CLASS_TO_INDIVIDUAL(Keyword.BOOKING),
    REPORT_CLASSES(Keyword.BOOKING),
    REPORT_ACTIVE_SUBSCRIPTIONS(Keyword.SUBSCRIPTIONS),
    REPORT_DAILY_SUMMARY(Keyword.FINANCE),
    REPORT_DEMOGRAPHICS(Keyword.PERSONS),
    REPORT_FINANCE_EXPORT(Keyword.FINANCE),
    REPORT_EXPORT_BATCH(Keyword.FINANCE),
    REPORT_FINANCE_SUMMARY(Keyword.FINANCE),
    REPORT_INVENTORY_STATUS(Keyword.INVENTORY),
    REPORT_NEW_LEADS(Keyword.PERSONS),
    REPORT_OUTSTANDING_GIFT_CARDS(Keyword.GIFT_CARDS),
    REPORT_PAYMENT_CONTROL(Keyword.DIRECT_DEBIT),
    REPORT_PAYMENT_MANAGEMENT(Keyword.DIRECT_DEBIT),
    REPORT_PRODUCT_CATALOGUE(Keyword.PRODUCTS),
    REPORT_REFUNDS(Keyword.PRODUCTS),
    REPORT_REMAINING_CLIPS_ON_CLIPCARDS(Keyword.CLIP_CARDS),
    REPORT_RETAIL_SALES(Keyword.INVENTORY),
    REPORT_SALES(Keyword.PRODUCTS),
    REPORT_FREE_SUBSCRIPTION_DAYS(Keyword.SUBSCRIPTIONS),
    REPORT_SUBSCRIPTION_EVOLUTION(Keyword.SUBSCRIPTIONS),
    REPORT_SUBSCRIPTION_SALES(Keyword.SUBSCRIPTIONS),
    REPORT_SUBSCRIPTION_EXPIRATION(Keyword.SUBSCRIPTIONS),
    REPORT_SUBSCRIPTION_PRICES(Keyword.SUBSCRIPTIONS),
    REPORT_TODO_PROGRESS(Keyword.TODOS),
    REPORT_TRAINING_FREQUENCY(Keyword.BOOKING),
    REPORT_UNPLACED_PAYMENTS(Keyword.DIRECT_DEBIT),
    REPORT_VISITS(Keyword.BOOKING),
    REPORT_MULTISECTOR_ATTENDS(Keyword.ACCESS_CONTROL),
	PERSON_RECURRING_SERVICE(Keyword.PERSONS),

    /**
     * The lone semicolon ends the constant list so that the fields and constructors can follow.
     */
    ;

    /**
     * Holds the explicit help context, or null when the context should be derived from name().
     */
    private final String wikiPageName;
    /**
     * Holds the keywords as passed to the constructor. It is never null, but it is empty for the
     * three constants that give an explicit page name.
     */
    private final Keyword[] keywords;
    
    /**
     * Constructor. The help context is explicitly set to wikiPageName.
     *
     * @param wikiPageName the wiki page name
     * @param keywords keywords for this help page
     */
    private ClubLeadHelpPage(String wikiPageName, Keyword... keywords) {
        this.wikiPageName = wikiPageName;
        this.keywords = keywords;
    }

    /**
     * Constructor. The help context is not explicitly set, meaning it will be derived from the enum name.
     *
     * @param keywords keywords for this help page
     */
    private ClubLeadHelpPage(Keyword... keywords) {
        // Null marks the constant as having no explicit page, which is the case getHelpContext
        // checks for.
        wikiPageName = null;
        this.keywords = keywords;
    }

    public Collection<Keyword> getKeywords() {

        // Returns a fixed-size list view backed by the keywords array, not a copy. Add or remove
        // throw UnsupportedOperationException, and set would write into the constant's shared
        // array.
        return Arrays.asList(keywords);

    }

    /**
     * @see dk.talnotia.eclub.help.IHelpContext#getHelpContext()
     */
    @Override
    public String getHelpContext() {

        // capitalizeFully lower-cases the whole name and then upper-cases the first letter after
        // each '_' delimiter, keeping the underscores. For example, CONFIGURE_EXT_ATTRIBUTES_PAGE
        // gives Configure_Ext_Attributes_Page.
        return wikiPageName != null ? wikiPageName : WordUtils.capitalizeFully(name(), new char[]{'_'});
    }

    
	/**
	 * Prints the derived context of two constants, Configure_Integration_Hook and
	 * Configure_Ext_Attributes_Page, to standard output.
	 */
	public static void main(String[] argv) {
    	System.out.println(CONFIGURE_INTEGRATION_HOOK.getHelpContext());
    	System.out.println(CONFIGURE_EXT_ATTRIBUTES_PAGE.getHelpContext());
	}	
}
