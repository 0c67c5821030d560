/*
 * Callback base that a splash ad notifies when clicked and when dismissed.
 */
package com.bradero.zgde.helper.ad.interfaces

abstract class ISplashEvent {

    abstract fun click()

    abstract fun dismiss()

}
