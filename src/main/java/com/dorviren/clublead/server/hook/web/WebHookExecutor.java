/*
 * Base for web plugins that decides whether an incoming request belongs to a plugin. The request
 * path must end with the plugin's path, and if the plugin names a scope, the caller's scope must
 * contain it.
 */
package com.dorviren.clublead.server.hook.web;

import com.dorviren.clublead.server.hook.IntegrationHookExecutor;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;

/**
 * {@link IntegrationHookExecutor} for {@link IntegrationHookType#WEB} plugins
 */
public abstract class WebHookExecutor implements IntegrationHookExecutor<WebHookPath, WebHookData, WebHookResponse> {

    public boolean isExecutionCandidate(final WebHookPath requestPath, final WebHookData data, final Scope scope) {

	// This is a suffix match, so any prefix before the configured path is accepted. Running it
	// first means getMatchingScope is only asked about matching paths.
	if (!requestPath.get().endsWith(getMatchingPath())) {
	    return false;
	}

	// An absent scope skips the containment test entirely.
	final Optional<Scope> requestScope = getMatchingScope(requestPath, data);
	if (requestScope.isPresent()) {
	    if (!scope.contains(requestScope.get())) {
		return false;
	    }
	}

	return true;
    }

    protected abstract Optional<Scope> getMatchingScope(final WebHookPath requestPath, final WebHookData data);

    protected abstract String getMatchingPath();

}
