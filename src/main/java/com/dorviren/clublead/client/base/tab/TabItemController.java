package com.dorviren.clublead.client.base.tab;

/**
 * Tab content driven by TabFolderController. enteringTab and leavingTab can veto a selection
 * change, and initData follows a successful entry.
 */
public interface TabItemController {

    /**
     * Initialize or refresh the DTO(s) managed by this controller. This method should only be
     * called by the {@link TabFolderController}.
     */
    void initData();

    /**
     * Needs to be called right before this tab item is shown.
     * 
     * @return True if this tab item is ready to be shown
     */
    boolean enteringTab();

    /**
     * Needs to be called right before this tab item is hidden. This method should be used to issue
     * a warning if the current tab item is not ready to be hidden.
     * 
     * @return True if this tab item is ready to be hidden
     */
    boolean leavingTab();

}
