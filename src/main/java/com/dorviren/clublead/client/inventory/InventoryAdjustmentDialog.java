/*
 * Builds the SWT dialog for adjusting stock of one product in one inventory. The user picks a
 * center, an inventory of that center, a product, and one of three adjustment types (recount,
 * positive or negative), each with its own amount field, plus a faulty flag and a comment.
 * Conditions built on the model's fields serve three purposes: they enable OK, they fill the
 * header, and they decorate and enable widgets. bindModel ties each widget to its model field. OK
 * and Cancel only delegate to the controller, and postOpen chooses where focus starts.
 */
package com.dorviren.clublead.client.inventory;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.BarcodeListenerMode;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.searchcomponent.FieldCenterProvider;
import com.dorviren.clublead.server.inventory.InventoryAdjustmentType;
import com.dorviren.clublead.server.inventory.InventoryDTO;
import com.dorviren.clublead.server.inventory.InventoryTransactionType;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class InventoryAdjustmentDialog
        extends BaseDialogView<InventoryAdjustmentModel, InventoryAdjustmentController>
{
    private static final Logger log = LoggerFactory.getLogger( InventoryAdjustmentDialog.class );

    /**
     * Each condition wraps one model field with a localized message key. The same instances feed
     * OK enablement, the header and widget decorations, so a change here shows in all three
     * places.
     */
    private final ICondition condCenterSelected =
            new FieldNotNullCondition(getModel().center, getCustomText("condNoCenterSelected"));
    private final ICondition condInventorySelected =
            new FieldNotNullCondition(getModel().selectedInventory, getCustomText("condNoInventorySelected"));
    private final ICondition condProductSelected =
            new FieldNotNullCondition(getModel().product, getCustomText("condNoProductSelected"));
    /**
     * condRecount, condPositive and condNegative compare the type field, which the radio group
     * writes, with one enum value. They are also bound to enable the matching amount field.
     */
    private final ICondition condRecount = new FieldEqualsCondition(
            getModel().type, getCustomText("condNotRecount"), InventoryAdjustmentType.RECOUNT);
    /**
     * Each Entered condition pairs a type condition with a not-null check on that type's amount
     * field, so the amount requirement is tied to the chosen type.
     */
    private final ICondition condRecountEntered = new GateCondition(
            condRecount, new FieldNotNullCondition(getModel().recount, getCustomText("condRecountNotEntered")));
    private final ICondition condPositive = new FieldEqualsCondition(
            getModel().type, getCustomText("condNotPositive"), InventoryAdjustmentType.POSITIVE);
    private final ICondition condPositiveEntered = new GateCondition(
            condPositive, new FieldNotNullCondition(getModel().positive, getCustomText("condPositiveNotEntered")));
    private final ICondition condNegative = new FieldEqualsCondition(
            getModel().type, getCustomText("condNotNegative"), InventoryAdjustmentType.NEGATIVE);
    private final ICondition condNegativeEntered = new GateCondition(
            condNegative, new FieldNotNullCondition(getModel().negative, getCustomText("condNegativeNotEntered")));
    private final ICondition condCommentPresent =
            new FieldNotNullCondition(getModel().comment, getCustomText("condCommentMissing"));

    /**
     * OK's enablement list is also returned as the header conditions, so adding or removing a
     * condition here changes both.
     */
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK"))
    {
        @Override
        public void run()
        {
            getController().ok();
        }

        @Override
        public Collection<ICondition> getEnablementConditions()
        {
            return Arrays.asList(condCenterSelected, condInventorySelected, condProductSelected, condRecountEntered,
                    condPositiveEntered, condNegativeEntered, condCommentPresent);
        }
    };
    /**
     * Cancel declares no enablement conditions and only delegates to the controller.
     */
    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL"))
    {
        @Override
        public void run()
        {
            getController().cancel();
        }
    };

    private ComboViewer cvInventory;
    private SearchComponent<LocalProductInterface> scProduct;

    private ClubLeadText txComment;
    private ClubLeadNumberText txRecount;
    private ClubLeadNumberText txPositive;
    private ClubLeadNumberText txNegative;
    private ClubLeadButton chFaulty;
    private ClubLeadRadioGroup rgType;
    private ClubLeadText txStatus;
    private ScopeComponent scCenter;

    public InventoryAdjustmentDialog(Shell parent, InventoryAdjustmentController controller)
    {
        super(parent, controller);

    }

    @Override
    protected void fillMainComposite(Composite mainComposite)
    {
        // Three-column grid where each row is a label in column one and a component spanning the
        // other two. The negative row is the exception: its amount field takes one column and the
        // faulty checkbox takes the third.
        mainComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(3).spacing(15, 5).create());

        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_CENTER"));
        scCenter = new ScopeComponent(mainComposite, TreeType.PRODUCTS);
        scCenter.addSelectFilter(new ScopeTypeScopeFilter(ScopeType.CENTER));
        // Only scopes viewable for the adjust-inventory action are shown, and only CENTER-type
        // scopes can be selected.
        scCenter.addViewFilter(Actions.ADJUST_INVENTORY);
        scCenter.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).create());

        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_INVENTORY"));
        cvInventory = ComponentFactory.getCombo(mainComposite);
        // The label provider casts every element to InventoryDTO, so the combo input, bound to the
        // model's inventories, must hold only that type.
        cvInventory.setLabelProvider(new LabelProvider()
        {
            @Override
            public String getText(Object element)
            {
                return ( (InventoryDTO) element ).getName();
            }
        });
        cvInventory.getControl().setLayoutData(GridDataFactory.swtDefaults().span(2, 1).create());

        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_PRODUCT"));
        // The product search takes its center from the model's center field, so results follow the
        // selected center, and it is limited to goods.
        scProduct = ExtendedComponentFactory.getLocalProductSearchComponent(mainComposite,
                new FieldCenterProvider(getModel().center), Collections.singleton(ProductType.GOOD), false, true, true,
                BarcodeListenerMode.GLOBAL, null);
        scProduct.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).create());

        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_STATUS"));
        txStatus = new ClubLeadText(mainComposite);
        txStatus.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).hint(60, -1).create());
        // Status is display-only: the field is disabled and filled from the model's status.
        txStatus.setEnabled(false);

        // Each radio is registered with its enum value so the radio binding can write the chosen
        // type into the model. Each amount field is placed right after its radio on the same row.
        rgType = new ClubLeadRadioGroup();
        ClubLeadButton rdRecount =
                new ClubLeadButton(mainComposite, getGeneralText(InventoryAdjustmentType.RECOUNT), SWT.RADIO);
        rgType.add(rdRecount, InventoryAdjustmentType.RECOUNT);
        txRecount = new ClubLeadNumberText(mainComposite, 0, null);
        txRecount.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).hint(60, -1).create());
        ClubLeadButton rdPositive =
                new ClubLeadButton(mainComposite, getGeneralText(InventoryAdjustmentType.POSITIVE), SWT.RADIO);
        rgType.add(rdPositive, InventoryAdjustmentType.POSITIVE);
        txPositive = new ClubLeadNumberText(mainComposite, 1, null);
        txPositive.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).hint(60, -1).create());
        ClubLeadButton rdNegative =
                new ClubLeadButton(mainComposite, getGeneralText(InventoryAdjustmentType.NEGATIVE), SWT.RADIO);
        rgType.add(rdNegative, InventoryAdjustmentType.NEGATIVE);
        txNegative = new ClubLeadNumberText(mainComposite, 1, null);
        txNegative.setLayoutData(GridDataFactory.swtDefaults().hint(60, -1).create());
        // Faulty fills the third column of the negative row and is enabled together with the
        // negative amount.
        chFaulty = new ClubLeadButton(mainComposite, getGeneralText(InventoryTransactionType.FAULTY), SWT.CHECK);

        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_COMMENT"));
        txComment = new ClubLeadText(mainComposite, 100);
        txComment.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).grab(true, false).create());

    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite)
    {
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void postOpen()
    {
        super.postOpen();
        // When the model already holds a product at open, focus goes to the recount amount;
        // otherwise the user starts in the product search.
        if ( getModel().product.get() == null )
        {
            scProduct.setFocus();
        }
        else
        {
            txRecount.setFocus();
        }
    }

    @Override
    protected Collection<ICondition> getHeaderConditions()
    {
        // Reuses OK's list so the header reports exactly what keeps OK disabled.
        return actionOk.getEnablementConditions();
    }

    @Override
    protected void bindConditions(ConditionBinder binder)
    {
        super.bindConditions(binder);
        // Each widget is decorated with its own condition, and the amount fields use the gated
        // Entered conditions rather than the plain type conditions.
        binder.bindDecoration(scCenter, condCenterSelected);
        binder.bindDecoration(cvInventory.getControl(), condInventorySelected);
        binder.bindDecoration(scProduct, condProductSelected);
        binder.bindDecoration(txRecount, condRecountEntered);
        binder.bindDecoration(txPositive, condPositiveEntered);
        binder.bindDecoration(txNegative, condNegativeEntered);
        binder.bindDecoration(txComment.getControl(), condCommentPresent);

        // The inventory combo is enabled only once a center is selected, and each amount field
        // only for its own type. The faulty checkbox follows the negative type.
        binder.bindEnablementAndTooltip(cvInventory.getControl(), condCenterSelected);
        binder.bindEnablementAndTooltip(condRecount, txRecount.getControl());
        binder.bindEnablementAndTooltip(condPositive, txPositive.getControl());
        binder.bindEnablementAndTooltip(condNegative, txNegative.getControl(), chFaulty.getControl());
    }

    @Override
    protected void bindModel(ModelBinder binder)
    {
        binder.bindScope(scCenter, getModel().center);
        // The combo takes its items from inventories and writes the single selected item to
        // selectedInventory.
        binder.bindInputAndSingleSelection(cvInventory, getModel().inventories, getModel().selectedInventory);
        binder.bindSearchSelection(scProduct, getModel().product);
        binder.bindText(txStatus, getModel().status);
        binder.bindRadio(rgType, getModel().type);
        binder.bindInteger(txRecount, getModel().recount);
        binder.bindInteger(txPositive, getModel().positive);
        binder.bindInteger(txNegative, getModel().negative);
        binder.bindCheck(chFaulty, getModel().faulty);
        binder.bindText(txComment, getModel().comment);
    }

}
