package com.renronix.sap.account;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="ACCOUNTGL" type="{urn:sap-com:document:sap:rfc:functions}TABLE_OF_BAPIACGL09" minOccurs="0"/&gt;
 *         &lt;element name="ACCOUNTPAYABLE" type="{urn:sap-com:document:sap:rfc:functions}TABLE_OF_BAPIACAP09" minOccurs="0"/&gt;
 *         &lt;element name="ACCOUNTRECEIVABLE" type="{urn:sap-com:document:sap:rfc:functions}TABLE_OF_BAPIACAR09" minOccurs="0"/&gt;
 *         &lt;element name="ACCOUNTTAX" type="{urn:sap-com:document:sap:rfc:functions}TABLE_OF_BAPIACTX09" minOccurs="0"/&gt;
 *         &lt;element name="ACCOUNTWT" type="{urn:sap-com:document:sap:rfc:functions}TABLE_OF_BAPIACWT09" minOccurs="0"/&gt;
 *         &lt;element name="CONTRACTHEADER" type="{urn:sap-com:document:sap:rfc:functions}BAPIACCAHD" minOccurs="0"/&gt;
 *         &lt;element name="CONTRACTITEM" type="{urn:sap-com:document:sap:rfc:functions}TABLE_OF_BAPIACCAIT" minOccurs="0"/&gt;
 *         &lt;element name="CRITERIA" type="{urn:sap-com:document:sap:rfc:functions}TABLE_OF_BAPIACKEC9" minOccurs="0"/&gt;
 *         &lt;element name="CURRENCYAMOUNT" type="{urn:sap-com:document:sap:rfc:functions}TABLE_OF_BAPIACCR09"/&gt;
 *         &lt;element name="CUSTOMERCPD" type="{urn:sap-com:document:sap:rfc:functions}BAPIACPA09" minOccurs="0"/&gt;
 *         &lt;element name="DOCUMENTHEADER" type="{urn:sap-com:document:sap:rfc:functions}BAPIACHE09"/&gt;
 *         &lt;element name="EXTENSION1" type="{urn:sap-com:document:sap:rfc:functions}TABLE_OF_BAPIACEXTC" minOccurs="0"/&gt;
 *         &lt;element name="EXTENSION2" type="{urn:sap-com:document:sap:rfc:functions}TABLE_OF_BAPIPAREX" minOccurs="0"/&gt;
 *         &lt;element name="PAYMENTCARD" type="{urn:sap-com:document:sap:rfc:functions}TABLE_OF_BAPIACPC09" minOccurs="0"/&gt;
 *         &lt;element name="REALESTATE" type="{urn:sap-com:document:sap:rfc:functions}TABLE_OF_BAPIACRE09" minOccurs="0"/&gt;
 *         &lt;element name="RETURN" type="{urn:sap-com:document:sap:rfc:functions}TABLE_OF_BAPIRET2"/&gt;
 *         &lt;element name="VALUEFIELD" type="{urn:sap-com:document:sap:rfc:functions}TABLE_OF_BAPIACKEV9" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "accountgl",
    "accountpayable",
    "accountreceivable",
    "accounttax",
    "accountwt",
    "contractheader",
    "contractitem",
    "criteria",
    "currencyamount",
    "customercpd",
    "documentheader",
    "extension1",
    "extension2",
    "paymentcard",
    "realestate",
    "returnParameter",
    "valuefield"
})
@XmlRootElement(name = "ZBAPI_ACC_POST")
public class ZBAPIACCPOST_Type {

    // For optional tables a null field leaves the element out of the request entirely, while an
    // empty table object sends the element with no rows.
    @XmlElement(name = "ACCOUNTGL")
    protected TABLEOFBAPIACGL09 accountgl;
    // Element order in the request follows propOrder, so adding or renaming a field means updating
    // that list, or the binding context fails to build.
    @XmlElement(name = "ACCOUNTPAYABLE")
    protected TABLEOFBAPIACAP09 accountpayable;
    @XmlElement(name = "ACCOUNTRECEIVABLE")
    protected TABLEOFBAPIACAR09 accountreceivable;
    @XmlElement(name = "ACCOUNTTAX")
    protected TABLEOFBAPIACTX09 accounttax;
    // Each INOUT table here is taken from the caller's Holder, and its counterpart in the response
    // type is written back into that same Holder.
    @XmlElement(name = "ACCOUNTWT")
    protected TABLEOFBAPIACWT09 accountwt;
    // CONTRACTHEADER, CUSTOMERCPD and DOCUMENTHEADER are single structures, not tables, and only
    // travel in the request; the response type has no fields for them.
    @XmlElement(name = "CONTRACTHEADER")
    protected BAPIACCAHD contractheader;
    @XmlElement(name = "CONTRACTITEM")
    protected TABLEOFBAPIACCAIT contractitem;
    @XmlElement(name = "CRITERIA")
    protected TABLEOFBAPIACKEC9 criteria;
    // Required, since the schema gives no minOccurs. A request without it fails schema validation
    // when validation is on; plain marshalling just writes nothing for a null field, so set it
    // before calling.
    @XmlElement(name = "CURRENCYAMOUNT", required = true)
    protected TABLEOFBAPIACCR09 currencyamount;
    @XmlElement(name = "CUSTOMERCPD")
    protected BAPIACPA09 customercpd;
    // Also required, and the only header structure that is; it must be set even when every
    // optional table is left null.
    @XmlElement(name = "DOCUMENTHEADER", required = true)
    protected BAPIACHE09 documentheader;
    @XmlElement(name = "EXTENSION1")
    protected TABLEOFBAPIACEXTC extension1;
    @XmlElement(name = "EXTENSION2")
    protected TABLEOFBAPIPAREX extension2;
    @XmlElement(name = "PAYMENTCARD")
    protected TABLEOFBAPIACPC09 paymentcard;
    @XmlElement(name = "REALESTATE")
    protected TABLEOFBAPIACRE09 realestate;
    // Required in the request although its content comes back as the result; send at least an
    // empty table so the element is present.
    @XmlElement(name = "RETURN", required = true)
    protected TABLEOFBAPIRET2 returnParameter;
    // Optional, like every table except CURRENCYAMOUNT and RETURN.
    @XmlElement(name = "VALUEFIELD")
    protected TABLEOFBAPIACKEV9 valuefield;

    /**
     * Gets the value of the accountgl property.
     * 
     * @return
     *     possible object is
     *     {@link TABLEOFBAPIACGL09 }
     *     
     */
    public TABLEOFBAPIACGL09 getACCOUNTGL() {
        // Returns the stored object, not a copy, or null if never set.
        return accountgl;
    }

    /**
     * Sets the value of the accountgl property.
     * 
     * @param value
     *     allowed object is
     *     {@link TABLEOFBAPIACGL09 }
     *     
     */
    public void setACCOUNTGL(TABLEOFBAPIACGL09 value) {
        // Keeps the reference only, so later changes to the passed table still show in this
        // request.
        this.accountgl = value;
    }

    /**
     * Gets the value of the accountpayable property.
     * 
     * @return
     *     possible object is
     *     {@link TABLEOFBAPIACAP09 }
     *     
     */
    public TABLEOFBAPIACAP09 getACCOUNTPAYABLE() {
        return accountpayable;
    }

    /**
     * Sets the value of the accountpayable property.
     * 
     * @param value
     *     allowed object is
     *     {@link TABLEOFBAPIACAP09 }
     *     
     */
    public void setACCOUNTPAYABLE(TABLEOFBAPIACAP09 value) {
        // No check on the value; any table, including one shared with another request, is accepted
        // as it is.
        this.accountpayable = value;
    }

    /**
     * Gets the value of the accountreceivable property.
     * 
     * @return
     *     possible object is
     *     {@link TABLEOFBAPIACAR09 }
     *     
     */
    public TABLEOFBAPIACAR09 getACCOUNTRECEIVABLE() {
        return accountreceivable;
    }

    /**
     * Sets the value of the accountreceivable property.
     * 
     * @param value
     *     allowed object is
     *     {@link TABLEOFBAPIACAR09 }
     *     
     */
    public void setACCOUNTRECEIVABLE(TABLEOFBAPIACAR09 value) {
        this.accountreceivable = value;
    }

    /**
     * Gets the value of the accounttax property.
     * 
     * @return
     *     possible object is
     *     {@link TABLEOFBAPIACTX09 }
     *     
     */
    public TABLEOFBAPIACTX09 getACCOUNTTAX() {
        return accounttax;
    }

    /**
     * Sets the value of the accounttax property.
     * 
     * @param value
     *     allowed object is
     *     {@link TABLEOFBAPIACTX09 }
     *     
     */
    public void setACCOUNTTAX(TABLEOFBAPIACTX09 value) {
        this.accounttax = value;
    }

    /**
     * Gets the value of the accountwt property.
     * 
     * @return
     *     possible object is
     *     {@link TABLEOFBAPIACWT09 }
     *     
     */
    public TABLEOFBAPIACWT09 getACCOUNTWT() {
        return accountwt;
    }

    /**
     * Sets the value of the accountwt property.
     * 
     * @param value
     *     allowed object is
     *     {@link TABLEOFBAPIACWT09 }
     *     
     */
    public void setACCOUNTWT(TABLEOFBAPIACWT09 value) {
        this.accountwt = value;
    }

    /**
     * Gets the value of the contractheader property.
     * 
     * @return
     *     possible object is
     *     {@link BAPIACCAHD }
     *     
     */
    public BAPIACCAHD getCONTRACTHEADER() {
        // Null when no contract header is sent; nothing here creates one.
        return contractheader;
    }

    /**
     * Sets the value of the contractheader property.
     * 
     * @param value
     *     allowed object is
     *     {@link BAPIACCAHD }
     *     
     */
    public void setCONTRACTHEADER(BAPIACCAHD value) {
        this.contractheader = value;
    }

    /**
     * Gets the value of the contractitem property.
     * 
     * @return
     *     possible object is
     *     {@link TABLEOFBAPIACCAIT }
     *     
     */
    public TABLEOFBAPIACCAIT getCONTRACTITEM() {
        return contractitem;
    }

    /**
     * Sets the value of the contractitem property.
     * 
     * @param value
     *     allowed object is
     *     {@link TABLEOFBAPIACCAIT }
     *     
     */
    public void setCONTRACTITEM(TABLEOFBAPIACCAIT value) {
        this.contractitem = value;
    }

    /**
     * Gets the value of the criteria property.
     * 
     * @return
     *     possible object is
     *     {@link TABLEOFBAPIACKEC9 }
     *     
     */
    public TABLEOFBAPIACKEC9 getCRITERIA() {
        return criteria;
    }

    /**
     * Sets the value of the criteria property.
     * 
     * @param value
     *     allowed object is
     *     {@link TABLEOFBAPIACKEC9 }
     *     
     */
    public void setCRITERIA(TABLEOFBAPIACKEC9 value) {
        this.criteria = value;
    }

    /**
     * Gets the value of the currencyamount property.
     * 
     * @return
     *     possible object is
     *     {@link TABLEOFBAPIACCR09 }
     *     
     */
    public TABLEOFBAPIACCR09 getCURRENCYAMOUNT() {
        // Can be null before the setter runs, even though the element is required.
        return currencyamount;
    }

    /**
     * Sets the value of the currencyamount property.
     * 
     * @param value
     *     allowed object is
     *     {@link TABLEOFBAPIACCR09 }
     *     
     */
    public void setCURRENCYAMOUNT(TABLEOFBAPIACCR09 value) {
        // Passing null drops a required element from the request.
        this.currencyamount = value;
    }

    /**
     * Gets the value of the customercpd property.
     * 
     * @return
     *     possible object is
     *     {@link BAPIACPA09 }
     *     
     */
    public BAPIACPA09 getCUSTOMERCPD() {
        return customercpd;
    }

    /**
     * Sets the value of the customercpd property.
     * 
     * @param value
     *     allowed object is
     *     {@link BAPIACPA09 }
     *     
     */
    public void setCUSTOMERCPD(BAPIACPA09 value) {
        // Optional single structure; null omits it rather than sending an empty one.
        this.customercpd = value;
    }

    /**
     * Gets the value of the documentheader property.
     * 
     * @return
     *     possible object is
     *     {@link BAPIACHE09 }
     *     
     */
    public BAPIACHE09 getDOCUMENTHEADER() {
        // Null until set, despite the element being required.
        return documentheader;
    }

    /**
     * Sets the value of the documentheader property.
     * 
     * @param value
     *     allowed object is
     *     {@link BAPIACHE09 }
     *     
     */
    public void setDOCUMENTHEADER(BAPIACHE09 value) {
        // Setting null leaves the request without its required header.
        this.documentheader = value;
    }

    /**
     * Gets the value of the extension1 property.
     * 
     * @return
     *     possible object is
     *     {@link TABLEOFBAPIACEXTC }
     *     
     */
    public TABLEOFBAPIACEXTC getEXTENSION1() {
        return extension1;
    }

    /**
     * Sets the value of the extension1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link TABLEOFBAPIACEXTC }
     *     
     */
    public void setEXTENSION1(TABLEOFBAPIACEXTC value) {
        this.extension1 = value;
    }

    /**
     * Gets the value of the extension2 property.
     * 
     * @return
     *     possible object is
     *     {@link TABLEOFBAPIPAREX }
     *     
     */
    public TABLEOFBAPIPAREX getEXTENSION2() {
        return extension2;
    }

    /**
     * Sets the value of the extension2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link TABLEOFBAPIPAREX }
     *     
     */
    public void setEXTENSION2(TABLEOFBAPIPAREX value) {
        this.extension2 = value;
    }

    /**
     * Gets the value of the paymentcard property.
     * 
     * @return
     *     possible object is
     *     {@link TABLEOFBAPIACPC09 }
     *     
     */
    public TABLEOFBAPIACPC09 getPAYMENTCARD() {
        return paymentcard;
    }

    /**
     * Sets the value of the paymentcard property.
     * 
     * @param value
     *     allowed object is
     *     {@link TABLEOFBAPIACPC09 }
     *     
     */
    public void setPAYMENTCARD(TABLEOFBAPIACPC09 value) {
        this.paymentcard = value;
    }

    /**
     * Gets the value of the realestate property.
     * 
     * @return
     *     possible object is
     *     {@link TABLEOFBAPIACRE09 }
     *     
     */
    public TABLEOFBAPIACRE09 getREALESTATE() {
        return realestate;
    }

    /**
     * Sets the value of the realestate property.
     * 
     * @param value
     *     allowed object is
     *     {@link TABLEOFBAPIACRE09 }
     *     
     */
    public void setREALESTATE(TABLEOFBAPIACRE09 value) {
        this.realestate = value;
    }

    /**
     * Gets the value of the returnParameter property.
     * 
     * @return
     *     possible object is
     *     {@link TABLEOFBAPIRET2 }
     *     
     */
    public TABLEOFBAPIRET2 getRETURN() {
        // Null until set; the interface passes returnParameter into this field, so a null argument
        // leaves the required RETURN element out.
        return returnParameter;
    }

    /**
     * Sets the value of the returnParameter property.
     * 
     * @param value
     *     allowed object is
     *     {@link TABLEOFBAPIRET2 }
     *     
     */
    public void setRETURN(TABLEOFBAPIRET2 value) {
        this.returnParameter = value;
    }

    /**
     * Gets the value of the valuefield property.
     * 
     * @return
     *     possible object is
     *     {@link TABLEOFBAPIACKEV9 }
     *     
     */
    public TABLEOFBAPIACKEV9 getVALUEFIELD() {
        // Null when unset; no default table is created, unlike getItem inside the table classes.
        return valuefield;
    }

    /**
     * Sets the value of the valuefield property.
     * 
     * @param value
     *     allowed object is
     *     {@link TABLEOFBAPIACKEV9 }
     *     
     */
    public void setVALUEFIELD(TABLEOFBAPIACKEV9 value) {
        this.valuefield = value;
    }

}
