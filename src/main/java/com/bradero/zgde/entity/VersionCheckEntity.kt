/*
 * Version-check result: version, description, download URL and an integer force flag.
 */
package com.bradero.zgde.entity

import com.mivono.data_core.model.BaseBean

class VersionCheckEntity :BaseBean(){
    var desc: String? = null
    var downloadUrl: String? = null
    var force: Int = 0
    var version: String? = null
}
