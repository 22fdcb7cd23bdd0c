/*
 * Lets the user pick a template in a combo viewer, while the property itself stores the template's
 * integer id. Each getInput call asks the template facade for the templates available for the
 * given scope, template type and delivery method, and caches the result in templates. setInput
 * then preselects the first of them, and wrap looks ids up in that cache. So wrap can only resolve
 * an id after getInput has run for the current scope.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SelectTemplatePropertyType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.template.TemplateFacade;
import dk.talnotia.eclub.templates.TemplateTO;
import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.List;

import javax.ejb.EJBException;

/**
 * Select a template from a {@link SelectTemplatePropertyType}
 *
 */
public class SelectTemplatePropertyTypeComponent extends BaseComboViewerPropertyTypeComponent<Integer, TemplateTO> {

    private List<TemplateTO> templates;
    private SelectTemplatePropertyType type;

    @Override
    public void init(PropertyType<Integer> type, ClientRef clientRef, Object input) {
        this.type = (SelectTemplatePropertyType) type;
    }

    @Override
    protected Object getInput(final Scope scope) {
        templates = getValidTemplates(scope);
        return templates;
    }

    @Override
    protected void setInput(Object input) {
        super.setInput(input);
        // If the result is empty or missing, nothing is preselected. Otherwise the first
        // template's id becomes the value and replaces any earlier selection.
        if (templates != null && !templates.isEmpty()) {
            setValue(templates.get(0).getId());
        }
    }

    private List<TemplateTO> getValidTemplates(final Scope scope) {
        return FacadeCaller.callFacade(TemplateFacade.class, "Loading template",
                new IFacadeCallerProvider<TemplateFacade, List<TemplateTO>>() {

                    @Override
                    public List<TemplateTO> callFacade(TemplateFacade facade) throws EJBException {

                        return facade.getTemplatesAvailableForScopeShallow(scope, type.getTemplateType(), type.getDeliveryMethod());
                    }
                });
    }

    @Override
    protected String getLabel(TemplateTO value) {

        // Without a description, the label is the localized type text and the localized layout
        // text joined as "A - B".
        if (value.getDescription() == null) {
            return ClientBundleHandleFactory.getGeneral().getText(value.getType()) + " - "
                    + ClientBundleHandleFactory.getGeneral().getText(value.getLayout());
        } else {
            return value.getDescription();
        }
    }

    @Override
    protected Integer unwrap(TemplateTO value) {
        return value.getId();
    }

    @Override
    protected TemplateTO wrap(Integer type) {

        // Linear search of the cached list. A null id, a missing cache or an id that is not in the
        // cache all yield null.
        if (templates != null && type != null) {
            for (TemplateTO template : templates) {
                if (template.getId() == type) {
                    return template;
                }
            }
        }

        return null;
    }

    @Override
    protected boolean includeAllSelection() {
        return false;
    }

}
