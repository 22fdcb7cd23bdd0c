package com.dorviren.clublead.client.base.help;

/**
 * Simple abstract identification for help URL providers.
 */
public interface IHelpUrlProvider
{
    /**
     * @return whether the provider is enabled
     */
    boolean isEnabled();
    
    /**
     * @param helpId the help ID
     * @return the help URL for <code>helpId</code>
     */
    String getHelpURL(String helpId);
    
    /**
     * @param helpId the help ID
     * @return the help URL for searching <code>helpId</code>
     */
    String getHelpSearchURL(String helpId);
    
    /**
     * @param helpId the help ID
     * @return the help URL for editing <code>helpId</code>
     */
    String getHelpEditURL(String helpId);
}
