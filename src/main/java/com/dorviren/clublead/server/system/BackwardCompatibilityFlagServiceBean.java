/*
 * Answers whether a backwards compatibility flag is set by asking the shared
 * BackwardsCompatibilityFlags instance; the bean keeps no state of its own.
 */
package com.dorviren.clublead.server.system;

import javax.ejb.Stateless;

/**
 * Reads the backwards compatibility flags set in the system property (its top-scope value).
 */
@Stateless
public class BackwardCompatibilityFlagServiceBean implements BackwardCompatibilityFlagService {

    @Override
    public boolean isSet(BackwardsCompatibilityFlag flag) {
        return BackwardsCompatibilityFlags.instance().isSet(flag);
    }
}
