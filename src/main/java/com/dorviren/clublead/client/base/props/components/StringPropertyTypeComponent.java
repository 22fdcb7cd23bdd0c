/*
 * Edits a single string property in one text box. When the type is a SizedPropertyType, its width,
 * height and maximum replace the defaults of 40 characters by 1 line with no maximum. create
 * converts the character and line counts to pixel size hints using the text's font, and reports
 * every edit through fireValueChange. init must run before create for the sizes to apply.
 */
package com.dorviren.clublead.client.base.props.components;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SizedPropertyType;
import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.graphics.FontMetrics;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StringPropertyTypeComponent extends BasePropertyTypeComponent<String> {
	private static final Logger log = LoggerFactory.getLogger(StringPropertyTypeComponent.class);

	/**
	 * Measured in characters and lines, not pixels. create converts them using the font metrics.
	 */
	private int width = 40;
	private int height = 1;
	/**
	 * Both stay null unless the property type is a SizedPropertyType.
	 */
	private Integer minimum;
	private Integer maximum;

	private ClubLeadText txNumber;
	
	@Override
	public void init(PropertyType<String> type, ClientRef clientRef, Object input) {
		if (type instanceof SizedPropertyType) {
			SizedPropertyType sizedType = (SizedPropertyType) type;
			this.width = sizedType.getWidth();
			this.height = sizedType.getHeight();
			this.minimum = sizedType.getMinimum();
			this.maximum = sizedType.getMaximum();
		}
	}

	@Override
	public void create(Composite parent) {
		// maximum is passed as is and may be null.
		txNumber = new ClubLeadText(parent, maximum);

		Text textControl = txNumber.getTextControl();

		// The GC is needed only to read the text's font metrics. It is disposed right away because
		// it holds a native resource.
		GC gc = new GC(textControl);
		FontMetrics fm = gc.getFontMetrics();
		gc.dispose();

		// With the default width of 40 and an average character width of 7 px, the hint is 280 px.
		// A height of 1 at a line height of 15 px gives 15 px. Because the width uses the average
		// character width, text with wide characters can need more room than the hint.
		int widthPx = width * fm.getAverageCharWidth();
		int heightPx = height * textControl.getLineHeight();

		txNumber.setLayoutData(GridDataFactory.swtDefaults().hint(widthPx, heightPx).create());
		txNumber.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				fireValueChange();
			}
		});
	}

	@Override
	public Control getControl() {
		return txNumber.getControl();
	}

	@Override
	public String getValue() {
		return txNumber.getNulledText();
	}

	@Override
	public void setValue(String value) {
		txNumber.setText(value);
	}

	@Override
	public void setEnabled(boolean enabled) {
		txNumber.setEnabled(enabled);
	}
}
