/*
 * Outcome codes for a file operation, with localisation keys and checks for continuation and
 * completion.
 */
package com.dorviren.clublead.server.file;

import dk.talnotia.eclub.base.Localizable;

public enum ExchangedFileOperationResultCode implements Localizable {
    DONE,
    ABORTED,
    DEADLINE,
    DONE_PARTIAL;

    @Override
    public String getResourceKeyName() {
        return getClass().getSimpleName() + "." + name();
    }
    
    /**
     * DONE_PARTIAL can continue but isComplete is false for it; only DONE satisfies both checks.
     */
    public final boolean canContinue() {
        return this == DONE || this == DONE_PARTIAL;
    }
    
    public final boolean isComplete(){
    	if(this == DONE){
    		return true;
    	}
    	return false;
    }
}
