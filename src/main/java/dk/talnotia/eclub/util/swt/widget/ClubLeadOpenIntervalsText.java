/*
 * Text field for lists of open intervals: it refuses any edit that would leave a character other
 * than a digit, comma or hyphen, and parses its content on demand.
 */
package dk.talnotia.eclub.util.swt.widget;

import dk.talnotia.eclub.time.OpenIntervalList;

import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

public class ClubLeadOpenIntervalsText extends ClubLeadText {

  public ClubLeadOpenIntervalsText(Composite parent) {
    super(parent, Text.LIMIT);
    addVerifyListener(new VerifyListener() {
      private static final String CHARACTERS = "0123456789,-";

      @Override
      public void verifyText(VerifyEvent e) {
        Text text = (Text) e.getSource();

        // get old text and create new text by using the VerifyEvent.text
        final StringBuffer buffer = new StringBuffer(text.getText());
        buffer.delete(e.start, e.end);
        buffer.insert(e.start, e.text);

        for (int i = 0; i < buffer.length(); i++) {

          if (CHARACTERS.indexOf(buffer.charAt(i)) < 0) {
            e.doit = false;
            return;
          }
        }
      }
    });
  }

  public void setMaximumNumberOfIntervals(Integer newMaxNumberOfIntervals) {
    //noop
  }

  public OpenIntervalList getOpenIntervals() {
    // An empty field and text that OpenIntervalList rejects with IllegalArgumentException both
    // yield null.
    if (!hasText()) {
      return null;
    }

    try {
      return new OpenIntervalList(getText());
    } catch (IllegalArgumentException iax) {
      return null;
    }
  }
}
