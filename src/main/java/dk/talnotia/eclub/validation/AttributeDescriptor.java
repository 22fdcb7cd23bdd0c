/*
 * An immutable, serializable description of one attribute's validation rules, built by
 * BuildDTODescriptor and read through getters. The array of depended attributes is copied on the
 * way in and on the way out, so neither the caller nor a reader can change the descriptor's array.
 */
package dk.talnotia.eclub.validation;

import java.io.Serializable;

/**
 * The validation rules of one attribute of a data transfer object: its type code, its greatest
 * length (-1 for none), its requirement code and the attributes depending on it.
 */
public final class AttributeDescriptor implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final String name;
    private final int attributeType;
    private final int maxSize;
    private final int requirementType;
    private final DependedAttribute[] dependedAttributes;

    public AttributeDescriptor( String name, int attributeType, int maxSize, int requirementType, DependedAttribute[] dependedAttributes )
    {
        this.name = name;
        this.attributeType = attributeType;
        this.maxSize = maxSize;
        this.requirementType = requirementType;
        // A null array throws NullPointerException here; the copy keeps later changes of the
        // caller's array from reaching the descriptor.
        this.dependedAttributes = dependedAttributes.clone();
    }

    public String getName()
    {
        return this.name;
    }

    public int getAttributeType()
    {
        return this.attributeType;
    }

    public int getMaxSize()
    {
        return this.maxSize;
    }

    public int getRequirementType()
    {
        return this.requirementType;
    }

    public DependedAttribute[] getDependedAttributes()
    {
        // Each call returns a new array, though its elements are the same objects.
        return this.dependedAttributes.clone();
    }
}
