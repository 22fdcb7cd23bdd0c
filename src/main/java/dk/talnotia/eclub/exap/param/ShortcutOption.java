/*
 * Serializable pair of a context string and a ClientShortcut. The constructor takes context first,
 * the reverse of the field order.
 */
package dk.talnotia.eclub.exap.param;

import com.dorviren.clublead.shortcut.ClientShortcut;

import java.io.Serializable;

public class ShortcutOption implements Serializable {

	private final ClientShortcut shortcut;

	private final String context;

	public ShortcutOption(String context, ClientShortcut shortcut) {
		this.context = context;
		this.shortcut = shortcut;
	}

	public ClientShortcut getShortcut() {
		return shortcut;
	}

	public String getContext() {
		return context;
	}

}
