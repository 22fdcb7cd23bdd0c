/*
 * Writes a product export spreadsheet for an exchanged file and names the result. execute turns
 * the configured product grouping into product types and maps the selected groups to their keys.
 * It packs these with the scope, output stream, modified-since date and definition states into a
 * request. It then asks ProductExportService to write the report in the file's format. Afterwards
 * it derives the filename and reports the file as done, or reports an abort if the service threw
 * ReportAbortedException.
 */
package com.dorviren.clublead.server.reports.product;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.file.BaseExchangedFileGenerateOperation;
import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileGenerateResult;
import com.dorviren.clublead.server.file.ExchangedFileNameGenerator;
import com.dorviren.clublead.server.file.ExchangedFileOperationValidity;
import com.dorviren.clublead.server.file.ExchangedFileProgressListener;
import com.dorviren.clublead.server.file.ExchangedFileStatus;
import com.dorviren.clublead.server.product.ProductExportService;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.Collections2;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.reports.v2.ReportAbortedException;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ExportFileFormat;
import dk.talnotia.eclub.util.MIMEType;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.lang.StringUtils;

public class ProductExportGenerateOperation extends BaseExchangedFileGenerateOperation {

	private final ProductGroupType productGroup;
	private final Collection<ProductGroupDTO> groups;
	private final Optional<SimpleDate> modifiedSince;
	private final Collection<DefinitionState> states;

	/**
	 * The groups collection is kept as given and is only read later, through the transformed view
	 * in execute.
	 */
	public ProductExportGenerateOperation(ProductGroupType productGroup, Collection<ProductGroupDTO> groups, Optional<SimpleDate> modifiedSince, Collection<DefinitionState> states) {
		this.productGroup = productGroup;
		this.groups = groups;
		this.modifiedSince = modifiedSince;
		this.states = states;
	}

	@Override
	public ExchangedFileOperationValidity getValidity(ExchangedFileStatus status, String currentOperationId, boolean errors) {
	    // Generation is offered only while the file is in CREATED status.
	    if (status == ExchangedFileStatus.CREATED) {
	    	return ExchangedFileOperationValidity.VALID;
	    }
	    return ExchangedFileOperationValidity.NOT_VALID;
	}

	@Override
    public ExchangedFileGenerateResult execute(ExchangedFile file, ExchangedFileProgressListener listener, OutputStream out, long deadline) {
		Scope scope = file.getScope();

		// Generate the report.
		ProductExportService service = FacadeFactory.getService(ProductExportService.class);
		ExportFileFormat format;
		try {

			Collection<ProductType> productTypes = assembleProductTypes();
			// Collections2.transform returns a live view, so each group's key is read when the
			// view is iterated, not here.
			Collection<Integer> productGroupKeys = Collections2.transform(groups, new Function<ProductGroupDTO, Integer>() {

				@Override
				public Integer apply(ProductGroupDTO group) {
					return group.getKey();
				}
			});
			ProductExportRequestDTO dto = new ProductExportRequestDTO(scope, out, '.', productTypes, productGroupKeys, modifiedSince, states, false);

			// A blank or null format falls back to XLS; any other text is passed to
			// ExportFileFormat.valueOf.
			String unparsedFormat = file.getFileFormat();
			if(StringUtils.isNotBlank(unparsedFormat)) {
				format = ExportFileFormat.valueOf(unparsedFormat);
			} else {
				format = ExportFileFormat.XLS;
			}
			service.writeReport(dto, format);

		} catch (ReportAbortedException e) {
			// An abort returns before any filename is built.
			return ExchangedFileGenerateResult.aborted();
		} finally {
			FacadeFactory.releaseService(service);
		}

		// Generate the filename.
		String filename = file.getFilename();
		// Only XLSX gets the xlsx extension; every other format gets xls, and the MIME type below
		// is MSEXCEL either way.
		String extension = format == ExportFileFormat.XLSX ? "xlsx" : "xls";
		if (StringUtils.isBlank(filename)) {
			// Example: scope Main, grouping GOODS and reference 42 give
			// Products_Main_Goods_42.xls; with no grouping the middle segment is dropped, giving
			// Products_Main_42.xls.
			filename = "Products_" + scope.getName() + "_" + (getProductGroup() != null ? getProductGroup().getExternalName() + "_" : "") + file.getReference() + "." + extension; //$NON-NLS-1$
		} else {
			// A name already set on the file is handed to ExchangedFileNameGenerator with the
			// reference, extension and scope.
			filename = ExchangedFileNameGenerator.transformFilename(filename, file.getReference(), extension, scope);
		}
		return ExchangedFileGenerateResult.done(filename, MIMEType.MSEXCEL);
    }

	/**
	 * Maps the grouping to product types by identity. SUBSCRIPTIONS yields the period and new
	 * subscription types, and each of the other four yields one type. A null grouping yields an
	 * empty collection.
	 */
	private Collection<ProductType> assembleProductTypes() {

		Collection<ProductType> productTypes = new ArrayList<ProductType>();
		if(ProductGroupType.SUBSCRIPTIONS == getProductGroup()) {
			productTypes.add(ProductType.SUBSCRIPTION_PERIOD);
			productTypes.add(ProductType.SUBSCRIPTION_NEW);
		} else if(ProductGroupType.GOODS == getProductGroup()) {
			productTypes.add(ProductType.GOOD);
		} else if(ProductGroupType.SERVICES == getProductGroup()) {
			productTypes.add(ProductType.SERVICE);
		} else if(ProductGroupType.CLIPCARDS == getProductGroup()) {
			productTypes.add(ProductType.CLIPCARD);
		} else if(ProductGroupType.ADDONS == getProductGroup()) {
			productTypes.add(ProductType.SUBSCRIPTION_ADDON);
		}
		return productTypes;
	}

	public ProductGroupType getProductGroup() {
		return productGroup;
	}
}
