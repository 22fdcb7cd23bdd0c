/*
 * Makes the input list of a multi-card viewer observable for data binding. The viewer's input
 * listener fires a diff from the previously seen list to the current one, then remembers the
 * current list. Writes replace the viewer's input through setInput.
 */
package com.dorviren.clublead.client.base.bind;

import com.dorviren.clublead.client.base.IMultiCardViewer;

import java.util.List;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.core.databinding.observable.value.ValueDiff;

public final class CardInputObservableValue<T> extends AbstractObservableValue {

	private final IMultiCardViewer<T> card;
	/**
	 * Starts as null and is updated only inside the input listener, after each change has been
	 * fired.
	 */
	private List<T> oldValue;

	public CardInputObservableValue(final IMultiCardViewer<T> card) {
		this.card = card;

		card.addCardsInputListener(new CardsInputListener() {

			@Override
			public void inputModified() {

				// A null input stays null. Otherwise getInput is read a second time and cast to
				// List<T>.
				List<T> newValue = null;
				if(doGetValue() != null)
					newValue = (List<T>) doGetValue();
				final ValueDiff diff = Diffs.createValueDiff(oldValue, newValue);
				fireValueChange(diff);
				oldValue = newValue;
			}

		});

	}


	@Override
	protected Object doGetValue() {
		return card.getInput();
	}

	@Override
	public Object getValueType() {
		// Object is reported as the type, so the binding gets no more specific type information
		// than that.
		return Object.class;
	}

	@Override
	protected void doSetValue(final Object value) {
		card.setInput((List<T>) value);
	}


}
