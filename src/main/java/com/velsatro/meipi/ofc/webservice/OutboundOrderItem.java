/*
 * Binds one outbound order line to and from XML as a root element, with each public field named
 * like its element. Every field is a String starting at "", so an absent element leaves "". The
 * pack, box and loose-EA accessors read and write temp1, temp2 and temp3, so the XML keeps the
 * temp element names.
 */
package com.velsatro.meipi.ofc.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One line of an outbound order. temp1 carries the pack count, temp2 the box count and temp3 the
 * loose EA count. Strings default to "".
 */
@XmlRootElement(name = "OutboundOrderItem")
@XmlAccessorType(XmlAccessType.FIELD)

@XmlType(name = "OutboundOrderItem", propOrder = {
    "item_id", "qty", "waybill_id", "driver_info", "temp1", "temp2", "temp3" })
public class OutboundOrderItem {
    @XmlElement(name = "item_id")
    public String item_id = "";

    // qty is a String, not a number, so its text is kept as sent and is only trimmed.
    @XmlElement(name = "qty")
    public String qty = "";

    @XmlElement(name = "waybill_id")
    public String waybill_id = "";

    @XmlElement(name = "driver_info")
    public String driver_info = "";

    @XmlElement(name = "temp1")
    public String temp1 = "";

    @XmlElement(name = "temp2")
    public String temp2 = "";

    @XmlElement(name = "temp3")
    public String temp3 = "";

    public String getItemId() { return item_id; }
    public void setItemId(String value) { item_id = value; }

    public String getQty() { return qty; }
    public void setQty(String value) { qty = value; }

    public String getWaybillId() { return waybill_id; }
    public void setWaybillId(String value) { waybill_id = value; }

    public String getDriverInfo() { return driver_info; }
    public void setDriverInfo(String value) { driver_info = value; }

    public String getPackNum() { return temp1; }
    public void setPackNum(String value) { temp1 = value; }

    // This getBoxNum returns the String in temp2, unlike the int getBoxNum of the order head.
    public String getBoxNum() { return temp2; }
    public void setBoxNum(String value) { temp2 = value; }

    public String getLeftEANum() { return temp3; }
    public void setLeftEANum(String value) { temp3 = value; }

    private static String trim(String s) {
        return s == null ? "" : s.trim();
    }

    // Applies the same rule as the order head (null becomes "", then surrounding whitespace is
    // stripped) to all seven fields, so afterwards none is null.
    public void trim() {
        item_id = trim(item_id);
        qty = trim(qty);
        waybill_id = trim(waybill_id);
        driver_info = trim(driver_info);
        temp1 = trim(temp1);
        temp2 = trim(temp2);
        temp3 = trim(temp3);
    }
}
