package com.quabenia.rebate.data.bean.mine

data class MineTaskListData(val id: Int = 0)
