/*
 * Informational client status that carries a fixed text. For localization it uses a single
 * resource key, with the text as its only argument.
 */
package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.base.status.ClientStatusSeverity;
import dk.talnotia.eclub.person.status.BaseClientStatus;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class CardInfoClientStatus extends BaseClientStatus {
	private final String text;

	public CardInfoClientStatus(final String text) {
		this.text = text;
	}

	@Override
	public String getStatusText() {
		return text;
	}

	@Override
	public ClientStatusSeverity getSeverity() {
		return ClientStatusSeverity.INFO;
	}
	@Override
	public String getResourceKeyName() {
		return "ClientStatus.CardInfoStatus";
	}

	@Override
	public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter) {
		return new Object[] {
				text
		};
	}
}
