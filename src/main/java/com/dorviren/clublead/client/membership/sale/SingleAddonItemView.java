/*
 * Draws one add-on row: a header with a wrapping name label and a close icon, followed by a price
 * label and a center label. create builds the widgets. bindModel attaches converters that turn the
 * model's SelectedAddOnProduct into each label's text. bindConditions hides the center label when
 * no center is set. Pressing the close icon runs the remove action, which asks the controller to
 * have the parent controller drop this row.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.VerticalAlignment;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.LambdaFieldCondition;

import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.math.BigDecimal;

import org.eclipse.core.internal.databinding.conversion.ObjectToStringConverter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.widgets.Composite;

final class SingleAddonItemView extends BaseView<SingleAddonItemModel, SingleAddonItemController> {

    /**
     * Initialised during construction and evaluated against the model's add-on field through the
     * controller's isCenterConfigured check.
     */
    private final ICondition condCenterConfigured = new LambdaFieldCondition<SelectedAddOnProduct>(
            getModel().addOnSubscriptionProduct, "", getController()::isCenterConfigured);

    /**
     * Reached through runIfValid from the close icon's listener; the controller then asks the
     * parent membership controller to remove this row.
     */
    private ClubLeadAction removeAction = new ClubLeadAction() {
        @Override
        public void run() {
            getController().remove();
        };
    };

    private ClubLeadLabel lbName;
    private ClubLeadLabel lbPrice;
    private ClubLeadLabel lbCenter;

    SingleAddonItemView(Composite parentComposite, SingleAddonItemController controller) {
        super(parentComposite, controller);
    }

    protected void create() {
        setLayoutData(UITools.getGridData(true, HorizontalAlignment.FILL));
        // A single-column grid, so the header, price label and center label stack vertically.
        setLayout(UITools.getGridLayout(1, 0, 0, 0, 5));

        Composite cmHeader = new Composite(this, SWT.NONE);
        cmHeader.setLayoutData(UITools.getGridData(true, HorizontalAlignment.FILL));
        fillHeaderComposite(cmHeader);

        lbPrice = new ClubLeadLabel(this);
        lbCenter = new ClubLeadLabel(this);
    }

    private void fillHeaderComposite(Composite cmHeader) {
        // Two columns: the name takes the spare width on the left, and the close icon sits to its
        // right, aligned to the top.
        cmHeader.setLayout(UITools.getGridLayout(2, 0, 0, 10, 0));

        lbName = new ClubLeadLabel(cmHeader, SWT.WRAP);
        lbName.setLayoutData(UITools.getGridData(true, HorizontalAlignment.LEFT));

        ClubLeadLabel lbRemove = new ClubLeadLabel(cmHeader);
        lbRemove.setImage(CustomImageDescriptor.BUTTON_IMAGE_CLOSE);
        lbRemove.setLayoutData(UITools.getGridData(false, VerticalAlignment.TOP));
        lbRemove.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseDown(MouseEvent event) {
                // Acts on mouse press rather than release, and only when the action is valid.
                removeAction.runIfValid();
            }
        });
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);

        // The center label is visible only while the add-on has a non-null center.
        binder.bindVisibility(lbCenter, condCenterConfigured);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        super.bindModel(binder);

        binder.bindLabel(lbName, getModel().addOnSubscriptionProduct, new ObjectToStringConverter() {
            @Override
            public Object convert(Object source) {
                SelectedAddOnProduct addOnSubscriptionProduct = (SelectedAddOnProduct) source;

                // Quantity 1 shows just the product name; any other quantity uses the
                // lbAddOnSubscriptionName text with the quantity and name as arguments, for
                // example quantity 2.
                if (addOnSubscriptionProduct.getQuantity() == 1) {
                    return addOnSubscriptionProduct.getAddOnProductName();
                }

                return getCustomText("lbAddOnSubscriptionName",
                        addOnSubscriptionProduct.getQuantity(),
                        addOnSubscriptionProduct.getAddOnProductName());
            }
        });

        binder.bindLabel(lbPrice, getModel().addOnSubscriptionProduct, new ObjectToStringConverter() {
            @Override
            public Object convert(Object source) {
                SelectedAddOnProduct addOnSubscriptionProduct = (SelectedAddOnProduct) source;

                // Total customer price is the unit customer price times quantity; a unit price of
                // 100 with quantity 3 is formatted as the amount 300.
                String priceString = CurrencyTools
                        .amountToString(addOnSubscriptionProduct.getAddOnProduct()
                                .getProductPrice().getCustomerPrice()
                                .multiply(new BigDecimal(addOnSubscriptionProduct.getQuantity())));

                String periodString = getModel().addOnSubscriptionProductPeriod.get()
                        .toDisplayString(CommonBundleHandleFactory.getGeneral(), true);

                // Gives the formatted amount, a slash, then the period's display text.
                return priceString + "/" + periodString;

            }
        });

        binder.bindLabel(lbCenter, getModel().addOnSubscriptionProduct, new ObjectToStringConverter() {
            @Override
            public Object convert(Object source) {
                SelectedAddOnProduct addOnSubscriptionProduct = (SelectedAddOnProduct) source;

                // With no center, string concatenation would put the text null after the label,
                // but the visibility condition hides this label in that case.
                String centerName = (addOnSubscriptionProduct.getCenter() == null) ?
                        null :
                        addOnSubscriptionProduct.getCenter().getShortName();

                return getGeneralText("_eClub_CENTER") + ": " + centerName;
            }
        });
    }
}
