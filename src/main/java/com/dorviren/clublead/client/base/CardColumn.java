/*
 * Stacks labels, and optionally links, into a borderless grid with one column unless a count is
 * given. The vertical gap is 2 pixels, scaled by ScalingTools. add turns a value into label text.
 * A collection is joined element by element, and any other object is formatted by the
 * IColumnFormatter that ColumnFormatterFactory gives for its runtime class.
 */
package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.table.formatters.ColumnFormatterFactory;
import com.dorviren.clublead.client.base.table.formatters.IColumnFormatter;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLink;

import java.util.Collection;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public final class CardColumn extends Composite {

	public CardColumn(Composite parent) {
		this(parent, 1);
	}

	public CardColumn(Composite parent, int numColumns) {
		super(parent, SWT.NONE);
		Layouts.applyGridLayout(this).fillDefaults().noMargins().verticalSpacing(ScalingTools.scalePixel(2)).numColumns(numColumns);
	}

	/**
	 * Shows a single value whose label fills the cell in both directions, for a column holding one
	 * item.
	 */
	public CardColumn(Composite parent, Object o) {
		this(parent);
		ClubLeadLabel lb = add(o);
		Layouts.applyGridData(lb).fillDefaults().grabExcessHorizontalSpace().grabExcessVerticalSpace();
	}

	private ClubLeadLabel addString(String s) {
		return new ClubLeadLabel(this, s, SWT.WRAP);
	}

	public ClubLeadLink addLink(ClubLeadAction action){
		return new ClubLeadLink(this, action);
	}

	/**
	 * Null becomes a label with null text, a Collection goes to addCollection, and anything else
	 * is formatted. The formatter is chosen by the object's runtime class, not by O, so an Integer
	 * passed as Object still gets the Integer formatter.
	 */
	public <O> ClubLeadLabel add(O o) {
		String s = null;
		if (o == null) {
			return addString(s);
		}

		// getClass returns Class<? extends O>. The unchecked cast only gives the factory call a
		// type that matches the formatter it must return.
		@SuppressWarnings("unchecked")
		Class<O> getClass = (Class<O>) o.getClass();
		if (Collection.class.isAssignableFrom(getClass)) {
			return addCollection((Collection<?>) o);
		}
		IColumnFormatter<O> formatter = ColumnFormatterFactory.<O> getFormatter(getClass);
		s = formatter.getText(o);
		return addString(s);
	}

	/**
	 * Uses each element's toString with ", " as the separator, so a list of 1, 2, 3 shows as "1,
	 * 2, 3". A null element throws NullPointerException in this mapper.
	 */
	private <L> ClubLeadLabel addCollection(Collection<L> col) {
		return addCollection(col, l -> l.toString(), ", ");
	}

	/**
	 * An empty collection gives an empty string, since joining no elements yields nothing. The
	 * resulting label wraps like every other label added here.
	 */
	public <L> ClubLeadLabel addCollection(Collection<L> col, Function<L, String> elToString, String joining) {
		return addString(col.stream().map(elToString).collect(Collectors.joining(joining)));
	}

}
