/*
 * Immutable, serializable name, label and value for one fiscal tag shown on a receipt. Only name
 * is marked non-null, so label and value may be null.
 */
package dk.talnotia.eclub.gl.cr.fiscalization;

import java.io.Serializable;

import org.eclipse.jdt.annotation.NonNull;

/**
 * A named fiscal tag with label and value shown on a receipt
 */
public final class FiscalReceiptTagDO implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	private final @NonNull String name;
	private final String label;
	private final String value;
	
	public FiscalReceiptTagDO(@NonNull String name, String label, String value)
	{
		this.name = name;
		this.label = label;
		this.value = value;
	}

	public @NonNull String getName()
	{
		return name;
	}
	
	public String getLabel()
	{
		return label;
	}
	
	public String getValue()
	{
		return value;
	}

}
