/*
 * Pairs an optional freeze period with the edit mode allowed for it; both values are fixed at
 * construction.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.server.subscription.SubscriptionFreezePeriodDTO;

import java.io.Serializable;

/**
 * Building block for Web.
 */
public final class WebFreezeDTO implements Serializable {
    private final SubscriptionFreezePeriodDTO freeze;
    private final WebFreezeEditMode editMode;

	/**
	 * The no-argument form creates a DTO with no freeze period and edit mode NONE.
	 */
	public WebFreezeDTO() {
        this(null, WebFreezeEditMode.NONE);
    }


    public WebFreezeDTO(SubscriptionFreezePeriodDTO freeze, WebFreezeEditMode editMode) {
        this.freeze = freeze;
        this.editMode = editMode;
    }

    public SubscriptionFreezePeriodDTO getFreeze() {
        return freeze;
    }

    public WebFreezeEditMode getEditMode() {
        return editMode;
    }
}
