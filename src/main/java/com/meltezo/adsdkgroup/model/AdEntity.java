/*
 * Groups AdExt; forSlot fills its ecpm per slot, and CAdData.getECPM reads it back.
 */
package com.meltezo.adsdkgroup.model;

/**
 * Extra data the ad SDK attaches to a request; ecpm is the price the request is ranked by.
 */
public class AdEntity {

    public static class AdExt {
        /**
         * Null only when set so outside forSlot; forSlot stores 0.0 in place of a missing slot
         * eCPM.
         */
        public Double ecpm;
    }
}
