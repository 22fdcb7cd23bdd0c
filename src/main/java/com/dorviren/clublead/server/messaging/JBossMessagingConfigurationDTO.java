/*
 * Immutable serializable messaging configuration sent to clients, carrying only whether the
 * connection uses HTTP.
 */
package com.dorviren.clublead.server.messaging;

public final class JBossMessagingConfigurationDTO extends MessagingSystemConfigurationDTO {

	private final boolean useHttp;

	public JBossMessagingConfigurationDTO(boolean useHttp) {
		this.useHttp = useHttp;
	}

	public boolean isUseHttp() {
		return useHttp;
	}

}
