/*
 * Edits a purchase-frequency limit: a maximum quantity per time span (value and unit), plus a
 * restriction type. init fills the model from a DTO or from a product. setData writes the model
 * back into a product, and getDTO builds a fresh DTO. For a subscription product, the limit lives
 * on its creation product rather than on the product itself. Every init path ends in initCommon,
 * which defaults the unit to MONTH and resets the model status, so isModified afterward reports
 * only user edits.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.ModelStatus;
import com.dorviren.clublead.server.privilege.FrequencyRestrictionType;
import com.dorviren.clublead.server.product.PurchasingFrequencyDTO;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.gl.ic.intf.ProductInterface;
import dk.talnotia.eclub.gl.ic.intf.SubscriptionProductInterface;
import dk.talnotia.eclub.time.TimeSpan;

import java.util.Arrays;
import java.util.Optional;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Composite;

final public class ProductPurchaseRestrictionController extends BaseController<ProductPurchaseRestrictionModel> {

    private final ProductPurchaseRestrictionView view;

    public ProductPurchaseRestrictionController(Composite parent) {
        super(new ProductPurchaseRestrictionModel());
        // Offers every FrequencyRestrictionType in the combo, with SLIDING preselected until an
        // init call replaces it.
        getModel().restrictionTypes.set(Arrays.asList(FrequencyRestrictionType.values()));
        getModel().frequencyRestrictionType.set(com.dorviren.clublead.server.privilege.FrequencyRestrictionType.SLIDING);

        view = new ProductPurchaseRestrictionView(parent, this);
        initController();
    }

    /**
     * A null DTO keeps the constructor defaults. A non-null DTO must carry a period, because
     * getMaxBuyQuantityPeriod() is dereferenced without a null check.
     */
    public void init(@Nullable PurchasingFrequencyDTO dto) {
        if (dto == null) {
            initCommon();
            // nothing more to do here
            return;
        }
        getModel().quantity.set(dto.getMaxBuyQuantity());
        getModel().timeValue.set(dto.getMaxBuyQuantityPeriod().getValue());
        getModel().timeUnit.set(dto.getMaxBuyQuantityPeriod().getUnit());

        getModel().frequencyRestrictionType.set(dto.getRestrictionType());
        initCommon();
    }

    /**
     * A subscription product hands its creation product to the other overload, which already calls
     * initCommon, so initCommon runs twice on that path. A null product only applies the defaults.
     */
    public void init(ProductInterface product) {
        if (product != null) {
            if (product instanceof SubscriptionProductInterface) {
                init(((SubscriptionProductInterface) product).getCreationProduct());
            } else {
                getModel().quantity.set(product.getMaxBuyQTY());
                // A product with a quantity but no period leaves timeValue and timeUnit as the
                // model already had them.
                if (product.getMaxBuyQTYPeriod() != null) {
                    getModel().timeValue.set(product.getMaxBuyQTYPeriod().getValue());
                    getModel().timeUnit.set(product.getMaxBuyQTYPeriod().getUnit());
                }
                if (product.getRestrictionType() != null) {
                    getModel().frequencyRestrictionType.set(product.getRestrictionType());
                }
            }
        }
        initCommon();
    }

    private void initCommon() {
        if (getModel().timeUnit.get() == null) {
            getModel().timeUnit.set(TimeUnit.MONTH);
        }
        getModel().resetModelStatus();
    }

    /**
     * For a subscription, the limit is cleared on the main product and stored on the creation
     * product. A creation product of type SUBSCRIPTION_NEW is created first when none exists.
     */
    public void setData(ProductInterface product) {
        if (product instanceof SubscriptionProductInterface) {
            // status check - entire data is in creationProduct
            // on the 'main' product we reset all to null
            product.setMaxBuyQTY(null);
            product.setMaxBuyQTYPeriod(null);
            product.setRestrictionType(null);
            SubscriptionProductInterface spi = (SubscriptionProductInterface) product;
            if (spi.getCreationProduct() == null) {
                ProductDTO creationProduct = new ProductDTO();
                creationProduct.setProductType(ProductType.SUBSCRIPTION_NEW);
                spi.setCreationProduct(creationProduct);
            }
            setData(spi.getCreationProduct());
        } else {

            // pre-status check
            if ((getModel().quantity.get() == null) || (getModel().timeValue.get() == null)) {
                // reset...
                product.setMaxBuyQTY(null);
                product.setMaxBuyQTYPeriod(null);
                product.setRestrictionType(null);
                return;
            }
            product.setMaxBuyQTY(getModel().quantity.get());
            // timeUnit is non-null here once any init has run, because initCommon defaults it to
            // MONTH.
            product.setMaxBuyQTYPeriod(new TimeSpan(getModel().timeValue.get(), getModel().timeUnit.get()));
            product.setRestrictionType(getModel().frequencyRestrictionType.get());
        }
    }

    /**
     * True only when the status is CHANGED since the last resetModelStatus, which every init path
     * calls.
     */
    public boolean isModified() {
        return (getModelStatus() == ModelStatus.CHANGED);

    }

    @Override
    public ProductPurchaseRestrictionView getView() {
        return view;
    }

    public Optional<PurchasingFrequencyDTO> getDTO() {
        // Uses the same completeness rule as setData: without both a quantity and a time value,
        // there is no limit.
        if (getModel().quantity.isNull() || getModel().timeValue.isNull()) {
            return Optional.empty();
        }
        return Optional.of(new PurchasingFrequencyDTO(getModel().quantity.get(),
            new TimeSpan(getModel().timeValue.get(), getModel().timeUnit.get()), getModel().frequencyRestrictionType.get()));
    }
}
