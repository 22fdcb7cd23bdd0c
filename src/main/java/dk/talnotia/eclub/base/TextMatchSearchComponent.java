/*
 * Shows a search text field with a clear button and reports the field's text to registered
 * listeners. Each key release sends the current text, and the clear action empties the field and
 * sends an empty string, so listeners treat clearing like typing. Listeners are called in the
 * order they were added. TextMatchEventData is the value object each listener receives, with
 * equality based on the wrapped text.
 */
package dk.talnotia.eclub.base;

import static com.dorviren.clublead.common.client.swt.Layouts.applyGridData;
import static com.dorviren.clublead.common.client.swt.Layouts.applyGridLayout;

import com.dorviren.clublead.client.base.action.ClubLeadAction;

import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

/**
 * Text search component with a clear button.
 */
public final class TextMatchSearchComponent extends Composite {
	private Text textField;
	private final List<TextMatchSearchListener> listeners = new ArrayList<>();
	
	/**
	 * Empties the field and notifies listeners with "", because setText alone raises no key event
	 * and listeners would keep the old filter.
	 */
	private final ClubLeadAction actionClear = new ClubLeadAction(ImageButtonType.CLEAR) {
		@Override
		public void run() {
			textField.setText(""); //$NON-NLS-1$
			fireTextMatchEventData(""); //$NON-NLS-1$
		}
	};
	
	/**
	 * The default value is set only after createUI has created the field, and setting it does not
	 * notify listeners.
	 */
	public TextMatchSearchComponent(final Composite parent, final String defaultValue) {
		super(parent, SWT.NONE);
		createUI();
		textField.setText(defaultValue);
	}
	
	protected void createUI() {
		// The outer grid has no margins; the inner two-column composite holds the text field and
		// the clear button side by side.
		applyGridLayout(this).marginHeight(0).marginWidth(0).numColumns(1).makeColumnsEqualWidth(false);
		final Composite allInAllComposite = new Composite(this, SWT.NONE);
		applyGridLayout(allInAllComposite).fillDefaults().numColumns(2);
		applyGridData(allInAllComposite).fillDefaults().grabExcessHorizontalAndVerticalSpace();
		
		textField = new Text(allInAllComposite, SWT.BORDER);
		textField.setMessage(getGeneralText("_eClub_SEARCH")); //$NON-NLS-1$
		
		textField.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(final KeyEvent event) {
				// Fires on every key release, including keys that do not change the text, such as
				// arrow keys.
				fireTextMatchEventData(textField.getText());
			}
		});
		
		textField.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(final FocusEvent event) {
				// Places the caret after the last character when the field gains focus: for "abc"
				// the position is 3, and an empty field gives 0.
				final int selectionPosition = StringUtils.isEmpty(textField.getText()) ? 0 : textField.getText().length();
				textField.setSelection(selectionPosition);
			}
		});
		
		applyGridData(textField).grabExcessHorizontalSpace().fillDefaults();
		
		new ClubLeadButton(allInAllComposite, actionClear);
	}
	
	private void fireTextMatchEventData(final String value) {
		// Each listener gets its own event object carrying the same text.
		listeners.stream().forEach(l -> l.matchSearchEntered(new TextMatchEventData(value)));
	}
	
	/**
	 * Adds TextMatchSearchListener to the component.
	 *
	 * @param textMatchSearchListener the interface to add to the component
	 */
	public void addTextMatchSearchListener(final TextMatchSearchListener textMatchSearchListener) {
		// Null listeners are ignored; adding the same listener twice makes it fire twice.
		if (textMatchSearchListener != null) {
			listeners.add(textMatchSearchListener);
		}
	}
	
	/**
	 * Clear the listeners.
	 */
	public void clearTextMatchSearchListeners() {
		listeners.clear();
	}
	
	private String getGeneralText(final String key) {
		return CommonBundleHandleFactory.getGeneral().getText(key);
	}
	
	/**
	 * Interface used to listen on a TextMatchEvent.
	 *
	 */
	public interface TextMatchSearchListener {
		void matchSearchEntered(TextMatchEventData e);
	}
	
	/**
	 * Wraps the {@link String} entered: part of a text match, like a search filter, or part of a search word.
	 *
	 */
	public static class TextMatchEventData implements Serializable {
		private static final long serialVersionUID = 9072777622782051096L;
		private final String text;
		
		/**
		 * Constructor.
		 *
		 * @param text the wrapped text
		 */
		public TextMatchEventData(@Nullable final String text) {
			this.text = text;
		}
		
		/**
		 * Returns the text.
		 *
		 * @return the wrapped text.
		 */
		public String getText() {
			return text;
		}
		
		@Override
		public int hashCode() {
			// Gives 31 for null text and 31 plus the text's hash otherwise, consistent with
			// equals.
			final int prime = 31;
			int result = 1;
			result = (prime * result) + ((text == null) ? 0 : text.hashCode());
			return result;
		}
		
		@Override
		public boolean equals(final Object obj) {
			if (this == obj) {
				return true;
			}
			if (obj == null) {
				return false;
			}
			// Requires exactly the same class, so subclasses never equal this type; two null texts
			// count as equal.
			if (getClass() != obj.getClass()) {
				return false;
			}
			
			final TextMatchEventData other = (TextMatchEventData) obj;
			if (text == null) {
				if (other.text != null) {
					return false;
				}
			} else if (!text.equals(other.text)) {
				return false;
			}
			return true;
		}
	}
}
