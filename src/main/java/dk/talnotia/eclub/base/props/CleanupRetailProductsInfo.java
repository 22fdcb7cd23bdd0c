/*
 * Holds two optional time spans for cleaning up retail products: one after which products are
 * inactivated and one after which they are deleted. The spans are stored as comma-separated
 * "NAME=value" pairs. An interval and a unit each form a span only when both are present. parse
 * reads this text and toString writes it back, leaving out any null span.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.time.TimeSpan;

import io.opentelemetry.instrumentation.annotations.WithSpan;

import java.io.Serializable;
import java.util.StringTokenizer;

public class CleanupRetailProductsInfo implements Serializable {

	private final TimeSpan inactivateProductsSpan;
	private final TimeSpan deleteProductsSpan;

	public CleanupRetailProductsInfo(TimeSpan inactivateProductsSpan,
			TimeSpan deleteProductsSpan) {
		super();
		this.inactivateProductsSpan = inactivateProductsSpan;
		this.deleteProductsSpan = deleteProductsSpan;
	}

    /**
     * Each call is recorded as an OpenTelemetry span.
     */
    @WithSpan
	public TimeSpan getDeleteProductsSpan() {
		return deleteProductsSpan;
	}

    @WithSpan
	public TimeSpan getInactivateProductsSpan() {
		return inactivateProductsSpan;
	}

	/**
	 * An example input is
	 * "INACTIVATE_INTERVAL=6,INACTIVATE_UNIT=u,DELETE_INTERVAL=12,DELETE_UNIT=u", where u is any
	 * text TimeUnit.get accepts. Unknown names are skipped, and names are compared untrimmed.
	 */
	public static CleanupRetailProductsInfo parse(String textValue) {
		Integer inactivateValue = null;
		TimeUnit inactivateUnit = null;
		Integer deleteValue = null;
		TimeUnit deleteUnit = null;

		StringTokenizer tok = new StringTokenizer(textValue, ",");
		while (tok.hasMoreTokens()) {
			String prop = tok.nextToken();
			StringTokenizer subtok = new StringTokenizer(prop, "=");
			String name = subtok.nextToken();
			if (name.equals("INACTIVATE_INTERVAL"))
				inactivateValue = Integer.parseInt(subtok.nextToken());
			else if (name.equals("INACTIVATE_UNIT"))
				inactivateUnit = TimeUnit.get(subtok.nextToken());
			else if (name.equals("DELETE_INTERVAL"))
				deleteValue = Integer.parseInt(subtok.nextToken());
			else if (name.equals("DELETE_UNIT"))
				deleteUnit = TimeUnit.get(subtok.nextToken());
		}

		TimeSpan inactivateSpan = null;
		TimeSpan deleteSpan = null;

		// An interval without its unit, or a unit without its interval, leaves that span null.
		if (inactivateValue != null && inactivateUnit != null)
			inactivateSpan = new TimeSpan(inactivateValue.intValue(), inactivateUnit);
		if (deleteValue != null && deleteUnit != null)
			deleteSpan = new TimeSpan(deleteValue.intValue(), deleteUnit);

		return new CleanupRetailProductsInfo(inactivateSpan, deleteSpan);
	}

	@Override
	public String toString() {
		StringBuffer buf = new StringBuffer();
		if (inactivateProductsSpan != null) {
			buf.append("INACTIVATE_INTERVAL=");
			buf.append(inactivateProductsSpan.getValue());
			buf.append(",");
			buf.append("INACTIVATE_UNIT=");
			buf.append(inactivateProductsSpan.getUnit());
		}
		if (deleteProductsSpan != null) {
			// The separating comma is written only when the inactivate pair came before it.
			if (buf.length() > 0)
				buf.append(",");
			buf.append("DELETE_INTERVAL=");
			buf.append(deleteProductsSpan.getValue());
			buf.append(",");
			buf.append("DELETE_UNIT=");
			buf.append(deleteProductsSpan.getUnit());
		}
		return buf.toString();
	}
}
