/*
 * Shows a CLabel reading "(current/required)" beside a checkmark or block icon, kept in step with
 * a ClubLeadText. A modify listener on that text recomputes its trimmed length and redraws the
 * label, and isValid chooses the icon. The setters only store values, so the label reflects them
 * after the next modification of the watched text.
 */
package dk.talnotia.eclub.util.swt.widget;

import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;

import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Label with counter showing characters entered and required in a text field
 *
 */
public class ClubLeadLabelCounter extends ClubLeadControl {

	private static final Logger log = LoggerFactory.getLogger(ClubLeadLabelCounter.class);

	private CLabel label;
	private int requiredLength;
	private int currentLength;
	private String textLeft;
	private String textRight;
	private ClubLeadText clubLeadText;
	/**
	 * True means the trimmed length must reach requiredLength; false means it must not exceed it.
	 */
	private boolean isMinimumLength;
	private boolean showImage;

	public ClubLeadLabelCounter(Composite composite, ClubLeadText clubLeadText, int requiredLength, int style) {
		label = new CLabel(composite, style);
		this.requiredLength = requiredLength;
		this.clubLeadText = clubLeadText;
		this.textRight = ")";
		this.textLeft = "(";
		this.isMinimumLength = true;
		this.showImage = true;
		// The fields are set before this because generateLabel reads them. Leading and trailing
		// blanks are not counted.
		this.currentLength = clubLeadText.getText().trim().length();
		generateLabel();
		initListners();
	}

	void initListners() {
		clubLeadText.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent event) {
				currentLength = clubLeadText.getText().trim().length();
				generateLabel();
			}

		});
	}

	public boolean isValid() {
		// With required 10, the text " hello " trims to 5: invalid in minimum mode, valid in
		// maximum mode. Equal lengths pass in both modes.
		if ((isMinimumLength && currentLength >= requiredLength) || (!isMinimumLength && currentLength <= requiredLength))
			return true;
		return false;
	}

	private void generateLabel() {
		// With the default brackets, 5 of 10 reads "(5/10)".
		label.setText(textLeft + currentLength + "/" + requiredLength + textRight);
		if (showImage) {
			if (isValid()) 	label.setImage(ImageContainer.getInstance().getImage(ShockIconsImageDescriptor.CHECKMARK_16));
			else label.setImage(ImageContainer.getInstance().getImage(ShockIconsImageDescriptor.BLOCK_16));
		} else {
			// Clears any icon set earlier once images are turned off.
			label.setImage(null);
		}
	}

	public int getCurrentLength() {
		return currentLength;
	}

	public void setCurrentLength(int currentLength) {
		this.currentLength = currentLength;
	}

	@Override
	public Control getControl() {
		return label;
	}

	public int getRequiredLength() {
		return requiredLength;
	}

	public void setRequiredLength(int requiredLength) {
		this.requiredLength = requiredLength;
	}

	public String getTextLeft() {
		return textLeft;
	}

	public void setTextLeft(String textLeft) {
		this.textLeft = textLeft;
	}

	public String getTextRight() {
		return textRight;
	}

	public void setTextRight(String textRight) {
		this.textRight = textRight;
	}

	public boolean isMinimumLength() {
		return isMinimumLength;
	}

	public void setMinimumLength(boolean isMinimumLength) {
		this.isMinimumLength = isMinimumLength;
	}

	public boolean isShowImage() {
		return showImage;
	}

	public void setShowImage(boolean showImage) {
		this.showImage = showImage;
	}

}
