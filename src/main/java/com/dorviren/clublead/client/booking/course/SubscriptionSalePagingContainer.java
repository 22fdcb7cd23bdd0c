/*
 * Tracks which page of a run of subscription sales is in progress and gathers basket items added
 * across those pages. next advances the page and returns the listener's answer, so the listener
 * must be set first. getPage, isLast and format report the position as page of pages.
 */
package com.dorviren.clublead.client.booking.course;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SubscriptionSalePagingContainer implements Serializable {
    private static final long serialVersionUID = 1L;
    private int subscriptionPage;
    private final int subscriptionPages;
    private final Collection<ShoppingBasketItemDTO> basketItems = new ArrayList<>();
    private NextSubscriptionPageListener nextPageListener;

    public SubscriptionSalePagingContainer( final int subscriptionPage, final int subscriptionPages) {
        this.subscriptionPage = subscriptionPage;
        this.subscriptionPages = subscriptionPages;
    }

    public int getPage() {
        return subscriptionPage;
    }

    public String format() {
        // For example, page 2 of 3 gives "(2/3)".
        return String.format("(%d/%d)", subscriptionPage, subscriptionPages); //$NON-NLS-1$
    }

    public boolean isLast() {
        // Compares for equality, so on page 3 of 3 this is true.
        return subscriptionPage == subscriptionPages;
    }

    public void setNextSubscriptionPageListener( final NextSubscriptionPageListener listener) {
        nextPageListener = Preconditions.checkNotNull(listener);
    }

    /**
     * Increments to the next page and notifies the listener.
     *
     * @return the result of the listener
     */
    public boolean next() {
        Preconditions.checkNotNull(nextPageListener);
        // The post-increment compares the old page and then raises it, even when the check then
        // throws. For example, page 2 of 3 passes and becomes 3; page 3 of 3 fails, becomes 4, and
        // the message shows "(4/3)" because format() runs after the increment.
        Preconditions.checkArgument(subscriptionPage++ < subscriptionPages,
                "Expected sale of next subscription but no more was available (%s)", format()); //$NON-NLS-1$
        return nextPageListener.next();
    }

    public void addBasketItems( final Collection<ShoppingBasketItemDTO> basketItems) {
        // Appends in iteration order and keeps duplicates.
        this.basketItems.addAll(basketItems);
    }

    public List<ShoppingBasketItemDTO> getBasketItems() {
        // Returns a new list, so callers cannot change the collected items through it.
        return new ArrayList<>(basketItems);
    }

    public interface NextSubscriptionPageListener {
        boolean next();
    }
}
