package com.renronix.sap.account;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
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
    "contractitem",
    "criteria",
    "currencyamount",
    "extension1",
    "extension2",
    "objkey",
    "objsys",
    "objtype",
    "paymentcard",
    "realestate",
    "returnParameter",
    "valuefield"
})
@XmlRootElement(name = "ZBAPI_ACC_POSTResponse")
public class ZBAPIACCPOSTResponse {

    // Every element is marked required, but without a validating schema a missing element only
    // leaves its field null, so check results before use. propOrder names fields, not elements;
    // renaming a field means changing propOrder too, or the binding context fails to build.
    @XmlElement(name = "ACCOUNTGL", required = true)
    protected TABLEOFBAPIACGL09 accountgl;
    // Element order in the response follows propOrder, which runs alphabetically by element name,
    // not by field declaration order.
    @XmlElement(name = "ACCOUNTPAYABLE", required = true)
    protected TABLEOFBAPIACAP09 accountpayable;
    @XmlElement(name = "ACCOUNTRECEIVABLE", required = true)
    protected TABLEOFBAPIACAR09 accountreceivable;
    @XmlElement(name = "ACCOUNTTAX", required = true)
    protected TABLEOFBAPIACTX09 accounttax;
    @XmlElement(name = "ACCOUNTWT", required = true)
    protected TABLEOFBAPIACWT09 accountwt;
    // There is no CONTRACTHEADER, CUSTOMERCPD or DOCUMENTHEADER here; those travel one way only,
    // which is why the interface passes them without a Holder.
    @XmlElement(name = "CONTRACTITEM", required = true)
    protected TABLEOFBAPIACCAIT contractitem;
    @XmlElement(name = "CRITERIA", required = true)
    protected TABLEOFBAPIACKEC9 criteria;
    @XmlElement(name = "CURRENCYAMOUNT", required = true)
    protected TABLEOFBAPIACCR09 currencyamount;
    @XmlElement(name = "EXTENSION1", required = true)
    protected TABLEOFBAPIACEXTC extension1;
    @XmlElement(name = "EXTENSION2", required = true)
    protected TABLEOFBAPIPAREX extension2;
    // These three strings exist only in the response and fill the OUT holders objKey, objSys and
    // objType; each is null when its element is absent.
    @XmlElement(name = "OBJ_KEY", required = true)
    protected String objkey;
    @XmlElement(name = "OBJ_SYS", required = true)
    protected String objsys;
    @XmlElement(name = "OBJ_TYPE", required = true)
    protected String objtype;
    @XmlElement(name = "PAYMENTCARD", required = true)
    protected TABLEOFBAPIACPC09 paymentcard;
    @XmlElement(name = "REALESTATE", required = true)
    protected TABLEOFBAPIACRE09 realestate;
    // This table comes back as the operation's return value, not through the returnParameter
    // argument.
    @XmlElement(name = "RETURN", required = true)
    protected TABLEOFBAPIRET2 returnParameter;
    @XmlElement(name = "VALUEFIELD", required = true)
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
        // Returns the stored table without copying, or null when the element was absent.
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
        // Replaces the whole table; lists fetched earlier from the old table's getItem no longer
        // reach this response.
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
        // No default is created here, unlike getItem in the table classes; a caller wanting rows
        // must set a table first.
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
        this.currencyamount = value;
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
     * Gets the value of the objkey property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOBJKEY() {
        // May be null or empty; the field is a plain String with no length or format check.
        return objkey;
    }

    /**
     * Sets the value of the objkey property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOBJKEY(String value) {
        // Accepts any value, including null, without checking.
        this.objkey = value;
    }

    /**
     * Gets the value of the objsys property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOBJSYS() {
        return objsys;
    }

    /**
     * Sets the value of the objsys property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOBJSYS(String value) {
        this.objsys = value;
    }

    /**
     * Gets the value of the objtype property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOBJTYPE() {
        return objtype;
    }

    /**
     * Sets the value of the objtype property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOBJTYPE(String value) {
        this.objtype = value;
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
        // Accessor names use upper-case element names while fields are lower case; with field
        // access only the fields and their annotations shape the XML, so renaming accessors leaves
        // the wire format unchanged.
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
