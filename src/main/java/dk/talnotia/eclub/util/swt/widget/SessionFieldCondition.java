/*
 * Field condition whose state depends on the logged-on session. It subscribes to the session
 * handler only while someone listens to the condition, and re-evaluates by firing a change when a
 * session starts.
 */
package dk.talnotia.eclub.util.swt.widget;

import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.field.AbstractField;

import dk.talnotia.eclub.util.appframework.resources.ClientSession;
import dk.talnotia.eclub.util.appframework.resources.ClientSessionListener;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;

/**
 * Base class for conditions that need to be reevaluated when the user logs on or off.
 * 
 */
public abstract class SessionFieldCondition<V> extends BaseFieldCondition<V> implements ClientSessionListener {

	protected SessionFieldCondition(AbstractField<? extends V> field, String message) {
		super(field, message);
	}

	@Override
	protected final void firstListenerAdded() {
		SessionHandler.getInstance().addSessionListener(this);
	}

	@Override
	protected final void lastListenerRemoved() {
		SessionHandler.getInstance().removeSessionListener(this);
	}

	@Override
	public final void sessionHasStarted(ClientSession newSession) {
		fireChange();
	}
	
	@Override
	public final void sessionWillBeTerminated(ClientSession oldSession) {
	}
}
