/*
 * Lays out the scope-selection dialog with an extra product-type combo and adds three checks that
 * must hold before a selection is accepted. The combo's entries and selection are bound to the
 * model's productTypes and selectedProductType fields, which the controller keeps in step with the
 * scope. The two licence conditions observe both the scope and the selected type, so they are
 * evaluated again when either changes. Each passes for every type it does not concern and asks the
 * licence resolver only for add-on or gift card types.
 */
package com.dorviren.clublead.client.product;

import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldObserverCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.scope.BaseScopeSelectionDialog;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ScopeAndProductTypeSelectionDialog extends 
    BaseScopeSelectionDialog<ScopeAndProductTypeSelectionModel, ScopeAndProductTypeSelectionController> {

    private static final Logger log = LoggerFactory.getLogger(ScopeAndProductTypeSelectionDialog.class);

    private final ICondition condAddOnFeature = new BaseFieldObserverCondition(
            getCustomText("condAddOnFeature"), getModel().scope, getModel().selectedProductType) {

        @Override
        protected boolean isValid() {
            // Add-ons pass when the ADD_ON licence is enabled in any center under the selected
            // scope.
            if (getModel().selectedProductType.get() == ProductType.SUBSCRIPTION_ADDON) {
                return FrontControl.getApplicationResources().getLicenseResolver()
                        .isLicenseEnabledInAnyCenter(LicenseType.ADD_ON, getModel().scope.get());
            }
            return true;
        }
    };

    private final ICondition condGiftCardFeature = new BaseFieldObserverCondition(
            getCustomText("condGiftCardFeature"), getModel().scope, getModel().selectedProductType) {

        @Override
        protected boolean isValid() {
            // Paid and free gift cards share one check against the GIFT_CARDS licence for the
            // selected scope itself.
            if (getModel().selectedProductType.get() == ProductType.GIFTCARD
                    || getModel().selectedProductType.get() == ProductType.FREE_GIFTCARD) {
                return FrontControl.getApplicationResources().getLicenseResolver()
                        .isLicenseEnabled(LicenseType.GIFT_CARDS, getModel().scope.get());
            }
            return true;
        }
    };
    
    /**
     * Fails when the list was empty for the scope and so no type is selected.
     */
    private final FieldNotNullCondition condSelectedProductType =
            new FieldNotNullCondition(getModel().selectedProductType, 
            getCustomText("condNoProductTypeSelected"));
    
    private ComboViewer cvProductTypes;
    
    ScopeAndProductTypeSelectionDialog(
            final Shell parent,
            final ScopeAndProductTypeSelectionController controller) {
        super(parent, controller);
    }
    
    @Override
    protected void fillMainComposite(final Composite mainComposite) {
        // The base content is built first, so the label and combo follow it in the main composite.
        super.fillMainComposite(mainComposite);
        
        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_PRODUCT_TYPE"));
        cvProductTypes = ComponentFactory.getTypeCombo(mainComposite);
        
    }
    
    @Override
    protected void bindModel(final ModelBinder binder) {
        super.bindModel(binder);
        
        binder.bindInput(cvProductTypes, getModel().productTypes);
        binder.bindSingleSelection(cvProductTypes, getModel().selectedProductType);
    }
    
    @Override
    protected Collection<ICondition> getConditionsForSelect() {
        // Copies the base conditions into a new list, so adding the three checks here leaves the
        // collection returned by the base class untouched.
        Collection<ICondition> conditions = new ArrayList<ICondition>(super.getConditionsForSelect());

        conditions.add(condAddOnFeature);
        conditions.add(condSelectedProductType);
        conditions.add(condGiftCardFeature);

        return conditions;
    }
}
