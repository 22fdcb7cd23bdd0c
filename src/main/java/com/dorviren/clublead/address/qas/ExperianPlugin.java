/*
 * Looks up and completes addresses through the Experian QAS SOAP service. Each request is built as
 * a JAXB object and sent on a QAPortType borrowed from a shared pool, which a finally block always
 * returns it to; every pooled port carries a handler that writes the username and password into
 * the SOAP header of outgoing messages. getZipcodeDetails resolves a postcode to town and county
 * in one pass, while completion runs in order: getAddressesFromZip yields monikers,
 * getAddressesFromMoniker refines a moniker, and getFinalAddress maps the chosen moniker to an
 * AddressRecordDTO.
 */
package com.dorviren.clublead.address.qas;

import com.dorviren.clublead.plugins.ext.address.qas.Address;
import com.dorviren.clublead.plugins.ext.address.qas.AddressLineType;
import com.dorviren.clublead.plugins.ext.address.qas.EngineIntensityType;
import com.dorviren.clublead.plugins.ext.address.qas.EngineType;
import com.dorviren.clublead.plugins.ext.address.qas.ObjectFactory;
import com.dorviren.clublead.plugins.ext.address.qas.Picklist;
import com.dorviren.clublead.plugins.ext.address.qas.PicklistEntryType;
import com.dorviren.clublead.plugins.ext.address.qas.PromptSetType;
import com.dorviren.clublead.plugins.ext.address.qas.QAAuthentication;
import com.dorviren.clublead.plugins.ext.address.qas.QACanSearch;
import com.dorviren.clublead.plugins.ext.address.qas.QAGetAddress;
import com.dorviren.clublead.plugins.ext.address.qas.QAGetLayouts;
import com.dorviren.clublead.plugins.ext.address.qas.QALayouts;
import com.dorviren.clublead.plugins.ext.address.qas.QAPortType;
import com.dorviren.clublead.plugins.ext.address.qas.QAQueryHeader;
import com.dorviren.clublead.plugins.ext.address.qas.QARefine;
import com.dorviren.clublead.plugins.ext.address.qas.QASOnDemandIntermediary;
import com.dorviren.clublead.plugins.ext.address.qas.QASearch;
import com.dorviren.clublead.plugins.ext.address.qas.QASearchOk;
import com.dorviren.clublead.plugins.ext.address.qas.QASearchResult;
import com.dorviren.clublead.util.objectpool.Factory;
import com.dorviren.clublead.util.objectpool.Pool;
import com.dorviren.clublead.util.objectpool.Pools;
import com.google.common.base.Strings;

import dk.talnotia.eclub.util.AddressRecordDTO;
import dk.talnotia.eclub.util.LocaleUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;
import javax.xml.ws.handler.Handler;
import javax.xml.ws.handler.HandlerResolver;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.PortInfo;
import javax.xml.ws.handler.soap.SOAPMessageContext;
import javax.xml.ws.soap.SOAPFaultException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExperianPlugin implements AddressValidationPlugin {

	private static final Logger log = LoggerFactory.getLogger(ExperianPlugin.class);
	
	/**
	 * Static, so it counts getZipcodeDetails calls across all plugin instances; it only feeds the
	 * log line.
	 */
	private static final AtomicInteger counter = new AtomicInteger();
	
	private final String username;
	
	private final String password;
	
	
	public ExperianPlugin(String username, String password) {
		this.username = username;
		this.password = password;
	}

	/**
	 * For each new port, create() builds a fresh query header from the username and password
	 * fields and attaches the header-adding resolver, so every pooled port authenticates the same
	 * way.
	 */
	private final Pool<QAPortType> portPool = Pools.paranoidPool(Pools.unboundedPool(new Factory<QAPortType>() {

		public QAPortType create() {
			QAQueryHeader qaQueryHeader = new QAQueryHeader();
			QAAuthentication authenticationInfo = new QAAuthentication();
			authenticationInfo.setUsername(username);
			authenticationInfo.setPassword(password);
			qaQueryHeader.setQAAuthentication(authenticationInfo);

			QASOnDemandIntermediary onDemand = new QASOnDemandIntermediary();
			onDemand.setHandlerResolver(new OutboundHeaderAdditionResolver(qaQueryHeader, authenticationInfo));

			return onDemand.getQAPortType();
		}
	}));
	
	/**
	 * Supplies each port with a single handler that injects the given header and authentication
	 * into every outgoing SOAP message and trace-logs traffic in both directions; a null argument
	 * throws IllegalArgumentException.
	 */
	private class OutboundHeaderAdditionResolver implements HandlerResolver {

		private final QAQueryHeader qaQueryHeader;
		private final QAAuthentication authenticationInfo;

		public OutboundHeaderAdditionResolver(QAQueryHeader header, QAAuthentication authenticationInfo) {
			if (header == null) {
				throw new IllegalArgumentException("Header must not be null");
			}

			if (authenticationInfo == null) {
				throw new IllegalArgumentException("Authentication must no be null");
			}

			this.qaQueryHeader = header;
			this.authenticationInfo = authenticationInfo;
		}

		public List<Handler> getHandlerChain(PortInfo portInfo) {
			Handler handler = new Handler<SOAPMessageContext>() {

				public boolean handleMessage(SOAPMessageContext context) {
					// JAX-WS sets this property to true for requests the client sends and false
					// for responses it receives.
					Boolean outboundProperty = (Boolean) context.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY);
					try {
						if (outboundProperty.booleanValue()) {
							
							ObjectFactory of = new ObjectFactory();
							JAXBElement<QAQueryHeader> queryElement = of.createQAQueryHeader(qaQueryHeader);
							// Builds QAQueryHeader, then QAAuthentication inside it, then Username
							// and Password inside that; only the element names come from the JAXB
							// factory, and the text values are added by hand.
							SOAPElement soapQueryElement = context.getMessage().getSOAPHeader()
									.addChildElement(queryElement.getName());

							// QAQueryHeader -> QAAuthentication
							soapQueryElement = soapQueryElement.addChildElement(
									of.createQAAuthentication(authenticationInfo).getName());

							// Username and password are added as explicit child elements
							soapQueryElement.addChildElement(new QName("Username"))
									.addTextNode(authenticationInfo.getUsername());

							soapQueryElement.addChildElement(new QName("Password"))
									.addTextNode(authenticationInfo.getPassword());

							// The serialised request contains the password as text, so it is
							// masked before logging; the empty check matters because replacing an
							// empty string would insert <hidden> between every character.
							if (log.isTraceEnabled()) {
								ByteArrayOutputStream bos = new ByteArrayOutputStream();
								context.getMessage().writeTo(bos);
								bos.close();
								String message = bos.toString();
								String secret = authenticationInfo.getPassword();
								if (secret != null && !secret.isEmpty()) {
									message = message.replace(secret, "<hidden>");
								}
								log.trace("Sent message: " + message);
							}
						} else {
							if (log.isTraceEnabled()) {
								ByteArrayOutputStream bos = new ByteArrayOutputStream();
								context.getMessage().writeTo(bos);
								bos.close();
								log.trace("Received message: " + bos.toString());
							}
						}
					} catch (SOAPException e) {
						log.error("SOAP exception " + e.getMessage(), e);
					} catch (IOException e) {
						log.error("I/O exception " + e.getMessage(), e);
					}

					return true;
				}

				// Returning false stops other handlers from processing the fault; this handler
				// does nothing with faults itself.
				public boolean handleFault(SOAPMessageContext context) {
					return false;
				}

				public void close(MessageContext context) {
				}
			};

			return Arrays.asList(handler);
		}
	}

	/**
	 * Resolves a postcode to one ZipDetails of postcode, town and county, using only the first
	 * picklist entry. A null ISO3 country or an empty zipcode throws NullPointerException. The
	 * returned list always holds exactly one element, which is null when the search is refused,
	 * yields no result or has a total of zero.
	 */
	@Override
	public List<ZipDetails> getZipcodeDetails(String country, String zipcode) {
		log.info("getZipcodeDetails(" + country + "," + zipcode + "). Counter=" + counter.incrementAndGet());
		country = LocaleUtils.getISO3Country(country);
		if (country == null)
			throw new NullPointerException("Country not defined or not found");
		if (Strings.isNullOrEmpty(zipcode))
			throw new NullPointerException("Zipcode not defined");

		List<ZipDetails> listZipDetails = new ArrayList<ZipDetails>();

		String layout = DEFAULT_QA_LAYOUT;

		EngineType engine = new EngineType();
		engine.setFlatten(true);
		engine.setIntensity(EngineIntensityType.EXACT);
		engine.setPromptSet(PromptSetType.DEFAULT);
		ZipDetails zipDetails = null;
		if (canSearch(country, engine, layout)) {
			QASearchResult result = search(country, layout, engine, zipcode);
			if (result != null) {
				// BigInteger.max returns this when it is larger and the argument otherwise, so the
				// reference test works: a total of 3 returns the total object, which differs from
				// ZERO, while a total of 0 or below returns the ZERO constant itself and the test
				// is false.
				if (result.getQAPicklist().getTotal().max(BigInteger.ZERO) != BigInteger.ZERO) {
					String moniker = result.getQAPicklist().getPicklistEntry().get(0).getMoniker();
					Address address = getAddress(moniker, DEFAULT_QA_LAYOUT);

					Map<QASAddressLineField, String> mapValues = new HashMap<QASAddressLineField, String>();
					for (AddressLineType line : address.getQAAddress().getAddressLine()) {
						// Lines whose label is not Town, County or Postcode are skipped; if a
						// label repeats, the last line wins.
						QASAddressLineField field = QASAddressLineField.get(line.getLabel());
						if (field != null) {
							mapValues.put(field, line.getLine());
						}
					}
					zipDetails = new ZipDetails(mapValues.get(QASAddressLineField.POSTCODE),
							mapValues.get(QASAddressLineField.TOWN), mapValues.get(QASAddressLineField.COUNTY), null);
				}
			}
		}
		listZipDetails.add(zipDetails);
		log.info("getZipcodeDetails returned " + listZipDetails);
		return listZipDetails;
	}

	/**
	 * Maps the exact, case-sensitive line labels in QAS address results to the three fields this
	 * class reads; get returns null for any other label.
	 */
	private enum QASAddressLineField {
		TOWN("Town"), COUNTY("County"), POSTCODE("Postcode");
		
		private String text;
		private QASAddressLineField(String text) {
			this.text = text;
		}
		
		public String getText() {
			return text;
		}
		
		public static QASAddressLineField get(String text) {
			QASAddressLineField fieldFound = null;
			for (QASAddressLineField field : QASAddressLineField.values()) {
				if (field.getText().equals(text)) {
					fieldFound = field;
					break;
				}
			}
			return fieldFound;
		}
		
	}

	public boolean hasAddressCompletion() {
		return true;
	}

	/**
	 * Unlike getZipcodeDetails, this runs an unflattened search with the OPTIMAL prompt set and
	 * keeps every picklist entry as a pair of moniker and partial address. It throws the same
	 * NullPointerExceptions for bad input and returns an empty list when nothing is found.
	 */
	public List<String[]> getAddressesFromZip(String country, String zipcode) {
		log.info("getAddressesFromZip(" + country + "," + zipcode + ")");
		country = LocaleUtils.getISO3Country(country);
		if (country == null)
			throw new NullPointerException("Country not defined or not found");
		if (Strings.isNullOrEmpty(zipcode))
			throw new NullPointerException("Zipcode not defined");

		List<String[]> pickList = new ArrayList<String[]>();

		String layout = DEFAULT_QA_LAYOUT;

		EngineType engine = new EngineType();
		engine.setFlatten(false);
		engine.setIntensity(EngineIntensityType.EXACT);
		engine.setPromptSet(PromptSetType.OPTIMAL);
		if (canSearch(country, engine, layout)) {
			QASearchResult result = search(country, layout, engine, zipcode);
			if (result != null) {
				if (result.getQAPicklist().getTotal().max(BigInteger.ZERO) != BigInteger.ZERO) {
					for (PicklistEntryType entry : result.getQAPicklist().getPicklistEntry()) {
						pickList.add(new String[] { entry.getMoniker(), entry.getPartialAddress() });
					}
				}
			}
		}
		return sortPickList(pickList);
	}

	/**
	 * Sorts the list in place by element 1, the partial address, ignoring case, and returns the
	 * same list; it serves both the pairs and the triples built in this class.
	 */
	private List<String[]> sortPickList(List<String[]> list) {
		Collections.sort(list, new Comparator<String[]>() {

			public int compare(String[] o1, String[] o2) {
				return o1[1].compareToIgnoreCase(o2[1]);
			}

		});
		return list;
	}

	/**
	 * Refines a moniker with an empty refinement text and returns triples of moniker, partial
	 * address and the full-address flag as "true" or "false", sorted by partial address.
	 */
	public List<String[]> getAddressesFromMoniker(String moniker) {
		log.info("getAddressesFromMoniker(" + moniker + ")");
		List<String[]> pickList = new ArrayList<String[]>();
		Picklist result = refine(moniker);
		for (PicklistEntryType entry : result.getQAPicklist().getPicklistEntry()) {
			pickList.add(
					new String[] { entry.getMoniker(), entry.getPartialAddress(), "" + entry.isFullAddress() });
		}
		return sortPickList(pickList);
	}

	/**
	 * Unlabelled lines fill address1, address2 and address3 in order, and any further ones are
	 * appended to address3; for lines A, B, C, D, address3 becomes "C , D". Labelled lines go to
	 * county, zipName or zip by their label, and other labels are dropped.
	 */
	public AddressRecordDTO getFinalAddress(String moniker) {
		log.info("getFinalAddress(" + moniker + ")");

		Address address = getAddress(moniker, DEFAULT_QA_LAYOUT);

		AddressRecordDTO addressDTO = new AddressRecordDTO();
		for (AddressLineType line : address.getQAAddress().getAddressLine()) {
			if (line.getLabel().equals("")) {
				if (addressDTO.getAddress1() == null) {
					addressDTO.setAddress1(line.getLine());
				} else if (addressDTO.getAddress2() == null) {
					addressDTO.setAddress2(line.getLine());
				} else if (addressDTO.getAddress3() == null) {
					addressDTO.setAddress3(line.getLine());
				} else {
					addressDTO.setAddress3(addressDTO.getAddress3() + " , " + line.getLine());
				}
			} else {
				if (line.getLabel().equals(QASAddressLineField.COUNTY.getText())) {
					addressDTO.setCounty(line.getLine());
				}
				if (line.getLabel().equals(QASAddressLineField.TOWN.getText())) {
					addressDTO.setZipName(line.getLine());
				}
				if (line.getLabel().equals(QASAddressLineField.POSTCODE.getText())) {
					addressDTO.setZip(line.getLine());
				}

			}
		}

		return addressDTO;
	}

	/**
	 * Shows the username but masks the password, keeping credentials out of logs that print the
	 * plugin.
	 */
	@Override
	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append("ExperianPlugin[");
		buf.append("username=").append(this.username);
		buf.append(",password=").append("<hidden>");
		buf.append("]");
		return buf.toString();
	}
	
	public String getPassword() {
		return password;
	}

	public String getUsername() {
		return username;
	}


	

	/**
	 * The country code is sent as both localisation and country. A SOAPFaultException is logged
	 * and turned into false, so callers treat it as a refused search; other exceptions reach the
	 * caller.
	 */
	private boolean canSearch(String country, EngineType engine, String layout) {
		try {
			log.debug("canSearch(" + country + "," + layout + "," + engine + ")");
			QACanSearch qaCanSearch = new QACanSearch();

			qaCanSearch.setLocalisation(country);
			qaCanSearch.setEngine(engine);
			qaCanSearch.setCountry(country);
			qaCanSearch.setLayout(layout);

			QAPortType port = portPool.acquire();
			try {
				QASearchOk info = port.doCanSearch(qaCanSearch);
				log.info("result canSearch=" + info.toString());
				return info.isIsOk();
			} finally {
				// Releasing in finally returns the port to the pool even when the call throws, so
				// failed calls do not leak ports.
				portPool.release(port);
			}
		} catch (SOAPFaultException se) {
			log.error("Error while calling QAS. Probably a authentication problem", se);
			return false;
		}
	}

	/**
	 * Name of the QAS layout passed to every search and address fetch in this class.
	 */
	private static final String DEFAULT_QA_LAYOUT = "QADefault";

	/**
	 * Unlike canSearch, this catches no SOAP fault, so one propagates to the public method that
	 * called it.
	 */
	private QASearchResult search(String country, String layout, EngineType engine, String value) {
		log.info("search(" + country + "," + layout + "," + engine + "," + value + ")");
		QASearch qaSearch = new QASearch();

		qaSearch.setCountry(country);
		qaSearch.setLayout(layout);
		qaSearch.setEngine(engine);
		qaSearch.setSearch(value);

		QAPortType port = portPool.acquire();
		try {
			QASearchResult result = port.doSearch(qaSearch);
			log.info("result search=" + result.toString());
			return result;
		} finally {
			portPool.release(port);
		}
	}

	private Picklist refine(String moniker) {
		log.info("refine(" + moniker + ")");
		QARefine qaRefine = new QARefine();
		qaRefine.setMoniker(moniker);
		qaRefine.setRefinement("");

		QAPortType port = portPool.acquire();
		try {
			Picklist result = port.doRefine(qaRefine);
			log.info("result search=" + result.toString());
			return result;
		} finally {
			portPool.release(port);
		}
	}

	private QALayouts getLayout(String country) {
		log.info("getLayout(" + country + ")");
		QAGetLayouts qaLayout = new QAGetLayouts();
		qaLayout.setCountry(country);

		QAPortType port = portPool.acquire();
		try {
			QALayouts result = port.doGetLayouts(qaLayout);
			return result;
		} finally {
			portPool.release(port);
		}
	}

	/**
	 * Fetches the formatted address for a moniker in the given layout; callers read its labelled
	 * and unlabelled lines.
	 */
	private Address getAddress(String moniker, String layout) {
		log.info("getAddress(" + moniker + "," + layout + ")");
		QAGetAddress qaGetAddress = new QAGetAddress();
		qaGetAddress.setMoniker(moniker);
		qaGetAddress.setLayout(layout);

		QAPortType port = portPool.acquire();
		try {
			Address address = port.doGetAddress(qaGetAddress);
			log.info("result getAddress=" + address.toString());
			return address;
		} finally {
			portPool.release(port);
		}
	}

	@Override
	public Integer numberOfValidationSteps() {
		return 3;
	}

}
