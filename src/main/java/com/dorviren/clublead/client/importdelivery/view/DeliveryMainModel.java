package com.dorviren.clublead.client.importdelivery.view;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.DateIntervalField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.file.ExchangedFileAgency;
import com.dorviren.clublead.server.file.ExchangedFileListDTO;
import com.dorviren.clublead.server.file.ExchangedFileManager;
import com.dorviren.clublead.server.file.ExchangedFileMode;

/**
 * Holds the delivery screen's search state as observable fields. Each list of choices is paired
 * with a field for the current pick. The remaining fields are the filters that the controller
 * passes to the file search.
 */
public class DeliveryMainModel extends BaseModel {

	private static final long serialVersionUID = 1L;

	/**
	 * Results of the last search; the controller reselects selectedExchangeFile by id after each
	 * refresh.
	 */
	final ListField<ExchangedFileListDTO> exchangeFiles = new ListField<>(ExchangedFileListDTO.class, true);
	final Field<ExchangedFileListDTO> selectedExchangeFile = new Field<>(ExchangedFileListDTO.class);

	final ListField<ExchangedFileManager> exchangedFileServices = new ListField<>(ExchangedFileManager.class, true);
	final Field<ExchangedFileManager> selectedExchangedFileService = new Field<>(ExchangedFileManager.class);

	/**
	 * Root of the scope tree that the selected service allows; the controller moves selectedScope
	 * here when it falls outside.
	 */
	final ScopeField rootScope = new ScopeField();
	final ScopeField selectedScope = new ScopeField();

	final ListField<ExchangedFileAgency> exchangedFileAgencies = new ListField<>(ExchangedFileAgency.class, true);
	final Field<ExchangedFileAgency> selectedExchangedFileAgency = new Field<>(ExchangedFileAgency.class);
	final Field<ExchangedFileMode> selectedDirection = new Field<>(ExchangedFileMode.class);
	final ListField<ExchangedFileMode> directions = new ListField<>(ExchangedFileMode.class, true);
	final DateIntervalField searchInterval = new DateIntervalField();
	/**
	 * Both default to false here, but a controller created without a parent model turns
	 * onlyMyFiles on.
	 */
	final BooleanField onlyMyFiles = new BooleanField(false);
	final BooleanField includeCancelled = new BooleanField(false);
	/**
	 * Unlike the other fields this one is public and not final; changing it fires the controller's
	 * search listener.
	 */
	public DateField earliestDate = new DateField();

}
