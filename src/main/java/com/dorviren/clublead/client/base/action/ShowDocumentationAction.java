/*
 * Wraps a documentation page address in a runnable action whose run opens that page with the
 * operating system's default program. Both factories funnel into the single private constructor,
 * which rejects a null supplier.
 */
package com.dorviren.clublead.client.base.action;

import java.util.Objects;
import java.util.function.Supplier;

import org.eclipse.swt.program.Program;

public final class ShowDocumentationAction extends ClubLeadAction {

	private final Supplier<String> confluenceURLProvider;

	private ShowDocumentationAction(Supplier<String> confluenceURLProvider) {
		this.confluenceURLProvider = Objects.requireNonNull(confluenceURLProvider);
	}

	@Override
	public void run() {
		showDocumentation();
	}

	private void showDocumentation() {
		// The supplier is queried on every run, so a supplier-based action opens whatever address
		// it returns at that moment, while the string factory always opens the same one.
		Program.launch(confluenceURLProvider.get());
	}

	/**
	 * @param URL - documentation page to open
	 */
	public static ShowDocumentationAction create(final String URL) {
		return new ShowDocumentationAction(() -> URL);
	}

	/**
	 * @param confluenceURLProvider - supplies the documentation page to open
	 */
	public static ShowDocumentationAction create(final Supplier<String> confluenceURLProvider) {
		return new ShowDocumentationAction(confluenceURLProvider);
	}
}
