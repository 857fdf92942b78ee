/*
 * Wraps one RandomJdList; the list field holds a single object, not a collection.
 */
package com.quabenia.rebate.data.bean.task

data class RandomJdData(
    val list: RandomJdList
)
