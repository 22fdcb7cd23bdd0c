/*
 * Holds the fixed options for importing a do-not-contact phone list: whether numbers not found are
 * deleted, plus the creation type and target type.
 */
package com.dorviren.clublead.server.person;

import com.dorviren.clublead.server.federation.DoNotContactCreationType;
import com.dorviren.clublead.server.federation.DoNotContactTargetType;
import com.google.common.base.Preconditions;

public class DNCImportParams {

    private final boolean deleteNotFoundNumbers;
    private final DoNotContactCreationType creationType;
    private final DoNotContactTargetType targetType;

    public DNCImportParams(boolean deleteNotFoundNumbers, DoNotContactCreationType creationType, DoNotContactTargetType targetType) {
        this.deleteNotFoundNumbers = deleteNotFoundNumbers;
        // Both types go through Preconditions.checkNotNull, so a null one throws
        // NullPointerException here and the getters never return null; the boolean needs no check.
        this.targetType = Preconditions.checkNotNull(targetType);
        this.creationType = Preconditions.checkNotNull(creationType);
    }

    public DoNotContactCreationType getCreationType() {
        return creationType;
    }
    
	public DoNotContactTargetType getTargetType() {
		return targetType;
	}

	public boolean isDeleteNotFoundNumbers() {
        return deleteNotFoundNumbers;
    }
}
