/*
 * Dialog view for entering a from-date and a new price for an assigned recurring service price.
 * Each input sits in a two-column grid next to its label and is bound to the matching model field,
 * so the controller reads the entered values from the model. OK is enabled only when both fields
 * are non-null and then calls the controller's ok. Cancel uses the shared cancel action, which
 * callers check through wasCancelled.
 */
package com.dorviren.client.recurringservice.view.tab;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;

import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Dialog for adding an assigned price to a recurring service.
 */
public final class AddAssignedRecurringServicePriceDialog
    extends BaseDialogView<AddAssignedRecurringServicePriceModel, AddAssignedRecurringServicePriceController>
{

    private static final Logger log = LoggerFactory.getLogger(AddAssignedRecurringServicePriceDialog.class);

    /**
     * Both run and the enablement conditions belong to the same action, so the button's state and
     * what it does stay together.
     */
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public void run()
        {
            getController().ok();
        }

        @Override
        public Collection<ICondition> getEnablementConditions()
        {
            // One condition per required field, each with its own message. For example, with a
            // date entered but no price, OK stays disabled and the price message applies.
            return Arrays.asList(
                Conditions.fieldNotNull(getModel().fromDate)
                    .withMessage(getCustomText("condFromDateNotSet")),
                Conditions.fieldNotNull(getModel().price)
                    .withMessage(getCustomText("condPriceNotSet")));
        }
    };

    //view components:
    private DateComboBox fromDate;
    /**
     * Widget for the amount, bound to the model's BigDecimal price field.
     */
    private ClubLeadCurrencyText price;

    /**
     * Creates the dialog.
     * @param parent the parent shell to use by this dialog.
     * @param controller the dialog controller
     */
    public AddAssignedRecurringServicePriceDialog(
        final Shell parent,
        final AddAssignedRecurringServicePriceController controller)
    {
        super(parent, controller);
    }

    /**
     * With two columns, each label and the input created after it form one row: date first, then
     * price.
     */
    @Override
    protected void fillMainComposite(Composite mainComposite)
    {
        //create the main layout:
        mainComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());

        //label fromDate:
        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_FROM_DATE"));

        //formatted text fromDate:
        this.fromDate = new DateComboBox(mainComposite);

        //label price:
        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_NEW_PRICE"));

        //currency text price:
        this.price = new ClubLeadCurrencyText(mainComposite);
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite)
    {
        buttonComposite.addRightAsDefault(actionOk);
        // The controller is passed to the shared cancel action, which lets the opener tell a
        // cancel apart from a successful save.
        buttonComposite.addRight(ClubLeadAction.cancel(getController()));
    }

    @Override
    protected void bindModel(final ModelBinder binder)
    {
        // These bindings are how the values typed in reach the model fields that ok() and the
        // enablement conditions read.
        binder.bindDate(this.fromDate, getModel().fromDate);
        binder.bindBigDecimal(this.price, getModel().price);
    }

}
