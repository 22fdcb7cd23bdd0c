package dk.talnotia.eclub.util.swt.widget;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.time.DurationList;

import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.widgets.Composite;

/**
 * A text control for Duration lists ("1-14,30", "1-17", "6-12").
 */
public class ClubLeadDurationListText extends ClubLeadText {

    private final TimeUnit unit;


    /**
     * @param composite The composite.
     * @param textLimit The number of characters that can be entered in the control.
     * @param unit The time unit of the duration list.
     */
    public ClubLeadDurationListText(Composite composite,
                                    int textLimit,
                                    TimeUnit unit) {
        super(composite, textLimit);

        this.unit = unit;
        // Limits each insertion to digits, '-', ',' and space. The full format is checked only
        // when getDurationList parses the text.
        addVerifyListener();
    }


    /**
     * @return A duration list. Returns null if the text field does not contain a valid duration list.
     */
    public DurationList getDurationList()    {
        // Unparsable text and an empty list both return null, so callers cannot tell them apart.
        try {
            DurationList durationList = new DurationList(getText(), unit);

            // Convert empty duration list to null.
            return (durationList.size() != 0) ? durationList : null;
        } catch(IllegalArgumentException iax) {
            return null;
        }
    }


    public void setDurationList(DurationList durationList)	{
        // A list in another unit is rejected, never converted.
        if(durationList.getUnit() != unit) {
            throw new IllegalArgumentException("Unit of the duration list does not match " + unit.getExternalName());
        }

        setText(durationList.toString());
    }


    private void addVerifyListener() {
        addVerifyListener(new VerifyListener() {
			public void verifyText(VerifyEvent e) {
				char[] chars = e.text.toCharArray();

				for(char c : chars) {
					// One bad character vetoes the whole insertion, including pasted text.
					// Deletions carry empty text and always pass.
					if("0123456789-, ".indexOf(c) < 0) {
						e.doit = false;
						return;
					}
				}
			}
		});
    }

}
