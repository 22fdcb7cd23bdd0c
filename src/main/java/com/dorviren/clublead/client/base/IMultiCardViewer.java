package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.base.bind.CardSelectionListener;
import com.dorviren.clublead.client.base.bind.CardsInputListener;

import java.util.List;

/**
 * For viewers that shows a list of cards, the selected card can be switched.
 */
public interface IMultiCardViewer<T> {

	// getters

	public List<T> getInput();

	public void setInput(List<T> input);

	/**
	 * @return Returns the selected card or null, if no cards are selected
	 */
	public T getSelection();

	/**
	 * Switches the selected card. getSelection reports null when no card is selected.
	 */
	public void setSelection(T t);

	// listeners

	public void addCardSelectionListener(CardSelectionListener listener);

	public void addCardsInputListener(CardsInputListener listener);
}
