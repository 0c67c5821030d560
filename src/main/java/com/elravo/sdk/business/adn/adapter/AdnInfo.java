/*
 * Immutable identity of an ad's source: the adn's numeric id and key, the slot key and the
 * placement id, fixed at construction. AdContentHolder and AdnAdapter read the slot and placement
 * through it.
 */
package com.elravo.sdk.business.adn.adapter;

/**
 * Which ad network (adn) and which of its placements an ad comes from, for which slot.
 */
public class AdnInfo {

    private final int adnId;
    private final String adnKey;
    private final String slotKey;
    private final String placementId;

    public AdnInfo(int adnId, String adnKey, String slotKey, String placementId) {
        this.adnId = adnId;
        this.adnKey = adnKey;
        this.slotKey = slotKey;
        this.placementId = placementId;
    }

    public int getAdnId() {
        return adnId;
    }

    public String getAdnIdString() {
        // For example, adn id 12 gives "12".
        return String.valueOf(adnId);
    }

    public String getAdnKey() {
        return adnKey;
    }

    public String getSlotKey() {
        return slotKey;
    }

    public String getPlacementId() {
        return placementId;
    }
}
