/*
 * Builds the SWT widgets for one main subscription entry. These are a header with the product name
 * and a close image, a two-column grid of center, price, joining fee and clips rows, a full-width
 * composite for add-on items, and a closing separator. Label texts come from bindModel converters
 * that each read the model's main product. Row visibility comes from three conditions on the same
 * field. A click on the close image runs the remove action, which hands removal to the controller.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.Separator;
import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.VerticalAlignment;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.LambdaFieldCondition;

import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.math.BigDecimal;
import java.util.function.Predicate;

import org.eclipse.core.internal.databinding.conversion.ObjectToStringConverter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

final class SingleMembershipItemView extends BaseView<SingleMembershipItemModel, SingleMembershipItemController> {

    /**
     * Each condition is re-evaluated from the model's mainSubscriptionProduct field; the cast
     * fixes the method reference's target type as a predicate over the product.
     */
    private final ICondition condMainSubscriptionProductIsInDifferentCenter = new LambdaFieldCondition(
            getModel().mainSubscriptionProduct, "",
            (Predicate<SelectedSubscriptionProduct>) SingleMembershipItemController::mainSubscriptionProductIsInDifferentCenter);
    private final ICondition condMainSubscriptionProductHasClips = new LambdaFieldCondition(
            getModel().mainSubscriptionProduct, "",
            (Predicate<SelectedSubscriptionProduct>) SingleMembershipItemController::mainSubscriptionProductHasClips);
    /**
     * getController() is evaluated when this field is initialized, right after the super
     * constructor, and the reference stays bound to that controller.
     */
    private final ICondition condMainSubscriptionProductHasAddOns = new LambdaFieldCondition(
            getModel().mainSubscriptionProduct, "",
            (Predicate<SelectedSubscriptionProduct>) getController()::mainSubscriptionProductHasAddOns);

    // ===================================================================
    // Labels
    private ClubLeadLabel lbName;
    /**
     * Kept as a field, unlike the price and joining fee captions, because its visibility is bound
     * together with lbCenterText.
     */
    private ClubLeadLabel lbCenter;
    private ClubLeadLabel lbCenterText;

    private ClubLeadLabel lbPeriodPriceAmount;
    private ClubLeadLabel lbJoiningFeeAmount;

    /**
     * Stored for the same reason as lbCenter: the clips caption and value are hidden together.
     */
    private ClubLeadLabel lbRecurringClips;
    private ClubLeadLabel lbRecurringClipsText;
    
    // ===================================================================
    // Composites
    private Composite cmAddOnSubscriptionProductItems;
    // ===================================================================


    private final ClubLeadAction removeAction = new ClubLeadAction() {
        @Override
        public void run() {
            // The controller passes itself on to the basket controller, which removes the entry.
            getController().remove();
        }
    };


    SingleMembershipItemView(final Composite parentComposite, final SingleMembershipItemController controller) {
        super(parentComposite, controller);
    }

    /**
     * Returns null until create has built the composite.
     */
    Composite getAddOnSubscriptionProductItemsComposite() {
        return cmAddOnSubscriptionProductItems;
    }


    @Override
    protected void create() {
        setLayoutData(UITools.getGridData(true, HorizontalAlignment.FILL));
        final GridLayout gridLayout = UITools.getGridLayout(1);
        // Adds 10 pixels below each entry, before the next one in the parent.
        gridLayout.marginBottom = 10;
        setLayout(gridLayout);

        final Composite cmHeader = new Composite(this, SWT.NONE);
        cmHeader.setLayoutData(UITools.getGridData(true, HorizontalAlignment.FILL));
        fillHeaderComposite(cmHeader);

        final Composite cmContent = new Composite(this, SWT.NONE);
        cmContent.setLayoutData(UITools.getGridData(true, HorizontalAlignment.FILL));
        fillContentComposite(cmContent);

        // The separator comes after the content, so it divides this entry from whatever follows in
        // the parent.
        final Separator separator = new Separator(this, SWT.HORIZONTAL);
        separator.setLayoutData(UITools.getGridData(true, HorizontalAlignment.FILL));

    }

    private void fillHeaderComposite(final Composite cmHeader) {
        // Two columns: the name in the first, which grabs the spare width, and the close image in
        // the second.
        cmHeader.setLayout(UITools.getGridLayout(2, 0, 0, 10, 0));

        lbName = new ClubLeadLabel(cmHeader, SWT.WRAP);
        lbName.setFont(Fonts.bigText());
        lbName.setLayoutData(UITools.getGridData(true, HorizontalAlignment.LEFT));

        final ClubLeadLabel lbRemove = new ClubLeadLabel(cmHeader);
        lbRemove.setImage(CustomImageDescriptor.BUTTON_IMAGE_CLOSE);
        // TOP keeps the close image level with the first line when the name wraps over several
        // lines.
        lbRemove.setLayoutData(UITools.getGridData(false, VerticalAlignment.TOP));
        lbRemove.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseDown(final MouseEvent event) {
                // A mouse press on the image acts as the remove button.
                removeAction.runIfValid();
            }
        });

    }

    private void fillContentComposite(final Composite cmContent) {
        // Caption-and-value grid: each row below adds exactly two labels, so inserting or removing
        // one label shifts every caption after it into the wrong column.
        cmContent.setLayout(UITools.getGridLayout(2, 20, 5, 10, 5));

        // Caption and value are both kept in fields so that the whole row can be hidden.
        lbCenter = new ClubLeadLabel(cmContent, getGeneralText("_eClub_CENTER"), 1);
        lbCenterText = new ClubLeadLabel(cmContent, 1);


        // The price caption is not stored, since no condition ever hides its row.
        new ClubLeadLabel(cmContent, getGeneralText("_eClub_PRICE"));
        lbPeriodPriceAmount = new ClubLeadLabel(cmContent);

        new ClubLeadLabel(cmContent, getGeneralText("_eClub_JOINING_FEE"));
        lbJoiningFeeAmount = new ClubLeadLabel(cmContent);

        lbRecurringClips = new ClubLeadLabel(cmContent, getGeneralText("_eClub_CLIPS"));
        lbRecurringClipsText = new ClubLeadLabel(cmContent);

        // Spans both columns so that the add-on items sit full width under the rows, in a grid of
        // its own with one column.
        cmAddOnSubscriptionProductItems = new Composite(cmContent, SWT.NONE);
        GridData gridData = UITools.getGridData(true, HorizontalAlignment.FILL);
        gridData.horizontalSpan = 2;
        cmAddOnSubscriptionProductItems.setLayoutData(gridData);
        cmAddOnSubscriptionProductItems.setLayout(UITools.getGridLayout(1, 20, 10, 0, 15));
        
    }

    @Override
    protected void bindConditions(final ConditionBinder binder) {
        super.bindConditions(binder);
        // The center row appears only for a product from another center than the current one.
        binder.bindVisibility(condMainSubscriptionProductIsInDifferentCenter,
                new Control[] { lbCenter.getControl(), lbCenterText.getControl() });
        binder.bindVisibility(condMainSubscriptionProductHasClips,
                new Control[] { lbRecurringClips.getControl(), lbRecurringClipsText.getControl() });
        // The add-on composite is hidden while the shared map lists no add-ons for the product. It
        // is re-evaluated whenever the main product field changes.
        binder.bindVisibility(condMainSubscriptionProductHasAddOns,
                new Control[] { cmAddOnSubscriptionProductItems });
    }

    @Override
    protected void bindModel(final ModelBinder binder) {
        super.bindModel(binder);

        binder.bindLabel(lbName, getModel().mainSubscriptionProduct, new ObjectToStringConverter() {
            @Override
            public Object convert(final Object source) {
                SelectedSubscriptionProduct mainSubscriptionProduct = (SelectedSubscriptionProduct) source;
                return mainSubscriptionProduct.getName();
            }
        });

        binder.bindLabel(lbCenterText, getModel().mainSubscriptionProduct, new ObjectToStringConverter() {
            @Override
            public Object convert(final Object source) {
                SelectedSubscriptionProduct mainSubscriptionProduct = (SelectedSubscriptionProduct) source;
                // Resolves the center's display name through the global scope from the center key
                // in the product key.
                return ScopeProvider.getGlobal().getCenter(mainSubscriptionProduct.getKey().getCenterKey()).getName();
            }
        });

        binder.bindLabel(lbPeriodPriceAmount, getModel().mainSubscriptionProduct, new ObjectToStringConverter() {
            @Override
            public Object convert(final Object source) {
                SelectedSubscriptionProduct mainSubscriptionProduct = (SelectedSubscriptionProduct) source;
                
                StringBuilder sbPrice = new StringBuilder();
                // The price shown is the resolved period price's customer price.
                sbPrice.append(CurrencyTools.amountToString(mainSubscriptionProduct.getResolvedPeriodPrice().getCustomerPrice()));

                // For a recurring product type, "/" and the period's display text are appended, so
                // amount text A and period text P show as A/P; other types show A alone.
                if (mainSubscriptionProduct.getSubscriptionProduct().getSubscriptionProductType().isRecurring()) {
                    sbPrice.append("/");
                    sbPrice.append(mainSubscriptionProduct.getSubscriptionProduct().getPeriod().toDisplayString(CommonBundleHandleFactory.getGeneral(), true));
                }

                return sbPrice.toString();
            }
        });

        binder.bindLabel(lbJoiningFeeAmount, getModel().mainSubscriptionProduct, new ObjectToStringConverter() {
            @Override
            public Object convert(final Object source) {
                SelectedSubscriptionProduct mainSubscriptionProduct = (SelectedSubscriptionProduct) source;
                 
                // The joining fee is taken from the subscription product's creation price, not
                // from a resolved price as the period price is.
                BigDecimal customerPrice = mainSubscriptionProduct.getSubscriptionProduct().getCreationPrice().getCustomerPrice();
                return CurrencyTools.amountToString(customerPrice);

            }
        });

        
        binder.bindLabel(lbRecurringClipsText, getModel().mainSubscriptionProduct, new ObjectToStringConverter() {
            @Override
            public Object convert(final Object source) {

                SelectedSubscriptionProduct mainSubscriptionProduct = (SelectedSubscriptionProduct) source;

                // The text is the clip count's toString, then "/", then the period text, so a
                // count of 10 shows as 10/ followed by the period.
                if (mainSubscriptionProduct.getClips().isPresent()) {
                    String clipsCountString = mainSubscriptionProduct.getClips().get().toString();
                    String clipsPeriodString = mainSubscriptionProduct.getSubscriptionProduct().getPeriod()
                            .toDisplayString(CommonBundleHandleFactory.getGeneral(), true);

                    return clipsCountString + "/" + clipsPeriodString;
                }

                // No clips gives an empty label; the clips condition hides that row anyway.
                return "";
            }
        });

    }

}
