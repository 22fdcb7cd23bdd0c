/*
 * Decides which product privileges apply to one local product over one time interval. isMatch
 * first rejects anything other than product privileges. It then rejects privileges without a
 * purchase right when the product requires one. Finally it compares the privilege's reference with
 * the product through local key, global ID or product-group caches. getMatchQueryRestriction gives
 * the matching database filter, and the usage-count map and amount are passed through to callers.
 */
package dk.talnotia.eclub.gl.ic.priv;

import com.dorviren.clublead.server.privilege.Privilege;
import com.dorviren.clublead.server.privilege.PrivilegeType;
import com.dorviren.clublead.server.privilege.product.ProductPrivilege;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeRef;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeRefType;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeMatcher;
import com.google.common.base.Optional;
import com.google.common.collect.Maps;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.ProductGroupChildrenCache;
import dk.talnotia.eclub.gl.ic.ProductGroupIDCache;
import dk.talnotia.eclub.gl.ic.ProductIDCache;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.TimeIntervalList;
import dk.talnotia.eclub.util.jdbc.criterion.Expression;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LocalProductPrivilegeMatcher implements PrivilegeMatcher {

    private static final Logger log = LoggerFactory.getLogger(LocalProductPrivilegeMatcher.class);

    private final SimpleProductDTO product;
    private final TimeInterval timeInterval;
    /**
     * Kept by reference: the four-argument constructor stores the caller's map without copying it,
     * so changes made through getPrivilegeSetUsageCount are visible to that caller.
     */
    private final Map<Integer, Integer> privilegesUsedCount;
    private final int amountThisTime;

    public LocalProductPrivilegeMatcher(SimpleProductDTO product, TimeInterval timeInterval) {
        // Defaults to buying one unit, with a new empty usage map.
        this(product, timeInterval, 1);
    }

    public LocalProductPrivilegeMatcher(SimpleProductDTO product, TimeInterval timeInterval, int amountThisTime) {
        this(product, timeInterval, Maps.<Integer,Integer>newHashMap(), amountThisTime);
    }

    public LocalProductPrivilegeMatcher(SimpleProductDTO product, TimeInterval timeInterval, Map<Integer,Integer> privilegesUsedCount, int amountThisTime) {
        this.product = product;
        this.timeInterval = timeInterval;
        this.privilegesUsedCount = privilegesUsedCount;
        this.amountThisTime = amountThisTime;
    }

    @Override
    public PrivilegeType getPrivilegeType() {
        return PrivilegeType.PRODUCT;
    }

    @Override
    public boolean isMatch(Privilege privilege) {
        // The type check comes before the cast below, so privileges of other kinds return false
        // and do not throw.
        if (privilege.getType() != PrivilegeType.PRODUCT) {
            return false;
        }

        ProductPrivilege productPrivilege = (ProductPrivilege) privilege;
        ProductPrivilegeRef ref = productPrivilege.getRef();

        // When buying the product needs privileges, only privileges that carry a purchase right
        // can match.
        if (product.isPurchaseRequiresPrivileges() && !productPrivilege.isPurchaseRight()) {
            return false;
        }

        if (ref.getType() == ProductPrivilegeRefType.LOCAL_PRODUCT) {

            // Check if the product given by the privilege and the product the local matcher
            // is operating on are the same
            return ref.getFederatedIntegerKey().equals(product.getKey());
        } else if (ref.getType() == ProductPrivilegeRefType.GLOBAL_PRODUCT) {
            // Maps the local product key to its global ID, which the privilege reference must
            // equal.
            String globalId = ProductIDCache.getInstance().getGlobalIDFromLocalID(product.getKey());

            return ref.getGlobalId().equals(globalId);
        } else if (ref.getType() == ProductPrivilegeRefType.PRODUCT_GROUP){

            // Copied into a new set so that retainAll does not change the cache's collection. For
            // example, if the product's groups are {4, 7} and the children of the referenced group
            // are {7, 9}, the result is {7}, which is not empty, so the privilege matches.
            Set<Integer> productGroupKeys = new HashSet<>(ProductGroupIDCache.getInstance().getProductGroupKeysFromLocalProductKey(product.getKey()));
            productGroupKeys.retainAll(ProductGroupChildrenCache.getInstance().getChildProductGroupKeys(ref.getId()));
            return !productGroupKeys.isEmpty();
            
        } else {
            // Any other reference type is treated as an error, not as a non-match.
            throw new IllegalArgumentException("Unknown ref type " + ref.getType());
        }
    }

    @Override
    public Optional<CenterInfo> getCenter() {
        // The center is looked up from the product key through the global scope.
        return Optional.of(ScopeProvider.getGlobal().getCenter(product.getKey()));
    }

    @Override
    public TimeIntervalList getTimeIntervals() {
        // A list holding exactly the one interval given at construction.
        return new TimeIntervalList(new TimeInterval[] { timeInterval });
    }

    @Override
    public Expression getMatchQueryRestriction() {
        // Builds the query filter from the product-privilege columns for reference type, center,
        // id and global ID, based on this product.
        return new ProductPrivilegeRefUtil(ClubLeadDataModel.PRODUCT_PRIVILEGES.REF_TYPE, ClubLeadDataModel.PRODUCT_PRIVILEGES.REF_CENTER, ClubLeadDataModel.PRODUCT_PRIVILEGES.REF_ID, ClubLeadDataModel.PRODUCT_PRIVILEGES.REF_GLOBALID)
                .getExpression(product);
    }

    @Override
    public boolean skipTimeRestriction() {
        // Time restrictions always apply to this matcher.
        return false;
    }

    @Override
    public String toString() {
        // Calls getCenter, so every toString does a scope lookup.
        return "LocalProductPrivilegeMatcher [product=" + product + ", timeInterval=" + timeInterval + ", getPrivilegeType()=" + getPrivilegeType() + ", getCenter()="
                + getCenter() + ", skipTimeRestriction()=" + skipTimeRestriction() + ", getPrivilegeSetUsageCount()=" + getPrivilegeSetUsageCount() + "]";
    }

    @Override
    public Integer getPlannedPrivilegeUsageId() {
        // Not relevant for this matcher
        return null;
    }

    @Override
    public FederatedIntegerKey getReceipientKey() {
        // No recipient key is given, so null is returned.
        return null;
    }

    @Override
    public Map<Integer, Integer> getPrivilegeSetUsageCount() {
        return privilegesUsedCount;
    }

    @Override
    public int getAmountThisTime() {
        return amountThisTime;
    }
}
