/*
 * Builds, without running it, the SQL for a deferred clipcard revenue report as of a cut date. The
 * result has one row per clipcard that still holds unused clips, with its owner, product,
 * accounts, per-card price with and without VAT, and the split of clips and amount into realized
 * and deferred parts. createDeferredRevenueQuery assembles an inner query over clipcards, invoice
 * lines, invoices and products, then wraps it in an outer query that turns the raw columns into
 * amounts. The ROLLBACK_DEFERRED_REVENUE_QUERY flag chooses how used clips are found: by default
 * through three chained CTEs attached to the outer query, and when the flag is set through the
 * deprecated per-card subquery plus an EXISTS state-log filter. A system property chooses which
 * usages count, either the IFRS rule or the ACTIVE/PLANNED rule.
 */
package dk.talnotia.eclub.reports.clipcard;

import com.dorviren.clublead.server.system.BackwardsCompatibilityFlag;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlags;
import com.dorviren.clublead.util.jdbc.ISQLQuery;
import com.dorviren.clublead.util.jdbc.SQLUnionQuery;
import com.dorviren.clublead.util.jdbc.SqlUnionType;

import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.datamodel.tables.CardClipUsages;
import dk.talnotia.eclub.datamodel.tables.Clipcards;
import dk.talnotia.eclub.datamodel.tables.Invoicelines;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.statelog.StateChangeLogType;
import dk.talnotia.eclub.subscription.CardClipUsageState;
import dk.talnotia.eclub.subscription.CardClipUsageTargetType;
import dk.talnotia.eclub.subscription.ClipcardValidState;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.jdbc.SQLAlias;
import dk.talnotia.eclub.util.jdbc.SQLJoinFragment;
import dk.talnotia.eclub.util.jdbc.SQLJoinType;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLWith;
import dk.talnotia.eclub.util.jdbc.criterion.Disjunction;
import dk.talnotia.eclub.util.jdbc.criterion.Expression;
import dk.talnotia.eclub.util.jdbc.projection.Projection;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Set;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.CARD_CLIP_USAGES;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.CLIPCARDS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.INVOICELINES;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.INVOICELINES_VAT_ACC_TRANS_LINK;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.INVOICES;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PRODUCTS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PRODUCT_ACCOUNT_CONFIGURATIONS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PRODUCT_GROUP;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.STATE_CHANGE_LOG;
import static dk.talnotia.eclub.datamodel.Functions.getEndOfDay;
import static dk.talnotia.eclub.util.jdbc.criterion.Expressions.and;
import static dk.talnotia.eclub.util.jdbc.criterion.Expressions.equal;
import static dk.talnotia.eclub.util.jdbc.criterion.Expressions.exists;
import static dk.talnotia.eclub.util.jdbc.criterion.Expressions.greater;
import static dk.talnotia.eclub.util.jdbc.criterion.Expressions.greaterOrEqual;
import static dk.talnotia.eclub.util.jdbc.criterion.Expressions.in;
import static dk.talnotia.eclub.util.jdbc.criterion.Expressions.isLeftJoinColumnNull;
import static dk.talnotia.eclub.util.jdbc.criterion.Expressions.isNull;
import static dk.talnotia.eclub.util.jdbc.criterion.Expressions.less;
import static dk.talnotia.eclub.util.jdbc.criterion.Expressions.lessOrEqual;
import static dk.talnotia.eclub.util.jdbc.criterion.Expressions.notEqual;
import static dk.talnotia.eclub.util.jdbc.criterion.Expressions.notIn;
import static dk.talnotia.eclub.util.jdbc.criterion.Expressions.or;
import static dk.talnotia.eclub.util.jdbc.projection.Projections.alias;
import static dk.talnotia.eclub.util.jdbc.projection.Projections.bigDecimalValue;
import static dk.talnotia.eclub.util.jdbc.projection.Projections.cast;
import static dk.talnotia.eclub.util.jdbc.projection.Projections.column;
import static dk.talnotia.eclub.util.jdbc.projection.Projections.divide;
import static dk.talnotia.eclub.util.jdbc.projection.Projections.greatest;
import static dk.talnotia.eclub.util.jdbc.projection.Projections.integerValue;
import static dk.talnotia.eclub.util.jdbc.projection.Projections.least;
import static dk.talnotia.eclub.util.jdbc.projection.Projections.minus;
import static dk.talnotia.eclub.util.jdbc.projection.Projections.multiply;
import static dk.talnotia.eclub.util.jdbc.projection.Projections.nvl;
import static dk.talnotia.eclub.util.jdbc.projection.Projections.plus;
import static dk.talnotia.eclub.util.jdbc.projection.Projections.sum;

/**
 * Holds no instance state and only static final constants, so each call builds fresh query objects
 * and one instance can build several queries.
 */
public final class DeferredClipcardRevenueDAO {

    /**
     * Alias of the used-clips column. Either used-clips path produces it, and the inner query
     * selects it for the outer query to read.
     */
    private static final String USED_CLIPS = "usedClips";

    /**
     * The aliases from here through REALIZED_AMOUNT name the columns that the returned outer query
     * selects.
     */
    public static final String CLIPCARD_CENTER = "clipcardCenter";
    public static final String CLIPCARD_ID = "clipcardId";
    public static final String CLIPCARD_SUBID = "clipcardSubId";

    public static final String PERSON_CENTER = "personCenter";
    public static final String PERSON_ID = "personId";

    public static final String SALES_TIMESTAMP = "salesTimestamp";

    public static final String PRODUCT_NAME = "productName";
    public static final String PRODUCT_GROUP_NAME = "productGroupName";

    public static final String DEFERRED_REVENUE_SALES_ACCOUNT = "deferredRevenueSalesAccount";
    public static final String DEFERRED_REVENUE_LIABILITY_ACCOUNT = "deferredRevenueLiabilityAccount";

    public static final String AMOUNT_EXCLUDING_VAT = "amountExcludingVAT";
    public static final String AMOUNT_INCLUDING_VAT = "amountIncludingVAT";

    public static final String DEFERRED_CLIPS = "deferredClips";
    public static final String ORIGINAL_CLIPS = "originalClips";
    public static final String REALIZED_CLIPS = "realizedClips";

    public static final String AMOUNT_PER_CLIP = "amountPerClip";
    public static final String DEFERRED_AMOUNT = "deferredAmount";
    public static final String REALIZED_AMOUNT = "realizedAmount";

    /**
     * These inner-query columns appear in the outer query only inside its amount expressions, not
     * as output columns.
     */
    private static final String TOTAL_AMOUNT = "totalAmount";
    private static final String VAT_RATE = "vatRate";
    private static final String SPONSOR_TOTAL_AMOUNT = "sponsorTotalAmount";

    /**
     * CLIPS_INITIAL is re-exposed as ORIGINAL_CLIPS. The clipcard count feeds only the per-card
     * quantity divisor.
     */
    private static final String CLIPS_INITIAL = "clipsInitial";
    public static final String INVOICELINE_CLIPCARD_COUNT = "clipcardsCount";

    /**
     * Name of the recursive transfer-chain CTE, plus qualified references to its columns. The
     * recursive term and the used-clips CTE use these references.
     */
    public static final String CC_TRANS = "cc_trans";
    public static final String CC_TRANS_CURRENT_CC_CENTER = "CC_TRANS.CURRENT_CC_CENTER";
    public static final String CC_TRANS_CURRENT_CC_ID = "CC_TRANS.CURRENT_CC_ID";
    public static final String CC_TRANS_CURRENT_CC_SUBID = "CC_TRANS.CURRENT_CC_SUBID";
    public static final String CC_TRANS_CC_CENTER = "CC_TRANS.CC_CENTER";
    public static final String CC_TRANS_CC_ID = "CC_TRANS.CC_ID";
    public static final String CC_TRANS_CC_SUBID = "CC_TRANS.CC_SUBID";

    /**
     * Returns the outer query. A null productGroupKeys, productKey or buyerPersonKey means that
     * filter is not applied. hardCloseTime is compared with the state-log ENTRY_END_TIME, so log
     * entries that ended before it are ignored.
     */
    public ISQLQuery createDeferredRevenueQuery(final Scope scope, final SimpleDate cutDate, final long hardCloseTime, final Set<Integer> productGroupKeys, final FederatedIntegerKey productKey, final FederatedIntegerKey buyerPersonKey) {
        // Read once and passed to whichever used-clips path runs, so both paths apply the same
        // usage rule.
        final boolean useIFRSRules = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.DEFERRED_REVENUE_IFRS, scope);

        SQLWith usedClipsCTE = null;
        SQLQuery reportQuery = new SQLQuery();

        // The outer query is created first so the CTEs can be registered on it. When the flag is
        // set, usedClipsCTE stays null and the other branch below never touches it.
        if(!BackwardsCompatibilityFlags.instance().isSet(BackwardsCompatibilityFlag.ROLLBACK_DEFERRED_REVENUE_QUERY)) {
            usedClipsCTE = createCommonTableExpression(scope, cutDate, hardCloseTime, reportQuery, useIFRSRules);
        }

        reportQuery.select(alias(CLIPCARD_CENTER));
        reportQuery.select(alias(CLIPCARD_ID));
        reportQuery.select(alias(CLIPCARD_SUBID));
        reportQuery.select(alias(SALES_TIMESTAMP));

        reportQuery.select(alias(PERSON_CENTER));
        reportQuery.select(alias(PERSON_ID));

        reportQuery.select(alias(PRODUCT_NAME));
        reportQuery.select(alias(PRODUCT_GROUP_NAME));

        reportQuery.select(alias(DEFERRED_REVENUE_SALES_ACCOUNT));
        reportQuery.select(alias(DEFERRED_REVENUE_LIABILITY_ACCOUNT));

        final Projection<BigDecimal> one = bigDecimalValue(BigDecimal.ONE);

        // A clipcard count of 0 is raised to 1, so the divisions below never divide by zero.
        final Projection<BigDecimal> quantity = greatest(alias(INVOICELINE_CLIPCARD_COUNT), one);

        final Projection<BigDecimal> customerTotalAmount = alias(TOTAL_AMOUNT);
        // The VAT link and the sponsor invoice line come from left joins and may be NULL. Treating
        // them as 0 keeps the price sums non-null.
        final Projection<BigDecimal> vatRate = nvl(alias(VAT_RATE), bigDecimalValue(BigDecimal.ZERO));
        final Projection<BigDecimal> sponsorTotalAmount = nvl(alias(SPONSOR_TOTAL_AMOUNT), bigDecimalValue(BigDecimal.ZERO));
        final Projection<BigDecimal> totalAmount = plus(customerTotalAmount, sponsorTotalAmount);

        // Example: customer total 1000, no sponsor line, VAT rate 0.25, two cards on the line.
        // Including VAT is 1000/2 = 500, and excluding VAT is 1000/1.25/2 = 400.
        final Projection<BigDecimal> amountIncludingVAT = divide(totalAmount, quantity);
        final Projection<BigDecimal> amountExcludingVAT = divide(divide(totalAmount, plus(vatRate, one)), quantity);

        reportQuery.select(amountIncludingVAT, AMOUNT_INCLUDING_VAT);
        reportQuery.select(amountExcludingVAT, AMOUNT_EXCLUDING_VAT);

        final Projection<Integer> initialClips = alias(CLIPS_INITIAL);
        final Projection<Integer> usedClipsOrNull = cast(alias(USED_CLIPS));
        // Used clips are NULL only when the rollback path's left join finds no usage. In that case
        // the card counts as having realized nothing.
        final Projection<Integer> realizedClips = nvl(usedClipsOrNull, integerValue(0));
        final Projection<Integer> deferredClips = minus(initialClips, realizedClips);

        reportQuery.select(initialClips, ORIGINAL_CLIPS);
        reportQuery.select(realizedClips, REALIZED_CLIPS);
        reportQuery.select(deferredClips, DEFERRED_CLIPS);

        // The inner WHERE requires CLIPS_INITIAL > 0, so this divisor is never zero. Example: 400
        // excluding VAT over 10 clips gives 40 per clip.
        final Projection<BigDecimal> amountPerClipExcludingVAT = divide(amountExcludingVAT, cast(initialClips));
        final Projection<BigDecimal> realizedAmount = multiply(cast(realizedClips), amountPerClipExcludingVAT);
        // With 3 of 10 clips used at 40 each, realized is 120 and deferred is 7*40 = 280. least
        // caps deferred at the card's full excluding-VAT amount, which only matters if
        // realizedClips is negative and deferredClips therefore exceeds the initial clips.
        final Projection<BigDecimal> deferredAmount = least(multiply(cast(deferredClips), amountPerClipExcludingVAT), amountExcludingVAT);

        reportQuery.select(amountPerClipExcludingVAT, AMOUNT_PER_CLIP);
        reportQuery.select(realizedAmount, REALIZED_AMOUNT);
        reportQuery.select(deferredAmount, DEFERRED_AMOUNT);

        // The inner query yields one row per qualifying clipcard and serves as the outer query's
        // FROM source.
        SQLQuery query = new SQLQuery();

        // A second INVOICELINES instance, so the sponsor's invoice line can be joined under its
        // own alias beside the customer's line.
        final Invoicelines sponsorInvoiceLines = INVOICELINES.copyForJoin(2);

        query.select(CLIPCARDS.CENTER, CLIPCARD_CENTER);
        query.select(CLIPCARDS.ID, CLIPCARD_ID);
        query.select(CLIPCARDS.SUBID, CLIPCARD_SUBID);
        query.select(CLIPCARDS.CLIPS_INITIAL, CLIPS_INITIAL);

        query.select(INVOICES.TRANS_TIME, SALES_TIMESTAMP);

        query.select(CLIPCARDS.OWNER_CENTER, PERSON_CENTER);
        query.select(CLIPCARDS.OWNER_ID, PERSON_ID);

        query.select(PRODUCTS.NAME, PRODUCT_NAME);
        query.select(PRODUCT_GROUP.NAME, PRODUCT_GROUP_NAME);

        query.select(PRODUCT_ACCOUNT_CONFIGURATIONS.DEFER_REV_ACCOUNT_GLOBALID, DEFERRED_REVENUE_SALES_ACCOUNT);
        query.select(PRODUCT_ACCOUNT_CONFIGURATIONS.DEFER_LIA_ACCOUNT_GLOBALID, DEFERRED_REVENUE_LIABILITY_ACCOUNT);

        query.select(INVOICELINES.TOTAL_AMOUNT, TOTAL_AMOUNT);
        query.select(sponsorInvoiceLines.TOTAL_AMOUNT, SPONSOR_TOTAL_AMOUNT);

        query.select(INVOICELINES_VAT_ACC_TRANS_LINK.RATE, VAT_RATE);

        // In the rollback path the invoice-line join is added here, before the used-clips subquery
        // join. In the default path it is added after the cc_used join. Either way it precedes the
        // joins below, which start from INVOICELINES.
        if(BackwardsCompatibilityFlags.instance().isSet(BackwardsCompatibilityFlag.ROLLBACK_DEFERRED_REVENUE_QUERY)) {
            query.join(CLIPCARDS.JOIN.INVOICE_LINE);
        }

        // A correlated scalar subquery that counts the clipcards created from the same invoice
        // line and owned by that line's person. The count divides the line total into a per-card
        // price.
        final SQLQuery quantitySubQuery = new SQLQuery();
        // Separate copies, so this subquery's clipcard and usage tables get aliases distinct from
        // the outer ones it correlates with.
        final Clipcards countClipcards = CLIPCARDS.copyForJoin(1);
        final CardClipUsages transferUsages = CARD_CLIP_USAGES.copyForJoin(1);


        quantitySubQuery.count(countClipcards, INVOICELINE_CLIPCARD_COUNT);

        quantitySubQuery.where(countClipcards.INVOICELINE_CENTER, INVOICELINES.CENTER);
        quantitySubQuery.where(countClipcards.INVOICELINE_ID, INVOICELINES.ID);
        quantitySubQuery.where(countClipcards.INVOICELINE_SUBID, INVOICELINES.SUBID);

        quantitySubQuery.where(countClipcards.OWNER_CENTER, INVOICELINES.PERSON_CENTER);
        quantitySubQuery.where(countClipcards.OWNER_ID, INVOICELINES.PERSON_ID);

        // just to exclude transferTo
        final SQLJoinFragment joinTransferUsage = new SQLJoinFragment(transferUsages, SQLJoinType.LEFT);

        joinTransferUsage.where(transferUsages.CARD_CENTER, countClipcards.CENTER);
        joinTransferUsage.where(transferUsages.CARD_ID, countClipcards.ID);
        joinTransferUsage.where(transferUsages.CARD_SUBID, countClipcards.SUBID);
        joinTransferUsage.where(transferUsages.TYPE, CardClipUsageTargetType.TRANSFER_TO.name());

        quantitySubQuery.join(joinTransferUsage);
        // Keeping only rows whose left-joined usage ID is NULL acts as an anti-join. Any card with
        // a TRANSFER_TO usage is left out of the count.
        quantitySubQuery.where(isLeftJoinColumnNull(transferUsages.ID));

        query.select(quantitySubQuery, INVOICELINE_CLIPCARD_COUNT);

        if(BackwardsCompatibilityFlags.instance().isSet(BackwardsCompatibilityFlag.ROLLBACK_DEFERRED_REVENUE_QUERY)) {
            addUsedClipsSubQuery(cutDate, useIFRSRules, query);
        } else {
            // The inner join on cc_used admits only cards that start a chain in CC_TRANS, which
            // means cards that passed the state-log CTE. This does the job of the rollback path's
            // EXISTS filter.
            query.select(alias(USED_CLIPS));

            final SQLJoinFragment joinUsedClips = new SQLJoinFragment(usedClipsCTE, SQLJoinType.INNER);

            // The CTE key columns are cast before being compared with the clipcard key columns.
            joinUsedClips.where(equal(column(CLIPCARDS.CENTER), cast(alias("CC_USED.CENTER"))));
            joinUsedClips.where(equal(column(CLIPCARDS.ID), cast(alias("CC_USED.ID"))));
            joinUsedClips.where(equal(column(CLIPCARDS.SUBID), cast(alias("CC_USED.SUBID"))));

            query.join(joinUsedClips);

            query.join(CLIPCARDS.JOIN.INVOICE_LINE);

        }

        query.join(INVOICELINES.JOIN.INVOICES);
        query.join(INVOICELINES.JOIN.PRODUCTS);
        // Left join from the VAT link table, so an invoice line without a VAT link keeps its row
        // with a NULL rate. That NULL rate is later treated as 0.
        query.leftJoinInverse(INVOICELINES_VAT_ACC_TRANS_LINK.JOIN.INVOICELINES);

        query.join(PRODUCTS.JOIN.PRIMARY_PRODUCT_GROUP);
        // Left join, so a product without an account configuration still appears, with NULL
        // account columns.
        query.leftJoin(PRODUCTS.JOIN.PRODUCT_ACCOUNT_CONFIGURATION);

        // Center and id come from the invoice's sponsor invoice, while the subid comes from the
        // customer line. This picks the matching line on the sponsor invoice. Without a sponsor
        // invoice the join finds nothing and the sponsor total is NULL.
        final SQLJoinFragment sponsorInvoiceJoin = new SQLJoinFragment(sponsorInvoiceLines, SQLJoinType.LEFT);

        sponsorInvoiceJoin.where(sponsorInvoiceLines.CENTER, INVOICES.SPONSOR_INVOICE_CENTER);
        sponsorInvoiceJoin.where(sponsorInvoiceLines.ID, INVOICES.SPONSOR_INVOICE_ID);
        sponsorInvoiceJoin.where(sponsorInvoiceLines.SUBID, INVOICELINES.SPONSOR_INVOICE_SUBID);

        query.join(sponsorInvoiceJoin);

        //qualify for scopes
        query.whereIn(CLIPCARDS.CENTER, scope.getAllChildCenters());

        // End of the cut date, computed for each clipcard's own center. All cut-date checks on the
        // card and its invoice use this value.
        final Projection<Long> endOfDayCC = getEndOfDay(cutDate, CLIPCARDS.CENTER);

        // A card cancelled after the cut date still counts, because it was live at the cut date.
        query.where(or(equal(CLIPCARDS.CANCELLED, false), greater(CLIPCARDS.CANCELLATION_TIME, endOfDayCC)));
        // Drops cards whose clips were all used by the cut date. Example: 10 initial and 10 used
        // is dropped, while 10 and 9 is kept. NULL used clips, possible only in the rollback path,
        // also keeps the card.
        query.where(or(less(usedClipsOrNull, column(CLIPCARDS.CLIPS_INITIAL)), isNull(usedClipsOrNull)));

        // Only sales made up to the end of the cut date are reported.
        query.where(lessOrEqual(INVOICES.TRANS_TIME, endOfDayCC));

        if(BackwardsCompatibilityFlags.instance().isSet(BackwardsCompatibilityFlag.ROLLBACK_DEFERRED_REVENUE_QUERY)) {
            addExistsStatelogQuery(hardCloseTime, endOfDayCC, query);
        }

        // Cards without clips are excluded, which also keeps the per-clip division in the outer
        // query safe.
        query.where(greater(CLIPCARDS.CLIPS_INITIAL, 0));

        if (buyerPersonKey != null) {
            query.where(CLIPCARDS.OWNER_CENTER, CLIPCARDS.OWNER_ID, buyerPersonKey);
        }

        if (productGroupKeys != null) {
            query.whereIn(PRODUCTS.PRIMARY_PRODUCT_GROUP_ID, productGroupKeys);
        }

        if (productKey != null) {
            query.where(PRODUCTS.CENTER, PRODUCTS.ID, productKey);
        }

        query.orderBy(CLIPCARDS.OWNER_CENTER);
        query.orderBy(CLIPCARDS.OWNER_ID);
        query.orderBy(CLIPCARDS.CLIPS_LEFT, true);

        // The inner query becomes the outer query's source, so its aliases can be referenced by
        // name in the amount expressions.
        reportQuery.from(query);

        return reportQuery;
    }

    /**
     * Order matters. Each CTE refers to the one built before it, and each is added to
     * reportQuery's WITH list as it is built. The state log therefore precedes CC_TRANS, which
     * precedes cc_used.
     */
    private SQLWith createCommonTableExpression(final Scope scope, final SimpleDate cutDate, final long hardCloseTime, final SQLQuery reportQuery, final boolean useIFRSRules) {
        final SQLWith cteStateLog = createStateLogCTE(cutDate, hardCloseTime, reportQuery, scope);
        final SQLWith cteCCTrans = createCCTrans(cutDate, reportQuery, cteStateLog);
        return createUsedClipsCTE(cutDate, reportQuery, useIFRSRules, cteCCTrans);
    }

    /**
     * Builds the recursive CC_TRANS CTE, which maps every card in a transfer chain to the valid
     * card at the chain's end. Example: C was transferred from B, and B from A. The rows are C, B
     * and A, each carrying C's key as CURRENT_CC_*, so usages on A and B are counted toward C.
     */
    private SQLWith createCCTrans(final SimpleDate cutDate, final SQLQuery reportQuery, final SQLWith cteStateLog) {
        final Projection<Long> endOfDayCC = getEndOfDay(cutDate, CLIPCARDS.CENTER);

        final SQLQuery nonRecursiveTerm = new SQLQuery(CC_TRANS);
        final SQLAlias<Integer> currentCCCenter = new SQLAlias<>("CURRENT_CC_CENTER");
        final SQLAlias<Integer> currentCCId = new SQLAlias<>("CURRENT_CC_ID");
        final SQLAlias<Integer> currentCCSubId = new SQLAlias<>("CURRENT_CC_SUBID");

        // Seed rows hold the card's own key, the key it was transferred from, and its own key
        // again as CURRENT_CC_*. The CURRENT_CC_* value then stays fixed through the recursion.
        nonRecursiveTerm.select(CLIPCARDS.CENTER, CLIPCARDS.ID, CLIPCARDS.SUBID,
                CLIPCARDS.TRANSFER_FROM_CLIPCARD_CENTER, CLIPCARDS.TRANSFER_FROM_CLIPCARD_ID, CLIPCARDS.TRANSFER_FROM_CLIPCARD_SUBID);
        nonRecursiveTerm.select(CLIPCARDS.CENTER, currentCCCenter);
        nonRecursiveTerm.select(CLIPCARDS.ID, currentCCId);
        nonRecursiveTerm.select(CLIPCARDS.SUBID, currentCCSubId);

        // The inner join keeps only cards that have a VALID state-log entry covering the cut date.
        final SQLJoinFragment joinFragment = new SQLJoinFragment(cteStateLog, SQLJoinType.INNER);
        joinFragment.where(equal(column(CLIPCARDS.CENTER), alias("cte.SCL_CENTER")));
        joinFragment.where(equal(column(CLIPCARDS.ID), alias("cte.SCL_ID")));
        joinFragment.where(equal(column(CLIPCARDS.SUBID), alias("cte.SCL_SUBID")));

        nonRecursiveTerm.join(joinFragment);

        // The seed applies the same cancellation and positive-clip rules as the main query, so
        // chains start only from cards the report can show.
        nonRecursiveTerm.where(or(equal(CLIPCARDS.CANCELLED, Boolean.FALSE), greater(CLIPCARDS.CANCELLATION_TIME, endOfDayCC)));
        nonRecursiveTerm.where(greater(CLIPCARDS.CLIPS_INITIAL, 0));

        // A handle to the seed term under the CC_TRANS name, which lets the recursive term refer
        // to the CTE itself. Only the union below is registered on reportQuery.
        final SQLWith ccTrans = new SQLWith(nonRecursiveTerm, new SQLAlias<>(CC_TRANS));

        // Each step adds the card that an existing CC_TRANS row was transferred from, copying
        // CURRENT_CC_* unchanged. The state log and cancellation are not checked for these earlier
        // cards.
        final SQLQuery recursiveTerm = new SQLQuery();
        recursiveTerm.select(CLIPCARDS.CENTER, CLIPCARDS.ID, CLIPCARDS.SUBID,
                CLIPCARDS.TRANSFER_FROM_CLIPCARD_CENTER, CLIPCARDS.TRANSFER_FROM_CLIPCARD_ID, Clipcards.INSTANCE.TRANSFER_FROM_CLIPCARD_SUBID);
        recursiveTerm.select(alias(CC_TRANS_CURRENT_CC_CENTER));
        recursiveTerm.select(alias(CC_TRANS_CURRENT_CC_ID));
        recursiveTerm.select(alias(CC_TRANS_CURRENT_CC_SUBID));

        final SQLJoinFragment joinCTE = new SQLJoinFragment(ccTrans, SQLJoinType.INNER);
        // The joined card's key must equal the CTE row's TRANSFER_FROM key. A row with NULL
        // transfer-from keys matches nothing, which ends that chain.
        joinCTE.where(equal(column(CLIPCARDS.CENTER), column(nonRecursiveTerm, CLIPCARDS.TRANSFER_FROM_CLIPCARD_CENTER)));
        joinCTE.where(equal(column(CLIPCARDS.ID), column(nonRecursiveTerm, CLIPCARDS.TRANSFER_FROM_CLIPCARD_ID)));
        joinCTE.where(equal(column(CLIPCARDS.SUBID), column(nonRecursiveTerm, CLIPCARDS.TRANSFER_FROM_CLIPCARD_SUBID)));

        recursiveTerm.join(joinCTE);

        // UNION ALL joins the seed and recursive terms, and the result is materialized under the
        // CC_TRANS alias.
        final SQLUnionQuery sqlUnionQuery = new SQLUnionQuery(Arrays.<ISQLQuery>asList(nonRecursiveTerm, recursiveTerm), SqlUnionType.UNION_ALL);
        final SQLWith ccTransWith = new SQLWith(sqlUnionQuery, new SQLAlias<>(CC_TRANS)).materialized();

        reportQuery.with(ccTransWith);
        return ccTransWith;
    }

    /**
     * Selects the distinct card keys whose clipcard status log shows VALID at the end of the cut
     * date, limited to the scope's centers.
     */
    private SQLWith createStateLogCTE(final SimpleDate cutDate, final long hardCloseTime, final SQLQuery reportQuery, final Scope scope) {
        final SQLQuery stateChangeLogSql = new SQLQuery();

        stateChangeLogSql.selectDistinct();
        stateChangeLogSql.select(STATE_CHANGE_LOG.CENTER);
        stateChangeLogSql.select(STATE_CHANGE_LOG.ID);
        stateChangeLogSql.select(STATE_CHANGE_LOG.SUBID);

        // The end of day here is computed from the log row's own center.
        final Projection<Long> endOfDay = getEndOfDay(cutDate, STATE_CHANGE_LOG.CENTER);

        stateChangeLogSql.where(STATE_CHANGE_LOG.ENTRY_TYPE, StateChangeLogType.CLIPCARD_STATUS_LOG.getId());
        stateChangeLogSql.whereInline(STATE_CHANGE_LOG.STATEID, Integer.valueOf(ClipcardValidState.VALID.toInt()));

        // Together with the next condition, the booking period must start before the end of the
        // cut date and either be open or end after it.
        stateChangeLogSql.where(less(STATE_CHANGE_LOG.BOOK_START_TIME, endOfDay));
        stateChangeLogSql.where(or(isNull(STATE_CHANGE_LOG.BOOK_END_TIME), greater(STATE_CHANGE_LOG.BOOK_END_TIME, endOfDay)));
        // Log entries ended before hardCloseTime are ignored. Entries that are still open, or that
        // end at or after hardCloseTime, count.
        stateChangeLogSql.where(or(isNull(STATE_CHANGE_LOG.ENTRY_END_TIME), greaterOrEqual(STATE_CHANGE_LOG.ENTRY_END_TIME, hardCloseTime)));

        stateChangeLogSql.whereIn(STATE_CHANGE_LOG.CENTER, scope.getAllChildCenters());

        final SQLWith stateChangeLogCTE = new SQLWith(stateChangeLogSql).recursive().materialized();

        reportQuery.with(stateChangeLogCTE);
        return stateChangeLogCTE;
    }

    /**
     * Builds the cc_used CTE, which sums clip usages over each chain in CC_TRANS, giving one row
     * per card at a chain's end.
     */
    private SQLWith createUsedClipsCTE(final SimpleDate cutDate, final SQLQuery reportQuery, final boolean useIFRSRules, final SQLWith cteCCTrans) {
        final SQLQuery usedClipsQuery = new SQLQuery();

        usedClipsQuery.select(alias(CC_TRANS_CURRENT_CC_CENTER), "CENTER");
        usedClipsQuery.select(alias(CC_TRANS_CURRENT_CC_ID), "ID");
        usedClipsQuery.select(alias(CC_TRANS_CURRENT_CC_SUBID), "SUBID");

        // Negates the sum: usage rows with CLIPS -2 and -1 sum to -3 and give 3. A card with no
        // matching usage sums to NULL, and nvl turns that into 0.
        final Projection<Integer> sumUsedClips = nvl(minus(sum(CARD_CLIP_USAGES.CLIPS)), integerValue(0));
        usedClipsQuery.select(sumUsedClips, USED_CLIPS);

        // The RIGHT join keeps every CC_TRANS row even when no usage matches, so each valid card
        // gets a row. The usage filters go on this join fragment rather than on the query, so they
        // cannot remove those unmatched rows.
        final SQLJoinFragment joinStateLog = new SQLJoinFragment(cteCCTrans, SQLJoinType.RIGHT);

        joinStateLog.where(equal(column(CARD_CLIP_USAGES.CARD_CENTER), alias(CC_TRANS_CC_CENTER)));
        joinStateLog.where(equal(column(CARD_CLIP_USAGES.CARD_ID), alias(CC_TRANS_CC_ID)));
        joinStateLog.where(equal(column(CARD_CLIP_USAGES.CARD_SUBID), alias(CC_TRANS_CC_SUBID)));
        // Transfer moves between cards of a chain are not clip usage, so they are left out of the
        // sum.
        joinStateLog.where(notIn(CARD_CLIP_USAGES.TYPE, new String[]{CardClipUsageTargetType.TRANSFER_TO.name(), CardClipUsageTargetType.TRANSFER_FROM.name()}));

        usedClipsQuery.join(joinStateLog);

        if (useIFRSRules) {
            // Under IFRS, a usage counts if it was never planned and happened by the end of the
            // cut date, or if it was activated by then. In both cases it must not have been
            // cancelled by the end of the cut date.
            final Expression neverPlannedUsage = and(isNull(CARD_CLIP_USAGES.ACTIVATION_TIMESTAMP), notEqual(CARD_CLIP_USAGES.STATE, CardClipUsageState.PLANNED.name()),
                    lessOrEqual(column(CARD_CLIP_USAGES.TIME), getEndOfDay(cutDate, CARD_CLIP_USAGES.CARD_CENTER)));
            final Expression activatedUsage = lessOrEqual(column(CARD_CLIP_USAGES.ACTIVATION_TIMESTAMP), getEndOfDay(cutDate, CARD_CLIP_USAGES.CARD_CENTER));
            final Disjunction activeBeforeCutDate = or(neverPlannedUsage, activatedUsage);

            final Expression notCancelled = or(isNull(CARD_CLIP_USAGES.CANCELLATION_TIMESTAMP),
                    greater(column(CARD_CLIP_USAGES.CANCELLATION_TIMESTAMP), getEndOfDay(cutDate, CARD_CLIP_USAGES.CARD_CENTER)));

            joinStateLog.where(activeBeforeCutDate);
            joinStateLog.where(notCancelled);
        } else {
            // Without IFRS, ACTIVE and PLANNED usages with a time up to the end of the cut date
            // count, and cancellation is not checked.
            final Expression usageBeforeCutDate = lessOrEqual(column(CARD_CLIP_USAGES.TIME), getEndOfDay(cutDate, CARD_CLIP_USAGES.CARD_CENTER));
            joinStateLog.where(and(in(CARD_CLIP_USAGES.STATE, new String[]{CardClipUsageState.ACTIVE.name(), CardClipUsageState.PLANNED.name()}), usageBeforeCutDate));
        }

        // Grouping on the CURRENT_CC_* key adds the usages of every card in a chain onto the card
        // at its end.
        usedClipsQuery.groupBy(alias(CC_TRANS_CURRENT_CC_CENTER), alias(CC_TRANS_CURRENT_CC_ID), alias(CC_TRANS_CURRENT_CC_SUBID));

        // The main query's inner join refers to this CTE as CC_USED.
        final SQLWith usedClipsCTE = new SQLWith(usedClipsQuery, new SQLAlias<>("cc_used"));

        reportQuery.with(usedClipsCTE);
        return usedClipsCTE;
    }

    /**
     * Used only when the rollback flag is set. This correlated EXISTS keeps a clipcard only if it
     * has a VALID status-log entry at the end of the cut date. The conditions match the state-log
     * CTE, but the end of day is taken from the clipcard's center.
     */
    @Deprecated
    private static void addExistsStatelogQuery(final long hardCloseTime, final Projection<Long> endOfDayCC, final SQLQuery query) {
        final SQLQuery isValidQuery = new SQLQuery();
        isValidQuery.select(STATE_CHANGE_LOG.ID);

        isValidQuery.where(STATE_CHANGE_LOG.ENTRY_TYPE, StateChangeLogType.CLIPCARD_STATUS_LOG.getId());
        isValidQuery.where(STATE_CHANGE_LOG.CENTER, CLIPCARDS.CENTER);
        isValidQuery.where(STATE_CHANGE_LOG.ID, CLIPCARDS.ID);
        isValidQuery.where(STATE_CHANGE_LOG.SUBID, CLIPCARDS.SUBID);
        isValidQuery.whereInline(STATE_CHANGE_LOG.STATEID, Integer.valueOf(ClipcardValidState.VALID.toInt()));

        isValidQuery.where(less(STATE_CHANGE_LOG.BOOK_START_TIME, endOfDayCC));
        isValidQuery.where(or(isNull(STATE_CHANGE_LOG.BOOK_END_TIME), greater(STATE_CHANGE_LOG.BOOK_END_TIME, endOfDayCC)));
        isValidQuery.where(or(isNull(STATE_CHANGE_LOG.ENTRY_END_TIME), greaterOrEqual(STATE_CHANGE_LOG.ENTRY_END_TIME, hardCloseTime)));

        query.where(exists(isValidQuery));
    }

    /**
     * Used only when the rollback flag is set. It left-joins usages summed per card onto the inner
     * query and selects their USED_CLIPS. Usages are grouped by their own card key with no
     * transfer-chain step.
     */
    @Deprecated
    private void addUsedClipsSubQuery(final SimpleDate cutDate, final boolean useIFRSRules, final SQLQuery query) {
        final SQLQuery usedClipsSubQuery = new SQLQuery("USED_CLIPS_QUERY");
        usedClipsSubQuery.select(CARD_CLIP_USAGES.CARD_CENTER, "CCU_CARD_CENTER");
        usedClipsSubQuery.select(CARD_CLIP_USAGES.CARD_ID, "CCU_CARD_ID");
        usedClipsSubQuery.select(CARD_CLIP_USAGES.CARD_SUBID, "CCU_CARD_SUBID");
        // There is no nvl here, so a card with no qualifying usages gets NULL. The outer nvl and
        // the isNull branch in the inner WHERE handle that NULL.
        usedClipsSubQuery.select(minus(sum(CARD_CLIP_USAGES.CLIPS)), USED_CLIPS);

        if (useIFRSRules) {
            final Expression neverPlannedUsage = and(isNull(CARD_CLIP_USAGES.ACTIVATION_TIMESTAMP), notEqual(CARD_CLIP_USAGES.STATE, CardClipUsageState.PLANNED.name()),
                    lessOrEqual(column(CARD_CLIP_USAGES.TIME), getEndOfDay(cutDate, CARD_CLIP_USAGES.CARD_CENTER)));
            final Expression activatedUsage = lessOrEqual(column(CARD_CLIP_USAGES.ACTIVATION_TIMESTAMP), getEndOfDay(cutDate, CARD_CLIP_USAGES.CARD_CENTER));

            final Disjunction activeBeforeCutDate = or(neverPlannedUsage, activatedUsage);

            final Expression notCancelled = or(isNull(CARD_CLIP_USAGES.CANCELLATION_TIMESTAMP),
                    greater(column(CARD_CLIP_USAGES.CANCELLATION_TIMESTAMP), getEndOfDay(cutDate, CARD_CLIP_USAGES.CARD_CENTER)));

            usedClipsSubQuery.where(activeBeforeCutDate);
            usedClipsSubQuery.where(notCancelled);
        } else {
            // The non-IFRS rule, as in the CTE path: ACTIVE or PLANNED usages timed up to the end
            // of the cut date.
            usedClipsSubQuery.whereIn(CARD_CLIP_USAGES.STATE, new String[]{CardClipUsageState.ACTIVE.name(), CardClipUsageState.PLANNED.name()});
            usedClipsSubQuery.where(lessOrEqual(column(CARD_CLIP_USAGES.TIME), getEndOfDay(cutDate, CARD_CLIP_USAGES.CARD_CENTER)));
        }

        usedClipsSubQuery.groupBy(CARD_CLIP_USAGES.CARD_CENTER, CARD_CLIP_USAGES.CARD_ID, CARD_CLIP_USAGES.CARD_SUBID);

        // A left join, so cards without usages stay in the report. The cast aliases are compared
        // with the clipcard key.
        final SQLJoinFragment usedClipsJoinFragment = new SQLJoinFragment(usedClipsSubQuery, SQLJoinType.LEFT);
        usedClipsJoinFragment.where(equal(cast(alias("CCU_CARD_CENTER")), column(CLIPCARDS.CENTER)));
        usedClipsJoinFragment.where(equal(cast(alias("CCU_CARD_ID")), column(CLIPCARDS.ID)));
        usedClipsJoinFragment.where(equal(cast(alias("CCU_CARD_SUBID")), column(CLIPCARDS.SUBID)));

        query.join(usedClipsJoinFragment);
        query.select(alias(USED_CLIPS));
    }
}
