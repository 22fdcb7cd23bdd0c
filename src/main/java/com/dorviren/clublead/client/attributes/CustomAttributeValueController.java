/*
 * Builds the custom attribute value editor and exposes it to callers. Configs are pushed in to
 * rebuild fields and widgets, existing attribute values are loaded into those fields, and the
 * non-null edited values are read back out.
 */
package com.dorviren.clublead.client.attributes;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.common.attributes.CustomAttributeConfigDTO;
import com.dorviren.clublead.common.attributes.CustomAttributeDTO;
import com.google.common.base.Preconditions;

import java.util.Collection;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CustomAttributeValueController extends BaseController<CustomAttributeValueModel>
{
    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(CustomAttributeValueController.class);

    private final CustomAttributeValueView view;

    public CustomAttributeValueController(Composite parent)
    {
        super(new CustomAttributeValueModel());
        view = new CustomAttributeValueView(Preconditions.checkNotNull(parent), this);
        initController();
    }

    @Override
    public CustomAttributeValueView getView()
    {
        return view;
    }

    public void refreshAttributeConfigs(Collection<CustomAttributeConfigDTO> allConfigs)
    {
        // The model must be rebuilt first, because the view's widget creation and rebinding read
        // the model's newly created fields.
        getModel().recreateAttributeConfigs(allConfigs);
        view.recreateAttributeConfigs(allConfigs);
    }

    public Collection<CustomAttributeDTO> getAttributes()
    {
        return getModel().getAttributes();
    }

    public void refreshAttributes(Collection<CustomAttributeDTO> attributes)
    {
        // Each attribute's config must be among the current configs, otherwise getValueField
        // returns null and set throws; fields not mentioned keep their current values.
        attributes.forEach(a -> getModel().getValueField(a.getConfig()).set(a));
    }
}
