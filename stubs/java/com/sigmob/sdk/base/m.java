/* Stand-in for the Sigmob ad SDK: the base of its ads, which carries the bid price (in fen). */
package com.sigmob.sdk.base;

public abstract class m {
    public abstract String getEcpm();
}
