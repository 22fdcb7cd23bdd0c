package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.field.ListField;

import dk.talnotia.eclub.subscription.sale.NewSubscriptionDTO;

import org.eclipse.swt.widgets.Shell;

/**
 * The controller for the {@link com.dorviren.clublead.client.membership.sale.ViewSubscriptionsBreakdownView}.<br>
 */
public class ViewSubscriptionsBreakdownController
        extends BaseDialogController<ViewSubscriptionsBreakdownModel>
{
    /**
     * Read-only dialog listing each subscription with its total amount until binding.
     */
    private final ViewSubscriptionsBreakdownView view;
    
    /**
     * @param parent
     *            The shell to display this dialog in.
     *
     * @param subscriptions
     *            The subscriptions to show in this dialog.
     */
    public ViewSubscriptionsBreakdownController(Shell parent, ListField<NewSubscriptionDTO> subscriptions)
    {
        super(new ViewSubscriptionsBreakdownModel(subscriptions));
        this.view = new ViewSubscriptionsBreakdownView(parent, this);
        // Runs after the view is assigned, so getDialog already returns it.
        initController();
    }
    
    /**
     * @return The dialog for this controller.
     */
    @Override
    public BaseDialogView getDialog()
    {
        return view;
    }
    
    /**
     * Nothing here is editable, so OK only closes the dialog.
     */
    void ok()
    {
        close();
    }
    
}
