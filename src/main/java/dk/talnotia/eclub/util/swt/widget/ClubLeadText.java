package dk.talnotia.eclub.util.swt.widget;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Wraps an SWT Text and adds trimming, null handling, text limits and optional select-on-focus.
 */
public class ClubLeadText extends ClubLeadControl {

	/**
	 * Each constant holds an SWT style bit. Combine them with bitwise OR of getValue() for the
	 * style argument.
	 */
	public enum Styles {
		/**
		 * The text control will draw a Cancel icon, which will fire a Cancel event
		 */
		CANCEL(SWT.CANCEL),
		
		CENTER(SWT.CENTER),

		LEFT(SWT.LEFT),

		/**
		 * The Text control allows multiple lines.
		 */
		MULTI(SWT.MULTI),
		
		/**
		 * The text control will not show typed characters, but will show the character set through the {@link ClubLeadText#setEchoChar(char)} method.
		 */
		PASSWORD(SWT.PASSWORD),
		
		/**
		 * The text control will draw a Search icon, which will fire a Default Selection event
		 */
		SEARCH(SWT.SEARCH),
		
		/**
		 * The Text control allows only single line input. This is the default behavior.
		 */
		SINGLE(SWT.SINGLE),
		
		RIGHT(SWT.RIGHT),

		/**
		 * The Text control can not be modified by the user.
		 */
		READ_ONLY(SWT.READ_ONLY),
		
		/**
		 * The Text control wraps lines that would otherwise extend beyond the width of the Text control. Only AVAILABLE on Multi-line Text controls.
		 */
		WRAP(SWT.WRAP),

		H_SCROLL(SWT.H_SCROLL),

		V_SCROLL(SWT.V_SCROLL),

		BORDER(SWT.BORDER),

		/**
		 * This style allows a Java Text widget to support editing left-to-right text
		 */
		LEFT_TO_RIGHT(SWT.LEFT_TO_RIGHT),

		/**
		 * This style allows a Java Text widget to support editing right-to-left text
		 */
		RIGHT_TO_LEFT(SWT.RIGHT_TO_LEFT),
		;

		int value;

		Styles(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}

	protected final Logger log = LoggerFactory.getLogger(getClass());

	/** Default {@link Text} styles */
	public static final int DEFAULT_STYLE = SWT.BORDER;

	/** Default {@link Text} styles for multiline */
	public static final int DEFAULT_STYLE_MULTILINE = DEFAULT_STYLE | SWT.WRAP | SWT.V_SCROLL;

	/** The {@link Text} widget */
	protected final Text text;
	
	private boolean selectTextOnFocus = false;
	private FocusListener selectTextOnFocusListener;
	private DisposeListener selectTextOnFocusDisposeListener;

	public ClubLeadText(Composite composite) {
		this(composite, null);
	}

	public ClubLeadText(Composite composite, Integer textLimit) {
		this(composite, textLimit, DEFAULT_STYLE);
	}

	/**
	 * A null textLimit leaves the widget's own default limit in place.
	 */
	public ClubLeadText(Composite composite, Integer textLimit, int style) {
		text = new Text(composite, style);

		if (textLimit != null) {
			// Multi-line controls get the limit from a modify listener instead of setTextLimit.
			if ((style & SWT.MULTI) > 0) {
				setMultiTextLimit(textLimit);
			} else {
				text.setTextLimit(textLimit);
			}
		}

		initControl(text);
		initMonitors();
	}

	@Override
	public Text getControl() {
		return text;
	}

	public final Text getTextControl() {
		return text;
	}

	public String getText() {
		// The result is trimmed, so leading and trailing whitespace is lost. getRawText returns
		// the exact content.
		return text.getText() == null ? null : text.getText().trim();
	}

	/**
	 * Returns user entered text if any, i.e. stripped for whitespace. If text entered is null or consists only of whitespace then the method returns null.
	 * @return user entered text, i.e. stripped for whitespace, or null
	 */
	public final String getNulledText() {
		String text = getText();
		if (text == null || text.length() == 0) {
			return null;
		}
		return text;
	}

	public final String getRawText() {
		return text.getText();
	}

	public void setText(String newText) {
		if (newText == null) {
			// Text.setText rejects null, so null means empty.
			newText = "";
		}
		text.setText(newText);
	}

	public void appendText(String appendText) {
		text.setText(text.getText() + appendText);
	}

	public void clearText() {
		text.setText("");
	}

	/**
	 * Returns <tt>true</tt> if the receiver contains text that is not just whitespace. If the
	 * receiver consists only of whitespace this method returns <tt>false</tt>.
	 * @return <tt>true</tt> if the receiver contains text and it is not only whitespace, <tt>false</tt> otherwise.
	 */
	public final boolean hasText() {
		return text.getText().trim().length() > 0;
	}

	public final int getTextLimit() {
		return text.getTextLimit();
	}

	public final void setTextLimit(int textLimit) {
		// SWT rejects a limit of 0, so 0 is taken to mean no limit (Text.LIMIT).
		text.setTextLimit(textLimit == 0 ? Text.LIMIT : textLimit);
	}
	
	private void setMultiTextLimit(int textLimit) {
		text.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				Text textWidget = (Text) e.widget;
				// With a limit of 10, pasting 15 characters keeps the first 10 and puts the caret
				// at 10. That setText fires this listener again, but the length now equals the
				// limit, so it stops.
				if (textWidget.getText() != null && textWidget.getText().length() > textLimit) {
					textWidget.setText(textWidget.getText().substring(0, textLimit));
					textWidget.setSelection(textLimit);
				}
			}
		});
	}

	public final char getEchoChar() {
		return text.getEchoChar();
	}

	public final void setEchoChar(char echo) {
		text.setEchoChar(echo);
	}

	public final void insert(String insertion) {
		text.insert(insertion);
	}

	public final void append(String appendix) {
		text.append(appendix);
	}

	public final void setEditable(boolean editable) {
		text.setEditable(editable);
	}

	public final boolean isEditable() {
		return text.getEditable();
	}

	public final void selectAll() {
		text.selectAll();
	}

	public final void addModifyListener(ModifyListener modifyListener) {
		text.addModifyListener(modifyListener);
	}

	public final void removeModifyListener(ModifyListener modifyListener) {
		text.removeModifyListener(modifyListener);
	}

	public final void addVerifyListener(VerifyListener verifyListener) {
		text.addVerifyListener(verifyListener);
	}

	public final void removeVerifyListener(VerifyListener verifyListener) {
		text.removeVerifyListener(verifyListener);
	}

	@Override
	public String toString() {
		return "[ClubLeadText: ]";
	}
	
	public void selectTextOnFocus(boolean selectTextOnFocus) {
		// Acts only when the state changes, so listeners are never added twice or removed when
		// absent.
		if (this.selectTextOnFocus != selectTextOnFocus) {
			if (selectTextOnFocus) {
				selectTextOnFocusListener = new FocusAdapter() {
					@Override
					public void focusGained(FocusEvent e) {
						doSelectTextOnFocus();
					}
				};
				
				selectTextOnFocusDisposeListener= new DisposeListener() {
					
					@Override
					public void widgetDisposed(DisposeEvent e) {
						// Drops the focus listener once the widget is disposed.
						getControl().removeFocusListener(selectTextOnFocusListener);
					}
				};

				getControl().addFocusListener(selectTextOnFocusListener);
				getControl().addDisposeListener(selectTextOnFocusDisposeListener);
			} else {
				getControl().removeDisposeListener(selectTextOnFocusDisposeListener);
				getControl().removeFocusListener(selectTextOnFocusListener);
				selectTextOnFocusDisposeListener = null;
				selectTextOnFocusListener = null;
			}
			this.selectTextOnFocus = selectTextOnFocus;
		}
	}
	
	/**
	 * Subclasses may override this to change what happens on focus.
	 */
	protected void doSelectTextOnFocus() {
		selectAll();
	}

}
