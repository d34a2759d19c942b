/*
 * Holds two integer report counts, ilaunched and beaccusated, both defaulting to zero.
 */
package com.calneto.me_kotlin.model.data

import com.calneto.lib_base.model.base.BaseModel

class ReportInformationCountModel : BaseModel() {
    var ilaunched = 0
    var beaccusated = 0
}
