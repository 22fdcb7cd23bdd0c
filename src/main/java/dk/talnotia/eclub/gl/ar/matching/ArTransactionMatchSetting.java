/*
 * Defines the fixed set of settlement settings as constants, each pairing a numeric id and
 * resource key with a default match mode and a rule collection. getRules hands the threshold flag
 * to the setting's collection, so the rule order a caller gets can depend on both the setting and
 * the flag. getAll and get(int) look settings up through the Type base class, by class and by id.
 * The ids in use are 0 to 4, 6 and 7.
 */
package dk.talnotia.eclub.gl.ar.matching;

import static dk.talnotia.eclub.gl.ar.matching.ArTransactionMatchRule.*;

import dk.talnotia.eclub.base.Type;

import java.util.List;

/**
 * Settlement settings for A/R postings, each with a default match mode and a collection of match rules.
 */
public class ArTransactionMatchSetting extends Type<ArTransactionMatchSetting> {

    private static final long serialVersionUID = -2324362148357905254L;

    /**
     * No settlement rules
     */
    public static final ArTransactionMatchSetting NONE = new ArTransactionMatchSetting(
            0,
            "ArTransactionMatchSetting.None",
            ArTransactionMatchMode.PRIVATE,
            ArTransactionMatchRuleCollection.EMPTY
    );

    /**
     * Fixed eleven-rule list in the same relative order as the company list without threshold. It
     * leaves out the two credit-note-to-any-uncollected-sale rules, MATCH_INSTALLMENT_PLAN,
     * MATCH_COLLECTED and MATCH_ALL_HISTORY.
     */
    public static final ArTransactionMatchSetting MANUAL = new ArTransactionMatchSetting(
            1,
            "ArTransactionMatchSetting.Manual",
            ArTransactionMatchMode.PRIVATE,
            new ArTransactionMatchRuleCollection(
                    MATCH_TRANSFER_PAYMENT,
                    MATCH_PAYMENT_DEBT_TRANSFER,
                    MATCH_CREDIT_NOTE_UNCOLLECTED,
                    MATCH_BATCH,
                    MATCH_CREDIT_NOTE,
                    MATCH_CREDIT_NOTE_INSTALLMENT_PLAN,
                    MATCH_REVOKED_PAYMENT,
                    MATCH_REVOKED_REFUND,
                    MATCH_PAYMENT_REQUEST,
                    MATCH_AMOUNT_COLLECTED,
                    MATCH_AMOUNT
            )
    );

    /**
     * Settles balances with private persons
     */
    public static final ArTransactionMatchSetting ALL_PRIVATE = new ArTransactionMatchSetting(
            2,
            "ArTransactionMatchSetting.AllPrivate",
            ArTransactionMatchMode.PRIVATE,
            new ArTransactionMatchRuleAllPrivateCollection()
    );

    /**
     * Legacy rule set without batch matching, see {@link #LEGACY_DATA_WITH_BATCH_MATCH}
     */
    @Deprecated
    public static final ArTransactionMatchSetting LEGACY_DATA = new ArTransactionMatchSetting(
            3,
            "ArTransactionMatchSetting.LegacyData",
            ArTransactionMatchMode.PRIVATE,
            new ArTransactionMatchRuleCollection(
                    MATCH_TRANSFER_PAYMENT,
                    MATCH_PAYMENT_DEBT_TRANSFER,
                    MATCH_CREDIT_NOTE,
                    MATCH_CREDIT_NOTE_INSTALLMENT_PLAN,
                    MATCH_REVOKED_PAYMENT,
                    MATCH_REVOKED_REFUND,
                    MATCH_PAYMENT_REQUEST,
                    MATCH_COLLECTED,
                    MATCH_ALL_HISTORY
            )
    );

    /**
     * The rules of {@link #LEGACY_DATA} with the {@link ArTransactionMatchRule#MATCH_BATCH} rule included
     */
    @Deprecated
    public static final ArTransactionMatchSetting LEGACY_DATA_WITH_BATCH_MATCH = new ArTransactionMatchSetting(
            4,
            "ArTransactionMatchSetting.LegacyDataWithBatch",
            ArTransactionMatchMode.PRIVATE,
            new ArTransactionMatchRuleCollection(
                    MATCH_TRANSFER_PAYMENT,
                    MATCH_PAYMENT_DEBT_TRANSFER,
                    MATCH_BATCH,
                    MATCH_CREDIT_NOTE,
                    MATCH_CREDIT_NOTE_INSTALLMENT_PLAN,
                    MATCH_REVOKED_PAYMENT,
                    MATCH_REVOKED_REFUND,
                    MATCH_PAYMENT_REQUEST,
                    MATCH_COLLECTED,
                    MATCH_ALL_HISTORY
            )
    );

    /**
     * Settles balances with companies using the company rule collection
     */
    public static final ArTransactionMatchSetting ALL_COMPANY = new ArTransactionMatchSetting(
            6,
            "ArTransactionMatchSetting.AllCompany",
            ArTransactionMatchMode.COMPANY,
            new ArTransactionMatchRuleCompanyCollection()
    );

    /**
     * Uses the same rules as {@link #ALL_PRIVATE}
     */
    @Deprecated
    public static final ArTransactionMatchSetting ALL_PRIVATE_WITH_MATCH_INFO = new ArTransactionMatchSetting(
            7,
            "ArTransactionMatchSetting.AllPrivateWithMatchInfo",
            ArTransactionMatchMode.PRIVATE,
            new ArTransactionMatchRuleAllPrivateCollection()
    );

    /**
     * Source of the rules. ALL_COMPANY holds a company collection whose order follows the
     * threshold flag, while ALL_PRIVATE and ALL_PRIVATE_WITH_MATCH_INFO each hold their own
     * private collection instance. NONE shares the EMPTY collection, and the remaining constants
     * hold plain collections built from fixed lists.
     */
    private final ArTransactionMatchRuleCollection ruleCollection;
    /**
     * Returned by getDefaultMatchMode; ALL_COMPANY is the only constant with COMPANY, and all
     * others use PRIVATE.
     */
    private final ArTransactionMatchMode defaultMatchMode;

    /**
     * Private, so the constants in this class are the only instances; the resource key is passed
     * to Type twice.
     */
    private ArTransactionMatchSetting(
            int id,
            String resourceKey,
            ArTransactionMatchMode defaultMatchMode,
            ArTransactionMatchRuleCollection ruleCollection
    ) {
        super(id, resourceKey, resourceKey);
        this.ruleCollection = ruleCollection;
        this.defaultMatchMode = defaultMatchMode;
    }

    /**
     * The rules are stored in the {@link ArTransactionMatchRuleCollection}
     *
     * @param useSettlementsThreshold
     *         {@code true} to use the settlement thresholds, {@code false} otherwise
     * @return {@link ArTransactionMatchRule}
     */
    public ArTransactionMatchRule[] getRules(boolean useSettlementsThreshold) {
        // The flag is passed on unchanged to any collection. For ALL_COMPANY it picks the company
        // rule order.
        return ruleCollection.getRules(useSettlementsThreshold);
    }

    public ArTransactionMatchMode getDefaultMatchMode() {
        return defaultMatchMode;
    }

    /**
     * Lists settings through Type.getAll, keyed by this class; no list is kept in this class.
     */
    public static List<ArTransactionMatchSetting> getAll() {
        return getAll(ArTransactionMatchSetting.class);
    }

    /**
     * Looks up by the numeric id given to the constructor, for example 6 for ALL_COMPANY; what an
     * unused id such as 5 returns depends on Type.getById.
     */
    public static ArTransactionMatchSetting get(int id) {
        return getById(ArTransactionMatchSetting.class, id);
    }

    @Override
    public String toString() {
        // Relies on the rule collection's own toString, and the company collection's text names no
        // rules.
        return "ArTransactionMatchSetting [rules=" + ruleCollection.toString() + ", defaultMatchMode=" +
                defaultMatchMode + "]";
    }
}
