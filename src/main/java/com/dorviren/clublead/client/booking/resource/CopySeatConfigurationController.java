/*
 * Runs a dialog that copies the seat configuration of one resource onto another resource chosen
 * from a center's resources. The source resource is set at construction. Setting the center after
 * initialisation makes the center listener load that center's resources asynchronously, and the
 * completion handler keeps or resets the selected target. ok performs the copy through
 * SeatConfigurationFacade and then closes.
 */
package com.dorviren.clublead.client.booking.resource;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.IASyncFacadeCallerProvider;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.booking.resource.ResourceFacade;
import com.dorviren.clublead.server.booking.resource.SeatConfigurationFacade;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;

public class CopySeatConfigurationController extends BaseDialogController<CopySeatConfigurationModel>{
	
	private final CopySeatConfigurationDialog dialog;
	
	public CopySeatConfigurationController(Shell parent, ResourceDTO resource) {
		super(new CopySeatConfigurationModel());
		
		dialog = new CopySeatConfigurationDialog(parent, this);
		
		this.getModel().currentResource.set(resource);
		
		initController();
	}

	@Override
	protected void postInitController() {
		super.postInitController();
		
		// Setting the cached center here triggers the first resource load through the center
		// listener.
		getModel().center.set(DataCache.getCenter());
	}
	
	@Override
	protected void initListeners() {
		super.initListeners();
		
		getModel().center.addListener(new IFieldListener<CenterInfo>() {
			
			@Override
			public void valueChanged(CenterInfo oldValue, CenterInfo newValue) {
				// A cleared center starts no load and leaves the current resource list as it is.
				if(newValue != null) {
					loadResources();
				}
			}
		});
	}

	@Override
	public CopySeatConfigurationDialog getDialog() {
		return dialog;
	}
	
	void ok() {
		try {
			// Copies from the current resource to the selected one. A ClientException is passed to
			// the global handler, and the dialog still closes.
			FacadeClient.blocking(SeatConfigurationFacade.class).copySeatConfiguration(getModel().currentResource.get(), getModel().selectedResource.get());
		} catch (ClientException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		}
		
		close();
	}

	private void loadResources() {
		
		FacadeCaller.callFacadeAsync(
				ResourceFacade.class, 
				new IASyncFacadeCallerProvider<ResourceFacade, List<ResourceDTO>>() {

					@Override
					public List<ResourceDTO> callFacade(ResourceFacade facade) throws EJBException {
						return facade.getResources(getModel().center.getCenterKey());
					}
					
					@Override
					public void callCompleted(List<ResourceDTO> result) {
						getModel().resources.set(result);
						
						ResourceDTO selectedResource = getModel().selectedResource.get();
						
						// Keeps a previous selection that is still in the new list, and otherwise
						// picks the first entry. For example, with [A, B], a selected B stays B,
						// while a selected C switches to A. A null or empty result clears the
						// selection.
						if(result != null && !result.isEmpty()) {
							if(!result.contains(selectedResource)) {
								getModel().selectedResource.set(result.get(0));
							}
						}else {
							getModel().selectedResource.set(null);
						}
					}
				});
	}

	
}
