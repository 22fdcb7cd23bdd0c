/*
 * Label provider for template choices that shows a TemplateTO's name, or the localized "none" text
 * when the element equals the placeholder template from DummyValueFactory.
 */
package com.dorviren.client.documentation;

import com.dorviren.clublead.client.base.bind.DummyValueFactory;

import dk.talnotia.eclub.templates.TemplateTO;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;

import org.eclipse.jface.viewers.LabelProvider;

public class ContractTemplateLabelProvider extends LabelProvider {

    @Override
    public String getText(Object element) {
        // Any element other than the placeholder is cast to TemplateTO, so other types fail the
        // cast, and a null element fails at equals.
        if(!element.equals(DummyValueFactory.getTemplateTO()))
        {
            TemplateTO templateTO = (TemplateTO) element;
            return templateTO.getName();
        }
        return getNoneText();
    }
    
    private String getNoneText(){
        return CommonBundleHandleFactory.getGeneral().getText("_eClub_NONE");
    }
}
