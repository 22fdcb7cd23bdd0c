/*
 * Orders resolved privileges by the latest end among their source's valid periods. Sorting with it
 * puts open-ended privileges first, then the rest in ascending order of end value.
 */
package com.dorviren.clublead.server.privilege.receiver;

import com.dorviren.clublead.server.privilege.LimitedValidity;

import java.util.Collection;
import java.util.Comparator;

/**
 * Compare privileges based on their duration. Infinite first, then shortest duration first.
 */
public class ShortestDurationGivenPrivilegeComparator implements Comparator<ResolvedPrivilege>
{
    @Override
    public int compare(ResolvedPrivilege o1, ResolvedPrivilege o2)
    {
        Collection<LimitedValidity> o1Periods = o1.getSource().getValidPeriods();
        Collection<LimitedValidity> o2Periods = o2.getSource().getValidPeriods();
        // A null maximum means at least one period has no end. For example, ends 50 and 90 give
        // 90, while ends 50 and none give null.
        Long o1Max = getMax(o1Periods);
        Long o2Max = getMax(o2Periods);
        if(o1Max == null && o2Max == null)
        {
            return 0;
        }
        
        if(o1Max == null)
        {
            return -1;
        }

        if(o2Max == null)
        {
            return 1;
        }
        
        return o1Max.compareTo(o2Max);
    }

    private Long getMax(Collection<LimitedValidity> periods)
    {
        // Starts at -1, so an empty period collection yields -1 and sorts before any non-negative
        // end. Once a null end is seen, the remaining periods are skipped.
        Long max = -1L;
        for(LimitedValidity period : periods)
        {
            if(max == null)
            {
                continue;
            }
            
            if(period.getValidTo() == null)
            {
                max = null;
                continue;
            }
            else if(period.getValidTo() > max)
            {
                max = period.getValidTo();
            }
        }
        return max;
    }
}
