/*
 * Opens a dialog to create or edit a subscription change fee, then saves it through
 * SubscriptionFacade. create starts an empty model in CREATE mode with change type ALL. edit first
 * loads the existing fee in a blocking call and copies its values into the model in EDIT mode. ok
 * builds a new DTO or updates the loaded one from the model, calls the matching facade method, and
 * closes the dialog only when that call succeeds; the facade is released in every case.
 */
package com.dorviren.clublead.client.product;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.subscription.SubscriptionChangeFeeCalculationType;
import com.dorviren.clublead.server.subscription.SubscriptionChangeFeeDTO;
import com.dorviren.clublead.server.subscription.SubscriptionChangeFeeType;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.subscription.SubscriptionChangeFeeKey;
import dk.talnotia.eclub.subscription.SubscriptionFacade;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;

public class SubscriptionChangeFeeController extends BaseDialogController<SubscriptionChangeFeeModel> {
	
    private SubscriptionChangeFeeDialog dialog;
    
    /**
     * Creation of SubscriptionChangeFee
     * 
     * @param scope to init with
     */
    public static SubscriptionChangeFeeController create(final Shell parent, final Scope scope) {
        return new SubscriptionChangeFeeController(parent, null, scope, ViewMode.CREATE);
    }
    
    /**
     * Editing of SubscriptionChangeFee
     * 
     * @param key - key of the SubscriptionChangeFee to edit
     */
    public static SubscriptionChangeFeeController edit(final Shell parent, final SubscriptionChangeFeeKey key) {
        SubscriptionChangeFeeDTO dto = FacadeClient.blocking(SubscriptionFacade.class)
                .getSubscriptionChangeFee(key);
        // The fee's own scope is used, so the dialog opens on the scope the fee belongs to.
        return new SubscriptionChangeFeeController(parent, dto, dto.getScope(), ViewMode.EDIT);
    }
    
    private SubscriptionChangeFeeController(final Shell parent,
                                            final SubscriptionChangeFeeDTO dto,
                                            final Scope scope, 
                                            final ViewMode viewMode) {
        super(new SubscriptionChangeFeeModel());
        getModel().scope.set(scope);
        getModel().setViewMode(viewMode);
        if (dto != null) {
            getModel().dto.set(dto);
            getModel().subscriptionTypeFrom.set(dto.getSubscriptionTypeFrom());
            getModel().subscriptionTypeTo.set(dto.getSubscriptionTypeTo());
            getModel().changeFeeProduct.set(dto.getChangeFeeProduct());
            getModel().changeFeePercentage.set(dto.getChangeFeePercentage());
            // isUseRemainingContractValue turns this choice back into a boolean when saving.
            getModel().changeFeePercentageOf.set(getChangeFeePercentageOf(dto.isUseRemainingContractValue()));
            getModel().changeType.set(dto.getType());
        } else {
            // New fees start with change type ALL.
            getModel().changeType.set(SubscriptionChangeFeeType.ALL);
        }
        dialog = new SubscriptionChangeFeeDialog(parent, this);
        initController();
    }
    
    /**
     * Maps the stored boolean to one of two choices: true gives REMAINING_CONTRACT_VALUE, false
     * gives FULL_CONTRACT_VALUE.
     */
    private SubscriptionChangeFeeCalculationType getChangeFeePercentageOf(final boolean useRemainingContractValue) {
		if(useRemainingContractValue) {
        	return SubscriptionChangeFeeCalculationType.REMAINING_CONTRACT_VALUE;
        } else {
        	return SubscriptionChangeFeeCalculationType.FULL_CONTRACT_VALUE;
        }
	}

	@Override
    public BaseDialogView getDialog() {
        return dialog;
    }

    /**
     * Creates or updates the change fee through the facade and closes the dialog.
     */
    protected void ok() {
        
        SubscriptionChangeFeeType changeType;
        
        // With both subscription types filled in, the fee always applies as ALL, whatever the
        // model's change type says; with either missing, the user's chosen type is used.
        if(getModel().subscriptionTypeFrom.get() != null && getModel().subscriptionTypeTo.get() != null) {
        	changeType = SubscriptionChangeFeeType.ALL;
    	} else {
    		changeType = getModel().changeType.get();
    	}
    	
        // Fetched outside the try, so the finally block always has a facade to release.
        final SubscriptionFacade facade = 
            FacadeFactory.getFacade(SubscriptionFacade.class);
        try {
            if(getModel().getViewMode() == ViewMode.CREATE) {
                SubscriptionChangeFeeDTO dto =
                        new SubscriptionChangeFeeDTO(null, getModel().scope.get(),
                        getModel().subscriptionTypeFrom.get(), getModel().subscriptionTypeTo.get(), getModel().changeFeeProduct.get(),
                        getModel().changeFeePercentage.get(), isUseRemainingContractValue(), changeType, null, null, null, null);
                facade.createSubscriptionChangeFee(dto);
            } else if (getModel().getViewMode() == ViewMode.EDIT) {
                // The DTO loaded by edit is changed in place and sent back, keeping the fields
                // this dialog does not set.
                SubscriptionChangeFeeDTO dto = getModel().dto.get();
                dto.setSubscriptionTypeFrom(getModel().subscriptionTypeFrom.get());
                dto.setSubscriptionTypeTo(getModel().subscriptionTypeTo.get());
                dto.setChangeFeeProduct(getModel().changeFeeProduct.get());
                dto.setChangeFeePercentage(getModel().changeFeePercentage.get());
                dto.setUseRemainingContractValue(isUseRemainingContractValue());
                dto.setType(changeType);
                facade.updateSubscriptionChangeFee(dto);
            } else {
                // Thrown inside the try, so the facade is still released, but the handlers below
                // do not catch it.
                throw new RuntimeException("This view mode is not supported");
            }
        }
        catch (EJBException e) {
            // Failures are handed to the shared handler, and the method returns before close,
            // leaving the dialog open with the user's input.
            SystemExceptionHandler.getSingleton().handle(e);
            return;
        }
        catch (ClientException e) {
            SystemExceptionHandler.getSingleton().handle(e);
            return;
        }
        finally {
            FacadeFactory.releaseFacade(facade);
        }
        // Reached only after a successful create or update.
        close();
    }

	/**
	 * True only when a percentage is present and its basis is REMAINING_CONTRACT_VALUE; an unset
	 * basis counts as FULL_CONTRACT_VALUE. For example, 10 percent with no basis chosen gives
	 * false, and no percentage gives false whatever the basis.
	 */
	private boolean isUseRemainingContractValue() {
		return getModel().changeFeePercentage.isPresent() &&
				getModel().changeFeePercentageOf.or(SubscriptionChangeFeeCalculationType.FULL_CONTRACT_VALUE).equals(
						SubscriptionChangeFeeCalculationType.REMAINING_CONTRACT_VALUE);
	}   

}
