package com.dorviren.clublead.client.base.action;

import dk.talnotia.eclub.util.swt.widget.ImageButtonType;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * This class adds a listener to a {@link ClubLeadAction} in order to retrieve the result of the run. Can only hold one {@link ActionResultListener} at a time.
 * Extending subclasses should set actionResult field once in run method.
 *
 * @param <R> type of result object
 */
public abstract class ClubLeadListenerAction<R> extends ClubLeadAction {
    /**
     * Holds a single listener; setting another replaces it, and null means none.
     */
    private ActionResultListener<R> actionResultListener;
    private R actionResult;

    protected ClubLeadListenerAction() {
        super();
    }

    protected ClubLeadListenerAction(String text) {
        super(text);
    }

    protected ClubLeadListenerAction(String text, int accelerator) {
        super(text, accelerator);
    }

    protected ClubLeadListenerAction(ImageButtonType imageDescriptorType) {
        super(imageDescriptorType);
    }

    protected ClubLeadListenerAction(ImageDescriptor imageDescriptor) {
        super(imageDescriptor);
    }

    protected ClubLeadListenerAction(String text, ImageDescriptor imageType) {
        super(text, imageType);
    }

    protected ClubLeadListenerAction(String text, ImageDescriptor imageType, int accelerator) {
        super(text, imageType, accelerator);
    }

    /**
     * Stores the result first and then notifies synchronously on the caller's thread, so the
     * listener can read getActionResult. Reading the field once means the null check and the call
     * use the same listener.
     */
    protected void setActionResult(R actionResult) {
        this.actionResult = actionResult;
        final var localActionResultListener = actionResultListener;
        if (localActionResultListener != null) {
            localActionResultListener.execute(actionResult);
        }
    }
    /**
     * Null until setActionResult is called; afterwards it holds the last value across runs.
     */
    public R getActionResult() {
        return actionResult;
    }

    public void setActionResultListener(ActionResultListener<R> resultListener) {
        actionResultListener = resultListener;
    }

    public ActionResultListener<R> getActionResultListener() {
        return actionResultListener;
    }
}
