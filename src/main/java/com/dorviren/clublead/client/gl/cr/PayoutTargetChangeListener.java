package com.dorviren.clublead.client.gl.cr;

import dk.talnotia.eclub.gl.cr.PayoutTarget;

/**
 * Interface to be implemented by classes which are interested in being informed
 * when the payout option selection has changed.
 */
public interface PayoutTargetChangeListener {

    /**
     * Indicates that the payout target has changed.
     * 
     * @param target
     *            The payout target that has changed to.
     */
    public void payoutTartgetChanged(PayoutTarget target);
}
