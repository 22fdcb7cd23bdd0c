/*
 * Sets up the wizard page where the user ticks harmonize settings. The constructor fills a fresh
 * model with one unticked flag per given setting and with the base product, then builds the view.
 * Moving forward is never blocked here, because the view's conditions decide Next.
 */
package com.dorviren.clublead.client.product;

import com.dorviren.clublead.client.base.BaseWizardPageNewController;
import com.dorviren.clublead.server.product.ProductHarmonizeSettings;

import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;

import java.util.List;

import org.eclipse.swt.widgets.Composite;

public class ProductHarmonizeSettingsSelectionController
        extends BaseWizardPageNewController<ProductHarmonizeSettingsSelectionModel> {

    private ProductHarmonizeSettingsSelectionView view;

    public ProductHarmonizeSettingsSelectionController(Composite parent, ProductHarmonizeWizard parentWizard, MasterProductInterface baseProduct, List<ProductHarmonizeSettings> productHarmonizeSettings) {
        super(parentWizard.getWizardController(), null);

        // The model must be filled before the view is built, because the view's constructor reads
        // the setting map to create its Next conditions.
        getModel().initHarmonizeField(productHarmonizeSettings);
        getModel().baseProduct.set(baseProduct);
        view = new ProductHarmonizeSettingsSelectionView(parent, this);
        initController();
    }

    @Override
    protected ProductHarmonizeSettingsSelectionModel createNewModel() {
        return new ProductHarmonizeSettingsSelectionModel();
    }

    @Override
    public ProductHarmonizeSettingsSelectionView getView() {
        return view;
    }

    @Override
    protected boolean leavingPageForNext() {
        return true;
    }

}
