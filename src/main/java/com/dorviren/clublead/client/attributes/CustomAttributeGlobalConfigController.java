/*
 * Lets the user pick one global attribute reference type and edit the attribute configurations
 * stored for it. The model supplies the selectable types, and the view binds the combo selection
 * to selectedType. Each change of selectedType fetches that type's configurations from the server
 * facade into the list sub-controller. Edits from the sub-controller come back through
 * updateConfigurations, which saves them for the current type and then reloads the list.
 */
package com.dorviren.clublead.client.attributes;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.common.attributes.CustomAttributeConfigDTO;
import com.dorviren.clublead.common.attributes.CustomAttributeConfigRefType;
import com.dorviren.server.attribute.CustomAttributeFacade;

import java.util.Collection;
import java.util.Collections;
import java.util.Optional;

import org.eclipse.swt.widgets.Composite;

public class CustomAttributeGlobalConfigController extends BaseController<CustomAttributeGlobalConfigModel>
{
    private CustomAttributeGlobalConfigView view;
    private CustomAttributeConfigListSubController subController;

    public CustomAttributeGlobalConfigController(Composite composite, CustomAttributeGlobalConfigModel model)
    {
        super(model);
        view = new CustomAttributeGlobalConfigView(composite, this);
        // Called after the view is built, because loadTypes writes to subController, which is only
        // assigned when the view calls createComponent.
        initController();
    }

    @Override
    protected CustomAttributeGlobalConfigModel createNewModel()
    {
        CustomAttributeGlobalConfigModel model = new CustomAttributeGlobalConfigModel();
        model.types.set(CustomAttributeConfigRefType.getGlobalTypes());
        return model;
    }

    @Override
    protected void postInitController()
    {
        if (getModel().selectedType.isPresent())
        {
            loadTypes(getModel().selectedType.get());
        }
    }

    @Override
    protected void initListeners()
    {
        getModel().selectedType.addListener((oldType, newType) -> loadTypes(newType));
    }

    private void loadTypes(CustomAttributeConfigRefType type)
    {
        // A null type, for example a cleared selection, skips the server call and hands the
        // sub-controller an empty list.
        Collection<CustomAttributeConfigDTO> configs = Optional.ofNullable(type)
                .map(t -> FacadeClient.blocking(CustomAttributeFacade.class).getGlobalConfigs(t))
                .orElse(Collections.emptyList());
        subController.setConfigs(configs);
    }

    @Override
    public CustomAttributeGlobalConfigView getView()
    {
        return view;
    }

    CustomAttributeConfigListSubController createComponent(Composite mainComposite)
    {
        subController = new CustomAttributeConfigListSubController(mainComposite, this::updateConfigurations);
        return subController;
    }

    private void updateConfigurations(Collection<CustomAttributeConfigDTO> configs)
    {
        try
        {
            FacadeClient.blocking(CustomAttributeFacade.class).saveGlobalConfigs(getModel().selectedType.get(), configs);
        }
        finally
        {
            // Reloading in finally refreshes the list from the server even when the save throws;
            // the exception still propagates to the caller.
            loadTypes(getModel().selectedType.get());
        }
    }
}
