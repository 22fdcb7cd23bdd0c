/*
 * Holds one termination policy assignment together with the product group name and policy display
 * name kept alongside it. Two rows are equal when their assignments are equal, whatever their
 * names, and hashCode hashes only the assignment to match. A row built with a null assignment
 * throws in equals when it is compared with a different row.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.server.subscription.policy.termination.TerminationPolicyAssignment;

import java.util.Objects;

class TerminationPolicyAssignmentRow
{
    private final TerminationPolicyAssignment assignment;
    private final String productGroupName;
    private final String policyDisplayName;

    TerminationPolicyAssignmentRow(TerminationPolicyAssignment assignment, String productGroupName,
            String policyDisplayName)
    {
        this.assignment = assignment;
        this.productGroupName = productGroupName;

        this.policyDisplayName = policyDisplayName;
    }

    public TerminationPolicyAssignment getAssignment()
    {
        return assignment;
    }

    public String getProductGroupName()
    {
        return productGroupName;
    }

    public String getPolicyDisplayName()
    {
        return policyDisplayName;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o instanceof TerminationPolicyAssignmentRow)
        {
            return assignment.equals(((TerminationPolicyAssignmentRow) o).assignment);
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(assignment);
    }
}
