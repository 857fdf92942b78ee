package com.quabenia.rebate.data.bean.releaseTask

/**
 * One task category to publish in; its fields are read only by the missing release screen.
 */
class ReleaseTaskRTDataList
