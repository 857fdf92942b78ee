/*
 * The task categories open for publishing; empty when the list is absent.
 */
package com.quabenia.rebate.data.bean.releaseTask

data class ReleaseTaskRTData(val list: List<ReleaseTaskRTDataList> = emptyList())
