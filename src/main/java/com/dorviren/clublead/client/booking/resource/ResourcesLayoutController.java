package com.dorviren.clublead.client.booking.resource;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.booking.resource.ResourceFacade;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public class ResourcesLayoutController extends BaseController<ResourcesLayoutModel>
{

	private final ResourcesLayoutView view;

    /** Constructs the controller.
	 * @param parent The parent composite
	 * @param model The model
	 */
	public ResourcesLayoutController(Composite parent, ResourcesLayoutModel model)
	{
        // A center is preset from DataCache only when no model was passed in; a supplied model
        // keeps whatever center it already holds.
        super(model);

        if (model == null) {
            this.getModel().center.set(DataCache.getCenter());
        }

        // Resources are loaded before the view is built, so the canvas has data at its first
        // paint.
        refreshResources();

        this.view = new ResourcesLayoutView(parent, this);
        this.initController();
    }

	@Override
	public ResourcesLayoutModel createNewModel()
	{
		return new ResourcesLayoutModel();
	}

	@Override
	public ResourcesLayoutView getView()
	{
		return this.view;
	}

    @Override
    protected void initListeners() {
        super.initListeners();

        // Every change of center reloads the resource list for the new center.
        this.getModel().center.addListener(new IFieldListener<CenterInfo>() {
            @Override
            public void valueChanged(CenterInfo oldValue, CenterInfo newValue) {
                refreshResources();
            }
        });
    }

    private void refreshResources() {
        // The list is emptied first, so a null center leaves no resources from an earlier center
        // on screen.
        this.getModel().resources.set(Collections.<ResourceDTO>emptyList());

        if (this.getModel().center.get() != null) {
            List<ResourceDTO> resources = getResources();

            // Sort the resources so that children comes before parents in the list. This is used in the canvas to determine draw order.
            Collections.sort(resources, new Comparator<ResourceDTO>() {
                @Override
                public int compare(ResourceDTO resource0, ResourceDTO resource1) {
                    // Returns 1 when resource1 is among resource0's child keys and -1 when it is
                    // among its parent keys. Unrelated pairs return 0 and keep their order, since
                    // Collections.sort is stable.
                    if (resource0.getChildResourceKeys().contains(resource1.getKey())) {
                        return 1;
                    } else if (resource0.getParentResourceKeys().contains(resource1.getKey())) {
                        return -1;
                    } else {
                        return 0;
                    }
                }
            });

            // Update the model.
            this.getModel().resources.set(resources);
        }
    }

    private List<ResourceDTO> getResources() {
        return FacadeCaller.callFacade(ResourceFacade.class, "Getting resources", new IFacadeCallerProvider<ResourceFacade, List<ResourceDTO>>() {
            @Override
            public List<ResourceDTO> callFacade(ResourceFacade facade) throws EJBException {
                // Reads the center key from the model at call time, so the result follows the
                // center that is current at that moment.
                return facade.getResources(ResourcesLayoutController.this.getModel().center.getCenterKey(), true);
            }
        });
    }
}
