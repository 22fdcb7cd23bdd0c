/*
 * Manages a folder of tabs whose SWT content is built lazily. Registering a tab only adds a
 * labelled item carrying its key. The tab's composite, its create call and its initTab call happen
 * the first time it is selected or explicitly initialised. One selection listener, attached on the
 * first registration, runs leave and select vetoes and reverts the folder selection on refusal,
 * descending into a selected TabFolderCTR so nested folders are checked and initialised too. The
 * shared state is current, the initialised key list and the created key set; flushing clears
 * initialised but not created, so a flushed tab gets initTab again without being rebuilt.
 */
package dk.talnotia.eclub.control;

import com.dorviren.clublead.client.base.DorvirenTabFolder;
import com.dorviren.clublead.client.base.DorvirenTabItem;
import com.dorviren.clublead.client.base.help.HelpManager;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.Colors;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Helper class for avoiding instantiation of SWT widgets as much as possible, and provide 
 * centralized handling of tab initialization. 
 */
public abstract class DorvirenTabFolderCTR extends UIControl {

    private final static Logger 	   log = LoggerFactory.getLogger(DorvirenTabFolderCTR.class);

    /**
     * Tabs in registration order; this order decides where items are inserted, and getTabCTR falls
     * back to its first entry.
     */
    private List<DorvirenTabCTR>           tabCTRs = new ArrayList<DorvirenTabCTR>();
    
    /**
     * Keys whose composite has been built; nothing here clears it, so createTab runs create at
     * most once per key even after a flush.
     */
    private Set<String> created = Sets.newHashSet();

    /**
     * Keys whose initTab has run since the last flush; flushAllTabs empties it and flushTab
     * removes one key, so the next selection repeats initTab.
     */
    private List<String> initialised = new ArrayList<String>();

    /**
     * Tab the veto checks treat as selected; starts as the first registered tab and is moved by
     * setSelectedTab, the selection listener and setTabVisibility.
     */
    private DorvirenTabCTR current;

    /**
     * Each Tab folder control must provide implementation
     */
    protected abstract DorvirenTabFolder getTabFolder();

    protected DorvirenTabFolderCTR(UIMode mode) {
        super(mode);
    }

    /**
     * The first tab added becomes current and attaches the single selection listener, so later
     * adds never attach another.
     */
    protected final void addTabControl(DorvirenTabCTR tabCTR) {
        tabCTRs.add(tabCTR);
        // init first entry as default
        if (current == null) {
            current = tabCTR;
        }
        setTabVisibility(tabCTR, true);
        if(tabCTRs.size()==1){
            addTabSelectionListener();
        }
    }

    /**
     * Shows or hides a tab's item without building its content; a missing item is inserted after
     * the items of tabs registered before it. Example: with A, B, C registered and only A shown,
     * showing C counts A as preceding, giving index 1. A tab that is not registered counts every
     * registered key as preceding.
     */
    protected final void setTabVisibility(DorvirenTabCTR tabCTR, boolean visible) {
    	
        if (tabCTR == null) {
            return;
        }
        List<String> precedingTabKeys = new ArrayList<String>();
        for (DorvirenTabCTR tab : tabCTRs) {
            if(tabCTR.getTabKey().equals(tab.getTabKey())){
                break;
            }
            precedingTabKeys.add(tab.getTabKey());
        }

        int newIndex = 0;
        // count the existing Tab items of preceding tabs to find the insert index
        for (DorvirenTabItem tabItem : getTabFolder().getItems()) {
            // An existing item ends the method: it is disposed when hiding, and whether hiding or
            // showing, current is re-read from the folder selection if it was this tab.
            if (tabItem.getData().equals(tabCTR.getTabKey())) {
                if (!visible) {
                    getTabFolder().disposeItem(tabItem);
                }
                if (current == tabCTR) {
                	current = getTabCTR((String)getTabFolder().getSelection()[0].getData());
                }
                
                return;
            }
            if (precedingTabKeys.contains(tabItem.getData())) {
                newIndex++;
            }
        }

        log.debug("setTabVisibility: tabCTR.getTabKey()="+tabCTR.getTabKey()+" newIndex="+newIndex);
        
        // Hiding a tab that has no item needs no change.
        if (!visible) {
            return;
        }
        
        // Only the label and key are set here; the composite and the content come later from
        // createTab.
        DorvirenTabItem tabItem = new DorvirenTabItem(getTabFolder(), SWT.NONE, newIndex);
        tabItem.setText(tabCTR.getTabText());
        tabItem.setData(tabCTR.getTabKey());
    }

    /**
     * Builds a tab's content once per key: a composite in the folder's inner area is attached to
     * the tab's item and passed to the tab's create.
     */
    private void createTab(DorvirenTabCTR tabCTR){
    	
    	final String tabKey = tabCTR.getTabKey();
    	
    	if (created.contains(tabKey)) {
    		return;
    	}
    	
    	created.add(tabCTR.getTabKey());
    	
    	log.debug("Create tab {}", tabCTR.getTabKey());

    	// Falls back to the first item when the key has no item.
    	DorvirenTabItem tabItem = getTabItem(tabKey);
    	
    	Composite cmInner = getTabFolder().getCmInner();
    	cmInner.setLayout(new FillLayout());
    	
		final Composite tabComposite = new Composite(cmInner, SWT.NONE);
		tabComposite.setLayout(UITools.getFormLayout(10));
		
		// On each repaint the composite is reset to the inner area's client rectangle if its
		// bounds differ, so it follows size changes of that area.
		tabComposite.addPaintListener(new PaintListener() {

			@Override
			public void paintControl(PaintEvent event) {
				final Rectangle availableArea = getTabFolder().getCmInner().getClientArea();
				if (! Objects.equals(tabComposite.getBounds(), availableArea)) {
					log.debug("Restoring tabComposite bounds to available area");
					tabComposite.setBounds(availableArea);
					tabComposite.redraw();
				}
			}
		});
		
		tabComposite.setBackground(Colors.defaultBackground());
		tabComposite.setBackgroundMode(SWT.INHERIT_FORCE);
		
		tabItem.setControl(tabComposite);
		
		if (tabCTR instanceof TabFolderCTR) {
			// Ensure that nested CTRs know that no tabs have been created
			TabFolderCTR tabFolderCTR = (TabFolderCTR) tabCTR;
			tabFolderCTR.tabCTRs.clear();
			tabFolderCTR.initialised.clear();
		}
		
		tabCTR.create(tabComposite);
		
		// Hook for subclasses, called after create so the tab's own widgets already exist.
		addSubTabSelectionListener(tabCTR);
		
		// Sizes the composite at once; the paint listener keeps it sized afterwards.
		tabComposite.setBounds(getTabFolder().getCmInner().getClientArea());
    }
    
    protected void addSubTabSelectionListener(DorvirenTabCTR tabCTR) {
    	// By default do nothing
    }
    
    /**
     * Finds the item whose data equals the key; with no match it returns the first item, and an
     * empty folder raises ArrayIndexOutOfBoundsException.
     */
    private DorvirenTabItem getTabItem(String tabKey){
    	
        for (DorvirenTabItem tabItem : getTabFolder().getItems()) {
            if (tabItem.getData().equals(tabKey)) {
                return tabItem;
            }
        }
        return getTabFolder().getItems()[0];
    }

    /**
     * Selects a tab from code. The tab is initialised first, so its content exists even when a
     * veto then stops the switch. If the tab is not current, current must agree to leave and the
     * tab to be selected before current and help move. If the key has no item, the call repeats
     * with the tab of the first item.
     */
    protected final void setSelectedTab(DorvirenTabCTR tabCTR){
    	
    	log.debug("setSelectedTab {}", tabCTR.getTabKey());
    	
        log.trace("setSelectedTab: current="+current+" tabCTR="+tabCTR+" this="+this);

        String tabKey = tabCTR.getTabKey();

        DorvirenTabItem tabItems[] = getTabFolder().getItems();
        for (int i=0; i< tabItems.length;i++){

            if(tabKey.equals(tabItems[i].getData())){
            	
            	initialize(tabCTR);

            	if(current != tabCTR){
                    log.trace("setSelectedTab: current="+current);
            		if(current.leavingTab() == false){
            			return;
            		}
                    log.trace("setSelectedTab: tabCTR="+tabCTR);
            		if(tabCTR.selectingTab() == false){
            			return;
            		}
            		current = tabCTR;          	
                    HelpManager.setHelp(getTabFolder(), current.getHelpContext());
            	}
                getTabFolder().setSelection(i);

                log.debug("setSelectedTab: new current="+current);

                return;
            }
        }
        
        setSelectedTab(getTabCTR((String)tabItems[0].getData()));
    }

    public DorvirenTabCTR getCurrent(){
        return current;
    }
    
    protected final boolean isInitialized(DorvirenTabCTR tabCTR) {
    	return initialised.contains(tabCTR.getTabKey());
    }

    /**
     * Initialises a tab if it has not been initialised already.
     *
     * @param tabCTR Tab to initialise
     */
    private final void initialize(DorvirenTabCTR tabCTR){
    	
        String tabKey = tabCTR.getTabKey();

        // The key is recorded before createTab and initTab run, so a nested call for the same tab
        // during initialisation is skipped, and the key stays recorded if either of them throws.
        if(initialised.contains(tabKey) == false){

            initialised.add(tabKey);
            createTab(tabCTR);
            tabCTR.initTab();

        }else{
            log.trace("already initialized, skipping");
        }

    }
    /**
     * Lets callers build and fill a tab outside the selection listener.
     */
    @SuppressWarnings("unused")
	public final void ensureInitialization(DorvirenTabCTR tabCTR){
    	initialize(tabCTR);
    }
    /**
     * The folder selection has already changed. The listener moves current once the checks pass.
     * The method then recurses so a nested folder's selected sub-tab is loaded too.
     */
    private void ensureTabInitialisation(){
        
        // The selected item decides which tab is initialised; an empty selection array raises
        // ArrayIndexOutOfBoundsException.
        DorvirenTabItem selectedTab = getTabFolder().getSelection()[0];
        String tabKey = (String)selectedTab.getData();
        
        DorvirenTabCTR selected = getTabCTR(tabKey);
        
        log.trace("ensureTabInitialisation: current="+current+" selected="+selected);

        initialize(selected);
        
        // The nested folder's method also makes that folder's current its selected tab.
        if (selected instanceof TabFolderCTR) {
        	((TabFolderCTR)selected).ensureTabInitialisation();
        }
    }
    
    /**
     * An unknown key yields the first registered tab; with none registered, iterator().next()
     * throws NoSuchElementException.
     */
    protected DorvirenTabCTR getTabCTR(String tabKey) {
        for (DorvirenTabCTR tabCTR : tabCTRs) {
            if (tabCTR.getTabKey().equals(tabKey)) {
                return tabCTR;
            }
        }
        return tabCTRs.iterator().next();
    }

    /**
     * Makes this Tab folder initialize all tabs afresh the next time a tab is shown.
     */
    protected final void flushAllTabs(){
        log.trace("Clearing "+this.getClass());
        // Nested folders among the initialised tabs are flushed first, so the whole subtree
        // re-runs initTab on its next selection.
        for(int i=0;i<initialised.size();i++){
            String key = initialised.get(i);
            DorvirenTabCTR tabCTR = getTabCTR(key);
            if (tabCTR instanceof TabFolderCTR) {
            	((TabFolderCTR)tabCTR).flushAllTabs();
            }
        }
        initialised.clear();
    }

    /**
     * Forgets one tab's initialisation, and all of a nested folder's, without rebuilding content;
     * initTab runs again on the next selection.
     */
    protected final void flushTab(DorvirenTabCTR tabCTR){
        if (tabCTR instanceof TabFolderCTR) {
        	((TabFolderCTR)tabCTR).flushAllTabs();
        }
        initialised.remove(tabCTR.getTabKey());
    }
    
    private void addTabSelectionListener(){
        getTabFolder().addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                // Defer layout while the selection is processed
                getTabFolder().setLayoutDeferred(true);
                // Leave checks come before initialisation, so a refused leave never builds the new
                // tab; select checks come after it, so selectingTab sees a built, filled tab.
                try {
	                // only check if selection was on this tab
	                if (!isParentTabSelected()) {
	                	return;
	                }
	                // check if tabs are OK about the leaving
	                if (!checkLeave()) {
	                	return;
	                }
	                // initialize if necessary
	                ensureTabInitialisation();
	                // check if tabs are ok about the selection
	                if (!checkSelect()) {
	                	return;
	                }
	                // current moves only after both vetoes pass; until here the checks still read
	                // the previous tab.
	                current = getTabCTR((String)getTabFolder().getSelection()[0].getData());
	
	                // Old help is removed first, so a tab without a help context leaves none
	                // attached.
	                HelpManager.removeHelp(getTabFolder());
	                if (current.getHelpContext() != null) {
	                	HelpManager.setHelp(getTabFolder(), current.getHelpContext());
	                }
                } finally {
                	// Layout is re-enabled even when a check returns early or throws.
                	getTabFolder().setLayoutDeferred(false);
                }
            }
        });
    }

    /**
     * The current tab of a nested folder is asked to allow leaving before current itself; any
     * refusal puts the folder selection back on current. For example, if a nested folder's current
     * refuses, both the nested selection and this one are restored.
     */
    private boolean checkLeave() {
        if (current instanceof TabFolderCTR && !((TabFolderCTR)current).checkLeave()) {
        	revertToCurrent();
        	return false;
        }
        
        // last check or events on current tab
        log.debug("checkLeave: leaving "+current);
        if(!current.leavingTab()){
        	revertToCurrent();
        	return false;
        }
        return true;
    }

    /**
     * Initialises the newly selected tab if needed, then lets a nested folder's selected tab veto
     * before the tab itself; any refusal restores the selection to current.
     */
    private boolean checkSelect() {
        DorvirenTabCTR tabCTR = getTabCTR((String)getTabFolder().getSelection()[0].getData());
    	initialize(tabCTR);
        
        if (tabCTR instanceof TabFolderCTR && !((TabFolderCTR)tabCTR).checkSelect()) {
        	revertToCurrent();
        	return false;
        }

        // check events for new tab
        log.debug("checkSelect: selecting "+tabCTR);
        if (!tabCTR.selectingTab()) {
        	revertToCurrent();
        	return false;
        }
        return true;
    }
    
    /**
     * If several items carry current's key, the last one is selected; if none does, the selection
     * is left unchanged.
     */
    private void revertToCurrent() {

        String tabKey = current.getTabKey();
        
        DorvirenTabItem tabItems[] = getTabFolder().getItems();
        for (int i=0; i< tabItems.length;i++){

            if(tabKey.equals(tabItems[i].getData())){
                getTabFolder().setSelection(i);
            }
        }
    }

    /**
     * Moves to the next item and wraps round: with 3 items and index 2 selected, (2 + 1) % 3
     * selects item 0. The move goes through setSelectedTab, so vetoes apply.
     */
    public final void nextTab(){
        log.debug("nextTab:");
        DorvirenTabItem items[] = getTabFolder().getItems();

        if (items.length == 1) {
            return;
        }
        DorvirenTabItem newTab = getTabFolder().getItem((getTabFolder().getSelectionIndex()+1)%(items.length));
        for (DorvirenTabCTR tabCTR : tabCTRs) {
            if (tabCTR.getTabKey().equals(newTab.getData())) {
                setSelectedTab(tabCTR);
                return;
            }
        }

    }

    /**
     * Returns the key path of current tabs from this folder down through nested TabFolderCTRs, in
     * the shape selectTabs accepts.
     */
    @SuppressWarnings("unused")
	public List<String> getSelectedTabKeys() {

        List<String> tabs = new ArrayList<String>();
        tabs.add(current.getTabKey());
        if (current instanceof TabFolderCTR) {
            tabs.addAll(((TabFolderCTR)current).getSelectedTabKeys());
        }

        return tabs;
    }

    /**
     * The first key selects a tab here and the rest go to that nested folder, even if a veto kept
     * this selection unchanged; an empty list throws IndexOutOfBoundsException.
     */
    @SuppressWarnings("unused")
	public void selectTabs(List<String> tabKeys) {
        String tabKey = tabKeys.get(0);
        DorvirenTabCTR tabCTR = getTabCTR(tabKey);
        setSelectedTab(tabCTR);
        if (tabKeys.size() > 1 && tabCTR instanceof TabFolderCTR) {
            ((TabFolderCTR) tabCTR).selectTabs(tabKeys.subList(1, tabKeys.size()));
        }
    }

    /**
     * By default every selection event is processed; subclasses override this to make the listener
     * ignore events.
     */
    protected boolean isParentTabSelected(){
        return true;
    }

}
