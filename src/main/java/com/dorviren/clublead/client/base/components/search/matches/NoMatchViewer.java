package com.dorviren.clublead.client.base.components.search.matches;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Viewer displaying why a search did not produce any matches.
 * 
 * @param <T>
 *            the type of elements to search for.
 */
final class NoMatchViewer<T> implements SearchResultViewer<T> {

	/** Vertical margin */
	private static final int VERTICAL_MARGIN = 0;
	/** Horizontal margin */
	private static final int HORIZONTAL_MARGIN = 5;

	/** Styled text displaying explanation */
	private final StyledText text;

	/** Explanation provider */
	private final NoMatchExplanationProvider<T> noMatchExplanationProvider;

	/**
	 * Constructs a new {@link NoMatchViewer} instance.
	 * 
	 * @param parent
	 *            The parent canvas
	 * @param noMatchExplanationProvider
	 *            The provider explaining why there was no match
	 */
	public NoMatchViewer(Composite parent, NoMatchExplanationProvider<T> noMatchExplanationProvider) {
		this.noMatchExplanationProvider = noMatchExplanationProvider;
		// READ_ONLY and NO_FOCUS keep the explanation from being edited or taking focus from the
		// query field. WRAP with V_SCROLL lets long explanations wrap and scroll.
		this.text = new StyledText(parent, SWT.MULTI | SWT.READ_ONLY | SWT.WRAP | SWT.V_SCROLL | SWT.NO_FOCUS);
		// Margins are in order left, top, right, bottom: 5 pixels at the sides and none above or
		// below.
		this.text.setMargins(HORIZONTAL_MARGIN, VERTICAL_MARGIN, HORIZONTAL_MARGIN, VERTICAL_MARGIN);
	}

	@Override
	public void updateResult(Searcher.SearchResult<T> result) {
		// Fully qualified because the imported SWT StyledText has the same simple name.
		com.dorviren.clublead.client.base.components.search.matches.format.StyledText explanation = this.noMatchExplanationProvider.getExplanation(result);
		this.text.setText(explanation.getText());
		// Style ranges refer to offsets in the text set just above.
		this.text.setStyleRanges(explanation.getStyle().toArray(new StyleRange[0]));
	}

	@Override
	public Control getControl() {
		return this.text;
	}

}
