/*
 * Declares the ShippingDetail type in the order package.
 */
package com.velsatro.meipi.ofc.order;

public class ShippingDetail {
}
