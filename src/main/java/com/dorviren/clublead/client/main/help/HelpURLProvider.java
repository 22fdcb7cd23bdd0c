/*
 * Builds help, search and edit URLs from templates in the cached system configuration.
 * Placeholders are filled with a context or search text and the signed-in employee's key, and the
 * configuration is read again on every call.
 */
package com.dorviren.clublead.client.main.help;

import com.dorviren.clublead.client.base.help.IHelpUrlProvider;

import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;

public class HelpURLProvider implements IHelpUrlProvider {

    @Override
    public boolean isEnabled() {
        final String helpUrl = DataCache.getSystemConfiguration().getHelpURL();
        // Help counts as enabled only when a help URL template is configured and is not blank.
        if (helpUrl == null || helpUrl.trim().isEmpty()) {
            return false;
        }
        return true;
    }

    @Override
    public String getHelpURL(String contextID) {
        return checkURL(contextID, DataCache.getSystemConfiguration().getHelpURL());
    }

    @Override
    public String getHelpSearchURL(String searchText) {
        return checkURL(searchText, DataCache.getSystemConfiguration().getHelpSearchURL());
    }

    @Override
    public String getHelpEditURL(String contextID) {
        return checkURL(contextID, DataCache.getSystemConfiguration().getHelpEditURL());
    }

    private String checkURL(String contextID, String url) {
        // A null or blank template is returned unchanged. Braces are escaped because replaceAll
        // treats its pattern as a regular expression. Both {CONTEXT} and {TEXT} get the same
        // trimmed argument, or a fixed default when the argument is blank. For example,
        // page/{CONTEXT}/{EMPID} with " sales " becomes page/sales/ followed by the key.
        if (url != null && !url.trim().isEmpty()) {
            url = url.replaceAll("\\{CONTEXT\\}",
                    contextID != null && !contextID.trim().isEmpty() ? contextID.trim() :
                            "ClubLead_Public");
            url = url.replaceAll("\\{TEXT\\}",
                    contextID != null && !contextID.trim().isEmpty() ? contextID.trim() :
                            "ClubLead_Public");
            url = url.replaceAll("\\{EMPID\\}",
                    SessionHandler.getInstance().getActiveSession().getEmployeeKey().toString());
        }
        return url;
    }

}
