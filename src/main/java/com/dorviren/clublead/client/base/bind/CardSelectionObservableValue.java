package com.dorviren.clublead.client.base.bind;

import com.dorviren.clublead.client.base.IMultiCardViewer;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.core.databinding.observable.value.ValueDiff;

/**
 * Makes the selected item of a multi-card viewer observable. The viewer's selection listener fires
 * a diff from the last seen selection to the current one and then stores it. Writes set the
 * viewer's selection directly.
 */
public final class CardSelectionObservableValue<T> extends AbstractObservableValue {

	private final IMultiCardViewer<T> card;
	/**
	 * Starts as null; only the selection listener moves it forward, so each diff spans one
	 * selection change.
	 */
	private T oldValue;

	public CardSelectionObservableValue(final IMultiCardViewer<T> card) {
		this.card = card;

		card.addCardSelectionListener(new CardSelectionListener() {

			@Override
			public void selectionModified() {

				T newValue = null;
				if(doGetValue() != null)
					newValue = (T) doGetValue();
				final ValueDiff diff = Diffs.createValueDiff(oldValue, newValue);
				fireValueChange(diff);
				oldValue = newValue;
			}

		});

	}


	@Override
	protected Object doGetValue() {
		return card.getSelection();
	}

	@Override
	public Object getValueType() {
		return Object.class;
	}

	@Override
	protected void doSetValue(final Object value) {
		// The value is cast to T without a check, so it must be an item type that the viewer
		// accepts.
		card.setSelection((T) value);
	}


}
