/*
 * Pairs the table data an extract produced with the scope list it ran for, as an immutable
 * serializable value; both are kept exactly as passed.
 */
package dk.talnotia.eclub.reports.exap;

import java.io.Serializable;

import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.scope.ScopeList;

/**
 * The rows an extract returned, with the scopes it was run for.
 */
public class ExtractResultDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final TableDataDTO data;
	private final ScopeList scopes;

	public ExtractResultDTO(final TableDataDTO data, final ScopeList scopes) {
		this.data = data;
		this.scopes = scopes;
	}

	public TableDataDTO getData() {
		return data;
	}

	public ScopeList getScopes() {
		return scopes;
	}
}
