/*
 * Collects master product definitions for one scope, keyed by global id, and turns them into
 * center-local product DTOs that are handed one at a time to
 * TemporaryMasterProductRegisterService. A register is filled through add, and can be copied to a
 * child scope with copyTo, so entries the child adds under the same global id replace inherited
 * ones without touching the parent. Applying works only when the scope is a center.
 * getLocalProducts converts each entry with toLocal, which resolves the local product key,
 * accounts and price, and for subscriptions converts the linked products recursively. The
 * resulting list is sorted by product-type rank, then each item is applied in either a new or the
 * caller's transaction.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.payment.InstallmentPlanDAO;
import com.dorviren.clublead.server.product.ProductService;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.gl.AccountUtil;
import dk.talnotia.eclub.gl.ic.intf.AddOnProductInterface;
import dk.talnotia.eclub.gl.ic.intf.ClipcardProductInterface;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.gl.ic.intf.LocalSubscriptionProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterClipcardProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterSubscriptionProductInterface;
import dk.talnotia.eclub.gl.ic.intf.ProductInterface;
import dk.talnotia.eclub.gl.ic.intf.SubscriptionProductInterface;
import dk.talnotia.eclub.subscription.reassign.ReassignConfigurationDTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.ObjectNotFoundException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TemporaryMasterProductRegister implements Cloneable {
    private static final Logger log = LoggerFactory.getLogger(TemporaryMasterProductRegister.class);

    /**
     * Keyed by the master product's global id, so adding a product whose global id is already
     * present replaces the earlier definition, including one inherited through copyTo.
     */
    private final Map<String, ProductDefinition> register;
    /**
     * Used both for the availability check in toLocal and, through its id, as the center key for
     * product and account lookups.
     */
    private final Scope scope;

    /**
     * Takes the map as given without copying it; copyTo relies on this to hand over its own fresh
     * copy.
     */
    private TemporaryMasterProductRegister(final Map<String, ProductDefinition> register, final Scope scope) {
        this.register = register;
        this.scope = scope;
    }

    TemporaryMasterProductRegister(final Scope scope) {
        this(new HashMap<>(), scope);
    }

    /**
     * Copies the register to the given scope.
     */
    TemporaryMasterProductRegister copyTo(final Scope scope) {
        log.debug("Copying register from {} to {}", this.scope, scope);
        // Shallow copy: the child gets its own map, so later add calls on it leave the parent
        // register unchanged, while the ProductDefinition objects themselves are shared between
        // both.
        final HashMap<String, ProductDefinition> registerCopy = new HashMap<>(register);
        log.debug("For scope: {}. Original size was: {}. Copy size is: {}.", scope, register.size(), registerCopy.size());
        return new TemporaryMasterProductRegister(registerCopy, scope);
    }

    void add(MasterProductRegister product, final MasterProductInterface productDTO) {
        // An override record is swapped for its underlying product definition, so the availability
        // stored below comes from that definition. The state still comes from the DTO.
        if (product.isOverride()) {
            product = product.getProductDefinition();
        }

        final Optional<LicenseType> requiredLicense;
        // Only subscription DTOs carry a required license, taken from their type's associated
        // feature type; every other product type gets an absent license.
        if (productDTO instanceof MasterSubscriptionProductInterface) {
            requiredLicense = ((MasterSubscriptionProductInterface)productDTO).getType().getAssociatedFeatureType();
        } else {
            requiredLicense = Optional.absent();
        }

        register.put(productDTO.getGlobalId(), new ProductDefinition(productDTO, productDTO.getState(), product.getAvailability(), requiredLicense));
    }

    private boolean isAppliable() {
        // Only a center scope can be applied; registers for other scope types only serve as
        // parents that child registers are copied from.
        return scope.getScopeType() == ScopeType.CENTER;
    }

    private CenterInfo getCenter() {
        // apply calls this before converting anything, so applying a non-center register throws
        // before any product or account lookup happens.
        if (!isAppliable()) {
            throw new IllegalStateException("The scope is not center specific and therefore cannot be applied");
        }
        return (CenterInfo) scope;
    }

    private Collection<ProductDefinition> getLocalProducts() {

        List<ProductDefinition> products = new ArrayList<>();
        // State and availability are carried over from the master definition unchanged, while the
        // required license is worked out again from the converted local DTO.
        for(ProductDefinition masterProductDef : register.values()) {
            try {


                log.debug("getLocalProducts: masterproductDef = {}",masterProductDef);
                final LocalProductInterface localProduct = toLocal((MasterProductInterface) masterProductDef.product,
                        masterProductDef.state, masterProductDef.availability);
                log.debug("getLocalProducts: localProduct = {}",localProduct);

                final Optional<LicenseType> requiredLicense;
                if (localProduct instanceof LocalSubscriptionProductInterface) {
                    requiredLicense = ((LocalSubscriptionProductInterface)localProduct).getType().getAssociatedFeatureType();
                } else {
                    requiredLicense = Optional.absent();
                }

                ProductDefinition localProductDef = new ProductDefinition(localProduct,
                        masterProductDef.state, masterProductDef.availability, requiredLicense);
                log.debug("getLocalProducts: ProductDefinition = {}",localProductDef);
                products.add(localProductDef);
            } catch (IllegalStateException e) {
                log.error("Caught Illegal state exception: {}",e);
            }
        }
        log.debug("getLocalProducts: Sorting products");
        // Ascending rank puts products of any other type first (rank 0), then goods, gift cards
        // and services (1), clipcards (2), main subscription periods (3) and add-on subscription
        // periods (4). Collections.sort is stable, so products of equal rank keep the HashMap
        // iteration order, which is not defined.
        Collections.sort(products, new ProductComparator());

        return products;
    }

    public void applyWithNewTransaction() {
        apply(true);
    }

    public void applyWithExistingTransaction() {
        apply(false);
    }

    private void apply(final boolean useNewTransaction) {
        // The service is looked up on every apply call rather than being held by the register.
        final TemporaryMasterProductRegisterService masterProductRegisterService = ServiceLookup.byType(TemporaryMasterProductRegisterService.class);
        log.debug("Apply register to center {}", scope.getScopeId());

        final CenterInfo center = getCenter();

        log.debug("Getting local products");
        //Get local product dto
        Collection<ProductDefinition> localProducts = getLocalProducts();
        // Products are passed to the service one at a time; the flag only chooses which of the two
        // service methods receives each product.
        for (final ProductDefinition localProductDef : localProducts) {
            if (useNewTransaction) {
                masterProductRegisterService.applyRollOutProductWithNewTransaction(center, localProductDef, log);
            } else {
                masterProductRegisterService.applyRollOutProductWithinExistingTransaction(center, localProductDef, log);
            }
        }
    }

    private LocalProductInterface toLocal(MasterProductInterface master, DefinitionState state, ScopeList availability) {
        // Returning null for a null master lets the recursive calls for optional linked
        // subscription products below pass absent products through as null. This is the only case
        // that returns null, so a non-null master always yields a non-null DTO or an exception.
        if (master == null)
            return null;

        // Accounts are resolved only when the product is ACTIVE and its availability includes this
        // scope. For example, an ACTIVE product whose availability list lacks this center is still
        // converted, but without incoming, expense or refund accounts.
        boolean available = state == DefinitionState.ACTIVE && availability.contains(scope);

        log.debug("toLocal: instance of = {}",master.getClass());
        LocalProductInterface local;
        // The DTO class follows the master's interface. Anything that is neither a master clipcard
        // nor a master subscription becomes a plain ProductDTO.
        if (master instanceof MasterClipcardProductInterface) {
            local = new ClipcardProductDTO((ClipcardProductInterface) master);
        } else if (master instanceof MasterSubscriptionProductInterface) {
            local = new SubscriptionProductDTO((SubscriptionProductInterface) master);
        } else {
            local = new ProductDTO((ProductInterface) master);
        }
        log.debug("toLocal: new local dto = {}",local);
        CenterKey centerKey = CenterKey.of(scope.getScopeId());
        // A product not yet known at this center is only logged, and conversion continues with no
        // product key set on the DTO.
        try {
            ProductService productService = ServiceLookup.byType(ProductService.class);
            Product product = productService.getProductByGlobalId(master.getGlobalId(), centerKey);
            local.setProductKey((FederatedIntegerKey) product.getPrimaryKey_2());
        } catch (ObjectNotFoundException e) {
            log.warn("Product with globalID {} not found in scope {}", master.getGlobalId(), centerKey.toInt());
        }
        // A missing local account, unlike a missing product, throws; getLocalProducts catches this
        // and skips the whole product. The incoming and refund checks skip only null global ids,
        // while the expense check also skips an empty one.
        if (master.getIncomingAccountGlobalId() != null && available) {
            try {
                Account account = AccountUtil.getLocalHome().findByCenterAndGlobalId(centerKey.toInt(), master
                        .getIncomingAccountGlobalId());
                local.setIncomingAccount((FederatedIntegerKey) account.getPrimaryKey_2());
            } catch (ObjectNotFoundException e) {
                throw new IllegalStateException("'" + local.getGlobalId() + "': No local (center " + centerKey
                        .toInt() +
                        ") incoming account exists for account with globalId '" +
                        master.getIncomingAccountGlobalId() + "'.\n" +
                        "Possible causes:\n" +
                        "1) The account has been made unavailable in the master account register after product " +
                        "creation. Change the product manually.");
            }
        }

        if (master.getExpenseAccountGlobalId() != null && !master.getExpenseAccountGlobalId().equals("") &&
                available) {
            try {
                Account account = AccountUtil.getLocalHome().findByCenterAndGlobalId(centerKey.toInt(), master.getExpenseAccountGlobalId());
                local.setExpenseAccount((FederatedIntegerKey) account.getPrimaryKey_2());
            } catch (ObjectNotFoundException e) {
                throw new IllegalStateException(
                        local.getGlobalId() + ": No local (center " + centerKey.toInt() + ") expence account " +
                                "exists for account with globalId " + master.getExpenseAccountGlobalId() + ".\n" +
                                "Possible causes:\n" +
                                "1) The account has been made unavailable in the master account register after " +
                                "product creation. Change the product manually.");
            }
        }

        if (master.getRefundAccountGlobalId() != null && available) {
            try {
                Account account = AccountUtil.getLocalHome().findByCenterAndGlobalId(centerKey.toInt(), master
                        .getRefundAccountGlobalId());
                local.setRefundAccount((FederatedIntegerKey) account.getPrimaryKey_2());
            } catch (ObjectNotFoundException e) {
                throw new IllegalStateException("'" + local.getGlobalId() + "': No local (center " + centerKey
                        .toInt() +
                        ") refund account exists for account with globalId '" +
                        master.getRefundAccountGlobalId() + "'.\n" +
                        "Possible causes:\n" +
                        "1) The account has been made unavailable in the master account register after product " +
                        "creation. Change the product manually.");
            }
        }

        // Group keys and the account configuration id are copied whether or not the product is
        // available.
        local.setProductGroupKeys(master.getProductGroupKeys());
        local.setProductAccountConfigurationId(master.getProductAccountConfigurationId());

        ProductPriceDTO price = master.getCurrentPrice();
        // Without a current price, price, min price and cost price are left as the DTO's own
        // defaults.
        if (price != null) {
            local.setPrice(price.getPrice());
            local.setMinPrice(price.getMinPrice());
            local.setCostPrice(price.getCostPrice());
        }

        local.setInstallmentPlanConfigAvailable(InstallmentPlanDAO.isInstallmentPlanConfigAvailable(master.getMasterProductPK()));

        // Each linked product is converted recursively with the parent's state and availability
        // rather than its own. Creation, freeze-period, transfer and pro-rata products with an
        // empty global id get one generated from a type prefix plus the parent's id. Admin-fee,
        // freeze-start and buyout-fee products with an empty id are not set at all. For example,
        // parent "ABC" with an empty-id creation product gets the SUBSCRIPTION_NEW prefix followed
        // by "ABC".
        if (master instanceof MasterSubscriptionProductInterface) {
            MasterSubscriptionProductInterface masterSubscription = (MasterSubscriptionProductInterface) master;
            LocalSubscriptionProductInterface localSubscription = (LocalSubscriptionProductInterface) local;
            log.debug("master {}", masterSubscription.getClearingHouseTypeRestriction());

            ProductDTO creationProduct = (ProductDTO) toLocal(masterSubscription.getCreationProduct(), state, availability);
            log.debug("toLocal: creationProduct.getGlobalId()='{}'",creationProduct == null ? null : creationProduct.getGlobalId());
            if (creationProduct != null && "".equals(creationProduct.getGlobalId())) {
                creationProduct.setGlobalId(
                        ProductType.SUBSCRIPTION_NEW.getPrefix() + master.getGlobalId());
            }
            // creationProduct is non-null here, because toLocal returns null only for a null
            // master and the master creation product was just checked to be non-null.
            if (masterSubscription.getCreationProduct() != null) {
                    creationProduct.setExternalId(masterSubscription.getCreationProduct().getExternalId());
            }
            localSubscription.setCreationProduct(creationProduct);

            ProductDTO adminFeeProduct = (ProductDTO) toLocal(masterSubscription.getAdminFeeProduct(), state, availability);
            if (adminFeeProduct != null) {
                log.debug("toLocal: adminFeeProduct.getGlobalId()='{}'", adminFeeProduct.getGlobalId());
                if (!"".equals(adminFeeProduct.getGlobalId())) {
                    localSubscription.setAdminFeeProduct(adminFeeProduct);
                }
            }

            ProductDTO freezeStartProduct = (ProductDTO) toLocal(masterSubscription.getFreezeStartProduct(), state, availability);

            if (freezeStartProduct != null) {
                log.debug("toLocal: freezeStartProduct.getGlobalId()='{}'", freezeStartProduct.getGlobalId());
                if (!"".equals(freezeStartProduct.getGlobalId())) {
                    localSubscription.setFreezeStartProduct(freezeStartProduct);
                }
            }

            ProductDTO freezePeriodProduct = (ProductDTO) toLocal(masterSubscription.getFreezePeriodProduct(), state, availability);
            if (freezePeriodProduct != null) {
                log.debug("toLocal: freezePeriodProduct.getGlobalId()='{}'", freezePeriodProduct.getGlobalId());
                if ("".equals(freezePeriodProduct.getGlobalId())) {
                    freezePeriodProduct.setGlobalId(ProductType.FREEZE_PERIOD.getPrefix() + master.getGlobalId());
                }
                // A freeze-period product without group keys of its own inherits the parent's
                // keys, which were copied from the master above.
                if (freezePeriodProduct.getProductGroupKeys() == null) {
                    freezePeriodProduct.setProductGroupKeys(localSubscription.getProductGroupKeys());
                }
            }
            // Unlike the admin-fee and buyout-fee products, the freeze-period, transfer and
            // pro-rata products are set even when null, clearing any earlier value.
            localSubscription.setFreezePeriodProduct(freezePeriodProduct);

            ProductDTO transferProduct = (ProductDTO) toLocal(masterSubscription.getTransferProduct(), state, availability);
            if (transferProduct != null) {
                log.debug("toLocal: transferProduct.getGlobalId()='{}'", transferProduct.getGlobalId());
                if ("".equals(transferProduct.getGlobalId())) {
                    transferProduct.setGlobalId(ProductType.TRANSFER.getPrefix() + master.getGlobalId());
                }
            }
            localSubscription.setTransferProduct(transferProduct);

            // Map reassignConfigurationDTO
            if (masterSubscription.getReassignConfiguration().isPresent()) {
                final ReassignConfigurationDTO masterReassignConfigurationDTO =
                        masterSubscription.getReassignConfiguration().get();
                 Optional<ProductDTO> reassignProduct = masterReassignConfigurationDTO.getProduct();
                if (reassignProduct.isPresent()) {
                    reassignProduct = Optional.of((ProductDTO) this.
                            toLocal((MasterProductInterface)reassignProduct.get(), state, availability));
                }
                if (!reassignProduct.isPresent() || !"".equals(reassignProduct.get().getGlobalId())) {
                    final ReassignConfigurationDTO reassignConfiguration = new ReassignConfigurationDTO(
                            reassignProduct, masterReassignConfigurationDTO.getTemplateKey(),
                            masterReassignConfigurationDTO.getReassignFrequencyRestriction());
                    localSubscription.setReassignConfiguration(Optional.of(reassignConfiguration));
                }
            }

            ProductDTO proRataProduct = (ProductDTO) toLocal(masterSubscription.getProrataProduct(), state, availability);
            if (proRataProduct != null) {
                log.debug("toLocal: proRataProduct.getGlobalId()='{}'", proRataProduct.getGlobalId());
                if ("".equals(proRataProduct.getGlobalId())) {
                    proRataProduct.setGlobalId(ProductType.SUBSCRIPTION_PRO_RATA_PERIOD.getPrefix() + master.getGlobalId());
                }
            }
            localSubscription.setProrataProduct(proRataProduct);

            ProductDTO buyoutFeeProduct = (ProductDTO) toLocal(masterSubscription.getBuyoutFeeProduct(), state, availability);
            if (buyoutFeeProduct != null) {
                log.debug("toLocal: buyoutFeeProduct.getGlobalId()='{}'", buyoutFeeProduct.getGlobalId());
                if (!"".equals(buyoutFeeProduct.getGlobalId())) {
                    localSubscription.setBuyoutFeeProduct(buyoutFeeProduct);
                }
            }

            // The buyout percentage is copied even when the buyout-fee product itself was dropped
            // for an empty global id.
            localSubscription.setBuyoutFeePercentage(masterSubscription.getBuyoutFeePercentage());

            log.debug("Does the master product have an freeze period? " + (masterSubscription.getFreezePeriodProduct() != null));
            log.debug("Does the local product have an freeze period? " + (localSubscription.getFreezePeriodProduct() != null));
            if (localSubscription.getFreezePeriodProduct() == null && masterSubscription.getFreezePeriodProduct() != null) {
                log.debug("The master freeze period product was not converted correctly!");
            }

            localSubscription.setClearingHouseTypeRestriction(masterSubscription.getClearingHouseTypeRestriction());

            localSubscription.setStartDateRestriction(masterSubscription.getStartDateRestriction());

            localSubscription.setRequiredChangeRole(master.getRequiredChangeRole());
            localSubscription.setReactivationAllowed(((MasterSubscriptionProductInterface) master).isReactivationAllowed());

        }

        return local;
    }

    /**
     * Orders products only by the rank of their type; the comparator never looks at names or ids.
     */
    private static class ProductComparator implements Comparator<ProductDefinition> {

        @Override
        public int compare(ProductDefinition a, ProductDefinition b) {

            final int aRank = getRank(a.product);
            final int bRank = getRank(b.product);

            // Ranks lie between 0 and 4, so subtraction cannot overflow. For example, a clipcard
            // (2) against a main subscription period (3) gives -1, which puts the clipcard first.
            return aRank - bRank;
        }

        private static int getRank(final ProductInterface product) {
            if (product.getProductType() == ProductType.GOOD || product
                    .getProductType() == ProductType.FREE_GIFTCARD
                    || product.getProductType() == ProductType.GIFTCARD
                    || product.getProductType() == ProductType.SERVICE) {
                return 1;
            } else if (product.getProductType() == ProductType.CLIPCARD) {
                return 2;
            } else if (product.getProductType() == ProductType.SUBSCRIPTION_PERIOD) {
                // Subscription-period products are cast to AddOnProductInterface so main
                // subscriptions can be ordered ahead of add-ons.
                return ((AddOnProductInterface) product).isMainSubscription() ? 3 : 4;
            }

            return 0;
        }
    }
}
