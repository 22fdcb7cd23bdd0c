/*
 * Holds the only state of the company view dialog, which is the company to display. The controller
 * sets it at construction.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Model of the company view dialog.
 *
 */
public final class CompanyViewModel extends BaseModel {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(CompanyViewModel.class);

    public final Field<CompanyDTO> company = new Field<CompanyDTO>(CompanyDTO.class);

    public CompanyViewModel() {
    }
}
