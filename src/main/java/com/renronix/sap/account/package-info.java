/**
 * Places this package's JAXB types in the service's urn namespace.
 */
@XmlSchema(namespace = "urn:sap-com:document:sap:rfc:functions")
package com.renronix.sap.account;

import javax.xml.bind.annotation.XmlSchema;
