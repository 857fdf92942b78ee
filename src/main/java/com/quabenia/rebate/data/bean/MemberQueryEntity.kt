/*
 * The bind flag sits one level down; both it and its wrapper may be null.
 */
package com.quabenia.rebate.data.bean

/**
 * bind 0 means the user has not authorised promotion links yet.
 */
data class MemberQueryEntity(val authority_query_response: AuthorityQueryResponse? = null) {
    data class AuthorityQueryResponse(val bind: Int? = null)
}
