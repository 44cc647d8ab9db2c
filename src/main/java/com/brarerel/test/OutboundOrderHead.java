/*
 * Binds the head of one outbound order to XML with JAXB field access. The marshaller reads and
 * writes the fields directly, so the setters serve only callers filling an instance, and each just
 * stores its argument. An @XmlElement renames a field to its snake_case element. propOrder lists
 * Java field names, not element names, and fixes the order in which the elements appear.
 */
package com.brarerel.test;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for OutboundOrderHead complex type: the head of one outbound order, element names
 * as the service writes them.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OutboundOrderHead", propOrder = {
    "soId",
    "obdId",
    "waybillId",
    "driverInfo",
    "pickTime",
    "createTime",
    "deliveryTime",
    "boxNum",
    "turnoverboxNum",
    "amount",
    "ntAmount",
    "temp1",
    "temp2"
})
public class OutboundOrderHead {

    @XmlElement(name = "so_id")
    protected String soId;
    @XmlElement(name = "obd_id")
    protected String obdId;
    @XmlElement(name = "waybill_id")
    protected String waybillId;
    @XmlElement(name = "driver_info")
    protected String driverInfo;
    @XmlElement(name = "pick_time")
    protected String pickTime;
    @XmlElement(name = "create_time")
    protected String createTime;
    @XmlElement(name = "delivery_time")
    protected String deliveryTime;
    // This is a primitive int, so unset it reads 0 and is never null. The String fields are left
    // out of the XML while null, but this element is always written.
    @XmlElement(name = "box_num")
    protected int boxNum;
    @XmlElement(name = "turnoverbox_num")
    protected int turnoverboxNum;
    // Without @XmlElement the element takes the field name, so amount, temp1 and temp2 keep their
    // Java names in the XML.
    protected String amount;
    @XmlElement(name = "nt_amount")
    protected String ntAmount;
    protected String temp1;
    protected String temp2;

    public void setSoId(String value) {
        this.soId = value;
    }

    public void setObdId(String value) {
        this.obdId = value;
    }

    public void setWaybillId(String value) {
        this.waybillId = value;
    }

    public void setDriverInfo(String value) {
        this.driverInfo = value;
    }

    public void setPickTime(String value) {
        this.pickTime = value;
    }

    public void setCreateTime(String value) {
        this.createTime = value;
    }

    public void setDeliveryTime(String value) {
        this.deliveryTime = value;
    }

    public void setBoxNum(int value) {
        this.boxNum = value;
    }

    public void setTurnoverboxNum(int value) {
        this.turnoverboxNum = value;
    }

    public void setAmount(String value) {
        this.amount = value;
    }

    public void setTemp1(String value) {
        this.temp1 = value;
    }

    public void setTemp2(String value) {
        this.temp2 = value;
    }

}
