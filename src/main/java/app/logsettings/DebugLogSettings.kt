/*
 * Holds two boolean debug-log switches, both false by default, in the store named LocalSPData.
 */
package app.logsettings

import com.mivono.data_core.mmkv.property.BooleanProperty
import spdata.SpDataBase

object DebugLogSettings: SpDataBase("LocalSPData") {

    // 显示广告log
    var isShowAdLog by booleanProperty("isShowAdLog", false)

    // 应用内的log
    var isShowAppLog by booleanProperty("isShowAppLog", false)
}
