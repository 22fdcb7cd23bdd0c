package com.dorviren.clublead.hardware.device.creditcardterm;

public interface DisplayChangeProvider {

    /**
     * Returns {@code true} if a transaction is ongoing and cancelable
     * and {@code false} if the transaction has already been completed
     * and the user should no longer be given the chance to cancel it.
     *
     * @return Whether a transaction is ongoing and can be cancelled by the user.
     */
    boolean isCancelable();

    /**
     * Each added listener receives a DisplayChangedEvent carrying the new content and the time of
     * the change.
     */
    void addDisplayChangedListener(DisplayChangedListener displayChangedListener);

    void removeDisplayChangedListener(DisplayChangedListener displayChangedListener);

}
