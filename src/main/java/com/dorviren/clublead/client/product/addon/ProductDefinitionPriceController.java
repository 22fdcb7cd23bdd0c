/*
 * Drives the dialog that collects one scheduled price. The constructor fills the model with the
 * scope, the excluded dates and a first allowed start date. The dialog edits the start date and
 * the price, and getProductPrice turns the result into a ProductPriceDTO.
 */
package com.dorviren.clublead.client.product.addon;

import com.dorviren.clublead.client.base.BaseDialogController;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.ic.ProductPriceDTO;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.Collection;

import lombok.extern.slf4j.Slf4j;

import org.eclipse.swt.widgets.Shell;

/**
 * This is the controller class of ProductDefinitionPriceDialog.
 */
@Slf4j
public final class ProductDefinitionPriceController extends BaseDialogController<ProductDefinitionPriceModel> {

    private final ProductDefinitionPriceDialog dialog;

    /**
     * Constructor
     *
     * @param parent the parent shell
     */
    public ProductDefinitionPriceController(final Shell parent, final Scope scope, final Collection<SimpleDate> excludedDates) {
        super(new ProductDefinitionPriceModel());

        getModel().scope.set(scope);
        getModel().excludedDates.set(excludedDates);

        // earliestDate and startDate both start at the first day from today that is not excluded,
        // so the default start date is already valid.
        getModel().earliestDate.set(getFirstValidDate(scope, excludedDates));
        getModel().startDate.set(getFirstValidDate(scope, excludedDates));

        dialog = new ProductDefinitionPriceDialog(parent, this);
        initController();
    }

    /**
     * Starts at today in the scope's earliest time zone and steps forward one day while the date
     * is excluded. For example, if today and tomorrow are excluded, the day after tomorrow is
     * returned.
     */
    private SimpleDate getFirstValidDate(final Scope scope, final Collection<SimpleDate> excludedDays) {
        SimpleDate date = SimpleDate.getToday(scope.getEarliestTimeZone());
        while (excludedDays.contains(date)) {
            date = date.getNextDay();
        }
        return date;
    }

    /**
     * Returns the {@link ProductDefinitionPriceDialog}
     *
     * @return the dialog
     */
    @Override
    public ProductDefinitionPriceDialog getDialog() {
        return dialog;
    }

    // HANDLERS

    /**
     * Close the dialog
     */
    public void ok() {
        close();
    }

    public ProductPriceDTO getProductPrice() {
        // Builds the price from the model's start date and price, with the last two amounts set to
        // zero.
        return new ProductPriceDTO(getModel().startDate.get(), getModel().price.get(), BigDecimal.ZERO, BigDecimal.ZERO);
    }
}
