package com.dorviren.clublead.client.base.action;

/**
 * A convenience {@link ActionResultListener} which stores the result of the action run from the {@link ClubLeadAction}. Is able to hold one result at a time.
 *
 * @param <R> type of action result
 */
public final class StoreActionResultListener<R> implements ActionResultListener<R> {
    private R result;

    @Override
    public void execute(R result)
    {
        // Each call overwrites the previous result; getResult returns null until the first call.
        this.result = result;
    }

    public R getResult() {
        return result;
    }
}
