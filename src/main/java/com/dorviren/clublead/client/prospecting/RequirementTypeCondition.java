package com.dorviren.clublead.client.prospecting;

import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.server.prospecting.RequirementType;

import java.util.Collection;

/**
 * Condition that is valid if the field contains a specific requirement type.
 */
public class RequirementTypeCondition extends BaseFieldCondition<Collection<RequirementType>>
{
    private RequirementType requiredType;

    /**
     * Create a new instance.
     *
     * @param requirementsField field containing requirements
     * @param type the required type
     */
    public RequirementTypeCondition(CollectionField<RequirementType> requirementsField, RequirementType type)
    {
        // Empty message: this condition only reports whether requiredType is present.
        super(requirementsField, "");
        requiredType = type;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean isValid(Collection<RequirementType> value)
    {
        boolean exist = false;

        // Stops at the first match. An empty collection is never valid, and null elements never
        // match because requiredType is the receiver of equals.
        for (RequirementType type : value)
        {
            if (requiredType.equals(type))
            {
                exist = true;
                break;
            }
        }
        
        return exist;
    }

}
