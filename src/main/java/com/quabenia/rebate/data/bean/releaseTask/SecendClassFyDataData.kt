package com.quabenia.rebate.data.bean.releaseTask

/**
 * The operation types of a task category; read only by the missing configuration screen.
 */
class SecendClassFyDataData
