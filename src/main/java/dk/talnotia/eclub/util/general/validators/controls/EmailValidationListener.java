/*
 * Validates a text control holding one or more comma-separated e-mail addresses, trimming and
 * checking each one on its own; blank or read-only fields pass. The constructor accepts only a
 * ClubLeadText and throws IllegalArgumentException for any other control.
 */
package dk.talnotia.eclub.util.general.validators.controls;

import com.dorviren.clublead.person.Email;

import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadControl;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import org.apache.commons.lang.StringUtils;

/**
 * Validate that the control text is a single e-mail or multiple comma separated e-mails.
 */
public class EmailValidationListener extends ValidationListener {
	private ClubLeadText text;

	public EmailValidationListener(ClubLeadControl clubLeadControl){
		super(clubLeadControl, true);
		if(clubLeadControl instanceof ClubLeadText){
			text = (ClubLeadText)clubLeadControl;
		} else {
			throw new IllegalArgumentException("EmailValidationListener not useable with " +clubLeadControl.getClass());
		}
	}
	
	@Override
	public boolean isValid() {
		String ems = text.getNulledText();
		if(ems != null && text.getTextControl().getEditable()){
			String[] sa = ems.split(",");
            for (String em : sa) {
            	if(!Email.isValid(StringUtils.trim(em))){
            		return false;
            	}
            }
        }
		return true;
	}

	@Override
	public String getName() {
		return ClientBundleHandleFactory.getGeneral().getText("_eClub_E_MAIL");
	}

	@Override
	public String getErrorMsg() {
		return handle.getText("EmailValidationListener.errMsg",text.getText());
	}
}
