/*
 * Wizard page controller that manages the wizard model's list of free-invoice lines. Add, edit and
 * delete each copy the current collection, change the copy and set it back on the field. That
 * fires the lines listener, which recomputes the invoice total as the sum of the line totals. Add
 * and edit open a line dialog primed with the model's person and product center. They change the
 * list only when that dialog was not cancelled.
 */
package com.dorviren.clublead.client.gl.ar;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.field.IFieldListener;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.FreeInvoiceLineDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

public class FreeInvoiceLinesPageController extends BaseWizardPageController<FreeInvoiceWizardModel, FreeInvoiceWizardController> {

    private final FreeInvoiceLinesPageView view;

    protected FreeInvoiceLinesPageController(final Composite parent, final FreeInvoiceWizardController parentController) {
        super(parentController);
        view = new FreeInvoiceLinesPageView(parent, this);
        // An empty list is set first because every action copies the current list, and copying a
        // null list would throw.
        getModel().lines.set(new ArrayList<FreeInvoiceLineDTO>());
        initController();
    }

    @Override
    public FreeInvoiceLinesPageView getView() {
        return view;
    }

    public void actionAdd() {
        FreeInvoiceLineController orderLineController = new FreeInvoiceLineController(view.getShell());
        orderLineController.init(getModel().personKey.get(), getModel().productCenter.get());
        orderLineController.open();

        // Add line to invoice lines
        if (!orderLineController.wasCancelled()) {
            // The list held by the field is never changed in place. A copy is extended and set
            // back, which triggers the lines listener and a new total.
            Collection<FreeInvoiceLineDTO> lines = new ArrayList<>(getModel().lines.get());
            lines.add(orderLineController.getLine());
            getModel().lines.set(lines);
        }
    }

    public void actionEdit() {
        FreeInvoiceLineDTO oldLine = getModel().selectedLine.get();
        FreeInvoiceLineController orderLineController = new FreeInvoiceLineController(view.getShell());
        orderLineController.init(getModel().personKey.get(), getModel().productCenter.get(), oldLine);
        orderLineController.open();

        // Replace the edited line
        if (!orderLineController.wasCancelled()) {

            // Remove old line
            Collection<FreeInvoiceLineDTO> lines = new ArrayList<>(getModel().lines.get());
            // remove matches by the DTO's equals. The new line is appended at the end, so an
            // edited line moves to the end of the collection and becomes the selection.
            lines.remove(oldLine);

            // Create new line
            FreeInvoiceLineDTO newLine = orderLineController.getLine();
            lines.add(newLine);
            getModel().lines.set(lines);
            getModel().selectedLine.set(newLine);
        }
    }

    public void actionDelete() {
        FreeInvoiceLineDTO line = getModel().selectedLine.get();
        Collection<FreeInvoiceLineDTO> lines = new ArrayList<>(getModel().lines.get());
        // With no selection, remove(null) matches nothing and the unchanged list is still set
        // again.
        lines.remove(line);
        getModel().lines.set(lines);
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        getModel().lines.addListener(new IFieldListener<Collection<FreeInvoiceLineDTO>>() {
            @Override
            public void valueChanged(final Collection<FreeInvoiceLineDTO> oldValue, final Collection<FreeInvoiceLineDTO> newValue) {
                // Summing starts from zero, e.g. lines totalling 10.00 and 25.50 give 35.50, and
                // an empty list gives 0.
                BigDecimal totalAmount = BigDecimal.valueOf(0);
                for (FreeInvoiceLineDTO line : newValue) {
                    totalAmount = totalAmount.add(line.getTotalAmount());
                }
                getModel().totalAmount.set(totalAmount);
            }
        });
    }

}
