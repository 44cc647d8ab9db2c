/*
 * Binds one line of an outbound order to XML by JAXB field access, with the element order set by
 * propOrder over the field names. Every field is a String that stays null until its setter stores
 * a value, and a null field's element is left out when marshalling.
 */
package com.brarerel.test;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for OutboundOrderItem complex type: one line of an outbound order; temp1, temp2
 * and temp3 carry the pack, box and loose EA counts.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OutboundOrderItem", propOrder = {
    "itemId",
    "qty",
    "waybillId",
    "driverInfo",
    "temp1",
    "temp2",
    "temp3"
})
public class OutboundOrderItem {

    @XmlElement(name = "item_id")
    protected String itemId;
    // qty has no @XmlElement, so its element is named qty; temp1 to temp3 likewise take their
    // field names.
    protected String qty;
    @XmlElement(name = "waybill_id")
    protected String waybillId;
    @XmlElement(name = "driver_info")
    protected String driverInfo;
    protected String temp1;
    protected String temp2;
    protected String temp3;

    public void setItemId(String value) {
        this.itemId = value;
    }

    public void setQty(String value) {
        this.qty = value;
    }

    public void setWaybillId(String value) {
        this.waybillId = value;
    }

    public void setDriverInfo(String value) {
        this.driverInfo = value;
    }

    public void setTemp1(String value) {
        this.temp1 = value;
    }

    public void setTemp2(String value) {
        this.temp2 = value;
    }

    public void setTemp3(String value) {
        this.temp3 = value;
    }

}
