/*
 * Wraps one SensorHit made at creation. put adds to it and returns the builder for chaining, and
 * send hands it on.
 */
package event

import com.bradero.zgde.helper.hit.SensorHit

/**
 * One app event for the analytics SDK: create(name), put(key, value)..., send(). It goes out as a
 * SensorHit, so it carries the same common properties.
 */
class EventBuilder private constructor(name: String) {

    private val hit = SensorHit.hit(name)

    companion object {
        @JvmStatic
        fun create(name: String): EventBuilder = EventBuilder(name)
    }

    fun put(key: String, value: Any?): EventBuilder {
        hit.put(key, value)
        return this
    }

    /**
     * Nothing goes out until send is called.
     */
    fun send() {
        hit.send()
    }
}
