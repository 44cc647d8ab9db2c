/*
 * Holds one message returned by the posting call, bound by JAXB field access to the TYPE, ID,
 * MESSAGE, LOG_NO and FIELD elements in that order. Unlike the line-item types, every field has
 * both a getter and a setter, so a caller can read each part of a message back after the response
 * is unmarshalled.
 */
package com.renronix.sap.account;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * return parameter: one message of the posting, TYPE "S" on success, "E" on an error
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BAPIRET2", propOrder = { "type", "id", "message", "logno", "field" })
public class BAPIRET2 {

    @XmlElement(name = "TYPE", required = true)
    protected String type;
    @XmlElement(name = "ID", required = true)
    protected String id;
    @XmlElement(name = "MESSAGE", required = true)
    protected String message;
    @XmlElement(name = "LOG_NO", required = true)
    protected String logno;
    @XmlElement(name = "FIELD", required = true)
    protected String field;

    // Each getter returns the raw unmarshalled string, or null when the response had no such
    // element.
    public String getTYPE() {
        return type;
    }

    public void setTYPE(String value) {
        this.type = value;
    }

    public String getID() {
        return id;
    }

    public void setID(String value) {
        this.id = value;
    }

    public String getMESSAGE() {
        return message;
    }

    public void setMESSAGE(String value) {
        this.message = value;
    }

    public String getLOGNO() {
        return logno;
    }

    public void setLOGNO(String value) {
        this.logno = value;
    }

    public String getFIELD() {
        return field;
    }

    public void setFIELD(String value) {
        this.field = value;
    }

}
