package com.dorviren.clublead.server.template;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.templates.TemplateMethod;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;

import java.io.Serializable;

/** 
 * Data needed to create a new template.
 * 
 */
public final class TemplateCreateDTO implements Serializable
{

    /**
     * @serial The scope for this template, e.g. max scope
     */
    private Scope scope;

    /**
     * @serial See {@link TemplateType}
     */
    private TemplateType type;

    /**
     * @serial See {@link TemplateLayout}
     */
    private TemplateLayout layout;

    /**
     * @serial See {@link TemplateMethod}
     */
    private TemplateMethod method;

    /**
     * @serial The mime type of the output when expanded
     */
    private MIMEType outputMimeType;

    /**
     * @serial The description of the template
     */
    private String description;

    /**
     * @serial If using the default template
     */
    private boolean usingDefault;

    /**
     * @serial The template data
     */
    private MIMEDocument data;

    /**
     * Leaves every reference field null and usingDefault false; callers fill the object through
     * the setters.
     */
    public TemplateCreateDTO()
    {}

    /**
     * Create a creation object with all fields set
     */
    public TemplateCreateDTO(
        Scope scope,
        TemplateType type,
        TemplateLayout layout,
        TemplateMethod method,
        MIMEType outputMimeType,
        String description,
        boolean usingDefault,
        MIMEDocument data)
    {
        // No argument is checked; nulls are stored as given.
        this.scope = scope;
        this.type = type;
        this.layout = layout;
        this.method = method;
        this.outputMimeType = outputMimeType;
        this.description = description;
        this.usingDefault = usingDefault;
        // The document is kept by reference, so changes the caller makes to it afterwards are seen
        // through getData().
        this.data = data;
    }

    /**
     * @return the scope
     */
    public Scope getScope()
    {
        // Returned as stored, so it may be null when the no-argument constructor was used and no
        // setter was called.
        return scope;
    }

    /**
     * @param scope the scope to set
     */
    public void setScope(Scope scope)
    {
        this.scope = scope;
    }

    /**
     * @return the type
     */
    public TemplateType getType()
    {
        return type;
    }

    /**
     * @param type the type to set
     */
    public void setType(TemplateType type)
    {
        this.type = type;
    }

    /**
     * @return the layout
     */
    public TemplateLayout getLayout()
    {
        return layout;
    }

    /**
     * @param layout the layout to set
     */
    public void setLayout(TemplateLayout layout)
    {
        this.layout = layout;
    }

    /**
     * @return the method
     */
    public TemplateMethod getMethod()
    {
        return method;
    }

    /**
     * @param method the method to set
     */
    public void setMethod(TemplateMethod method)
    {
        this.method = method;
    }

    /**
     * @return the outputMimeType
     */
    public MIMEType getOutputMimeType()
    {
        return outputMimeType;
    }

    /**
     * @param outputMimeType the outputMimeType to set
     */
    public void setOutputMimeType(MIMEType outputMimeType)
    {
        this.outputMimeType = outputMimeType;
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

    /**
     * @return the usingDefault
     */
    public boolean isUsingDefault()
    {
        // Defaults to false when the no-argument constructor is used.
        return usingDefault;
    }

    /**
     * @param usingDefault the usingDefault to set
     */
    public void setUsingDefault(boolean usingDefault)
    {
        this.usingDefault = usingDefault;
    }

    /**
     * @return the data
     */
    public MIMEDocument getData()
    {
        // Returns the stored document itself rather than a copy.
        return data;
    }

    /**
     * @param data the data to set
     */
    public void setData(MIMEDocument data)
    {
        this.data = data;
    }

}
