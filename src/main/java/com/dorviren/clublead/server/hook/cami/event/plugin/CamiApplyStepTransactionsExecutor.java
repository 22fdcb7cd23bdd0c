/*
 * Sends a JSON request string supplied through setRequest to CAMI, instead of building one from
 * event data as the other CAMI executors do. It requires no event types. Its getRequest is never
 * reached, because execute is overridden to post the stored string through a CamiWebExecutor.
 */
package com.dorviren.clublead.server.hook.cami.event.plugin;

import com.dorviren.clublead.server.events.EventData;
import com.dorviren.clublead.server.events.EventDataProvider;
import com.dorviren.clublead.server.hook.IntegrationHookOrigin;
import com.dorviren.clublead.server.hook.cami.CamiApplyStepRequestHandler;
import com.dorviren.clublead.server.hook.cami.CamiConfig;
import com.dorviren.clublead.server.hook.cami.CamiResponseFactory;
import com.dorviren.clublead.server.hook.cami.event.model.request.CamiRequest;
import com.dorviren.clublead.server.hook.cami.event.model.response.CamiGenericResponse;
import com.dorviren.clublead.server.hook.cami.event.service.CamiWebExecutor;
import com.dorviren.clublead.server.hook.event.EventHookResult;
import com.dorviren.clublead.server.hook.event.EventTypesForHook;
import com.google.common.base.Optional;

import dk.talnotia.eclub.templates.EventType;

public class CamiApplyStepTransactionsExecutor extends AbstractCamiExecutor {

	private static final long serialVersionUID = 2056725823237542745L;
	
	/**
	 * The descriptor caches one instance per config, so this holds whatever setRequest last stored
	 * on that shared instance, and execute sends exactly that.
	 */
	private String request = "";

	CamiApplyStepTransactionsExecutor(final CamiConfig config) {
		super(config);
	}

	public void setRequest(final String jsonRequest) {
		this.request = jsonRequest;
	}
	
	@Override
	protected EventTypesForHook[] getRequiredEventTypes() {
		return new EventTypesForHook[0];
	}

	@Override
	protected CamiRequest getRequest(final EventData dataProvider) {
		return null;
	}
	
	@Override
	public EventHookResult execute(final Optional<EventType<?>> type, final EventDataProvider dataProvider,
			final IntegrationHookOrigin hookOrigin) {
		CamiApplyStepRequestHandler requestHandler = new CamiApplyStepRequestHandler(request);
		CamiWebExecutor webExecutor = new CamiWebExecutor(config);
		CamiResponseFactory responseFactory = new CamiResponseFactory();

		// A null reply or a status of 300 or above gives ERROR.
		CamiGenericResponse response = webExecutor.execute(requestHandler, responseFactory);
		return response != null && response.isSuccessful() ? ok() : error();
	}
}
