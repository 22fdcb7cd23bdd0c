package com.dorviren.clublead.server.system;

import com.dorviren.clublead.common.base.scope.CenterKey;

/**
 * A set of backwards compatibility flags with no flags set.
 *
 */
public final class NoneSetBackwardsCompatibilityFlags implements BackwardsCompatibilityFlags
{

    @Override
    public boolean isSet(BackwardsCompatibilityFlag flag)
    {
        // Every flag is unset here, for all centers alike.
        return false;
    }

    @Override
    public boolean isSetForCenter(BackwardsCompatibilityFlag flag, CenterKey center)
    {
        return false;
    }

}
