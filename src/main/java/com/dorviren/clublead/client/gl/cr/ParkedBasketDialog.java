/*
 * Builds the SWT view for choosing a parked basket: two checkboxes above a single-selection table
 * of basket descriptors, with select, cancel and delete buttons. The checkboxes and the table
 * selection are bound to model fields, so user input changes the model, and the controller reacts
 * to those changes. Actions call back into the controller. Select is enabled only while a row is
 * selected, and delete is enabled only after an unpark has failed. Columns read descriptor getters
 * or named descriptor fields, and formatters turn person names and product quantities into text.
 */
package com.dorviren.clublead.client.gl.cr;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.action.LambdaClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.ObservableField;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.gl.cr.ParkedShoppingBasketDescriptor;
import com.dorviren.clublead.server.shoppingbasket.ShoppingBasketStatus;

import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.util.List;
import java.util.Map;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public final class ParkedBasketDialog extends BaseDialogView<ParkedBasketModel, ParkedBasketController> {

    /**
     * These conditions are declared above the actions because Java runs field initializers in
     * declaration order; if they were declared later, enabledWhen would receive null.
     */
    private final ICondition condSelectedBasket = new FieldNotNullCondition(getModel().selectedKey,
            this.getCustomText("parkedBasketUnselected"));
    /**
     * Holds only while cannotUnparkSession equals TRUE, that is, after the controller failed to
     * unpark the selected basket.
     */
    private final ICondition condCannotUnparkSession = new FieldEqualsCondition((ObservableField) getModel().cannotUnparkSession,
            this.getCustomText("condCannotUnpark"), new Boolean[]{Boolean.TRUE});

    /**
     * The same action serves the default button and a table double-click.
     */
    private final ClubLeadAction actionSelect = new LambdaClubLeadAction(this.getGeneralText("_eClub_SELECT"),
            getController()::ok).enabledWhen(condSelectedBasket);

    /**
     * Model status is reset before the controller cancels the dialog.
     */
    private final ClubLeadAction actionCancel = new LambdaClubLeadAction(this.getGeneralText("_eClub_CANCEL"), () -> {
        this.getModel().resetModelStatus();
        this.getController().cancel();
    });
    /**
     * Deletion is offered only for a basket that could not be unparked.
     */
    private final ClubLeadAction actionDelete = new LambdaClubLeadAction(this.getGeneralText("_eClub_DELETE"),
            getController()::deleteParkedSession).enabledWhen(condCannotUnparkSession);
    /**
     * Kept as a field so bindConditions can bind its enablement directly.
     */
    private ClubLeadButton btOk;
    private ClubLeadButton chIncludeWaitingForPayment;
    private ClubLeadButton chIncludeGoBaskets;
    private TableComposite<ParkedShoppingBasketDescriptor> tcParkedBasket;

    public ParkedBasketDialog(final Shell parent, final ParkedBasketController controller) {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {
        // A single column stacks the checkboxes above the table.
        mainComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(1).create());

        this.chIncludeWaitingForPayment = new ClubLeadButton(mainComposite, this.getCustomText("chIncludeWaitingForPayment"), SWT.CHECK);
        this.chIncludeWaitingForPayment.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        this.chIncludeGoBaskets = new ClubLeadButton(mainComposite, this.getCustomText("chIncludeGoBaskets"), SWT.CHECK);
        this.chIncludeGoBaskets.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        // SWT.SINGLE matches the single-selection binding to selectedKey.
        this.tcParkedBasket = new TableComposite<>(mainComposite, SWT.SINGLE | SWT.BORDER | SWT.FULL_SELECTION);
        this.tcParkedBasket.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
        this.tcParkedBasket.setHeaderVisible(true);
        this.tcParkedBasket.setLinesVisible(true);
        // Double-clicking a row selects that basket, just as the select button does.
        this.tcParkedBasket.addDoubleClickAction(actionSelect);

        // Modified
        TableViewerColumnFactory.addColumn(tcParkedBasket.getTableViewer(), getCustomText("columnModified"), long.class, ParkedShoppingBasketDescriptor::getModifiedTime);
        // Name
        TableViewerColumnFactory.addFieldColumn(tcParkedBasket.getTableViewer(), this.getGeneralText("_eClub_NAME"), "personNames", new AbstractColumnFormatter<List<String>>() {
            @Override
            public String getText(List<String> persons) {
                return String.join(", ", persons);
            }
        });
        // Products
        TableViewerColumnFactory.addFieldColumn(tcParkedBasket.getTableViewer(), this.getGeneralText("_eClub_PRODUCTS"), "content",
                new AbstractColumnFormatter<Map<SimpleProductDTO, Integer>>() {
                    @Override
                    public String getText(Map<SimpleProductDTO, Integer> productQuantity) {
                        // Each product appears as its name followed by its quantity, separated by
                        // "; ": products X with 2 and Y with 1 give "X (2); Y (1)". Order follows
                        // the map's key iteration, and an empty map gives an empty cell.
                        var sb = new StringBuilder();
                        for (var productDTO : productQuantity.keySet()) {
                            if (sb.length() > 0) {
                                sb.append("; ");
                            }
                            sb.append(productDTO.getName()).append(" (").append(productQuantity.get(productDTO)).append(")");
                        }
                        return sb.toString();
                    }
                });
        // Amount
        TableViewerColumnFactory.addFieldColumn(tcParkedBasket.getTableViewer(), this.getGeneralText("_eClub_AMOUNT"), "amount");
        // Status
        TableViewerColumnFactory.addColumn(tcParkedBasket.getTableViewer(), this.getGeneralText("_eClub_STATUS"), ShoppingBasketStatus.class, ParkedShoppingBasketDescriptor::getShoppingBasketStatus);
        // Payment method name
        TableViewerColumnFactory.addColumn(tcParkedBasket.getTableViewer(), this.getGeneralText("_eClub_PAYMENT_METHOD"), String.class, ParkedShoppingBasketDescriptor::getConfigurablePaymentMethodName);
        // Origin
        TableViewerColumnFactory.addColumn(tcParkedBasket.getTableViewer(), getCustomText("columnOrigin"), String.class, (ParkedShoppingBasketDescriptor descriptor) -> descriptor.getOrigin() != null ? descriptor.getOrigin().name() : "");
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        // Select is added as the default button, with cancel beside it on the right; delete stands
        // apart on the left.
        this.btOk = buttonComposite.addRightAsDefault(actionSelect);
        buttonComposite.addRight(actionCancel);
        buttonComposite.addLeft(actionDelete);
    }

    @Override
    protected void bindModel(final ModelBinder binder) {
        // The table's input and its single selection are both tied to model fields, so a reloaded
        // list or a new selection flows through the model.
        binder.bindInputAndSingleSelection(tcParkedBasket.getTableViewer(), getModel().parkedBasketDescriptors, getModel().selectedKey, null);
        binder.bindCheck(chIncludeWaitingForPayment, getModel().includeWaitingForPayment);
        binder.bindCheck(chIncludeGoBaskets, getModel().includeGoBaskets);
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);
        // The OK button's enablement follows the same selection condition that gates actionSelect.
        binder.bindEnablement(btOk, condSelectedBasket);
    }

}
