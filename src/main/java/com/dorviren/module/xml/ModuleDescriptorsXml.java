/*
 * Holds the namespace URI and the element names of the module descriptors document in one place,
 * so the writer and reader build and match the same elements.
 */
package com.dorviren.module.xml;

/**
 * Element names of the module descriptors document, shared by the reader and the writer:
 *
 * <pre>
 * &lt;modules xmlns="http://www.dorviren.com/modules_1.0"&gt;
 *   &lt;module&gt;
 *     &lt;name&gt;..&lt;/name&gt; &lt;version&gt;..&lt;/version&gt;
 *     &lt;class&gt;..&lt;/class&gt; &lt;implementation-class&gt;..&lt;/implementation-class&gt;
 *     &lt;dependencies&gt; &lt;dependency&gt; &lt;name/&gt; &lt;version/&gt; &lt;/dependency&gt; ... &lt;/dependencies&gt;
 *     &lt;archives&gt; &lt;archive&gt; &lt;name/&gt; &lt;version/&gt; &lt;/archive&gt; ... &lt;/archives&gt;
 *   &lt;/module&gt;
 * &lt;/modules&gt;
 * </pre>
 */
final class ModuleDescriptorsXml {

	/**
	 * Namespace URI of every element; it is an identifier in the document and is never fetched.
	 */
	static final String NAMESPACE = "http://www.dorviren.com/modules_1.0";

	static final String MODULES = "modules";
	static final String MODULE = "module";
	static final String NAME = "name";
	static final String VERSION = "version";
	static final String CLASS = "class";
	/**
	 * This is the only hyphenated element name; its Java constant spells it with an underscore.
	 */
	static final String IMPLEMENTATION_CLASS = "implementation-class";
	static final String DEPENDENCIES = "dependencies";
	static final String DEPENDENCY = "dependency";
	static final String ARCHIVES = "archives";
	static final String ARCHIVE = "archive";

	/**
	 * The private constructor means no instances are made; the class only holds constants.
	 */
	private ModuleDescriptorsXml() {
	}
}
