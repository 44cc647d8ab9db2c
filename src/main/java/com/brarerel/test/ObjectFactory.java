package com.brarerel.test;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * in the com.brarerel.test package. 
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.brarerel.test
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link OutboundOrderHead }
     * 
     */
    public OutboundOrderHead createOutboundOrderHead() {
        return new OutboundOrderHead();
    }

    /**
     * Create an instance of {@link OutboundOrderItem }
     * 
     */
    public OutboundOrderItem createOutboundOrderItem() {
        return new OutboundOrderItem();
    }

}
