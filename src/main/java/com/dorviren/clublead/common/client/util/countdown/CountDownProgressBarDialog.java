/*
 * Shows the countdown as a bold centred label and a horizontal progress bar, both bound to the
 * model's three LongFields. TimeLeftFormatter turns seconds into seconds, minutes-and-seconds or
 * hours-and-minutes text. Two observable-value adapters expose the bar's selection and maximum to
 * the binder, and LongToIntConverter narrows the model's millisecond longs to the ints the bar
 * takes. The only button is the controller's end action.
 */
package com.dorviren.clublead.common.client.util.countdown;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.conv.AbstractConverter;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.core.databinding.conversion.IConverter;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.ProgressBar;
import org.eclipse.swt.widgets.Shell;

public class CountDownProgressBarDialog<M extends CountDownProgressBarModel, C extends CountDownProgressBarController<M>> extends BaseDialogView<M, C> {

	private ClubLeadLabel timeRemaining;
	private ProgressBar progressBar;

	public CountDownProgressBarDialog(Shell parent, C controller) {
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		this.timeRemaining = new ClubLeadLabel(mainComposite);
		this.timeRemaining.setFont(Fonts.bodyTextBold());
		
		this.progressBar = new ProgressBar(mainComposite, SWT.HORIZONTAL);
		// The minimum of 0 matches the controller's first progress value; the maximum is set later
		// through the progressTarget binding.
		this.progressBar.setMinimum(0);
	
		Layouts.applyGridLayout(mainComposite);
		Layouts.applyGridData(this.timeRemaining).grabExcessHorizontalSpace(true).horizontalAlignment(SWT.FILL);
		Layouts.applyGridData(this.progressBar).horizontalAlignment(SWT.CENTER);
		
		this.timeRemaining.getLabel().setAlignment(SWT.CENTER);
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		// Clicking this button triggers the same action the countdown runs at its end, without
		// waiting for the deadline.
		buttonComposite.addLeftAsDefault(getController().getActionInTheEnd());
	}
	
	@Override
	protected void bindModel(ModelBinder binder) {
		binder.bindLabel(this.timeRemaining, getModel().secondsLeft, new TimeLeftFormatter());
		// The controller writes progress and progressTarget as millisecond longs, so both go
		// through LongToIntConverter before reaching the bar.
		binder.bindCustom(new ProgressBarSelectionObservableValue(this.progressBar), getModel().progress, null, new LongToIntConverter());
		binder.bindCustom(new ProgressBarMaximumObservableValue(this.progressBar), getModel().progressTarget, null, new LongToIntConverter());
	}
	
	private class TimeLeftFormatter extends AbstractConverter<Long, String> {

		public TimeLeftFormatter() {
			super(Long.class, String.class);
		}

		@Override
		public String convertObject(Long secondsLeft) {
			final String timeLeftText;
			
			// secondsLeft is null until the model has a value, and an empty label is shown then.
			if (secondsLeft == null) {
				timeLeftText = "";
			} else if (secondsLeft < 60) {
				timeLeftText = ClientBundleHandleFactory.getCustom(CountDownProgressBarDialog.class).getText("remainingTimeSeconds", secondsLeft);
			} else if (secondsLeft < 3600) {
				timeLeftText = ClientBundleHandleFactory.getCustom(CountDownProgressBarDialog.class).getText("remainingTimeMinutesSeconds", secondsLeft / 60, secondsLeft % 60);
			} else {
				// Past an hour, seconds are dropped: 3725 gives minutesLeft 62, which is shown as
				// 1 hour and 2 minutes.
				long minutesLeft = secondsLeft / 60;
				timeLeftText = ClientBundleHandleFactory.getCustom(CountDownProgressBarDialog.class).getText("remainingTimeHoursMinutes", minutesLeft / 60, minutesLeft % 60);
			}
			
			return timeLeftText;
		}
		
	}
	
	private class ProgressBarSelectionObservableValue extends AbstractObservableValue {
		
		private final ProgressBar progressBar;

		public ProgressBarSelectionObservableValue(ProgressBar progressBar) {
			this.progressBar = progressBar;
		}

		@Override
		public Object getValueType() {
			return Integer.class;
		}

		@Override
		protected Object doGetValue() {
			return progressBar.getSelection();
		}
		@Override
		protected void doSetValue(Object value) {
			// The cast holds because the binding's converter produces Integer values.
			Integer selection = (Integer) value;
			progressBar.setSelection(selection);
		}		
	}
	
	private class ProgressBarMaximumObservableValue extends AbstractObservableValue {
		
		private final ProgressBar progressBar;

		public ProgressBarMaximumObservableValue(ProgressBar progressBar) {
			this.progressBar = progressBar;
		}

		@Override
		public Object getValueType() {
			return Integer.class;
		}

		@Override
		protected Object doGetValue() {
			return progressBar.getMaximum();
		}
		
		@Override
		protected void doSetValue(Object value) {
			Integer selection = (Integer) value;
			progressBar.setMaximum(selection);
		}
	}

	
	private class LongToIntConverter implements IConverter {

		@Override
		public Object convert(Object value) {
			// intValue keeps only the low 32 bits of the long, and a null value fails when it is
			// unboxed.
			return ((Long) value).intValue();
		}

		@Override
		public Object getFromType() {
			return Long.class;
		}

		@Override
		public Object getToType() {
			return Integer.class;
		}
		
	}
	
}
