package com.renronix.sap.account;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Bound by field, so propOrder uses the lowercase field names, not the uppercase element names.
 * Changing the order changes the element sequence sent.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BAPIACCAHD", propOrder = {
    "docno",
    "doctypeca",
    "reskey",
    "fikey",
    "paymentformref"
})
public class BAPIACCAHD {

    // required only marks the element as mandatory in a generated schema. Without schema
    // validation, a null field is simply left out when marshalling.
    @XmlElement(name = "DOC_NO", required = true)
    protected String docno;
    @XmlElement(name = "DOC_TYPE_CA", required = true)
    protected String doctypeca;
    @XmlElement(name = "RES_KEY", required = true)
    protected String reskey;
    @XmlElement(name = "FIKEY", required = true)
    protected String fikey;
    @XmlElement(name = "PAYMENT_FORM_REF", required = true)
    protected String paymentformref;

    /**
     * Gets the value of the docno property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDOCNO() {
        // Accessor names follow the element names. Because JAXB uses the fields here, renaming
        // these methods does not change the XML.
        return docno;
    }

    /**
     * Sets the value of the docno property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDOCNO(String value) {
        // Stores the value unchanged. Null is accepted and leads to a missing DOC_NO element.
        this.docno = value;
    }

    /**
     * Gets the value of the doctypeca property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDOCTYPECA() {
        return doctypeca;
    }

    /**
     * Sets the value of the doctypeca property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDOCTYPECA(String value) {
        this.doctypeca = value;
    }

    /**
     * Gets the value of the reskey property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRESKEY() {
        return reskey;
    }

    /**
     * Sets the value of the reskey property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRESKEY(String value) {
        this.reskey = value;
    }

    /**
     * Gets the value of the fikey property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFIKEY() {
        return fikey;
    }

    /**
     * Sets the value of the fikey property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFIKEY(String value) {
        this.fikey = value;
    }

    /**
     * Gets the value of the paymentformref property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPAYMENTFORMREF() {
        return paymentformref;
    }

    /**
     * Sets the value of the paymentformref property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPAYMENTFORMREF(String value) {
        this.paymentformref = value;
    }

}
