/*
 * Manages a folder of tabs whose content is built eagerly. Showing a tab creates its item and
 * composite and calls the tab's create at once, while initTab waits until the tab is first
 * selected or explicitly initialised. The single selection listener runs leave and select vetoes,
 * descending into nested TabFolderCTR instances, and then initialises the selected tab and moves
 * current. The tab and initialised lists and the check and initialisation methods are
 * package-private, so DorvirenTabFolderCTR can reset and drive a nested instance.
 */
package dk.talnotia.eclub.control;

import com.dorviren.clublead.client.base.DorvirenTabFolder;
import com.dorviren.clublead.client.base.DorvirenTabItem;
import com.dorviren.clublead.client.base.help.HelpManager;

import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.Colors;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Helper class providing centralized handling of tab initialization. 
 */
public abstract class TabFolderCTR extends UIControl {

    private final static Logger 	   log         = LoggerFactory.getLogger(TabFolderCTR.class);
    
    /**
     * Registration order; an enclosing folder clears it before this folder's create runs, so
     * create registers the tabs again.
     */
    List<TabCTR>           tabCTRs = new ArrayList<TabCTR>();	
    
    /**
     * Keys whose initTab has completed since the last flush.
     */
    List<String>          initialised = new ArrayList<String>();
    private TabCTR current;

    /**
     * Each Tab folder control must provide implementation
     */
    protected abstract DorvirenTabFolder getTabFolder();

    protected TabFolderCTR(UIMode mode) {
        super(mode);
    }

    /**
     * The first tab registered becomes current and attaches the one selection listener.
     */
    protected final void addTabControl(TabCTR tabCTR){
        tabCTRs.add(tabCTR);
        // init first entry as default
        if(current == null){
            current = tabCTR;
        }

        setTabVisibility(tabCTR, true);

        if(tabCTRs.size()==1){
        	addTabSelectionListener();
        }
    }

    /**
     * Inserts a missing item after the items of tabs registered before it: with A, B, C registered
     * and A and B shown, showing C gives index 2. An existing item is disposed when hiding, and
     * current is re-read from the folder selection if it was this tab.
     */
    protected final void setTabVisibility(TabCTR tabCTR , boolean visible){
    	
        if (tabCTR == null) {
            return;
        }
        List<String> precedingTabKeys = new ArrayList<String>();
        for (TabCTR tab : tabCTRs) {
            if (tabCTR.getTabKey().equals(tab.getTabKey())) {
                break;
            }
            precedingTabKeys.add(tab.getTabKey());
        }


        int newIndex = 0;
        // count the existing Tab items of preceding tabs to find the insert index
        for (DorvirenTabItem tabItem : getTabFolder().getItems()) {
            if (tabItem.getData().equals(tabCTR.getTabKey())) {
                if (!visible) {
                    tabItem.dispose();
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

        if (!visible) {
            return;
        }
        
        DorvirenTabItem tabItem = new DorvirenTabItem(getTabFolder(), SWT.NONE, newIndex);

		// Each show of a tab without an item builds a new composite and calls create again, so a
		// tab that is hidden and shown again is rebuilt.
		Composite tabComposite = new Composite(getTabFolder().getCmInner(), SWT.NONE);

        if(tabCTR instanceof TabFolderCTR){
            tabComposite.setLayout(UITools.getFormLayout(10));
        }
        else{
            tabComposite.setLayout(UITools.getFormLayout(10));
        }
		tabComposite.setBackground(Colors.defaultBackground());
		tabComposite.setBackgroundMode(SWT.INHERIT_FORCE);
		
		tabItem.setControl(tabComposite);
		
		// A nested folder's lists are emptied before its create, so create registers its tabs
		// afresh.
		if(tabCTR instanceof TabFolderCTR){
			TabFolderCTR tabFolderCTR = (TabFolderCTR)tabCTR;
			tabFolderCTR.tabCTRs.clear();
			tabFolderCTR.initialised.clear();
		}
		
		tabCTR.create(tabComposite);

        // Text and key are set only after create returns, so during create the new item does not
        // yet carry the tab's key.
        tabItem.setText(tabCTR.getTabText());
        tabItem.setData(tabCTR.getTabKey());
    }

    /**
     * Vetoes apply only when the tab is not current, and initTab runs after the selection is set,
     * so a tab refused by a veto is not initialised. An unknown key falls back to the tab of the
     * first item.
     */
    protected final void setSelectedTab(TabCTR tabCTR){
    	
        log.trace("setSelectedTab: current="+current+" tabCTR="+tabCTR+" this="+this);

        String tabKey = tabCTR.getTabKey();

        DorvirenTabItem tabItems[] = getTabFolder().getItems();
        for (int i=0; i< tabItems.length;i++){

            if(tabKey.equals(tabItems[i].getData())){
            	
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
                initialize(tabKey);
                return;
            }
        }
        setSelectedTab(getTabCTR((String)tabItems[0].getData()));
    }

    public TabCTR getCurrent(){
        return current;
    }

    
    /**
     * Initialises a tab if it has not been initialised already.
     *
     * @param tabKey Tab to initialise
     */
    private final void initialize(String tabKey){
        // The key is recorded only after initTab returns, so if initTab throws, the tab is
        // initialised again on its next selection.
        if(initialised.contains(tabKey) == false){
        	TabCTR tab = getTabCTR(tabKey);

            log.trace("initializing "+tab.getClass());
        	
    		tab.initTab();
    		
    		initialised.add(tabKey);
    		
        	
        }else{
            log.trace("already initialized, skipping");
        }
    }
    
	@SuppressWarnings("unused")
	public final void ensureInitialization(TabCTR tabCTR){
    	initialize(tabCTR.getTabKey());
    }

    /**
     * Called by the listener after both vetoes pass and by an enclosing folder; it moves current
     * to the selected tab before initialising it, then descends into a nested folder.
     */
    void ensureTabInitialisation(){
        
        DorvirenTabItem selectedTab = getTabFolder().getSelection()[0];
        String tabKey = (String)selectedTab.getData();
        
        TabCTR selected = getTabCTR(tabKey);
        
        log.trace("ensureTabInitialisation: current="+current+" selected="+selected);

        current = selected;
        initialize(tabKey);
        
        if(selected instanceof TabFolderCTR){
        	((TabFolderCTR)selected).ensureTabInitialisation();
        }
    }
    
    /**
     * Unknown keys yield the first registered tab; with none registered, NoSuchElementException is
     * thrown.
     */
    protected TabCTR getTabCTR(String tabKey) {
        for (TabCTR tabCTR : tabCTRs) {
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
        // Nested initialised folders are flushed first, so the whole subtree re-runs initTab.
        for(int i=0;i<initialised.size();i++){

            String key = initialised.get(i);

            TabCTR tabCTR = getTabCTR(key);
            if(tabCTR instanceof TabFolderCTR){
                ((TabFolderCTR)tabCTR).flushAllTabs();
            }
            
        }

        initialised.clear();

    }

    /**
     * Forgets one tab's initialisation, and all of a nested folder's, while keeping the built
     * content.
     */
    protected final void flushTab(TabCTR tabCTR){
    	if(tabCTR instanceof TabFolderCTR){
    		((TabFolderCTR)tabCTR).flushAllTabs();
    	}
    	if ((initialised != null) && (tabCTR != null)) {
    		initialised.remove(tabCTR.getTabKey());
    	}
    }

    /**
     * Both vetoes run before initTab, so on a first selection selectingTab sees a tab that is
     * created but not yet filled.
     */
    void addTabSelectionListener() {
        getTabFolder().addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                // only check if selection was on this tab
                if (!isParentTabSelected()) {
                	return;
                }
                // check if tabs are OK about the leaving
                if (!checkLeave()) {
                	return;
                }
                // check if tabs are ok about the selection
                if (!checkSelect()) {
                	return;
                }
                ensureTabInitialisation();
                // Removing the old help first means a tab without a help context ends with none.
                HelpManager.removeHelp(getTabFolder());
                if (current.getHelpContext() != null) {
                	HelpManager.setHelp(getTabFolder(), current.getHelpContext());
                }
            }
        });
    }

    /**
     * A nested folder's current is checked before this folder's current; either refusal puts the
     * selection back on current.
     */
    boolean checkLeave() {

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
     * A nested folder's selected tab may veto before the newly selected tab here; a refusal
     * restores the selection to current.
     */
    boolean checkSelect() {

        TabCTR tabCTR = getTabCTR((String)getTabFolder().getSelection()[0].getData());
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
     * The selection is left unchanged if current has no item.
     */
    private void revertToCurrent() {

        // select old tab
        String tabKey = current.getTabKey();
        
        DorvirenTabItem tabItems[] = getTabFolder().getItems();
        for (int i=0; i< tabItems.length;i++){

            if(tabKey.equals(tabItems[i].getData())){
                getTabFolder().setSelection(i);
            }
        }
    }

    /**
     * Wraps round by modulo, so index 1 of 2 items moves to 0; vetoes apply through
     * setSelectedTab.
     */
    public final void nextTab(){

        log.debug("nextTab:");

        DorvirenTabItem items[] = getTabFolder().getItems();

        if(items.length == 1){
            return;
        }
        DorvirenTabItem newTab = getTabFolder().getItem((getTabFolder().getSelectionIndex()+1)%(items.length));
        for (TabCTR tabCTR : tabCTRs) {
            if (tabCTR.getTabKey().equals(newTab.getData())) {
                setSelectedTab(tabCTR);
                return;
            }
        }

    }

    /**
     * Key path of current tabs from this folder down through nested folders.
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
     * this selection; an empty list throws IndexOutOfBoundsException.
     */
    @SuppressWarnings("unused")
	public void selectTabs(List<String> tabKeys) {
        String tabKey = tabKeys.get(0);
        TabCTR tabCTR = getTabCTR(tabKey);
        setSelectedTab(tabCTR);
        if (tabKeys.size() > 1 && tabCTR instanceof TabFolderCTR) {
        	((TabFolderCTR)tabCTR).selectTabs(tabKeys.subList(1, tabKeys.size()));
        }
    }
    
    /**
     * Default accepts every event; override it to make the listener skip events.
     */
    protected boolean isParentTabSelected() {
    	return true;
    }
}
