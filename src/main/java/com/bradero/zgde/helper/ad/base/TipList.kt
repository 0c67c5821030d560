/*
 * Holds the list of Tips that is rendered as styled toast text before a rewarded video loads.
 */
package com.bradero.zgde.helper.ad.base

/**
 * Every override only delegates to ArrayList, so it behaves like a plain ArrayList<Tips>.
 */
class TipList : ArrayList<Tips>() {

    override fun contains(element: Tips): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: Tips): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: Tips): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: Tips): Boolean {
        return super.remove(element)
    }

    override val size: Int
        get() {
            return super.size
        }

    override fun removeAt(int: Int): Tips {
        return super.removeAt(int)
    }

}
