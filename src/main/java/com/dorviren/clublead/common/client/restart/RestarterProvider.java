/*
 * Picks the restarter: a native Install4j restarter when the install4j.exeDir system property is
 * set, otherwise the Java Web Start restarter. Each call returns a new instance.
 */
package com.dorviren.clublead.common.client.restart;

import com.dorviren.clublead.common.client.Install4jExecutable;

/**
 * Provides the appropriate application restarter depending on the environment.
 */
public class RestarterProvider
{
    public static ApplicationRestarter get()
    {
        if (System.getProperty("install4j.exeDir") != null)
        {
            return new NativeApplicationRestarter(new Install4jExecutable());
        }
        else
        {
            return new ExternalProcessWebStartApplicationRestarter();
        }
    }
}
