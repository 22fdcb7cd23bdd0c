/*
 * Drives the blocked bank account list screen. On construction it creates the view, then sets the
 * scope to the current center if none is set, or otherwise reloads the clearing houses and
 * creditors for the scope already in the model. Listeners tie the clearing house list to the scope
 * and the creditor list to the selected clearing house. A search fetches the blocks for the chosen
 * clearing house and creditor and remembers that pair; edit opens the dialog with the remembered
 * pair, and add, edit and delete search again when they succeed.
 */
package com.dorviren.clublead.client.gl.block;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.gl.block.BankAccountBlockDTO;
import com.dorviren.clublead.server.gl.block.BankAccountBlockFacade;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseData;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public final class BlockBankAccountListController extends BaseController<BlockBankAccountListModel>
{
    private final BlockBankAccountListView view;
    /**
     * These hold the pair used by the last successful search, so an edit refers to the clearing
     * house and creditor whose blocks are listed, even if the combos have changed since.
     */
    private ClearingHouseData searchClearingHouseData;
    private ClearingHouseCreditorDTO searchClearingHouseCreditorDTO;

    public BlockBankAccountListController(Composite aParent, BlockBankAccountListModel aModel)
    {
        super(aModel);
        view = new BlockBankAccountListView(aParent, this);        
        initController();
        
        // An existing scope means the model came back with earlier selections, so both selection
        // lists are rebuilt from the scope and clearing house already stored.
        if (getModel().scope.isNull()) getModel().scope.set(DataCache.getCenter());	// default if empty
        else {
        	// update available clearing houses and creditors for the already chosen scope
        	BankAccountBlockControllerUtil.updateClearingHouses(getModel().scope.get(), getModel());
        	BankAccountBlockControllerUtil.updateCreditors(getModel().selectedClearingHouse.get(), getModel());
        }
    }

    protected BlockBankAccountListModel createNewModel() { return new BlockBankAccountListModel(); }
    
    public BlockBankAccountListView getView() { return view; }
    
    void actionReset() 
    {
        getModel().scope.set(DataCache.getCenter());
        // Clearing the results stops the list from showing blocks for a selection that was just
        // reset.
        getModel().bankAccountBlocks.set(null);
    }
    
    void actionSearch() 
    {        
    	// A search needs both a clearing house and a creditor; without either it returns and
    	// leaves the current results as they are.
    	if (getModel().selectedClearingHouse.isNull()) return;
    	if (getModel().selectedCreditor.isNull()) return;
    	
        final BankAccountBlockFacade facade = FacadeFactory.getFacade(BankAccountBlockFacade.class);
        try {
            final ClearingHouseData clearingHouseData = getModel().selectedClearingHouse.get();
            final ClearingHouseCreditorDTO creditor = getModel().selectedCreditor.get();
            
            if (clearingHouseData != null) {
                // The query uses the clearing house id and the creditor id taken from the
                // creditor's key.
                final List<BankAccountBlockDTO> list = facade.findByClearingHouse(clearingHouseData.getClearingHouseId(), creditor.getKey().getCreditorId());
                getModel().bankAccountBlocks.set(list);
                
                searchClearingHouseData = clearingHouseData;
                searchClearingHouseCreditorDTO = creditor;
            }
        } catch (final EJBException e) { SystemExceptionHandler.getSingleton().handle(e); }
        finally { FacadeFactory.releaseFacade(facade); }
    }
    
    void actionAdd() 
    {
    	final BankAccountBlockEntryController dialogController = new BankAccountBlockEntryController(view.getShell());
    	// The dialog starts with the list's current selections, any of which may be null.
    	dialogController.initForAdd(getModel().scope.get(), getModel().selectedClearingHouse.get(), getModel().selectedCreditor.get());

        dialogController.open();
        
        // perform search - if ok clicked
        if (!dialogController.wasCancelled()) actionSearch();
    }
    
    void actionEdit() 
    {
        final BankAccountBlockDTO dto = getModel().selectedBankAccountBlock.get();
        final BankAccountBlockEntryController dialogController = new BankAccountBlockEntryController(view.getShell());
        dialogController.initForEdit(searchClearingHouseData, searchClearingHouseCreditorDTO, dto);
        
        dialogController.open();
        
        // perform search - if ok clicked
        if (!dialogController.wasCancelled()) actionSearch();
    }
    
    void actionDelete() 
    {
        final BankAccountBlockFacade facade = FacadeFactory.getFacade(BankAccountBlockFacade.class);
        try {
            final BankAccountBlockDTO dto = getModel().selectedBankAccountBlock.get();
            // The search runs only if the delete did not throw, and it gets its own facade,
            // separate from the one released here.
            facade.delete(dto.getId());
            actionSearch();
        } catch (final EJBException e) { SystemExceptionHandler.getSingleton().handle(e); }
        finally { FacadeFactory.releaseFacade(facade); }
    }    
    
	@Override
	protected void initListeners() {
		super.initListeners();
		
		// reload the possible clearing houses when a new scope is entered
		getModel().scope.addListener(new IFieldListener<Scope>() {
			public void valueChanged(Scope oldValue, Scope newValue) {
				// A null scope is ignored, so the clearing house list keeps its previous contents.
				if (newValue != null) BankAccountBlockControllerUtil.updateClearingHouses(newValue, getModel());
			}
		});
		
		// reload creditors when a new clearing house is selected
		getModel().selectedClearingHouse.addListener(new IFieldListener<ClearingHouseData>() {
			public void valueChanged(ClearingHouseData oldValue, ClearingHouseData newValue) {
				// This also runs for a null clearing house, so BankAccountBlockControllerUtil must
				// accept null.
				BankAccountBlockControllerUtil.updateCreditors(newValue, getModel());
			}
		});
		
	}

    
}
