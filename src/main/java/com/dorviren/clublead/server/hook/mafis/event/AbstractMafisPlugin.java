/*
 * Base for the Mafis event hooks. It keeps the server URL and timeout given at construction, and
 * gives subclasses shorthand builders for OK, ERROR and RETRY results tagged with the MAFIS
 * integration hook.
 */
package com.dorviren.clublead.server.hook.mafis.event;

import com.dorviren.clublead.server.hook.IntegrationHook;
import com.dorviren.clublead.server.hook.event.EventHookExecutor;
import com.dorviren.clublead.server.hook.event.EventHookResult;
import com.dorviren.clublead.server.hook.event.EventHookResultType;

abstract class AbstractMafisPlugin extends EventHookExecutor {

	final String mafisServer;
	final Integer timeout;

	AbstractMafisPlugin(final String mafisServer, final Integer timeout) {
		this.mafisServer = mafisServer;
		this.timeout = timeout;
	}

	EventHookResult ok(String resultMessage) {
		return new EventHookResult(IntegrationHook.MAFIS, EventHookResultType.OK, resultMessage);
	}

	EventHookResult error(String resultMessage) {
		return new EventHookResult(IntegrationHook.MAFIS, EventHookResultType.ERROR, resultMessage);
	}

	/**
	 * MafisContractPlugin uses this for IOExceptions while talking to the server, and plain error
	 * for every other failure.
	 */
	EventHookResult errorRetry(String resultMessage) {
		return new EventHookResult(IntegrationHook.MAFIS, EventHookResultType.RETRY, resultMessage);
	}

}
