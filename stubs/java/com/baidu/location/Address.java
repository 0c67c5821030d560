/* Stand-in for the Baidu location SDK's Address: the place a fix resolved to (its city and its
 * division code "adcode"). */
package com.baidu.location;

public class Address {
    public final String city;
    public final String adcode;

    public Address(String city, String adcode) {
        this.city = city;
        this.adcode = adcode;
    }
}
