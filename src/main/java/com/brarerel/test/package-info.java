/**
 * Puts every JAXB type in this package under the service namespace by default.
 */
@XmlSchema(namespace = "http://webservice.ofc.meipi.velsatro.com/")
package com.brarerel.test;

import javax.xml.bind.annotation.XmlSchema;
