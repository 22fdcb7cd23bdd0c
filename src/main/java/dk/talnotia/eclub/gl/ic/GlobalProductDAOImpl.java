/*
 * Reads the master product register table through SQLQuery builders and returns product ids,
 * loaded product objects, selling points, and names and prices per scope. The id queries share
 * addChangedAfterContraint. It adds an EXISTS subquery over a second alias of the same table,
 * matched on global id, so a row qualifies when any row with its global id was modified after the
 * timestamp or carries the future price change flag. getGlobalProducts combines type, product
 * group and active-definition filters, then walks the rows using one JDBC connection. It loads
 * full blobs through MasterProductRegisterDAO only when a row needs them, and expands each
 * subscription period into its sub-products. The static helpers translate selling point lines
 * through TranslationService and collect names and prices along the product scope tree.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.product.SellingPoint;
import com.dorviren.clublead.server.product.SellingPoints;
import com.dorviren.clublead.server.subscription.ProductNameAndPrice;
import com.dorviren.clublead.util.ServiceLookup;
import com.dorviren.common.translation.TranslationSourceType;
import com.dorviren.server.translation.TranslationService;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.base.DataSourceFactory;
import dk.talnotia.eclub.base.Type;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.gl.ic.intf.MasterClipcardProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterSubscriptionProductInterface;
import dk.talnotia.eclub.subscription.ClipcardTypeType;
import dk.talnotia.eclub.time.Timestamp;
import dk.talnotia.eclub.util.jdbc.BlobDAO;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryCallbackAdapter;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.SQLQueryValueExtractor;
import dk.talnotia.eclub.util.jdbc.SingleColumnValueExtractor;
import dk.talnotia.eclub.util.jdbc.criterion.Expression;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @see GlobalProductDAO
 */
public class GlobalProductDAOImpl implements GlobalProductDAO {

    private final static Logger log = LoggerFactory.getLogger(GlobalProductDAOImpl.class);

    @Override
    public List<Integer> getMasterDefinitionIds(List<ProductType> productTypes, Optional<Timestamp> changedAfter) {
        SQLQuery query = new SQLQuery();
        query.select(ClubLeadDataModel.MASTERPRODUCTREGISTER.ID);
        // Compares two columns rather than a column with a value, so only rows whose id equals
        // their own definition key are returned.
        query.where(ClubLeadDataModel.MASTERPRODUCTREGISTER.ID, ClubLeadDataModel.MASTERPRODUCTREGISTER.DEFINITION_KEY);
        // The product types become an IN list on the cached type column.
        query.where(Expressions.in(ClubLeadDataModel.MASTERPRODUCTREGISTER.CACHED_PRODUCTTYPE, productTypes.toArray(new Type[0])));
        addChangedAfterContraint(changedAfter, query);
        // Ids come back oldest-modified first, so callers can process them in modification order.
        query.orderBy(ClubLeadDataModel.MASTERPRODUCTREGISTER.LAST_MODIFIED);
        return query.executeList(new SingleColumnValueExtractor<Integer>(ClubLeadDataModel.MASTERPRODUCTREGISTER.ID));
    }

    @Override
    public List<Integer> getDefinitionsWithFuturePriceChangeOrRecentlyModified(Timestamp modifiedAfter) {
        // Throws NullPointerException at once on a null timestamp, because this query has no other
        // filter and needs the change constraint.
        Preconditions.checkNotNull(modifiedAfter);

        SQLQuery query = new SQLQuery();
        query.select(ClubLeadDataModel.MASTERPRODUCTREGISTER.ID);
        // Unlike getMasterDefinitionIds, there is no definition-key or type filter here, so every
        // row whose global id group was changed after the timestamp, or is flagged for a future
        // price change, is returned.
        addChangedAfterContraint(Optional.of(modifiedAfter), query);
        query.orderBy(ClubLeadDataModel.MASTERPRODUCTREGISTER.LAST_MODIFIED);
        return query.executeList(new SingleColumnValueExtractor<Integer>(ClubLeadDataModel.MASTERPRODUCTREGISTER.ID));
    }

    @Override
    public List<Integer> getAllDefinitionIds() {
        // No filter at all: every register id is returned, ordered by last modification.
        SQLQuery query = new SQLQuery();
        query.select(ClubLeadDataModel.MASTERPRODUCTREGISTER.ID);
        query.orderBy(ClubLeadDataModel.MASTERPRODUCTREGISTER.LAST_MODIFIED);
        return query.executeList(new SingleColumnValueExtractor<Integer>(ClubLeadDataModel.MASTERPRODUCTREGISTER.ID));
    }

    @Override
    public List<Integer> getGlobalProductIds(Scope scope, Optional<Set<String>> globalIds, Optional<Timestamp> changedAfter) {
        // The Optional arguments must themselves be non-null; an absent Optional means "no filter"
        // for that criterion.
        Preconditions.checkNotNull(scope);
        Preconditions.checkNotNull(globalIds);
        Preconditions.checkNotNull(changedAfter);
        SQLQuery query = new SQLQuery();
        query.select(ClubLeadDataModel.MASTERPRODUCTREGISTER.ID);
        query.where(ClubLeadDataModel.MASTERPRODUCTREGISTER.SCOPE_ID, scope.getScopeId());
        query.where(ClubLeadDataModel.MASTERPRODUCTREGISTER.SCOPE_TYPE, scope.getScopeType().getId());
        // When global ids are given, they restrict the rows with an IN clause in addition to the
        // scope match.
        if (globalIds.isPresent()) {
            query.whereIn(ClubLeadDataModel.MASTERPRODUCTREGISTER.GLOBALID, globalIds.get());
        }

        addChangedAfterContraint(changedAfter, query);
        return query.executeList(new SingleColumnValueExtractor<Integer>(ClubLeadDataModel.MASTERPRODUCTREGISTER.ID));
    }

    /**
     * Will add constraint based on the timestamp on products changed/added after given timestamp
     * OR the ones that has set flag "future price change".
     * If no timestamp is given the query is left unchanged.
     */
    private void addChangedAfterContraint(Optional<Timestamp> changedAfter, SQLQuery query) {
        if (changedAfter.isPresent()) {
            // A second alias of the same table lets the subquery correlate with the outer row;
            // without it, the GLOBALID comparison below would refer to one and the same row.
            dk.talnotia.eclub.datamodel.tables.MasterProductRegister MPR2 = ClubLeadDataModel.MASTERPRODUCTREGISTER.copyForJoin(2);
            SQLQuery existsChanged = new SQLQuery();
            existsChanged.select(MPR2.getPrimaryKey());
            // Correlates on global id. For example, if changedAfter is time t and only one row of
            // a global id was modified at t+1, every row sharing that global id qualifies.
            existsChanged.where(MPR2.GLOBALID, ClubLeadDataModel.MASTERPRODUCTREGISTER.GLOBALID);
            // Either condition is enough: modified strictly after the timestamp, compared in
            // milliseconds, or the future price change flag set to true.
            existsChanged.where(Expressions.or(
                    Expressions.greater(MPR2.LAST_MODIFIED, changedAfter.get().toMillis()),
                    Expressions.equal(
                            Projections.column(MPR2.HAS_FUTURE_PRICE_CHANGE), Projections.inlineBooleanValue(true))));
            query.where(Expressions.exists(existsChanged));
        }
    }

    @Override
    public List<MasterProductInterface> getGlobalProducts(
            Integer productGroupKey, final Set<ProductType> productTypes, final boolean fullDTO, final Collection<ClipcardTypeType> clipcardTypeTypes
    ) {
        SQLQuery query = new SQLQuery();
        query.select(ClubLeadDataModel.MASTERPRODUCTREGISTER.ID);
        query.select(ClubLeadDataModel.MASTERPRODUCTREGISTER.SCOPE_TYPE);
        query.select(ClubLeadDataModel.MASTERPRODUCTREGISTER.SCOPE_ID);
        query.select(ClubLeadDataModel.MASTERPRODUCTREGISTER.PRODUCT);
        query.select(ClubLeadDataModel.MASTERPRODUCTREGISTER.GLOBALID);
        query.select(ClubLeadDataModel.MASTERPRODUCTREGISTER.CACHED_PRODUCTNAME);
        query.select(ClubLeadDataModel.MASTERPRODUCTREGISTER.CACHED_PRODUCTPRICE);
        query.select(ClubLeadDataModel.MASTERPRODUCTREGISTER.CACHED_PRODUCTCOSTPRICE);
        query.select(ClubLeadDataModel.MASTERPRODUCTREGISTER.CACHED_PRODUCTTYPE);
        query.select(ClubLeadDataModel.MASTERPRODUCTREGISTER.STATE);

        // A null or empty set means no type restriction in SQL, and the same test later admits
        // every derived sub-product.
        if (productTypes != null && !productTypes.isEmpty()) {
            List<Expression> typeExpressions = new ArrayList<Expression>();

            for (ProductType productType : productTypes) {
                // Any type with a prefix is matched against subscription period rows, because the
                // prefixed products are taken from the loaded subscription further down rather
                // than from rows of their own.
                if (productType.getPrefix() != null) {
                    typeExpressions.add(
                            Expressions.equal(
                                    ClubLeadDataModel.MASTERPRODUCTREGISTER.CACHED_PRODUCTTYPE,
                                    ProductType.SUBSCRIPTION_PERIOD
                            )
                    );
                } else {
                    typeExpressions.add(
                            Expressions.equal(
                                    ClubLeadDataModel.MASTERPRODUCTREGISTER.CACHED_PRODUCTTYPE,
                                    productType
                            )
                    );
                }
            }

            // The equalities are OR-ed; several prefixed types simply add repeated
            // SUBSCRIPTION_PERIOD terms.
            query.where(Expressions.or(typeExpressions));
        }

        // add product group
        if (productGroupKey != null) {
            // EXISTS over the product group link table; the group key is widened to its child
            // group keys through ProductGroupChildrenCache, so products in subgroups match too.
            SQLQuery subQuery = new SQLQuery();
            subQuery.where(ClubLeadDataModel.MASTERPRODUCTREGISTER.ID, ClubLeadDataModel.MASTER_PRODUCT_AND_PRODUCT_GROUP_LINK.MASTER_PRODUCT_ID);
            subQuery.whereIn(
                    ClubLeadDataModel.MASTER_PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_GROUP_ID,
                    ProductGroupChildrenCache.getInstance().getChildProductGroupKeys(productGroupKey)
            );
            // The selected column only satisfies the SELECT; EXISTS depends on whether any row
            // matches.
            subQuery.select(ClubLeadDataModel.MASTER_PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_GROUP_ID);
            query.where(Expressions.exists(subQuery));
        }

        // only active products
        query.where(ClubLeadDataModel.MASTERPRODUCTREGISTER.DEFINITION_KEY, ClubLeadDataModel.MASTERPRODUCTREGISTER.ID);
        // State is stored as the enum name, which is why valueOf converts it back below.
        query.where(ClubLeadDataModel.MASTERPRODUCTREGISTER.STATE, DefinitionState.ACTIVE.name());

        // One DAO instance and one result list are shared by all row callbacks.
        final BlobDAO<Integer, MasterProductInterface> blobDAO = new MasterProductRegisterDAO();
        final List<MasterProductInterface> products = new ArrayList<MasterProductInterface>();

        try {
            // A single connection serves every blob load during the row walk and is closed in the
            // finally block below.
            Connection connection = DataSourceFactory.getInstance().getDefault().getConnection();

            try {
                query.execute(new SQLQueryCallbackAdapter() {

                    @Override
                    public boolean handleRow(SQLQueryRow row) {
                        int id = row.get(ClubLeadDataModel.MASTERPRODUCTREGISTER.ID);
                        int productTypeId = row.get(ClubLeadDataModel.MASTERPRODUCTREGISTER.CACHED_PRODUCTTYPE);
                        // A type id of zero or less yields a null type; such a row goes to the
                        // "others" branch and, unless fullDTO is set, becomes a light ProductDTO.
                        ProductType type = productTypeId > 0 ? ProductType.get(productTypeId) : null;

                        // clipcardTypeTypes must not be null when a clipcard row appears; an empty
                        // collection means clipcards are not filtered by type.
                        boolean isClipcardAndFilterByType = type == ProductType.CLIPCARD && !clipcardTypeTypes.isEmpty();

                        MasterProductInterface globalProduct = null;

                        // load full product
                        if (fullDTO || type == ProductType.SUBSCRIPTION_PERIOD || isClipcardAndFilterByType) {
                            try {
                                globalProduct = blobDAO.load(connection, id);

                            } catch (SQLException e) {
                                // handleRow cannot throw checked exceptions, so the SQLException
                                // is wrapped in EJBException.
                                throw new EJBException(e);
                            }

                        } else {
                            globalProduct = new ProductDTO(
                                    row.get(ClubLeadDataModel.MASTERPRODUCTREGISTER.GLOBALID),
                                    row.get(ClubLeadDataModel.MASTERPRODUCTREGISTER.CACHED_PRODUCTNAME)
                            );
                        }

                        // Both the primary key and the definition key are set to the id, which
                        // holds because the query only admits rows whose definition key equals
                        // their id.
                        globalProduct.setMasterProductPK(id);

                        Scope scope = row.getScope(ClubLeadDataModel.MASTERPRODUCTREGISTER.SCOPE_TYPE, ClubLeadDataModel.MASTERPRODUCTREGISTER.SCOPE_ID);
                        globalProduct.setScope(scope);
                        globalProduct.setDefinitionKey(id);
                        globalProduct.setMasterProductCachedPrice(row.get(ClubLeadDataModel.MASTERPRODUCTREGISTER.CACHED_PRODUCTPRICE));
                        globalProduct.setMasterProductCachedCostPrice(row.get(ClubLeadDataModel.MASTERPRODUCTREGISTER.CACHED_PRODUCTCOSTPRICE));
                        globalProduct.setProductType(type);
                        globalProduct.setState(DefinitionState.valueOf(row.get(ClubLeadDataModel.MASTERPRODUCTREGISTER.STATE)));

                        Set<Integer> productGroupKeys = ProductGroupIDCache.getInstance().getProductGroupKeysFromMasterProductKey(id);
                        // Copies the cached set, so changes on the product do not reach
                        // ProductGroupIDCache.
                        globalProduct.setProductGroupKeys(new HashSet(productGroupKeys));

                        // A subscription period row can add up to five entries. For example, with
                        // no type filter it adds the period, its creation product, and each
                        // freeze, transfer and prorata product that is present and not blocked.
                        if (globalProduct.getProductType() == ProductType.SUBSCRIPTION_PERIOD) {
                            MasterSubscriptionProductInterface subscription = (MasterSubscriptionProductInterface) globalProduct;

                            // subscription period
                            if (productTypes == null || productTypes.isEmpty() || productTypes.contains(ProductType.SUBSCRIPTION_PERIOD)) {
                                products.add(subscription);
                            }

                            // subscription create product
                            if (productTypes == null || productTypes.isEmpty() || productTypes.contains(ProductType.SUBSCRIPTION_NEW)) {
                                products.add(subscription.getCreationProduct());
                            }

                            // subscription freeze period
                            if (subscription.getFreezePeriodProduct() != null && !subscription.getFreezePeriodProduct().isBlocked()) {
                                if (productTypes == null || productTypes.isEmpty() || productTypes.contains(ProductType.FREEZE_PERIOD)) {
                                    products.add(subscription.getFreezePeriodProduct());
                                }
                            }

                            // subscription transfer
                            if (subscription.getTransferProduct() != null && !subscription.getTransferProduct().isBlocked()) {
                                if (productTypes == null || productTypes.isEmpty() || productTypes.contains(ProductType.TRANSFER)) {
                                    products.add(subscription.getTransferProduct());
                                }
                            }

                            // subscription prorata period product
                            if (subscription.getProrataProduct() != null && !subscription.getProrataProduct().isBlocked()) {
                                if (productTypes == null || productTypes.isEmpty() || productTypes.contains(ProductType.SUBSCRIPTION_PRO_RATA_PERIOD)) {
                                    products.add(subscription.getProrataProduct());
                                }
                            }

                        } else if (isClipcardAndFilterByType) {
                            MasterClipcardProductInterface clipcard = (MasterClipcardProductInterface) globalProduct;
                            // A clipcard is kept only when its own type is in the requested
                            // collection.
                            if (clipcardTypeTypes.contains(clipcard.getType())) {
                                products.add(globalProduct);
                            }
                        } else {
                            // others
                            products.add(globalProduct);
                        }

                        return true;
                    }
                });

            } finally {
                // Closed in finally, so the connection is released even when a row callback
                // throws.
                connection.close();
            }

        } catch (SQLException e) {
            throw new EJBException(e);
        }

        // The natural ordering of the products replaces the database row order.
        Collections.sort(products);
        return products;
    }

    /**
     * Collects the distinct selling points used by any register row, each translated with its
     * row's scope and global id, and returns them sorted.
     */
    public static SellingPoints getSellingPointsInUse() {

        SQLQuery query = new SQLQuery();
        query.select(ClubLeadDataModel.MASTERPRODUCTREGISTER.MAPI_SELLING_POINTS);
        query.select(ClubLeadDataModel.MASTERPRODUCTREGISTER.GLOBALID);
        query.select(ClubLeadDataModel.MASTERPRODUCTREGISTER.SCOPE_TYPE, ClubLeadDataModel.MASTERPRODUCTREGISTER.SCOPE_ID);

        // Rows with no selling point text yield an absent Optional and are skipped in the loop
        // below.
        Set<Optional<SellingPoints>> result = query.executeSet(new SQLQueryValueExtractor<Optional<SellingPoints>>() {

            @Override
            public Optional<SellingPoints> extract(SQLQueryRow row) {
                String joinedSellingPointLines = row.get(ClubLeadDataModel.MASTERPRODUCTREGISTER.MAPI_SELLING_POINTS);
                String globalId = row.get(ClubLeadDataModel.MASTERPRODUCTREGISTER.GLOBALID);
                ScopeKey scopeKey = row.getScopeKey(ClubLeadDataModel.MASTERPRODUCTREGISTER.SCOPE_TYPE, ClubLeadDataModel.MASTERPRODUCTREGISTER.SCOPE_ID);
                return getTranslatedSellingPoints(joinedSellingPointLines, scopeKey, globalId);
            }
        });

        // The set removes selling points that occur on several products; this depends on
        // SellingPoint's equality.
        Set<SellingPoint> sellingPoints = Sets.newHashSet();

        for (Optional<SellingPoints> optional : result) {
            if (optional.isPresent()) {
                sellingPoints.addAll(optional.get().getSellingPoints());
            }
        }

        List<SellingPoint> list = Lists.newArrayList(sellingPoints);
        Collections.sort(list);

        return new SellingPoints(list);
    }

    /**
     * Splits the joined text into selling points and translates each line for end users in the
     * given scope and global id; null text returns absent.
     */
    public static Optional<SellingPoints> getTranslatedSellingPoints(String joinedSellingPointLines, ScopeKey scopeKey, String globalId) {
        Optional<SellingPoints> sellingPoints = SellingPoints.fromNullable(joinedSellingPointLines);

        if (!sellingPoints.isPresent()) {
            return sellingPoints;
        }

        // The translation service is looked up only when there is something to translate.
        TranslationService service = ServiceLookup.byType(TranslationService.class);

        return Optional.of(new SellingPoints(sellingPoints
                .get()
                .getSellingPoints()
                .stream()
                .map(line -> new SellingPoint(service.getTranslationForEndUser(scopeKey, line.getLine(), TranslationSourceType.PRODUCT_WEB_SELLING_POINTS, globalId, line.getLine())))
                .collect(Collectors.toList())));


    }

    /**
     * Returns the name and price of every row sharing the global id of masterProductId, for the
     * given scope and the scopes above it in the product tree, keyed by scope.
     */
    public static Map<ScopeKey, ProductNameAndPrice> getNamesAndPricesFromScopeAndUp(int masterProductId, Scope scope) {
        Preconditions.checkNotNull(scope);

        final Map<ScopeKey, ProductNameAndPrice> queryMap = new HashMap<>();

        // Expands the scope upward through the PRODUCTS tree, so the lookup covers the scope
        // itself and its ancestors.
        ScopeList scopeList = ScopeList.expandUp(scope, TreeType.PRODUCTS);

        SQLQuery query = new SQLQuery();
        query.select(ClubLeadDataModel.MASTERPRODUCTREGISTER.SCOPE_TYPE, ClubLeadDataModel.MASTERPRODUCTREGISTER.SCOPE_ID);
        query.select(ClubLeadDataModel.MASTERPRODUCTREGISTER.CACHED_PRODUCTNAME);
        query.select(ClubLeadDataModel.MASTERPRODUCTREGISTER.CACHED_PRODUCTPRICE);
        SQLQuery subQuery = new SQLQuery();
        subQuery.select(ClubLeadDataModel.MASTERPRODUCTREGISTER.GLOBALID);
        subQuery.where(ClubLeadDataModel.MASTERPRODUCTREGISTER.ID, masterProductId);
        // The scalar subquery supplies the global id of the given row; an unknown id leaves
        // nothing to match, and the map comes back empty.
        query.where(Expressions.equal(Projections.column(ClubLeadDataModel.MASTERPRODUCTREGISTER.GLOBALID), Projections.subquery(subQuery)));
        // Matches the scope type and id pair against the expanded scope list.
        query.whereIn(ClubLeadDataModel.MASTERPRODUCTREGISTER.SCOPE_TYPE, ClubLeadDataModel.MASTERPRODUCTREGISTER.SCOPE_ID, scopeList);

        query.execute(new SQLQueryCallbackAdapter() {
            @Override
            public boolean handleRow(SQLQueryRow row) {
                Scope scope = row.getScope(ClubLeadDataModel.MASTERPRODUCTREGISTER.SCOPE_TYPE, ClubLeadDataModel.MASTERPRODUCTREGISTER.SCOPE_ID);
                String name = row.get(ClubLeadDataModel.MASTERPRODUCTREGISTER.CACHED_PRODUCTNAME);
                BigDecimal price = row.get(ClubLeadDataModel.MASTERPRODUCTREGISTER.CACHED_PRODUCTPRICE);
                ProductNameAndPrice mappedProduct = new ProductNameAndPrice(name, price);

                // Keyed by scope key, so a second row in the same scope overwrites the first.
                queryMap.put(scope.getScopeKey(), mappedProduct);
                return true;
            }
        });

        return queryMap;
    }
}
