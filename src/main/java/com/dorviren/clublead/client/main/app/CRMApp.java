package com.dorviren.clublead.client.main.app;

import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.prospecting.ProspectingController;
import com.dorviren.clublead.client.prospecting.ProspectingModel;
import com.dorviren.clublead.server.base.AppName;
import com.dorviren.clublead.server.prospecting.TaskListItemDTO;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;

import org.eclipse.swt.widgets.Composite;

/**
 * Lead management app composite. This is the composite that handles actual tasks to work with.
 * 
 */
public class CRMApp extends App<ProspectingModel> {

	/**
	 * A one-shot callback passed into the next controller that is created, then cleared.
	 */
	private PostSelection postSelectionInstance;
	
	public CRMApp() {
		super(AppName.CRM, CustomImageDescriptor.ICON_CLASSES_GREY, CustomImageDescriptor.ICON_CLASSES_COLOR, false, LicenseType.CRM);
		
	}

	@Override
	public Class<ProspectingModel> getPersistedModelClass() {
		return ProspectingModel.class;
	}

	@Override
	public ProspectingController createController(Composite parent, ProspectingModel model) {
		ProspectingController controller = new ProspectingController(parent,  model, postSelectionInstance);
		// Cleared so that a later controller creation does not apply the same selection again.
		postSelectionInstance = null; //When initialising once, always clean-up
		return controller;
	}
	
	/**
	 * Switch to this app.
	 */
	public void show() {
    	Main.getInstance().getMainWindow().switchToApp(this);
	}
	
	/**
	 * Switch to this app and show specific task
	 * @param task Indicate task to show
	 */
	public void showFor(final TaskListItemDTO task) {
		if(task != null){
			// Set before switchToApp is called, since createController consumes it when the switch
			// builds the controller.
			postSelectionInstance = new PostSelection() {
				
				@Override
				public void selectionItem(ProspectingController controller) {
					controller.getTasksController().setTask(task);

				}
			};
			//Is this current Controller. Using same model will make sure no model/controller switch is done when user is already on CRM
			if (Main.getInstance().getMainWindow().getSelectedApp() == Main.getInstance().getMainWindow().getCRMApp()) {
				ProspectingModel currentModel = (ProspectingModel)Main.getInstance().getMainWindow().getCurrentAppController().getModel();
				Main.getInstance().getMainWindow().switchToApp(this, currentModel);
				
			} else {
				Main.getInstance().getMainWindow().switchToApp(this);	
			}
			
		} else {
			// With a null task this is a plain switch and no new selection is queued.
			Main.getInstance().getMainWindow().switchToApp(this);	  		
		}
	}
	
    @Override
    public void doQuickSearchAction(Object matchData) {
    	
      // Only person matches are handled. Company and family matches do nothing here, unlike the
      // base implementation.
      if (matchData instanceof PersonDTO) {
        PersonDTO matchPerson = (PersonDTO)matchData;
		// The cast assumes the current app controller's model is a ProspectingModel.
		ProspectingModel currentModel = (ProspectingModel)Main.getInstance().getMainWindow().getCurrentAppController().getModel();
		// The callback is stored before switching, so the controller created with currentModel
		// selects this person's task.
		this.postSelectionInstance = (ProspectingController controller) -> { controller.setActiveTaskBy(matchPerson); };

		Main.getInstance()
			.getMainWindow()
			.switchToApp(this, currentModel);      	
      }
   	}	
    	
	/**
	 * Being a single-method interface, it can be given as a lambda, as doQuickSearchAction does.
	 */
	@FunctionalInterface
	public interface PostSelection {
		public void selectionItem(ProspectingController controller);
	}

}
