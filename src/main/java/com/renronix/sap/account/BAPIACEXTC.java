package com.renronix.sap.account;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Four plain string slots bound by field. Their element order follows propOrder, FIELD1 through
 * FIELD4.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BAPIACEXTC", propOrder = {
    "field1",
    "field2",
    "field3",
    "field4"
})
public class BAPIACEXTC {

    // required only affects a generated schema. A null field is left out when marshalling unless
    // the schema is validated.
    @XmlElement(name = "FIELD1", required = true)
    protected String field1;
    @XmlElement(name = "FIELD2", required = true)
    protected String field2;
    @XmlElement(name = "FIELD3", required = true)
    protected String field3;
    @XmlElement(name = "FIELD4", required = true)
    protected String field4;

    /**
     * Gets the value of the field1 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFIELD1() {
        // Accessor names mirror the element names. Under field access JAXB does not call them.
        return field1;
    }

    /**
     * Sets the value of the field1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFIELD1(String value) {
        // Stores the string unchanged, with no length or content check. Null is accepted.
        this.field1 = value;
    }

    /**
     * Gets the value of the field2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFIELD2() {
        return field2;
    }

    /**
     * Sets the value of the field2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFIELD2(String value) {
        this.field2 = value;
    }

    /**
     * Gets the value of the field3 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFIELD3() {
        return field3;
    }

    /**
     * Sets the value of the field3 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFIELD3(String value) {
        this.field3 = value;
    }

    /**
     * Gets the value of the field4 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFIELD4() {
        return field4;
    }

    /**
     * Sets the value of the field4 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFIELD4(String value) {
        this.field4 = value;
    }

}
