/*
 * Builds TemporaryMasterProductRegister instances by walking up the product scope tree. A
 * tree-type scope starts with an empty register, and any other scope starts as a copy of its
 * parent's register, fetched through the same lookup, and then gets its own master products added
 * on top. Registers for non-center scopes are cached by scope and by whether a changed-after
 * timestamp is absent, so centers under the same parent reuse the parent chain. Center registers
 * are rebuilt on every call. The timestamp from the rollout scoper limits which products are
 * loaded, unless a fixed set of global ids was given.
 */
package dk.talnotia.eclub.gl.ic;

import static com.google.common.base.Preconditions.checkNotNull;

import com.dorviren.clublead.server.product.ProductRolloutScoper;
import com.dorviren.clublead.server.product.ProductRolloutScoperImpl;
import com.dorviren.clublead.server.security.ISecurityChecker;
import com.dorviren.clublead.util.ServiceLookup;
import com.dorviren.system.properties.SystemPropertyProvider;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.jobs.BatchLogService;
import dk.talnotia.eclub.time.Clock;
import dk.talnotia.eclub.time.Clocks;
import dk.talnotia.eclub.time.Timestamp;

import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TemporaryMasterProductRegisterFactory {
    private static final Logger log = LoggerFactory.getLogger(TemporaryMasterProductRegisterFactory.class);
    /**
     * A WeakHashMap over keys that are created fresh for each lookup, so entries can disappear
     * after garbage collection; a missing entry is simply rebuilt by createRegister.
     */
    private final Map<RegisterKey, TemporaryMasterProductRegister> registers;
    private final ISecurityChecker securityChecker;
    /**
     * Absent means products are chosen by scope and timestamp. Present restricts loading to these
     * global ids and ignores the timestamp.
     */
    private final Optional<Set<String>> globalIds;
    private final GlobalProductDAOImpl dao;

    private final BatchLogService batchLogService;
    private final Clock clock;
    private final SystemPropertyProvider systemPropertyProvider;
    private final ProductRolloutScoper productRolloutScoper;

    private TemporaryMasterProductRegisterFactory(final ISecurityChecker securityChecker, final Optional<Set<String>> globalIds) {
        this.dao = new GlobalProductDAOImpl();
        this.registers = new WeakHashMap<>();
        this.securityChecker = checkNotNull(securityChecker);
        this.globalIds = checkNotNull(globalIds);

        this.batchLogService = createBatchLogService();
        this.clock = Clocks.defaultClock();
        this.systemPropertyProvider = SystemPropertyCache.getInstance();
        this.productRolloutScoper = new ProductRolloutScoperImpl(securityChecker, clock, systemPropertyProvider, batchLogService);
    }

    public TemporaryMasterProductRegisterFactory(final ISecurityChecker securityChecker) {
        this(securityChecker, Optional.<Set<String>>absent());
    }

    public TemporaryMasterProductRegisterFactory(final ISecurityChecker securityChecker, final Set<String> globalIds) {
        // A null set becomes absent, which behaves exactly like the single-argument constructor.
        this(securityChecker, Optional.fromNullable(globalIds));
    }

    public TemporaryMasterProductRegister getRegister(final CenterInfo center) {
        final Optional<Timestamp> changedAfter = productRolloutScoper.getChangedAfterTimestamp(center);
        return getRegister(center, changedAfter);
    }

    private TemporaryMasterProductRegister getRegister(final Scope scope, final Optional<Timestamp> changedAfter) {
        checkNotNull(changedAfter);
        checkNotNull(scope);
        // Registers built with and without a changed-after timestamp hold different product sets,
        // so the flag keeps them apart in the cache.
        RegisterKey key = new RegisterKey(scope, !changedAfter.isPresent());

        log.debug("Getting register for scope {} (changed after timestamp: {})", scope, changedAfter);
        TemporaryMasterProductRegister register = registers.get(key);
        if (register == null) {
            register = createRegister(scope, changedAfter);

            //Center registers are not cached
            if (scope.getScopeType() != ScopeType.CENTER) {
                registers.put(key, register);
            }
        }
        return register;
    }

    private Collection<Integer> getProducts(final Scope scope, final Optional<Timestamp> changedAfter) {
        log.debug("Getting products for scope {} (changed after timestamp: {}).", scope, changedAfter);
        // With explicit global ids, the timestamp is replaced by absent so that every matching
        // product is loaded regardless of when it changed.
        if (globalIds.isPresent()) {
            return dao.getGlobalProductIds(scope, globalIds, Optional.<Timestamp>absent());
        } else {
            return dao.getGlobalProductIds(scope, globalIds, changedAfter);
        }
    }

    /**
     * Recurses through getRegister up to the tree scope. For a tree, region and center chain, the
     * center register is a copy of the region register, which is itself a copy of the tree
     * register plus the region's products; the center's own products are then added last and win
     * on equal global ids.
     */
    private TemporaryMasterProductRegister createRegister(final Scope scope, final Optional<Timestamp> changedAfter) {
        log.debug("Creating register for {} (changed after timestamp: {}).", scope, changedAfter);
        TemporaryMasterProductRegister register;
        if (scope.getScopeType() == ScopeType.TREE) {
            register = new TemporaryMasterProductRegister(scope);
        } else {
            Scope parentScope = scope.getParent(TreeType.PRODUCTS);

            register = getRegister(parentScope, changedAfter).copyTo(scope);

        }

        for (Integer productKey : getProducts(scope, changedAfter)) {
            MasterProductRegister product = getProductByPrimaryKey(productKey);
            // Product types flagged to use the rollout service bean are left out of the register
            // entirely.
            if (product.getCachedProductType().isUseProductRollOutServiceBean()) {
                continue;
            }

            MasterProductInterface productDTO = product.getProduct(new MasterProductLoadOptions(true,
                    false, false));
            log.debug("Adding product {} ({}) to register for {}.", productDTO.getGlobalId(), product
                    .getPrimaryKey_2(), scope);
            register.add(product, productDTO);
        }

        return register;
    }

    private MasterProductRegister getProductByPrimaryKey(final Integer productKey) {
        try {
            // A key returned by the DAO that no longer resolves is wrapped in EJBException, which
            // aborts building the whole register.
            return MasterProductRegisterUtil.getLocalHome().findByPrimaryKey(productKey);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    private BatchLogService createBatchLogService() {
        return ServiceLookup.byType(BatchLogService.class);
    }

    /**
     * Equal when both scope and flag are equal, so cache hits depend on Scope's own equals and
     * hashCode.
     */
    private static final class RegisterKey {

        private final Scope scope;
        private final boolean forceRolloutProducts;

        public RegisterKey(Scope scope, boolean forceRolloutProducts) {
            this.scope = checkNotNull(scope);
            this.forceRolloutProducts = forceRolloutProducts;
        }

        @Override
        public String toString() {
            return MoreObjects.toStringHelper(this)
                    .add("scope", scope)
                    .add("forceRolloutProducts", forceRolloutProducts).toString();
        }

        @Override
        public int hashCode() {
            return Objects.hash(scope, forceRolloutProducts);
        }

        @Override
        public boolean equals(final Object object) {
            if (object instanceof RegisterKey) {
                RegisterKey that = (RegisterKey) object;
                return Objects.equals(this.scope, that.scope) &&
                        Objects.equals(this.forceRolloutProducts, that.forceRolloutProducts);
            }
            return false;
        }
    }


}
