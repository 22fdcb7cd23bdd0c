/*
 * Serves postcode details, address suggestions and final addresses from one of two backends,
 * chosen once at construction. The Postcode Anywhere SOAP services are used when the V2 flag is
 * set, and LoqateAddressValidationService otherwise. Both follow a two-step flow: a find by
 * postcode yields Ids with labels, then a retrieve by Id yields the full address, which matches
 * the two validation steps reported. Loqate errors are logged and turned into empty results, while
 * SOAP errors propagate to the caller.
 */
package com.dorviren.clublead.address.pca;

import com.dorviren.clublead.Monitored;
import com.dorviren.clublead.SoapEndpointProtocolConverter;
import com.dorviren.clublead.address.qas.AddressValidationPlugin;
import com.dorviren.clublead.address.qas.ZipDetails;
import com.dorviren.clublead.plugins.ext.address.pca.find.PostcodeAnywhereInteractiveFindV110ArrayOfResults;
import com.dorviren.clublead.plugins.ext.address.pca.find.PostcodeAnywhereInteractiveFindV110Results;
import com.dorviren.clublead.plugins.ext.address.pca.retrieve.PostcodeAnywhere;
import com.dorviren.clublead.plugins.ext.address.pca.retrieve.PostcodeAnywhereInteractiveRetrieveByIdV130ArrayOfResults;
import com.dorviren.clublead.plugins.ext.address.pca.retrieve.PostcodeAnywhereInteractiveRetrieveByIdV130Results;

import dk.talnotia.eclub.util.AddressRecordDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PostcodeAnywherePlugin implements AddressValidationPlugin {

	/**
	 * Layout name passed to both SOAP operations.
	 */
	private static final String ENGLISH_LAYOUT = "English";
	private static final Logger log = LoggerFactory.getLogger(PostcodeAnywherePlugin.class);

	private final String userName;
	private final String licenceKey;
	private final boolean usePostcodeAnywhereV2Api;
	/**
	 * Supplied through the first constructor; the shorter constructor creates a default instance.
	 */
	private final LoqateAddressValidationService loqateAddressValidationService;


	/**
	 * @param usePostcodeAnywhereV2Api If <code>true</code>, we use the PCA SOAP services. If <code>false</code>, we use the Loqate API.
	 */
	public PostcodeAnywherePlugin(String userName, String licenceKey, boolean usePostcodeAnywhereV2Api, LoqateAddressValidationService loqateAddressValidationService) {
		this.userName = userName;
		this.licenceKey = licenceKey;
		this.usePostcodeAnywhereV2Api = usePostcodeAnywhereV2Api;
		this.loqateAddressValidationService = loqateAddressValidationService;
	}
	public PostcodeAnywherePlugin(String userName, String licenceKey, boolean usePostcodeAnywhereV2Api) {
		this(userName, licenceKey, usePostcodeAnywhereV2Api, new LoqateAddressValidationService());
	}

	@Override
	public List<ZipDetails> getZipcodeDetails(String country, String zipcode) {
		log.info("Inside getZipcodeDetails with usePostcodeAnywhereV2Api as {}", usePostcodeAnywhereV2Api);
		if (usePostcodeAnywhereV2Api) {
			return getZipcodeDetailsV2(zipcode);
		} else {
			return getZipcodeDetailsV4(country, zipcode);
		}
	}

	/**
	 * Walks find results until a retrieve yields any detail and returns only that one, keeping the
	 * caller's postcode text rather than a postcode from the service. No find results give an
	 * empty list.
	 */
	private List<ZipDetails> getZipcodeDetailsV2(String zipcode) {
		PostcodeAnywhereInteractiveFindV110ArrayOfResults results = find(zipcode);
		for (PostcodeAnywhereInteractiveFindV110Results result : results.getPostcodeAnywhereInteractiveFindV110Results()) {
			PostcodeAnywhereInteractiveRetrieveByIdV130ArrayOfResults v130result = retrieve(result.getId());
			for (PostcodeAnywhereInteractiveRetrieveByIdV130Results detailResult : v130result
					.getPostcodeAnywhereInteractiveRetrieveByIdV130Results()) {
				ZipDetails zipDetails = new ZipDetails(zipcode, detailResult.getPostTown(), detailResult.getCounty(),
						null);
				return Collections.singletonList(zipDetails);
			}

		}
		return Collections.emptyList();
	}

	private List<ZipDetails> getZipcodeDetailsV4(String country, String zipcode) {
		try {
			// Uses only the first Find hit: its Id is retrieved, and the city and province fill
			// the details next to the caller's postcode. A find error, including an empty Items
			// array, or a retrieve error is logged and yields an empty list.
			return loqateAddressValidationService.find(licenceKey, country, zipcode).stream().findFirst()
					.flatMap(loqateFindResponse -> loqateAddressValidationService.retrieve(licenceKey, loqateFindResponse.getId()))
					.map(loqateRetrieveResponse -> new ZipDetails(zipcode, loqateRetrieveResponse.getCity(), loqateRetrieveResponse.getProvinceName(), null))
					.map(Collections::singletonList)
					.orElse(Collections.emptyList());
		} catch (LoqateApiException e) {
			log.error(e.getMessage(), e);
			return new ArrayList<>();
		}
	}

	private PostcodeAnywhereInteractiveRetrieveByIdV130ArrayOfResults retrieve(String moniker) {
		// A new SOAP port is built for each call and passed through
		// SoapEndpointProtocolConverter.ensureHttps before it is used.
		var soap = new PostcodeAnywhere().getPostcodeAnywhereSoap();
		SoapEndpointProtocolConverter.ensureHttps(soap);

		return soap.postcodeAnywhereInteractiveRetrieveByIdV130(licenceKey, moniker, ENGLISH_LAYOUT, userName);
	}

	private PostcodeAnywhereInteractiveFindV110ArrayOfResults find(String zipcode) {
		var soap = new com.dorviren.clublead.plugins.ext.address.pca.find.PostcodeAnywhere().getPostcodeAnywhereSoap();
		SoapEndpointProtocolConverter.ensureHttps(soap);

		return soap.postcodeAnywhereInteractiveFindV110(licenceKey, zipcode, ENGLISH_LAYOUT, "None", userName);
	}

	@Override
	public boolean hasAddressCompletion() {
		return true;
	}

	@Override
	public List<String[]> getAddressesFromZip(String country, String zipcode) {
		log.info("Inside getAddressesFromZip with usePostcodeAnywhereV2Api as {}", usePostcodeAnywhereV2Api);
		if (usePostcodeAnywhereV2Api) {
			return getAddressesFromZipV2(zipcode);
		} else {
			return getAddressesFromZipV4(country, zipcode);
		}
	}

	private List<String[]> getAddressesFromZipV2(String zipcode) {
		try {
			PostcodeAnywhereInteractiveFindV110ArrayOfResults results = find(zipcode);
			List<String[]> toReturn = new ArrayList<String[]>();
			for (PostcodeAnywhereInteractiveFindV110Results result : results.getPostcodeAnywhereInteractiveFindV110Results()) {
				// Each entry is {id, label}. The id is the same value retrieve accepts, and the
				// label joins place and street with a space, so Leeds and 1 High St give "Leeds 1
				// High St".
				String[] toAdd = { result.getId(), result.getPlace() + " " + result.getStreetAddress() };
				toReturn.add(toAdd);
			}
			return toReturn;
		} catch (RuntimeException e) {
			// The web service exception is matched by class name rather than type, so no
			// compile-time dependency on it is needed. Only that class is logged under the
			// lookup-failed marker, and every runtime exception is rethrown unchanged.
			if (e.getClass().getName().equals("org.jboss.ws.WSException")) {
				log.info("{} cause: {}", Monitored.POSTCODE_ANYWHERE_LOOKUP_FAILED, e.toString());
			}
			throw e;
		}
	}

	private List<String[]> getAddressesFromZipV4(String country, String zipcode) {
		try {
			// Each hit becomes {Id, Text}. Because find drills down, these are address entries
			// only, and Loqate errors give an empty list.
			return loqateAddressValidationService.find(licenceKey, country, zipcode).stream()
					.map(loqateFindResponse -> new String[] { loqateFindResponse.getId(), loqateFindResponse.getText() })
					.collect(Collectors.toList());
		} catch (LoqateApiException e) {
			log.error(e.getMessage(), e);
			return new ArrayList<>();
		}
	}

	@Override
	public List<String[]> getAddressesFromMoniker(String moniker) {
		// Neither backend supports this; it returns null.
		return null;
	}


	@Override
	public AddressRecordDTO getFinalAddress(String moniker) {
		log.info("Inside getFinalAddress with usePostcodeAnywhereV2Api as {}", usePostcodeAnywhereV2Api);
		if (usePostcodeAnywhereV2Api) {
			return getFinalAddressV2(moniker);
		} else {
			return getFinalAddressV4(moniker);
		}
	}

	private AddressRecordDTO getFinalAddressV2(String moniker) {
		List<PostcodeAnywhereInteractiveRetrieveByIdV130Results> results = retrieve(moniker)
				.getPostcodeAnywhereInteractiveRetrieveByIdV130Results();

		// Only the first retrieved record is used.
		PostcodeAnywhereInteractiveRetrieveByIdV130Results result = results.get(0);

		AddressRecordDTO toReturn = new AddressRecordDTO();
		toReturn.setAddress1(result.getLine1());
		toReturn.setAddress2(result.getLine2());
		toReturn.setAddress3(result.getLine3());
		toReturn.setCountry(result.getCountryName());
		toReturn.setCounty(result.getCounty());
		toReturn.setZip(result.getPostcode());
		toReturn.setZipName(result.getPostTown());
		return toReturn;
	}

	private AddressRecordDTO getFinalAddressV4(String moniker) {
		try {
			// A missing retrieve result or any Loqate error yields an empty AddressRecordDTO
			// rather than null.
			return loqateAddressValidationService.retrieve(licenceKey, moniker)
					.map(loqateRetrieveResponse -> {
						AddressRecordDTO addressRecordDTO = new AddressRecordDTO();
						addressRecordDTO.setAddress1(loqateRetrieveResponse.getLine1());
						addressRecordDTO.setAddress2(loqateRetrieveResponse.getLine2());
						addressRecordDTO.setAddress3(loqateRetrieveResponse.getLine3());
						addressRecordDTO.setCountry(loqateRetrieveResponse.getCountryName());
						// Loqate's province fills county, and its city fills zip name. The
						// V2 path uses county and post town instead.
						addressRecordDTO.setCounty(loqateRetrieveResponse.getProvinceName());
						addressRecordDTO.setZip(loqateRetrieveResponse.getPostalCode());
						addressRecordDTO.setZipName(loqateRetrieveResponse.getCity());
						return addressRecordDTO;
					})
					.orElse(new AddressRecordDTO());
		} catch (LoqateApiException e) {
			log.error(e.getMessage(), e);
			return new AddressRecordDTO();
		}
	}


	@Override
	public Integer numberOfValidationSteps() {
		// Matches the find-then-retrieve sequence that both backends use.
		return 2;
	}
}
