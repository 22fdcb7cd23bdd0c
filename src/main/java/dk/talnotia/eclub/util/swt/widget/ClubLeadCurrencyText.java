/*
 * Number field for money amounts, with two decimals by default, a currency-symbol suffix and
 * rounding when focus is lost. setCurrencyLocale takes the decimals, grouping and suffix from the
 * locale's currency format. The listeners keep the caret in front of the suffix and round the
 * typed value when focus leaves.
 */
package dk.talnotia.eclub.util.swt.widget;

import com.google.common.base.Optional;

import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

public class ClubLeadCurrencyText extends ClubLeadNumberText {

	public ClubLeadCurrencyText(Composite composite) {
		// Minimum of zero, no maximum and two decimals. setCurrencyLocale is not called here, so
		// no currency suffix is set.
		this(composite, new BigDecimal("0"));
	}
	
	public ClubLeadCurrencyText(Composite composite, BigDecimal minimum) {
		// Unlike the locale-taking constructor, this one installs no mouse listener.
		super(composite, minimum, null, 2, SWT.RIGHT | SWT.BORDER);
		addFocusListener();
		addModifyListener();
	}

	public ClubLeadCurrencyText(Composite composite, BigDecimal minimum, BigDecimal maximum, Locale currencyLocale, int style) {
		super(composite, minimum, maximum, 2, style);
		setCurrencyLocale(currencyLocale);
		addFocusListener();
		addMouseListener();
		addModifyListener();
	}
	
	public ClubLeadCurrencyText(Composite composite, BigDecimal minimum, BigDecimal maximum, Locale currencyLocale) {
		this(composite, minimum, maximum, currencyLocale, SWT.RIGHT | SWT.BORDER);
	}
	
	public ClubLeadCurrencyText(Composite composite, int minimum, int maximum, Locale currencyLocale, int style) {
		this(composite, new BigDecimal(minimum), new BigDecimal(maximum), currencyLocale, style);
	}
	
	@Override
	public void setBigDecimal(BigDecimal value) {
		// Rounds half up to the allowed decimals. With two decimals, 12.345 becomes 12.35 and
		// 12.344 becomes 12.34.
		super.setBigDecimal(value == null ? null : value.setScale(getDecimalsAllowed(), BigDecimal.ROUND_HALF_UP));
	}
	
	private void addFocusListener() {
		addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent arg0) {
				// The parsed value is written back through setBigDecimal so it shows rounded; an
				// absent value leaves the text as it is.
				Optional<BigDecimal> value = getBigDecimal();
				if(value.isPresent())
					setBigDecimal(value.get());
			}
		});
	}
	
	private void addMouseListener() {
		addMouseListener(new MouseAdapter() {

			public void mouseUp(MouseEvent e) {
				int caretPosition=getTextControl().getCaretPosition();
				// Index where the suffix starts. For text "12.50 €" with suffix " €", this is 7 -
				// 2 = 5.
				int maxCaretPosition=getTextControl().getText().length()-getSuffix().length();
				
				// A click past the suffix start pulls the caret back to it. A selection starting
				// in the number is trimmed to end at the suffix, and one starting inside the
				// suffix collapses to a caret at the suffix start.
				if (caretPosition > maxCaretPosition){
					if (getTextControl().getSelectionCount() > 0){
						int x=getTextControl().getSelection().x;
						if (x>maxCaretPosition){
							getTextControl().setSelection(maxCaretPosition);
						}else{
							getTextControl().setSelection(new Point(x,maxCaretPosition));
						}
					}else{
						getTextControl().setSelection(maxCaretPosition);
					}
				}
			}
		});
	}
	
	private void addModifyListener() {
		getTextControl().addModifyListener(new ModifyListener() {
			
			@Override
			public void modifyText(ModifyEvent e) {
				Text text=(Text) e.widget;
				// When only the suffix is left, for example after deleting every digit, the caret
				// moves to 0 so new input goes before the suffix.
				if(text.getText().equals(getSuffix()))
					text.setSelection(0);
			}
		});
	}
	
	public void setCurrencyLocale(Locale currencyLocale){
		// The decimals follow the locale's currency format; a format with two fraction digits
		// allows two decimals.
		NumberFormat numberFormat = NumberFormat.getCurrencyInstance(currencyLocale);
		setDecimalsAllowed(numberFormat.getMaximumFractionDigits());
		setGroupsAllowed(numberFormat.isGroupingUsed());
		Currency currency = numberFormat.getCurrency();
		// The symbol is rendered for the application locale from DataCache rather than for
		// currencyLocale, and is preceded by one space.
		setSuffix(" "+currency.getSymbol(DataCache.getLocale()));
		setFixedSuffix(true);
	}
	
}
