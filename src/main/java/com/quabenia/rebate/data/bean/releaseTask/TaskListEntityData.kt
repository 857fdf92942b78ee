package com.quabenia.rebate.data.bean.releaseTask

data class TaskListEntityData(val id: Int = 0)
