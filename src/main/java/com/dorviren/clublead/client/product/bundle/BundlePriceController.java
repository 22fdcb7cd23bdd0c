/*
 * Converts between a server BundlePrice and the flat BundlePriceModel that BundlePriceDialog
 * edits. init copies the price's type and amount into the one model field that matches its type.
 * getBundlePrice builds a new price object from the selected type and that same field. The
 * constructor creates the model and then the dialog, which is bound to this controller.
 */
package com.dorviren.clublead.client.product.bundle;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.server.product.bundle.AllFreeBundlePrice;
import com.dorviren.clublead.server.product.bundle.BundlePrice;
import com.dorviren.clublead.server.product.bundle.BundlePriceType;
import com.dorviren.clublead.server.product.bundle.CheapestFreeBundlePrice;
import com.dorviren.clublead.server.product.bundle.FixedRebateBundlePrice;
import com.dorviren.clublead.server.product.bundle.OverrideBundlePrice;
import com.dorviren.clublead.server.product.bundle.PercentageRebateBundlePrice;

import java.math.BigDecimal;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BundlePriceController extends BaseDialogController<BundlePriceModel> {

    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(BundlePriceController.class);

    private final BundlePriceDialog dialog;

    public BundlePriceController(Shell parent) {
        super(new BundlePriceModel());

        // The dialog is assigned before initController() runs, so getDialog() returns it from then
        // on.
        dialog = new BundlePriceDialog(parent, this);
        initController();
    }

    public void init(BundlePrice bundlePrice) {
        getModel().type.set(bundlePrice.getType());

        // ALL_FREE carries no amount, so only the type is set for it.
        if (bundlePrice.getType() == BundlePriceType.CHEAPEST_FREE) {
            // intValue() drops any fraction, so an amount of 2.7 is shown as 2.
            getModel().cheapestFree.set(bundlePrice.getAmount().intValue());
        } else if (bundlePrice.getType() == BundlePriceType.OVERRIDE) {
            getModel().override.set(bundlePrice.getAmount());
        } else if (bundlePrice.getType() == BundlePriceType.FIXED_REBATE) {
            getModel().fixedRebate.set(bundlePrice.getAmount());
            // oneTime is loaded only for fixed rebates; other types leave it as it was.
            getModel().oneTime.set(bundlePrice.isOneTime());
        } else if (bundlePrice.getType() == BundlePriceType.PERCENTAGE_REBATE) {
            // The price stores the percentage as a fraction, so 0.15 becomes 15.00 for editing.
            // getBundlePrice divides it back by 100.
            getModel().percentageRebate.set(bundlePrice.getAmount().multiply(new BigDecimal(100)));
        }

        resetModelStatus();
    }

    @Override
    public BundlePriceDialog getDialog() {
        return dialog;
    }

    public BundlePrice getBundlePrice() {
        BundlePriceType type = getModel().type.get();

        if (type == BundlePriceType.ALL_FREE) {
            // ALL_FREE returns a shared instance instead of a new object.
            return AllFreeBundlePrice.getInstance();
        } else if (type == BundlePriceType.CHEAPEST_FREE) {
            return new CheapestFreeBundlePrice(BigDecimal.valueOf(getModel().cheapestFree.get()));
        } else if (type == BundlePriceType.OVERRIDE) {
            return new OverrideBundlePrice(getModel().override.get());
        } else if (type == BundlePriceType.FIXED_REBATE) {
            return new FixedRebateBundlePrice(getModel().fixedRebate.get(), getModel().oneTime.get());
        } else if (type == BundlePriceType.PERCENTAGE_REBATE) {
            // Dividing by 100 always gives an exact decimal result, so this divide without
            // rounding has one to return. For example, 15 becomes 0.15.
            return new PercentageRebateBundlePrice(getModel().percentageRebate.get().divide(new BigDecimal(100)));
        }

        // Reached when type is null or has a value that none of the branches above handle.
        throw new IllegalStateException("Unknown type");
    }

    public void ok() {
        // OK only closes the dialog; the edited price is built on demand by getBundlePrice().
        close();
    }
}
