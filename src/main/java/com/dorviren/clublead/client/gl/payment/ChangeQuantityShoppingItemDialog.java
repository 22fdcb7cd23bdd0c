/*
 * Builds the quantity dialog: a label with the product name above a number field for the quantity,
 * plus OK and Cancel buttons. The quantity field is bound to the model's IntegerField. A condition
 * on that field keeps OK disabled unless the value is zero or more, and the controller's unboxing
 * of the quantity relies on this.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.AppStyle;
import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;

import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;

import java.util.Arrays;
import java.util.List;

import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ChangeQuantityShoppingItemDialog
        extends
        BaseDialogView<ChangeQuantityShoppingItemModel, ChangeQuantityShoppingItemController> {
    private static final Logger log = LoggerFactory.getLogger(ChangeQuantityShoppingItemDialog.class);

    /**
     * Valid only for a non-null value of at least zero; a null value or -1 fails it.
     */
    private final ICondition condNegative = new FieldCondition<Integer>(getModel().quantity, getCustomText("condNotNegative")) {
        @Override
        protected boolean isValid(Integer value) {
            return value != null && value >= 0;
        }
    };

    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public void run() {
            getController().ok();
        }
        // OK is enabled only while condNegative holds.
        @Override
        public List getEnablementConditions() {
            return Arrays.asList(condNegative);
        }
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            getController().cancel();
        }
    };

    private ClubLeadLabel lbItemName;

    private ClubLeadNumberText txItemQuantity;

    public ChangeQuantityShoppingItemDialog(Shell parent, ChangeQuantityShoppingItemController controller) {
        super(parent, controller, AppStyle.WITH_BUTTON);
    }

    protected void fillMainComposite(Composite mainComposite) {
        // FillLayout makes the single inner composite take up the whole main area.
        mainComposite.setLayout(new FillLayout());

        // Form with item name and quantity
        Composite cmItemQuantity = new Composite(mainComposite, 0);
        // fillDefaults gives a one-column grid, so the name label sits above the quantity field,
        // and each grabs the horizontal space.
        cmItemQuantity.setLayout(GridLayoutFactory.fillDefaults().create());

        lbItemName = new ClubLeadLabel(cmItemQuantity, 524288);
        lbItemName.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        txItemQuantity = new ClubLeadNumberText(cmItemQuantity, null, null, 0, false, 17303556);
        txItemQuantity.setFont(Fonts.quantity());
        txItemQuantity.setForeground(Colors.prices());
        txItemQuantity.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
    }

    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // Edits in the number field go to quantity, the field that both condNegative and the
        // controller's ok read.
        binder.bindInteger(txItemQuantity, getModel().quantity);

        // The label shows the item's product name; the converter returns null when no item is set.
        binder.bindLabel(lbItemName, getModel().shoppingBasketItemDTO, new Converter(ShoppingBasketItemDTO.class, String.class) {
            public Object convert(Object obj) {
                if (obj == null) {
                    return null;
                }
                ShoppingBasketItemDTO item = (ShoppingBasketItemDTO) obj;
                return item.getProduct().getName();
            }
        });
    }

    void postInit() {
        // Selecting the whole quantity text lets the user overwrite it directly; it is called from
        // the controller's postInitController after the widgets exist.
        txItemQuantity.selectAll();
    }
}
