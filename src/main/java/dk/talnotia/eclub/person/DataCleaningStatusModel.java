/*
 * Holds what the data cleaning status dialog shows: a flag for whether a status exists, six
 * sign-up and sign-off timestamps, and a one-time-monitoring flag. init fills these fields from a
 * DataCleaningStatusDTO. The fields are package-private, so the dialog reads them directly for its
 * bindings and conditions.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;

import dk.talnotia.eclub.time.SimpleDateTime;

/**
 * A model for a status of data cleaning.
 */
public final class DataCleaningStatusModel extends BaseModel {

	/**
	 * Defaults to false, so until init receives a status the dialog's conditions select the
	 * no-information panel.
	 */
	final BooleanField statusFound = new BooleanField(false);
	final Field<SimpleDateTime> signUpRequest = new Field<>(SimpleDateTime.class);
	final Field<SimpleDateTime> signUpSent = new Field<>(SimpleDateTime.class);
	final Field<SimpleDateTime> signUpConfirmed = new Field<>(SimpleDateTime.class);
	final Field<SimpleDateTime> signOffRequest = new Field<>(SimpleDateTime.class);
	final Field<SimpleDateTime> signOffSent = new Field<>(SimpleDateTime.class);
	final Field<SimpleDateTime> signOffConfirmed = new Field<>(SimpleDateTime.class);
	final BooleanField oneTimeMonitoring = new BooleanField(false);
	
	/**
	 * Initialize the model.
	 * 
	 * @param dataCleaningStatus
	 *            data cleaning status object
	 */
	public void init(final DataCleaningStatusDTO dataCleaningStatus) {
		// On null, only statusFound is cleared. The timestamps and oneTimeMonitoring keep their
		// earlier values, but the status panel that shows them is then hidden.
		if (dataCleaningStatus == null) {
			statusFound.set(false);
			return;
		}
		statusFound.set(true);
		signUpRequest.set(dataCleaningStatus.getSignUpRequest());
		signUpSent.set(dataCleaningStatus.getSignUpSent());
		signUpConfirmed.set(dataCleaningStatus.getSignUpConfirmed());
		signOffRequest.set(dataCleaningStatus.getSignOffRequest());
		signOffSent.set(dataCleaningStatus.getSignOffSent());
		signOffConfirmed.set(dataCleaningStatus.getSignOffConfirmed());
		oneTimeMonitoring.set(dataCleaningStatus.isOneTimeMonitoring());
	}
}
