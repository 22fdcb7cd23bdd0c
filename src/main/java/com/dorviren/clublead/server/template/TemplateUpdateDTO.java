package com.dorviren.clublead.server.template;

import dk.talnotia.eclub.templates.SignatureConfigurationData;
import dk.talnotia.eclub.templates.SignaturePositionData;
import dk.talnotia.eclub.templates.TemplateTO;
import dk.talnotia.eclub.util.MIMEDocument;

import java.io.Serializable;
import java.util.List;

/** 
 * Update DTO for the UI.
 * 
 */
public class TemplateUpdateDTO implements Serializable
{
    /*  Simple fields */

    private final int id;

    /**
     * @serial Boolean indication if country default template should be used for this template
     */
    private boolean useDefault;

    /**
     * @serial if true, sign documents from this template
     */
    private boolean sign;

    /**
     * @serial List of signature properties and positions
     */
    private List<SignatureConfigurationData> signatures;

    /**
     * @serial The template file
     */
    private MIMEDocument template;

    /**
     * @serial Description of the template
     */
    private String description;

    /**
     * Constructor for new update call
     * 
     * @param id of the TO to update
     * @param useDefault default or not
     * @param sign do sign when rendering
     * @param signaturePositionData not used
     * @param signatures configuration of signatures
     * @param template actual template
     * @param description of the template
     */
    public TemplateUpdateDTO(
        int id,
        boolean useDefault,
        boolean sign,
        SignaturePositionData signaturePositionData,
        List<SignatureConfigurationData> signatures,
        MIMEDocument template,
        String description)
    {
        // The id is final and has no setter, so an instance always refers to one template.
        this.id = id;
        this.useDefault = useDefault;
        this.sign = sign;
        // The list is kept by reference, not copied; later changes by the caller show up in this
        // object.
        setSignatures(signatures);
        this.template = template;
        this.description = description;
    }

    /**
     * Creates an update object from the given template
     */
    public TemplateUpdateDTO(TemplateTO templateTO)
    {
        // Checked first so a missing template fails with a clear message instead of a bare
        // exception from getId().
        if (templateTO == null)
        {
            throw new NullPointerException("Cannot create TemplateUpdateTO  on TemplateTO that is null");
        }
        this.id = templateTO.getId();
        this.useDefault = templateTO.isUsingDefault();
        this.sign = templateTO.isSign();
        // The list and document below are shared with the source template object, not copied.
        this.setSignatures(templateTO.getSignatures());
        this.setTemplate(templateTO.getTemplate());
        this.setDescription(templateTO.getDescription());
    }

    /**
     * @return the useDefault
     */
    public boolean isUsingDefault()
    {
        return useDefault;
    }

    /**
     * @param useDefault the useDefault to set
     */
    public void setUsingDefault(boolean useDefault)
    {
        this.useDefault = useDefault;
    }

    /**
     * @return the sign
     */
    public boolean isSign()
    {
        return sign;
    }

    /**
     * @param sign the sign to set
     */
    public void setSign(boolean sign)
    {
        this.sign = sign;
    }

    /**
     * @return the signatures
     */
    public List<SignatureConfigurationData> getSignatures()
    {
        // Returns the stored list, so changes made through it alter this object.
        return signatures;
    }

    /**
     * @param signatures the signatures to set
     */
    public void setSignatures(List<SignatureConfigurationData> signatures)
    {
        this.signatures = signatures;
    }

    /**
     * @return the template
     */
    public MIMEDocument getTemplate()
    {
        return template;
    }

    /**
     * @param template the template to set
     */
    public void setTemplate(MIMEDocument template)
    {
        this.template = template;
    }

    /**
     * @return the id
     */
    public int getId()
    {
        // Fixed at construction; it cannot be changed after the object is created.
        return id;
    }

    /**
     * @return the description
     */
    public String getDescription()
    {
        return description;
    }

    /**
     * @param description the description to set
     */
    public void setDescription(String description)
    {
        this.description = description;
    }

}
