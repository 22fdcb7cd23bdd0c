/*
 * Parses the posted body as XML and routes on the root's children: EntryRequest goes to
 * MafisEntryRequest, RequestContractInfo goes to MafisRequestContractInfo with the configured
 * tariff attribute id, and anything else gets a "Not supported" error. The handlers build the
 * complete response.
 */
package com.dorviren.clublead.server.hook.mafis.web;

import com.dorviren.clublead.server.hook.IntegrationHookOrigin;
import com.dorviren.clublead.server.hook.web.WebHookData;
import com.dorviren.clublead.server.hook.web.WebHookExecutor;
import com.dorviren.clublead.server.hook.web.WebHookPath;
import com.dorviren.clublead.server.hook.web.WebHookResponse;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.xml.XmlUtil;

import java.io.UnsupportedEncodingException;

import org.jdom.Element;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This plugin listens to incoming web requests from Mafis on a configured
 * path. The request data is sent to the matching handler.
 *
 */
public class MafisRequestPlugin extends WebHookExecutor {

	private final static Logger log = LoggerFactory.getLogger( MafisRequestPlugin.class );

	/**
	 * Returned unchanged by getMatchingPath.
	 */
	private final String mathingPath;
	private String tariffAttributeId;

	public MafisRequestPlugin( String mathingPath, String tariffAttributeId ) {
		this.mathingPath = mathingPath;
		this.tariffAttributeId = tariffAttributeId;
	}

	@Override
	protected String getMatchingPath() {
		return mathingPath;
	}

	@Override
	public WebHookResponse execute( Optional<WebHookPath> type, WebHookData data, IntegrationHookOrigin hookOrigin ) {
		// See if it is an incoming Mafis request
		if ( !data.getBody().isPresent() ) {
			return WebHookResponse.error( "No data" );
		}
		// The body string is turned into ISO-8859-1 bytes before parsing; characters that charset
		// cannot represent are replaced during getBytes.
		String encoding = "ISO-8859-1";
		try {
			Element root = XmlUtil.getRootElement( data.getBody().get().getBytes( encoding ) );
			Element entryRequest = root.getChild( "EntryRequest" );
			// EntryRequest is checked first, so a root holding both children is handled only as an
			// entry request.
			if ( entryRequest != null ) {
				return MafisEntryRequest.getResponse( entryRequest, data );
			} else {
				Element rci = root.getChild( "RequestContractInfo" );
				if ( rci != null ) {
					return MafisRequestContractInfo.getResponse( rci, data, tariffAttributeId );
				}
			}
			return WebHookResponse.error( "Not supported" );
		} catch ( UnsupportedEncodingException e ) {
			return WebHookResponse.error( "Encoding: " + encoding + " is not supported" );
		}
	}

	@Override
	protected Optional<Scope> getMatchingScope( WebHookPath requestPath, WebHookData data ) {
		// Always absent: incoming requests are not tied to any scope.
		return Optional.absent();
	}

}
