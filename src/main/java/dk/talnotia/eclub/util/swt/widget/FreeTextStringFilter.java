/*
 * Searches the text of a StyledText for the filter text without regard to case, selecting and
 * scrolling to each match. Arrow down steps to the next occurrence and wraps to the first, while
 * any other key resets the search to the start. Nothing happens until setTextComponent supplies
 * the StyledText.
 */
package dk.talnotia.eclub.util.swt.widget;

import com.google.common.base.Optional;

import java.util.concurrent.atomic.AtomicInteger;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Composite;

/**
 * A search widget that filters for text in another widget
 */
public class FreeTextStringFilter extends FreeTextFilter<String> {

	private StyledText styledText;
	/**
	 * Offset where the next search starts: just past the last match, or 0 after a reset.
	 */
	private final AtomicInteger nextIndex = new AtomicInteger(0);


	public FreeTextStringFilter(Composite parent) {
		super(parent);
		this.addKeyPressListener(e -> {
			if (e.keyCode == SWT.ARROW_DOWN) {
				searchFor(getText());
			} else {
				nextIndex.set(0);
			}
		});
	}

	@Override
	protected void searchFor(Optional<String> text) {
		if (styledText == null) {
			return;
		}
		if (!text.isPresent()) {
			clearSelection();
			return;
		}
		// Both sides are upper-cased so matching ignores case.
		String source = styledText.getText().toUpperCase();
		String find = text.get().toUpperCase();
		int index = source.indexOf(find, nextIndex.get());
		int next = getNextIndex(index, source, find);
		if (index < 0 && next < 0) {
			clearSelection();
		} else {
			if (index < 0) {
				// No match after nextIndex, so wrap to the first occurrence; for example, source
				// "ABAB", find "AB", nextIndex 4 gives index -1, retry 0, next 2, and index 0.
				index = next - find.length();
			}
			nextIndex.set(next);
			styledText.setSelectionRange(index, text.get().length());
			styledText.showSelection();
		}
	}

	private void clearSelection() {
		styledText.setSelectionRange(0, 0);
		nextIndex.set(0);
	}

	private int getNextIndex(int index, String source, String find) {
		if (index >= 0) {
			return index + find.length();
		} else if (nextIndex.get() > 0) {
			int retryIndex = source.indexOf(find);
			if (retryIndex >= 0) {
				return retryIndex + find.length();
			}
		}
		return -1;
				
	}

	public void setTextComponent(StyledText styledText) {
		this.styledText = styledText;
	}
}
