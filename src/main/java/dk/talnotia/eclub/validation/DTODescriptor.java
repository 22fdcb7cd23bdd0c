/*
 * Keeps attribute rules by name, in the order they were added; only package code adds rules
 * through add, and getAttribute looks a rule up by its exact name.
 */
package dk.talnotia.eclub.validation;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The validation rules of the attributes of a data transfer object, by attribute name.
 */
public final class DTODescriptor implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final Map<String, AttributeDescriptor> attributes = new LinkedHashMap<>();

    void add( AttributeDescriptor attribute )
    {
        // A second rule with the same name replaces the first one but keeps the first one's place
        // in the iteration order.
        this.attributes.put( attribute.getName(), attribute );
    }

    /**
     * @return the rules of the attribute, or null when it has none
     */
    public AttributeDescriptor getAttribute( String name )
    {
        return this.attributes.get( name );
    }
}
