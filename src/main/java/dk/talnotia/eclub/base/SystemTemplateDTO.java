/*
 * Serializable holder of a template document keyed by template type and country. Both constructors
 * and setTemplate are package-private, so only code in this package can create instances or
 * replace the document.
 */
package dk.talnotia.eclub.base;

import dk.talnotia.eclub.util.MIMEDocument;

import java.io.Serializable;

/**
 * A DTO for the SystemTemplate entity.
 */
public class SystemTemplateDTO implements Serializable {

    private static final long serialVersionUID = -3964816159179080995L;

    private String templateType;
    private String country;
    private MIMEDocument template;

    /**
     * Country comes first and the template name second; the name is stored in templateType.
     */
    SystemTemplateDTO(String countryValue, String templateNameValue, MIMEDocument templateValue) {
        this.country = countryValue;
        this.templateType = templateNameValue;
        this.template = templateValue;
    }

    SystemTemplateDTO(SystemTemplateDTO st) {
        // Copies references only, so the copy shares the same MIMEDocument object as its source.
        this.template = st.template;
        this.templateType = st.templateType;
        this.country = st.country;
    }

    public String getCountry() {
        return this.country;
    }

    public MIMEDocument getTemplate() {
        return this.template;
    }

    /**
     * Returns the templateType field; the class has no separate name field.
     */
    public String getTemplateName() {
        return this.templateType;
    }

    void setTemplate(MIMEDocument template) {
        this.template = template;
    }
}
