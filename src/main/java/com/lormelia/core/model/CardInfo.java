package com.lormelia.core.model;

/** A card of the card list; its type picks the card's layout and renderer. */
public class CardInfo {
    public int itemType;

    public int getItemType() {
        return itemType;
    }
}
