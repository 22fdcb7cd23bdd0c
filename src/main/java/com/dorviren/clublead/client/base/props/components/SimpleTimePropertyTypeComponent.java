/*
 * Edits a list of times of day as one comma-separated text field. setValue writes the times joined
 * by commas, and getValue parses the current text back, keeping only 24-hour H:MM or HH:MM
 * entries. Every edit notifies listeners through fireValueChange. create must run first, since it
 * compiles the pattern and builds the text control that the other methods use.
 */
package com.dorviren.clublead.client.base.props.components;

import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.graphics.FontMetrics;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;

public class SimpleTimePropertyTypeComponent extends BasePropertyTypeComponent<List<SimpleTime>> {

    /**
     * Hours 0 to 23, with an optional leading zero, then two-digit minutes 00 to 59. For example
     * 7:05 and 23:59 match, but 24:00 and 7:5 do not.
     */
    private static final String TIME24HOURS_PATTERN = "([01]?[0-9]|2[0-3]):[0-5][0-9]";
    private Pattern pattern;
    private Matcher matcher;
    private ClubLeadText txSimpleTimes;
    private int width = 40;
    private int height = 1;

    public void create(Composite parent) {

        pattern = Pattern.compile(TIME24HOURS_PATTERN);
        txSimpleTimes = new ClubLeadText(parent, 40);

        Text textControl = txSimpleTimes.getTextControl();
        GC gc = new GC(textControl);
        FontMetrics fm = gc.getFontMetrics();
        gc.dispose();

        // The field size comes from counts: width characters times the font's average character
        // width, and height lines times the line height.
        int widthPx = width * fm.getAverageCharWidth();
        int heightPx = height * textControl.getLineHeight();
        txSimpleTimes.setLayoutData(GridDataFactory.swtDefaults().hint(widthPx, heightPx).create());

        txSimpleTimes.addModifyListener(new ModifyListener() {
            @Override
            public void modifyText(ModifyEvent event) {
                fireValueChange();
            }
        });
    }

    public Control getControl() {
        return txSimpleTimes.getControl();
    }

    public List<SimpleTime> getValue() {
        List<SimpleTime> simpleTimes = new ArrayList<SimpleTime>();
        // Blank or non-matching entries are dropped without notice, so "9:30, 25:00, ,13:05"
        // yields 9:30 and 13:05.
        for (String simpleTime : txSimpleTimes.getText().split(",")) {
            simpleTime = simpleTime.trim();
            matcher = pattern.matcher(simpleTime);
            if (StringUtils.isNotBlank(simpleTime) && matcher.matches()) {
                simpleTimes.add(new SimpleTime(simpleTime));
            }
        }
        return simpleTimes;
    }

    @Override
    public void setValue(List<SimpleTime> simpleTimes) {
        StringBuffer buffer = new StringBuffer();
        for (SimpleTime simpleTime : simpleTimes) {
            buffer.append(simpleTime.toXmlString());
            buffer.append(",");
        }
        // Drops the trailing comma; an empty list leaves the field empty.
        txSimpleTimes.setText(buffer.length() > 0 ? buffer.substring(0, buffer.length() - 1) : "");
    }

    @Override
    public void setEnabled(boolean enabled) {
        txSimpleTimes.setEnabled(enabled);
    }
}
