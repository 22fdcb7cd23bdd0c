/*
 * Three receipt printing modes with ids 0 to 2, kept in one unmodifiable list that get scans by id
 * and getAll returns as it is.
 */
package dk.talnotia.eclub.gl.cr;

import dk.talnotia.eclub.base.BaseType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * What a client does with a receipt by default: print it, not print it, or ask.
 */
public final class DefaultPrintingBehaviorMode extends BaseType<DefaultPrintingBehaviorMode, Integer> {

	private static final long serialVersionUID = 1L;

	public static final DefaultPrintingBehaviorMode PRINT = new DefaultPrintingBehaviorMode(0, "print");
	public static final DefaultPrintingBehaviorMode NO_PRINT = new DefaultPrintingBehaviorMode(1, "noPrint");
	public static final DefaultPrintingBehaviorMode PROMT = new DefaultPrintingBehaviorMode(2, "prompt");

	/**
	 * The list is declared after the constants, so they are already built when it is made;
	 * declared earlier, it would hold nulls. Because it is unmodifiable, callers of getAll cannot
	 * change it.
	 */
	private static final List<DefaultPrintingBehaviorMode> ALL = Collections.unmodifiableList(Arrays.asList(PRINT, NO_PRINT, PROMT));

	private DefaultPrintingBehaviorMode(final int id, final String externalName) {
		super(id, "DefaultPrintingBehaviorMode." + externalName, externalName);
	}

	/**
	 * @throws IllegalArgumentException for an id of no mode
	 */
	public static DefaultPrintingBehaviorMode get(final int id) {
		// A linear scan over the three modes in list order. For example, get(2) returns PROMT,
		// while get(3) matches nothing and throws.
		for (final DefaultPrintingBehaviorMode mode : ALL) {
			if (mode.getObjectId().intValue() == id) {
				return mode;
			}
		}
		throw new IllegalArgumentException("No DefaultPrintingBehaviorMode with id " + id);
	}

	public static List<DefaultPrintingBehaviorMode> getAll() {
		return ALL;
	}
}
