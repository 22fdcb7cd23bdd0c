/*
 * Provides a toggle button for one available subscription product that reports selection changes
 * to a parent controller. The label shows the product name, with the period price as secondary
 * text. When the product carries a recurring clipcard with a pack size, selecting the button first
 * asks for a clip count in a separate dialog. Cancelling that dialog unchecks the button again.
 * Unchecking reports a deselection.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.server.subscription.AvailableSubscriptionProductDTO;
import com.dorviren.clublead.server.subscription.RecurringClipcardForSubscriptionDTO;

import dk.talnotia.eclub.subscription.PackSize;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Composite;

/**
 * A button that represents a SubscriptionProduct.
 */
public class SubscriptionProductButton
        extends ClubLeadButton
{
    /**
     * Receives the select and deselect calls made when the button is toggled.
     */
    private final IMainSubscriptionProductButtonParentController parentController;
    private final AvailableSubscriptionProductDTO mainSubscriptionProduct;
    
    public SubscriptionProductButton(
            Composite composite,
            IMainSubscriptionProductButtonParentController parentController,
            AvailableSubscriptionProductDTO mainSubscriptionProduct,
            boolean isSelected)
    {
        super(composite, 2097218);
        this.parentController = parentController;
        this.mainSubscriptionProduct = mainSubscriptionProduct;
        // The text is set before the listener is attached, and setSelection runs before it too.
        // The initial selection state is therefore applied without calling the parent controller.
        setText();
        setSelection(isSelected);
        addSelectionListener(getSelectionListener());
    }
    
    private void setText()
    {
        setText(mainSubscriptionProduct.getName());
        getDorvirenButton().setSecondaryText(getPeriodPriceString());
    }
    
    private String getPeriodPriceString()
    {
        // Starts from the customer price. When the price is sponsored, the rebated price is
        // appended after a slash, such as "100 / 80" in CurrencyTools' format.
        String periodPrice = CurrencyTools.amountToString(mainSubscriptionProduct.getPeriodPrice().getCustomerPrice());
        if (mainSubscriptionProduct.getPeriodPrice().isSponsored())
            periodPrice += " / " + CurrencyTools.amountToString(mainSubscriptionProduct.getPeriodPrice().getRebatedPrice());
        
        boolean hasPackSize = RecurringClipcardForSubscriptionDTO
                .hasPackSize(mainSubscriptionProduct.getRecurringClipcardForSubscription());
        
        if (hasPackSize)
        {
            // With a pack size, the price string is placed inside the localized "btPerClip" text
            // as its single argument.
            periodPrice = ClientBundleHandleFactory.getCustom(getClass()).getText(
                    "btPerClip",
                    new Object[] { periodPrice });
        }
        
        return periodPrice;
    }
    
    /**
     * Creates the listener that selects or deselects the SubscriptionProduct
     * when this button is toggled.
     *
     * @return A SelectionListener used in addSelectionListener.
     */
    private SelectionListener getSelectionListener()
    {
        return new SelectionAdapter()
        {
            
            @Override
            public void widgetSelected(SelectionEvent arg0)
            {
                // The selection state has already changed when this runs, so true means the button
                // was just checked.
                if (getSelection())
                {
                    
                    boolean mustConfigure = RecurringClipcardForSubscriptionDTO
                            .hasPackSize(mainSubscriptionProduct.getRecurringClipcardForSubscription());
                    
                    // The same pack-size test as the label decides whether a clip count must be
                    // chosen before selecting.
                    if (mustConfigure)
                    {
                        SelectRecurringClipsController controller = new SelectRecurringClipsController(
                                getShell(),
                                mainSubscriptionProduct.getRecurringClipcardForSubscription().get().getPackSize().get(),
                                mainSubscriptionProduct.getPeriodPrice().getCustomerPrice());
                        controller.open();
                        
                        // A cancelled clip dialog reverts the toggle, so the parent controller is
                        // never told about this selection.
                        if (controller.wasCancelled())
                        {
                            setSelection(false);
                        }
                        else
                        {
                            // The selected clip count travels with the product so the parent knows
                            // the configured amount.
                            parentController.selectMainSubscriptionProduct(
                                    new SelectedSubscriptionProduct(
                                            mainSubscriptionProduct,
                                            controller.getSelectedClips()));
                        }
                    }
                    else
                    {
                        parentController.selectMainSubscriptionProduct(new SelectedSubscriptionProduct(mainSubscriptionProduct));
                    }
                }
                else
                {
                    parentController.deselectMainSubscriptionProduct(mainSubscriptionProduct);
                }
            }
        };
    }
}
