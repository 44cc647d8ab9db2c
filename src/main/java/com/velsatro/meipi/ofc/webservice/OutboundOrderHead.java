/*
 * Binds the head of one outbound order to and from XML as a root element. Its public fields are
 * named like their elements, so propOrder here names the elements directly. Field initializers
 * give every string "" and both counts 0, and since unmarshalling fills a freshly built instance,
 * a missing element keeps that default. The accessors only read and store, and trim() then
 * normalizes every String field while the two int counts pass through untouched.
 */
package com.velsatro.meipi.ofc.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The head of one outbound order (OBD). Strings default to "" so an element the sender leaves out
 * never puts a null into the OBD bill's JSON. temp1 is the car type, temp2 its description.
 */
@XmlRootElement(name = "OutboundOrderHead")
@XmlAccessorType(XmlAccessType.FIELD)

@XmlType(name = "OutboundOrderHead", propOrder = {
    "so_id", "obd_id", "waybill_id", "driver_info", "pick_time", "create_time", "delivery_time",
    "box_num", "turnoverbox_num", "amount", "nt_amount", "temp1", "temp2" })
public class OutboundOrderHead {
    @XmlElement(name = "so_id")
    public String so_id = "";

    @XmlElement(name = "obd_id")
    public String obd_id = "";

    @XmlElement(name = "waybill_id")
    public String waybill_id = "";

    @XmlElement(name = "driver_info")
    public String driver_info = "";

    @XmlElement(name = "pick_time")
    public String pick_time = "";

    @XmlElement(name = "create_time")
    public String create_time = "";

    @XmlElement(name = "delivery_time")
    public String delivery_time = "";

    // This is an int rather than a String, so trim() leaves it alone, and an absent element leaves
    // it at 0.
    @XmlElement(name = "box_num")
    public int box_num = 0;

    @XmlElement(name = "turnoverbox_num")
    public int turnoverbox_num = 0;

    @XmlElement(name = "amount")
    public String amount = "";

    @XmlElement(name = "nt_amount")
    public String nt_amount = "";

    // temp1 and temp2 have no getter or setter, unlike the other fields; they are reached directly
    // or through the XML.
    @XmlElement(name = "temp1")
    public String temp1 = "";

    @XmlElement(name = "temp2")
    public String temp2 = "";

    public String getSoId() { return so_id; }
    public void setSoId(String value) { so_id = value; }

    public String getObdId() { return obd_id; }
    public void setObdId(String value) { obd_id = value; }

    public String getWaybillId() { return waybill_id; }
    public void setWaybillId(String value) { waybill_id = value; }

    public String getDriverInfo() { return driver_info; }
    public void setDriverInfo(String value) { driver_info = value; }

    public String getPickTime() { return pick_time; }
    public void setPickTime(String value) { pick_time = value; }

    public String getCreateTime() { return create_time; }
    public void setCreateTime(String value) { create_time = value; }

    public String getDeliveryTime() { return delivery_time; }
    public void setDeliveryTime(String value) { delivery_time = value; }

    public int getBoxNum() { return box_num; }
    public void setBoxNum(int value) { box_num = value; }

    public int getTurnoverboxNum() { return turnoverbox_num; }
    public void setTurnoverboxNum(int value) { turnoverbox_num = value; }

    public String getAmount() { return amount; }
    public void setAmount(String value) { amount = value; }

    public String getNtAmount() { return nt_amount; }
    public void setNtAmount(String value) { nt_amount = value; }

    // Maps null to "" and strips leading and trailing whitespace; for example, " OBD42 " becomes
    // "OBD42". This static one-argument overload is separate from the no-argument trim() below.
    private static String trim(String s) {
        return s == null ? "" : s.trim();
    }

    // The setters store null as given, so after this call no String field is null or padded,
    // whatever the setters or the unmarshaller stored.
    public void trim() {
        so_id = trim(so_id);
        obd_id = trim(obd_id);
        waybill_id = trim(waybill_id);
        driver_info = trim(driver_info);
        pick_time = trim(pick_time);
        create_time = trim(create_time);
        delivery_time = trim(delivery_time);
        amount = trim(amount);
        nt_amount = trim(nt_amount);
        temp1 = trim(temp1);
        temp2 = trim(temp2);
    }
}
