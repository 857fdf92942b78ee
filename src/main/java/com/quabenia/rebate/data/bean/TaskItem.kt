package com.quabenia.rebate.data.bean

data class TaskItem(val disciple_id: Int = 0)
