/*
 * Dialog controller for a single free-invoice line. It seeds a fresh model with quantity 1 and
 * builds its dialog, and it is primed either empty or from an existing line DTO. Listeners keep
 * the total equal to unit amount times quantity. Whenever the product changes, they also fetch the
 * product's price for the model's person through the product facade. Once the dialog closes,
 * getLine builds a new DTO from the model's current values.
 */
package com.dorviren.clublead.client.gl.ar;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.product.ProductFacade;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.FreeInvoiceLineDTO;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;

import java.math.BigDecimal;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class FreeInvoiceLineController extends BaseDialogController<FreeInvoiceLineModel> {

    private static final Logger log = LoggerFactory.getLogger(FreeInvoiceLineController.class);

    /* DIALOG */
    private final FreeInvoiceLineDialog dialog;

    public FreeInvoiceLineController(final Shell parent) {
        super(new FreeInvoiceLineModel());
        getModel().quantity.set(1);
        dialog = new FreeInvoiceLineDialog(parent, this);
        initController();
    }

    public void init(final FederatedIntegerKey personKey, final CenterInfo selectedCenter) {
        getModel().personKey.set(personKey);
        getModel().productCenter.set(selectedCenter);
        resetModelStatus();
    }

    public void init(final FederatedIntegerKey personKey, final CenterInfo selectedCenter, final FreeInvoiceLineDTO line) {
        getModel().personKey.set(personKey);
        getModel().productCenter.set(selectedCenter);
        // The product is set before the unit amount on purpose. The product listener reloads the
        // price and fills an empty unit amount, and the lines below then put back the edited
        // line's own amount and text.
        getModel().product.set(loadProduct(line.getProductKey()));
        getModel().quantity.set(line.getQuantity());
        getModel().unitAmount.set(line.getUnitAmount());
        getModel().text.set(line.getText());
        resetModelStatus();
    }

    /**
     * Turns a stored product key into the full product object through the facade, so an edited
     * line can show it in the search field.
     */
    private LocalProductInterface loadProduct(final FederatedIntegerKey productKey) {
        return FacadeCaller.callFacade(ProductFacade.class, "Loading product", new IFacadeCallerProvider<ProductFacade, LocalProductInterface>() {
            @Override
            public LocalProductInterface callFacade(final ProductFacade facade) throws EJBException {
                return facade.getProduct(productKey);
            }
        });
    }

    @Override
    public FreeInvoiceLineDialog getDialog() {
        return dialog;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // One listener serves both quantity and unit amount: total = unitAmount × quantity, e.g.
        // 12.50 and 3 give 37.50. If either value is null, the total is cleared rather than left
        // stale.
        IFieldListener<Object> totalAmountListener = new IFieldListener<Object>() {

            @Override
            public void valueChanged(final Object oldValue, final Object newValue) {
                Integer quantity = getModel().quantity.get();
                BigDecimal unitAmount = getModel().unitAmount.get();
                if (quantity != null && unitAmount != null) {
                    getModel().totalAmount.set(unitAmount.multiply(BigDecimal.valueOf(quantity)));
                } else {
                    getModel().totalAmount.set(null);
                }
            }
        };
        getModel().quantity.addListener(totalAmountListener);
        getModel().unitAmount.addListener(totalAmountListener);

        getModel().product.addListener(new IFieldListener<LocalProductInterface>() {
            @Override
            public void valueChanged(final LocalProductInterface oldValue, final LocalProductInterface newValue) {
                loadNormalProductPrice();
            }
        });
    }

    public void ok() {
        close();
    }

    public FreeInvoiceLineDTO getLine() {
        LocalProductInterface product = getModel().product.get();

        // This expects a product to be selected, which holds because the dialog enables OK only
        // when product, quantity and unit amount are all set.
        boolean isGood = product.getProductType() == ProductType.GOOD;
        // The good flag is taken from the product type at this moment and stored on the DTO, along
        // with the product's key and name.
        FreeInvoiceLineDTO line = new FreeInvoiceLineDTO(getModel().text.get(), product.getProductKey(), getModel().quantity.get(), getModel().unitAmount.get(),
                isGood);
        line.setProductName(product.getName());
        return line;
    }

    public void loadNormalProductPrice() {
        final LocalProductInterface product = getModel().product.get();
        if (product != null) {
            // The price lookup is keyed on both the model's person and the selected product.
            ProductPrice price = FacadeCaller.callFacade(ProductFacade.class, "Loading normal product price", new IFacadeCallerProvider<ProductFacade, ProductPrice>() {
                @Override
                public ProductPrice callFacade(final ProductFacade facade) throws EJBException {
                    return facade.getProductPrice(getModel().personKey.get(), product.getProductKey());
                }
            });

            // Goods always take the loaded price; other products only when no unit amount is set yet
            getModel().normalUnitAmount.set(price.getRebatedPrice());
            // Example: for a service whose unit amount the user already typed, only the normal
            // amount changes. For a good, both fields take the rebated price, which matches the
            // dialog disabling the unit price field for goods.
            if (getModel().unitAmount.get() == null || product.getProductType() == ProductType.GOOD) {
                getModel().unitAmount.set(price.getRebatedPrice());
            }
        }
    }

}
