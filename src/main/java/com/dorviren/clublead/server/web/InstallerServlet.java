/*
 * Serves the files a launcher needs to install and update the client, and takes in the client's
 * error reports. doGet routes each GET by its path info. A version request is answered from the
 * running server. A descriptor request is split into type, system and architecture, and the
 * matching XML file of the installer folder is turned into JSON. A dependency request streams one
 * jar of that folder's dependencies subfolder. The installer folder is looked up again on every
 * request, so no state is kept between calls. POST only accepts error reports.
 */
package com.dorviren.clublead.server.web;

import com.dorviren.bootstrap.repository.xml.ApplicationDescriptorXmlReader;
import com.dorviren.common.application.descriptor.ApplicationDescriptor;
import com.dorviren.common.application.descriptor.ApplicationType;
import com.dorviren.common.application.descriptor.DependencyDescriptor;
import com.dorviren.common.application.descriptor.ModuleDescriptor;
import com.dorviren.common.application.descriptor.ModuleName;
import com.dorviren.common.application.descriptor.OperatingSystem;
import com.dorviren.common.application.descriptor.SystemArchitecture;
import com.dorviren.common.clienterror.ClientError;
import com.dorviren.common.clienterror.ClientErrorChecksum;
import com.google.common.io.ByteStreams;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import dk.talnotia.eclub.Version;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The launcher's and the client's endpoints under {@code installer/}:
 * <ul>
 * <li>GET {@code version}: the server's release version, which the launcher compares with its installed one;</li>
 * <li>GET {@code application/<type>/<os>/<arch>}: the application descriptor that the launcher stores, as the JSON
 * that {@code ApplicationDescriptorProviderImpl} reads;</li>
 * <li>GET {@code dependencies/<file>}: a jar that a descriptor lists;</li>
 * <li>POST {@code client-error}: an error report of a client, checked against its checksum header and logged.</li>
 * </ul>
 * Descriptors and jars come from the folder named by the system property {@value #INSTALLER_DIR_PROPERTY}: the
 * descriptor of a type is {@code <type>.xml} there, in the launcher's own descriptor format, and is handed out with
 * the server's version and the system and architecture asked for; its relative dependency URLs are resolved against
 * {@code installer/dependencies/}, whose files are those of the folder's {@code dependencies} folder.
 */
public class InstallerServlet extends HttpServlet {

	private static final long serialVersionUID = 1L;

	/**
	 * System property naming the installer folder; when it is unset, installerDirectory() uses a
	 * folder named installer, relative to the working directory of the server process.
	 */
	static final String INSTALLER_DIR_PROPERTY = "clublead.installer.dir";

	private static final Logger log = LoggerFactory.getLogger(InstallerServlet.class);

	@Override
	protected void doGet(final HttpServletRequest request, final HttpServletResponse response) throws IOException {
		// getPathInfo() is null when nothing follows the servlet mapping; turning it into the
		// empty text lets the checks below fall through to 404 instead of failing.
		String path = request.getPathInfo() == null ? "" : request.getPathInfo();
		if (path.equals("/version")) {
			response.setContentType("text/plain; charset=UTF-8");
			response.getWriter().println(Version.getVersion().getVersionNumber());
		} else if (path.startsWith("/application/")) {
			// The base URL is the request URL with the path info cut off, plus a slash: for
			// .../installer/application/a/b/c with path /application/a/b/c it is .../installer/.
			// Dependency URLs are resolved against it, so the descriptor points back at the host
			// and mapping that the launcher used.
			String installerURL = request.getRequestURL().substring(0, request.getRequestURL().length() - path.length()) + "/";
			writeApplicationDescriptor(path.substring("/application/".length()).split("/"), installerURL, response);
		} else if (path.startsWith("/dependencies/")) {
			writeDependency(path.substring("/dependencies/".length()), response);
		} else {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
		}
	}

	@Override
	protected void doPost(final HttpServletRequest request, final HttpServletResponse response) throws IOException {
		// Only the exact path /client-error is accepted; a null path info also ends here with 404.
		if (!"/client-error".equals(request.getPathInfo())) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return;
		}
		// The whole body is read into memory and decoded as UTF-8 before the report is built from
		// it.
		ClientError clientError = new ClientError(new String(ByteStreams.toByteArray(request.getInputStream()), StandardCharsets.UTF_8));
		// The checksum computed from the report as received must equal the header text. A missing
		// header is null and never matches, so the request gets 400 and nothing is logged.
		if (!ClientErrorChecksum.of(clientError).toString().equals(request.getHeader("X-Dorviren-Checksum"))) {
			response.sendError(HttpServletResponse.SC_BAD_REQUEST, "The checksum does not match the report");
			return;
		}
		// The report is only written to the server log, at error level, together with the sender's
		// address.
		log.error("Client error reported from {}:\n{}", request.getRemoteAddr(), clientError);
		response.setStatus(HttpServletResponse.SC_OK);
	}

	private void writeApplicationDescriptor(final String[] segments, final String installerURL, final HttpServletResponse response)
			throws IOException {
		// Any segment count other than three leaves all three values null, and each null then ends
		// in the 404 below.
		ApplicationType type = segments.length == 3 ? ApplicationType.fromString(segments[0], null) : null;
		OperatingSystem operatingSystem = segments.length == 3 ? OperatingSystem.fromString(segments[1], null) : null;
		SystemArchitecture architecture = segments.length == 3 ? SystemArchitecture.fromString(segments[2], null) : null;
		File file = type == null ? null : new File(installerDirectory(), type + ".xml");
		// An unknown segment, or a type without a descriptor file, gives 404 naming the requested
		// path, before any file is read.
		if (operatingSystem == null || architecture == null || file == null || !file.isFile()) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND, "No application " + String.join("/", segments));
			return;
		}
		ApplicationDescriptor descriptor;
		try (InputStream in = new FileInputStream(file)) {
			descriptor = new ApplicationDescriptorXmlReader().read(in);
		} catch (Exception e) {
			// Any failure to open or parse the file becomes an IOException naming the file, and
			// doGet passes it on to the servlet container.
			throw new IOException("Cannot read the application descriptor " + file, e);
		}
		// The base ends in a slash, so resolve() appends a relative name to it rather than
		// replacing its last segment.
		URI dependenciesURI = URI.create(installerURL + "dependencies/");
		JsonArray modules = new JsonArray();
		for (ModuleDescriptor module : descriptor.getModules()) {
			JsonArray dependencies = new JsonArray();
			for (DependencyDescriptor dependency : module.getDependencies()) {
				JsonObject json = new JsonObject();
				json.addProperty("name", dependency.getName().toString());
				json.addProperty("version", dependency.getVersion().toString());
				json.addProperty("type", dependency.getType().toString());
				// URI.resolve keeps an absolute URL unchanged and puts a relative one under the
				// base: foo.jar becomes .../installer/dependencies/foo.jar, which writeDependency
				// serves.
				json.addProperty("url", dependenciesURI.resolve(dependency.getURL().toString()).toString());
				dependencies.add(json);
			}
			JsonArray requires = new JsonArray();
			for (ModuleName name : module.getRequires()) {
				requires.add(name.toString());
			}
			JsonObject json = new JsonObject();
			json.addProperty("name", module.getName().toString());
			json.add("dependencies", dependencies);
			json.add("requires", requires);
			json.addProperty("interfaceType", module.getInterfaceType().toString());
			json.addProperty("implementationType", module.getImplementationType().toString());
			modules.add(json);
		}
		// The top level takes the type, system and architecture of the request and the server's
		// own version, not values from the XML file.
		JsonObject json = new JsonObject();
		json.addProperty("type", type.toString());
		json.addProperty("version", Version.getVersion().getVersionNumber());
		json.addProperty("operatingSystem", operatingSystem.toString());
		json.addProperty("systemArchitecture", architecture.toString());
		json.add("modules", modules);
		response.setContentType("application/json; charset=UTF-8");
		response.getWriter().write(json.toString());
	}

	private void writeDependency(final String name, final HttpServletResponse response) throws IOException {
		// only a file of the dependencies folder itself, never one that a path in the name points at
		File file = new File(new File(installerDirectory(), "dependencies"), new File(name).getName());
		if (name.isEmpty() || !file.isFile()) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return;
		}
		response.setContentType("application/java-archive");
		// The length is set from the file before copying, so the client learns the size before the
		// bytes arrive.
		response.setContentLengthLong(file.length());
		Files.copy(file.toPath(), response.getOutputStream());
	}

	private static File installerDirectory() {
		// Read on every call, so a changed system property takes effect on the next request.
		return new File(System.getProperty(INSTALLER_DIR_PROPERTY, "installer"));
	}
}
