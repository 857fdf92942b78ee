/*
 * Withdrawable money plus aliname and aliid, all empty by default.
 */
package com.quabenia.rebate.data.bean

data class WithdrawalData(val money: String = "", val aliConfig: AliConfig = AliConfig()) {
    data class AliConfig(val aliname: String = "", val aliid: String = "")
}
